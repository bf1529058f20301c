/*
 * Caches the image and text views of one order-details row, looked up once by id when the holder
 * is built so binding code can set them without searching the view tree again.
 */
package app.list;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.recyclerview.widget.RecyclerView;

import ir.fenvedex.belemini.R;

public final class OrderDetailsViewHolder extends RecyclerView.ViewHolder {
    public final AppCompatImageView imageView;
    public final AppCompatTextView nameText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView secondPriceText;
    public final AppCompatTextView quantityText;

    public OrderDetailsViewHolder(View view) {
        super(view);
        // Each cast assumes the layout declares that widget type under the id; a mismatch throws
        // ClassCastException, and an id missing from the layout leaves the field null.
        View findViewById = view.findViewById(R.id.iv_order_details_item);
        this.imageView = (AppCompatImageView) findViewById;
        View findViewById2 = view.findViewById(R.id.tv_name_order_details_item);
        this.nameText = (AppCompatTextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.tv_price_order_details_item);
        this.priceText = (AppCompatTextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.tv_price2_order_details_item);
        this.secondPriceText = (AppCompatTextView) findViewById4;
        View findViewById5 = view.findViewById(R.id.tv_quantity_order_details_item);
        this.quantityText = (AppCompatTextView) findViewById5;
    }
}
