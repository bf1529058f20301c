/*
 * Binds a list of Product objects to rows inflated from product_item2, one ProductViewHolder2 per
 * row. e inflates a row and wraps it in a holder. d then fills that holder for position i with the
 * Glide-loaded image, name, count and formatted price, and sets listeners on the plus, minus and
 * add-to-order buttons. TypedDispatcher kind 1 reads this adapter's context and activity fields to
 * show its toasts.
 */
package app.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import d1.f0_2;
import androidx.recyclerview.widget.RecyclerView;

import ir.fenvedex.belemini.R;
import ir.fenvedex.belemini.model.Product;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import listeners.ActionClickListener;

import com.orhanobut.hawk.Hawk;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AppCompatActivity;

public final class ProductAdapter extends f0_2 {

    public final Context context;
    /**
     * Stored by reference, so later changes to the caller's list show up in a() and d() without
     * copying.
     */
    public final List products;
    public final AppCompatActivity activity;
    public final int itemType;

    public ProductAdapter(Context context, ArrayList products, AppCompatActivity activity, int itemType) {
        Intrinsics.checkNotNullParameter(products, "products");
        this.context = context;
        this.products = products;
        this.activity = activity;
        this.itemType = itemType;
    }

    @Override
    public final int a() {
        // The count is the current list size, so an empty list gives 0.
        return this.products.size();
    }

    @Override
    public final void d(RecyclerView.ViewHolder viewHolder, int i) {
        ProductViewHolder2 productViewHolder2 = (ProductViewHolder2) viewHolder;
        List list = this.products;
        Product product = (Product) list.get(i);
        Object[] objArr = {product.getPrice()};
        com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(this.context);
        StringBuilder sb = new StringBuilder(network.ApiClient.imageUrl());
        // The image address is the image base followed by getImageURL, so that value must be a
        // path relative to it.
        sb.append(product.getImageURL());
        requestManager.getClass();
        // DiskCacheStrategy.ALL keeps both the downloaded and the center-cropped image on disk, so
        // rebinding a row does not fetch it again.
        requestManager.load(sb.toString()).centerCrop().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(productViewHolder2.productImage);
        productViewHolder2.productName.setText(product.getName());
        productViewHolder2.productCount.setText(product.getCount() + " عددی");
        // %,d adds the default locale's grouping separators, so in an English locale a price of
        // 1250000 becomes 1,250,000 before the suffix; getPrice must return an integral type or
        // format throws.
        productViewHolder2.priceText.setText(String.format("%,d", Arrays.copyOf(objArr, 1)) + " تومان");
        productViewHolder2.plusButton.setOnClickListener(new QuantityClickListener(productViewHolder2, 0));
        productViewHolder2.minusButton.setOnClickListener(new QuantityClickListener(productViewHolder2, 1));
        // A new listener that captures this row's product is set on every bind, so a recycled
        // holder never acts on the product it showed before.
        productViewHolder2.addToOrderButton.setOnClickListener(new ActionClickListener(this, product, productViewHolder2, 3));
    }

    @Override
    public final RecyclerView.ViewHolder e(ViewGroup viewGroup) {
        Context context = this.context;
        // Hawk.init(...).build() runs each time a row is created, before inflation.
        Hawk.init(context).build();
        // attachToRoot is false, so the parent only supplies layout parameters and the
        // RecyclerView attaches the row itself.
        View viewInflate = LayoutInflater.from(context).inflate(R.layout.product_item2, viewGroup, false);
        Intrinsics.checkNotNull(viewInflate);
        return new ProductViewHolder2(viewInflate);
    }
}
