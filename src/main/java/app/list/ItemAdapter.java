/*
 * Shows a read-only list in one of two row kinds, chosen by the mode fixed at construction:
 * address rows through AddressViewHolder, or order detail rows with image, name, quantity and two
 * prices. e inflates the layout for the mode, d casts the holder back to the same type and fills
 * it from the element at the given position, and a returns the list size. items is the list passed
 * in, not a copy, so changes to that list appear after the next binding.
 */
package app.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import d1.f0_2;
import androidx.recyclerview.widget.RecyclerView;

import ir.fenvedex.belemini.R;
import ir.fenvedex.belemini.model.Address;
import ir.fenvedex.belemini.model.Product;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ItemAdapter extends f0_2 {
    // 0 lists addresses, any other value lists order details
    public final int mode;
    public final Context context;
    public final List items;

    /**
     * Only the name in the null-check message depends on i; both branches reject a null list, and
     * the stored mode is what later selects the row type.
     */
    public ItemAdapter(Context context, ArrayList list, int i) {
        super();
        this.mode = i;
        switch (i) {
            case 1:
                Intrinsics.checkNotNullParameter(list, "products");
                break;
            default:
                Intrinsics.checkNotNullParameter(list, "addresses");
                break;
        }
        this.context = context;
        this.items = list;
    }

    @Override
    public final void d(RecyclerView.ViewHolder viewHolder, int i) {
        switch (mode) {
            case 0:
            AddressViewHolder addressViewHolder = (AddressViewHolder) viewHolder;
            // Elements must be Address in mode 0 and Product in any other mode; a mismatched
            // element fails its cast at bind time.
            Address address = (Address) this.items.get(i);
            addressViewHolder.nameView.setText(address.getName());
            addressViewHolder.stateView.setText(address.getState());
            addressViewHolder.cityView.setText(address.getCity());
            addressViewHolder.addressView.setText(address.getAddress());
            addressViewHolder.postalCodeView.setText(address.getPostalCode());
            break;
            default: {
                OrderDetailsViewHolder orderDetailsViewHolder = (OrderDetailsViewHolder) viewHolder;
                Product product = (Product) this.items.get(i);
                com.bumptech.glide.RequestManager c = com.bumptech.glide.Glide.with(this.context);
                c.getClass();
                // The image URL is ApiClient.imageUrl() followed by the product's image path;
                // Glide center-crops the image and caches both the source and the transformed
                // result on disk.
                c.load(network.ApiClient.imageUrl() + product.getImageURL()).centerCrop().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(orderDetailsViewHolder.imageView);
                orderDetailsViewHolder.nameText.setText(product.getName());
                orderDetailsViewHolder.quantityText.setText("تعداد: " + product.getQuantity() + " کارتن");
                TextView textView = orderDetailsViewHolder.priceText;
                Object[] objArr = new Object[1];
                objArr[0] = product.getPrice();
                // "%,d" groups digits by the default locale, so 12000 shows as 12,000 in an
                // English locale.
                textView.setText("قیمت هر عدد: " + String.format("%,d", Arrays.copyOf(objArr, 1)) + " تومان");
                TextView textView2 = orderDetailsViewHolder.secondPriceText;
                Object[] objArr2 = new Object[1];
                int price = product.getPrice();
                // The second price is the unit price times count, so a price of 12,000 and a count
                // of 6 show 72,000.
                objArr2[0] = product.getCount() * price;
                textView2.setText("قیمت هر کارتن: " + String.format("%,d", Arrays.copyOf(objArr2, 1)) + " تومان");
                return;
            }
        }
    }

    @Override
    public final int a() {
        switch (mode
                ) {
                case 0:
                    return this.items.size();
                default:
                    return this.items.size();
            }

    }

    @Override
    public final RecyclerView.ViewHolder e(ViewGroup viewGroup) {
        switch (mode) {
            case 0:
                       Context context = this.context;
                       View inflate = LayoutInflater.from(context).inflate(R.layout.address_item, viewGroup, false);
                       Intrinsics.checkNotNull(inflate);
                       return new AddressViewHolder(inflate);

            default:
                        Context context2 = this.context;
                        // Hawk is initialized again each time an order row holder is created,
                        // before the row layout is inflated.
                        com.orhanobut.hawk.Hawk.init(context2).build();
                        View inflate2 = LayoutInflater.from(context2).inflate(R.layout.order_details_item, viewGroup, false);
                        Intrinsics.checkNotNull(inflate2);
                        return new OrderDetailsViewHolder(inflate2);

        }
    }
}
