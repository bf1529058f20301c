/*
 * Caches the views of one product row, including the counter with its plus and minus buttons and
 * the add-to-cart button, looked up once by id when the holder is created.
 */
package app.list;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.recyclerview.widget.RecyclerView;

import ir.fenvedex.belemini.R;

public final class ProductViewHolder extends RecyclerView.ViewHolder {
    public final AppCompatImageView imageView;
    public final AppCompatTextView nameText;
    public final AppCompatTextView countText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView counterText;
    public final AppCompatImageButton minusButton;
    public final AppCompatImageButton plusButton;
    public final AppCompatButton addToCartButton;

    public ProductViewHolder(View view) {
        super(view);
        // Each cast expects the layout's widget at that id to match the field type; otherwise
        // construction throws ClassCastException.
        View findViewById = view.findViewById(R.id.iv_product_item);
        this.imageView = (AppCompatImageView) findViewById;
        View findViewById2 = view.findViewById(R.id.tv_name_product_item);
        this.nameText = (AppCompatTextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.tv_count_item);
        this.countText = (AppCompatTextView) findViewById3;
        // Assignment order differs from declaration order: counterText comes from tv_counter_item
        // and priceText from tv_price_item, so match fields by id, not by position.
        View findViewById4 = view.findViewById(R.id.tv_counter_item);
        this.counterText = (AppCompatTextView) findViewById4;
        View findViewById5 = view.findViewById(R.id.tv_price_item);
        this.priceText = (AppCompatTextView) findViewById5;
        // plusButton is bound to ib_plus_price_item while minusButton uses ib_minus_item.
        View findViewById6 = view.findViewById(R.id.ib_plus_price_item);
        this.plusButton = (AppCompatImageButton) findViewById6;
        View findViewById7 = view.findViewById(R.id.ib_minus_item);
        this.minusButton = (AppCompatImageButton) findViewById7;
        View findViewById8 = view.findViewById(R.id.btn_add_to_cart_item);
        this.addToCartButton = (AppCompatButton) findViewById8;
    }
}
