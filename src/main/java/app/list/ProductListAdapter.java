/*
 * Displays products in three row kinds selected by mode, which each constructor fixes: cart rows
 * (0), editable order rows (1) and a catalog (2) that starts empty. e inflates the layout for the
 * mode, and d casts the holder to the matching type, writes names, images and formatted prices,
 * and installs click listeners. The listeners and callbacks reach back through host: CartCallback
 * casts it to CartActivity, ReloadCallback casts it to EditOrderFragment, and showToast casts it
 * to AppCompatActivity, so each of these works only from the mode whose constructor stored such a
 * host.
 */
package app.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.app.AppCompatActivity;

import d1.f0_2;
import androidx.recyclerview.widget.RecyclerView;

import ir.fenvedex.belemini.CartActivity;
import ir.fenvedex.belemini.R;
import ir.fenvedex.belemini.model.Product;

import app.addresses.EditOrderFragment;
import api.AccountApi;
import network.ApiClient;

import listeners.AccountActionListener;
import listeners.ActionClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ProductListAdapter extends f0_2 {
    // 0: cart items, 1: order edit items, 2: product list
    public final int mode;
    public final Context context;
    /**
     * Typed Object and cast at each use; context and host can be different objects, as in the
     * catalog constructor.
     */
    public final Object host;
    public final List items;

    /**
     * Order edit adapter: host is the EditOrderFragment that ReloadCallback asks to reload its
     * order after updateOrder succeeds; the list is kept as passed, not copied.
     */
    public ProductListAdapter(Context context, ArrayList list, EditOrderFragment editOrderFragment) {
        super();
        this.mode = 1;
        Intrinsics.checkNotNullParameter(list, "products");
        this.context = context;
        this.items = list;
        this.host = editOrderFragment;
    }

    /**
     * Keeps each character that Character.isDigit accepts, in order, and parses the joined digits,
     * so "5 x 20" gives 520, not either number. Non-ASCII decimal digits count too, and
     * Integer.parseInt accepts them. With no digits, or more digits than an int holds,
     * Integer.parseInt throws NumberFormatException.
     */
    public static int parseDigits(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        StringBuilder sb = new StringBuilder();
        int iLength = text.length();
        for (int i = 0; i < iLength; i++) {
            char cCharAt = text.charAt(i);
            if (Character.isDigit(cCharAt)) {
                sb.append(cCharAt);
            }
        }
        String string = sb.toString();
        return Integer.parseInt(string);
    }

    /**
     * The row count is the list size in every mode.
     */
    @Override
    public final int a() {
        switch (mode) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    /**
     * Fills the holder at position i from items.get(i); the holder must be the type e created for
     * the same mode, or the cast in the chosen branch fails.
     */
    @Override
    public final void d(RecyclerView.ViewHolder viewHolder, int i) {
        switch (mode) {
            case 0:
                CartItemViewHolder cartItemViewHolder = (CartItemViewHolder) viewHolder;
                AppCompatTextView counterView = cartItemViewHolder.counterView;
                Product product = (Product) this.items.get(i);
                // Mode 0 requires context to be a CartActivity, because Glide is started from
                // context cast to that class.
                com.bumptech.glide.RequestManager c = com.bumptech.glide.Glide.with((ir.fenvedex.belemini.CartActivity) this.context);
                c.getClass();
                c.load(ApiClient.imageUrl() + product.getImageURL()).centerCrop().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(cartItemViewHolder.imageView);
                cartItemViewHolder.nameView.setText(product.getName());
                // Only names containing "کیلوگرم", or containing "فله" without "پیتزا", show the
                // per-kilogram label before the unit price; a recycled row gets the per-item one back.
                if (StringsKt.contains(product.getName(), "کیلوگرم", false) || (StringsKt.contains(product.getName(), "فله", false) && !StringsKt.contains(product.getName(), "پیتزا", false))) {
                    cartItemViewHolder.price1View.setText("قیمت هر کیلوگرم:");
                } else {
                    cartItemViewHolder.price1View.setText("قیمت هر عدد:");
                }
                // formatPrice adds grouping separators, so 12000 becomes 12,000 in an English
                // locale.
                cartItemViewHolder.priceView.setText(formatPrice(product.getPrice()) + " تومان");
                // The counter is set before the total below because that total reads this text
                // back; String.valueOf yields plain digits, so the parse succeeds.
                counterView.setText(String.valueOf(product.getQuantity()));
                TextView textView = cartItemViewHolder.price2View;
                Object[] objArr = new Object[1];
                objArr[0] = Integer.valueOf(product.getPrice() * product.getCount());
                textView.setText(String.format("%,d", Arrays.copyOf(objArr, 1)) + " تومان");
                // The total is price × count × quantity: a price of 12,000, a count of 6 and a
                // quantity of 2 give 72,000 in price2View and 144,000 here.
                TextView textView2 = cartItemViewHolder.price3View;
                Object[] objArr2 = new Object[1];
                objArr2[0] = Integer.valueOf(product.getPrice() * product.getCount() * Integer.parseInt(counterView.getText().toString()));
                textView2.setText(String.format("%,d", Arrays.copyOf(objArr2, 1)) + " تومان");
                // Each bind sets new listeners, replacing the ones for the product the recycled
                // row showed before; the plus and minus buttons get the same listener class, told
                // apart only by the trailing 0 or 1.
                cartItemViewHolder.plusButton.setOnClickListener(new CartCounterClickListener(cartItemViewHolder, this, product, 0));
                cartItemViewHolder.minusButton.setOnClickListener(new CartCounterClickListener(cartItemViewHolder, this, product, 1));
                cartItemViewHolder.deleteButton.setOnClickListener(new AccountActionListener(this, product, 3));
                break;
            case 1: {
                EditOrderViewHolder editOrderViewHolder = (EditOrderViewHolder) viewHolder;
                Product product2 = (Product) this.items.get(i);
                com.bumptech.glide.RequestManager c2 = com.bumptech.glide.Glide.with(this.context);
                c2.getClass();
                c2.load(ApiClient.imageUrl() + product2.getImageURL()).centerCrop().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(editOrderViewHolder.imageView);
                editOrderViewHolder.nameView.setText(product2.getName());
                AppCompatTextView counterView2 = editOrderViewHolder.counterView;
                counterView2.setText(String.valueOf(product2.getQuantity()));
                // Order rows have no unit label: the unit price goes straight into price1View, and
                // the same price, count and quantity arithmetic as in cart rows fills price2View
                // and price3View.
                TextView textView3 = editOrderViewHolder.price1View;
                Object[] objArr3 = new Object[1];
                objArr3[0] = product2.getPrice();
                textView3.setText(String.format("%,d", Arrays.copyOf(objArr3, 1)) + " تومان");
                TextView textView4 = editOrderViewHolder.price2View;
                Object[] objArr4 = new Object[1];
                objArr4[0] = Integer.valueOf(product2.getPrice() * product2.getCount());
                textView4.setText(String.format("%,d", Arrays.copyOf(objArr4, 1)) + " تومان");
                TextView textView5 = editOrderViewHolder.price3View;
                Object[] objArr5 = new Object[1];
                objArr5[0] = Integer.valueOf(product2.getPrice() * product2.getCount() * Integer.parseInt(counterView2.getText().toString()));
                textView5.setText(String.format("%,d", Arrays.copyOf(objArr5, 1)) + " تومان");
                // Order rows use OrderCounterClickListener and an AccountActionListener with 4,
                // where cart rows use CartCounterClickListener and 3.
                editOrderViewHolder.plusButton.setOnClickListener(new OrderCounterClickListener(editOrderViewHolder, this, product2, 0));
                editOrderViewHolder.minusButton.setOnClickListener(new OrderCounterClickListener(editOrderViewHolder, this, product2, 1));
                editOrderViewHolder.deleteButton.setOnClickListener(new AccountActionListener(this, product2, 4));
                
                break;
            }
            default: {
                ProductViewHolder productViewHolder = (ProductViewHolder) viewHolder;
                TextView textView6 = productViewHolder.priceText;
                TextView textView7 = productViewHolder.countText;
                AppCompatTextView appCompatTextView = productViewHolder.nameText;
                Product product3 = (Product) this.items.get(i);
                // Mode 2 needs a context that can be cast to AppCompatActivity.
                com.bumptech.glide.RequestManager c3 = com.bumptech.glide.Glide.with((AppCompatActivity) this.context);
                c3.getClass();
                c3.load(ApiClient.imageUrl() + product3.getImageURL()).centerCrop().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(productViewHolder.imageView);
                // Names containing "کترینگ" are handled first, even when they also contain
                // "کیلوگرم"; the else side splits the rest into bulk, plain and kilogram rows.
                if (StringsKt.contains(product3.getName(), "کترینگ", false)) {
                    String name = product3.getName();
                    Intrinsics.checkNotNullParameter(name, "text");
                    // The shown name loses every run of digits and then the word "لیتری", and is
                    // trimmed after each step; \d here matches only 0-9, while parseDigits also
                    // counts other Unicode digits.
                    Pattern patternCompile = Pattern.compile("\\d+");
                    Intrinsics.checkNotNullExpressionValue(patternCompile, "compile(...)");
                    String strReplaceAll = patternCompile.matcher(name).replaceAll("");
                    Intrinsics.checkNotNullExpressionValue(strReplaceAll, "replaceAll(...)");
                    appCompatTextView.setText(StringsKt.trim(strReplaceAll).toString());
                    String strValueOf = String.valueOf(appCompatTextView.getText());
                    Intrinsics.checkNotNullParameter(strValueOf, "text");
                    Pattern patternCompile2 = Pattern.compile("لیتری");
                    Intrinsics.checkNotNullExpressionValue(patternCompile2, "compile(...)");
                    String strReplaceAll2 = patternCompile2.matcher(strValueOf).replaceAll("");
                    Intrinsics.checkNotNullExpressionValue(strReplaceAll2, "replaceAll(...)");
                    appCompatTextView.setText(StringsKt.trim(strReplaceAll2).toString());
                    // The count text multiplies count by the digits of the full name, so a count
                    // of 6 with 20 as the name's only number shows 120 with "لیتر"; the price is
                    // count × unit price.
                    textView7.setText((product3.getCount() * parseDigits(product3.getName())) + " لیتر");
                    textView6.setText(formatPrice(product3.getCount() * product3.getPrice()) + " تومان");
                } else {
                    // Reached for names without "کیلوگرم" or with "پیتزا": rows containing "فله"
                    // show the count with "کیلوگرم" and a count × price total, and all others show
                    // the count with "عددی" and the bare unit price.
                    if (!StringsKt.contains(product3.getName(), "کیلوگرم", false) || StringsKt.contains(product3.getName(), "پیتزا", false)) {
                        if (StringsKt.contains(product3.getName(), "فله", false)) {
                            appCompatTextView.setText(product3.getName());
                            textView7.setText(product3.getCount() + " کیلوگرم");
                            textView6.setText(formatPrice(product3.getCount() * product3.getPrice()) + " تومان");
                        } else {
                            appCompatTextView.setText(product3.getName());
                            textView7.setText(product3.getCount() + " عددی");
                            textView6.setText(formatPrice(product3.getPrice()) + " تومان");
                        }
                    } else {
                        // Kilogram rows without "پیتزا" leave the count text empty and take the
                        // price from the digits in the name: 5 as the only number and a price of
                        // 80,000 show 400,000.
                        appCompatTextView.setText(product3.getName());
                        textView7.setText("");
                        textView6.setText(formatPrice(parseDigits(product3.getName()) * product3.getPrice()) + " تومان");
                    }
                }
                // The catalog plus and minus listeners get only the holder and 0 or 1, not the
                // product; the add-to-cart listener gets this adapter, the product and the holder.
                productViewHolder.plusButton.setOnClickListener(new ProductCounterClickListener(productViewHolder, 0));
                productViewHolder.minusButton.setOnClickListener(new ProductCounterClickListener(productViewHolder, 1));
                productViewHolder.addToCartButton.setOnClickListener(new ActionClickListener(this, product3, productViewHolder, 2));
                break;
            }
        }
    }

    /**
     * Every mode initializes Hawk before inflating, and CartCallback later reads user_id through
     * Hawk.get. Inflating with viewGroup as parent and attachToRoot false takes layout params from
     * the parent without adding the row to it.
     */
    @Override
    public final RecyclerView.ViewHolder e(ViewGroup viewGroup) {
        switch (mode) {
            case 0: {
                Context context = this.context;
                com.orhanobut.hawk.Hawk.init(context).build();
                View inflate = LayoutInflater.from(context).inflate(R.layout.cart_item, viewGroup, false);
                Intrinsics.checkNotNull(inflate);
                return new CartItemViewHolder(inflate);
            }

            case 1: {
                Context context2 = this.context;
                com.orhanobut.hawk.Hawk.init(context2).build();
                View inflate2 = LayoutInflater.from(context2).inflate(R.layout.edit_order_item, viewGroup, false);
                Intrinsics.checkNotNull(inflate2);
                return new EditOrderViewHolder(inflate2);
            }

            default: {
                Context context3 = this.context;
                com.orhanobut.hawk.Hawk.init(context3).build();
                View inflate3 = LayoutInflater.from(context3).inflate(R.layout.product_item, viewGroup, false);
                Intrinsics.checkNotNull(inflate3);
                return new ProductViewHolder(inflate3);
            }
        }
    }

    /**
     * Inflates the toast into the host's ll_toast_attention container, so both host and context
     * must be AppCompatActivity. Gravity 80 is Gravity.BOTTOM with a 140 px offset, and duration 1 is
     * Toast.LENGTH_LONG.
     */
    public void showToast(String message) {
        LayoutInflater layoutInflater = ((AppCompatActivity) this.host).getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
        View viewInflate = layoutInflater.inflate(R.layout.toast_attention, (ViewGroup) ((AppCompatActivity) this.host).findViewById(R.id.ll_toast_attention));
        ((AppCompatTextView) viewInflate.findViewById(R.id.tv_message_toast_attention)).setText((CharSequence) message);
        Toast toast = new Toast(((AppCompatActivity) this.context).getApplicationContext());
        toast.setGravity(80, 0, 140);
        toast.setDuration(1);
        toast.setView(viewInflate);
        toast.show();
    }

    /**
     * Uses the default locale, so 1234567 becomes 1,234,567 under English grouping, and a negative
     * value keeps its minus sign.
     */
    public String formatPrice(int price) {
        String str = String.format("%,d", Arrays.copyOf(new Object[]{Integer.valueOf(price)}, 1));
        return str;
    }

    /**
     * Passes i2 first and then i to updateOrderItem. When the response succeeds with no error
     * flag, ReloadCallback reloads the order of the host cast to EditOrderFragment, so this needs
     * a mode 1 adapter.
     */
    public void updateOrder(int i, int i2) {
        Object objCreate = ApiClient.getClient().create(AccountApi.class);
        Intrinsics.checkNotNullExpressionValue(objCreate, "create(...)");
        ((AccountApi) objCreate).updateOrderItem(i2, i).enqueue(new ReloadCallback(this, 1));
    }

    /**
     * Passes the three ints to updateCartItem in the same order. CartCallback then reloads the
     * cart for the user_id stored in Hawk through the host cast to CartActivity, so this needs a
     * mode 0 adapter.
     */
    public void updateCart(int i, int i2, int i3) {
        Object objCreate = ApiClient.getClient().create(AccountApi.class);
        Intrinsics.checkNotNullExpressionValue(objCreate, "create(...)");
        ((AccountApi) objCreate).updateCartItem(i, i2, i3).enqueue(new CartCallback(this, 1));
    }

    /**
     * Catalog adapter: it owns a new empty list, and both activities must be AppCompatActivity,
     * since context serves Glide and host serves showToast.
     */
    public ProductListAdapter(AppCompatActivity activity, AppCompatActivity hostActivity) {
        super();
        this.mode = 2;
        this.context = activity;
        this.host = hostActivity;
        this.items = new ArrayList();
    }

    /**
     * Cart adapter: the first CartActivity becomes context for Glide and layout inflation, and the
     * last becomes host, which CartCallback casts back to CartActivity.
     */
    public ProductListAdapter(ir.fenvedex.belemini.CartActivity cartActivity, ArrayList list, CartActivity cartActivity2, ir.fenvedex.belemini.CartActivity cartActivity3) {
        super();
        this.mode = 0;
        Intrinsics.checkNotNullParameter(list, "products");
        this.context = cartActivity;
        this.items = list;
        this.host = cartActivity3;
    }
}
