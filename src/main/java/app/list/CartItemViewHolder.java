/*
 * Caches the views of one cart row: product image, name, a price label and three price texts, the
 * quantity counter, and plus, minus and delete buttons. ProductListAdapter in mode 0 fills these
 * texts and attaches new click listeners each time it binds a product, so the holder keeps no
 * product state of its own.
 */
package app.list;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.recyclerview.widget.RecyclerView;

import ir.fenvedex.belemini.R;

import kotlin.jvm.internal.Intrinsics;

public final class CartItemViewHolder extends RecyclerView.ViewHolder {
    public final AppCompatButton deleteButton;
    public final AppCompatImageButton minusButton;
    public final AppCompatTextView nameView;
    public final AppCompatImageView imageView;
    /**
     * The unit price and its label are two views here: cart binding writes the per-kilogram or
     * per-item label into price1View and the formatted unit price into priceView.
     */
    public final AppCompatTextView priceView;
    /**
     * Cart binding parses this text back with Integer.parseInt to compute price3View, so it must
     * hold a plain integer.
     */
    public final AppCompatTextView counterView;
    public final AppCompatImageButton plusButton;
    public final AppCompatTextView price1View;
    public final AppCompatTextView price2View;
    public final AppCompatTextView price3View;

    public CartItemViewHolder(View view) {
        super(view);
        // Each lookup is independent, so the order does not matter. Each result is null-checked,
        // so a cart_item layout lacking any of these ids throws here, and a view of a different
        // class at an id fails its cast.
        View findViewById = view.findViewById(R.id.iv_product_cart_item);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.imageView = (AppCompatImageView) findViewById;
        View findViewById2 = view.findViewById(R.id.tv_name_cart_item);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.nameView = (AppCompatTextView) findViewById2;
        // The label view uses tv1_price_cart_item, an id separate from tv_price_cart_item, which
        // priceView uses.
        View findViewById3 = view.findViewById(R.id.tv1_price_cart_item);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.price1View = (AppCompatTextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.tv_price_cart_item);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.priceView = (AppCompatTextView) findViewById4;
        View findViewById5 = view.findViewById(R.id.tv_price2_cart_item);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.price2View = (AppCompatTextView) findViewById5;
        View findViewById6 = view.findViewById(R.id.tv_price3_cart_item);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        this.price3View = (AppCompatTextView) findViewById6;
        View findViewById7 = view.findViewById(R.id.tv_counter_cart_item);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
        this.counterView = (AppCompatTextView) findViewById7;
        View findViewById8 = view.findViewById(R.id.ib_plus_cart_item);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(...)");
        this.plusButton = (AppCompatImageButton) findViewById8;
        View findViewById9 = view.findViewById(R.id.ib_minus_cart_item);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "findViewById(...)");
        this.minusButton = (AppCompatImageButton) findViewById9;
        View findViewById10 = view.findViewById(R.id.btn_delete_cart_item);
        Intrinsics.checkNotNullExpressionValue(findViewById10, "findViewById(...)");
        this.deleteButton = (AppCompatButton) findViewById10;
    }
}
