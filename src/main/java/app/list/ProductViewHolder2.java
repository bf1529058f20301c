/*
 * Looks up the eight child views of one product_item2 row once, in the constructor, and keeps them
 * in final fields, so ProductAdapter can bind a product without searching the view tree again.
 * Each lookup is checked with Intrinsics, so a layout that lacks any of these ids makes
 * construction throw. A view of a different class fails its cast.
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

public final class ProductViewHolder2 extends RecyclerView.ViewHolder {

    /**
     * Glide loads the product image into this view, center-cropped.
     */
    public final AppCompatImageView productImage;

    /**
     * Filled with the product name on each bind.
     */
    public final AppCompatTextView productName;

    /**
     * Shows the product count followed by a fixed suffix.
     */
    public final AppCompatTextView productCount;

    public final AppCompatTextView counterText;

    /**
     * Shows the price with grouping separators and a currency suffix.
     */
    public final AppCompatTextView priceText;

    /**
     * ProductAdapter gives plus and minus each a QuantityClickListener, told apart by the
     * arguments 0 and 1.
     */
    public final AppCompatImageButton plusButton;

    public final AppCompatImageButton minusButton;

    /**
     * Receives the ActionClickListener that carries the bound product.
     */
    public final AppCompatButton addToOrderButton;

    /**
     * view must be the root inflated from product_item2, because every id searched below belongs
     * to that layout.
     */
    public ProductViewHolder2(View view) {
        super(view);
        View viewFindViewById = view.findViewById(R.id.iv_product_item2);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
        this.productImage = (AppCompatImageView) viewFindViewById;
        View viewFindViewById2 = view.findViewById(R.id.tv_name_product_item2);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "findViewById(...)");
        this.productName = (AppCompatTextView) viewFindViewById2;
        View viewFindViewById3 = view.findViewById(R.id.tv_count_item2);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById3, "findViewById(...)");
        this.productCount = (AppCompatTextView) viewFindViewById3;
        View viewFindViewById4 = view.findViewById(R.id.tv_counter_item2);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById4, "findViewById(...)");
        this.counterText = (AppCompatTextView) viewFindViewById4;
        View viewFindViewById5 = view.findViewById(R.id.tv_price_item2);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById5, "findViewById(...)");
        this.priceText = (AppCompatTextView) viewFindViewById5;
        View viewFindViewById6 = view.findViewById(R.id.ib_plus_price_item2);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById6, "findViewById(...)");
        this.plusButton = (AppCompatImageButton) viewFindViewById6;
        View viewFindViewById7 = view.findViewById(R.id.ib_minus_item2);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById7, "findViewById(...)");
        this.minusButton = (AppCompatImageButton) viewFindViewById7;
        View viewFindViewById8 = view.findViewById(R.id.btn_add_to_order_item2);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById8, "findViewById(...)");
        this.addToOrderButton = (AppCompatButton) viewFindViewById8;
    }
}
