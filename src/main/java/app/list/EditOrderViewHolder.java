/*
 * Caches the views of one editable order row for ProductListAdapter in mode 1: image, name, three
 * price texts, the quantity counter, and plus, minus and delete buttons. The adapter rewrites
 * every text and replaces every click listener on each bind, so one holder can be reused for any
 * product of the order.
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

public final class EditOrderViewHolder extends RecyclerView.ViewHolder {
    public final AppCompatButton deleteButton;
    public final AppCompatImageButton minusButton;
    public final AppCompatTextView nameView;
    public final AppCompatImageView imageView;
    /**
     * As in the cart row, binding reads this text back with Integer.parseInt to compute the total
     * in price3View, so it must stay a plain integer.
     */
    public final AppCompatTextView counterView;
    public final AppCompatImageButton plusButton;
    /**
     * Unlike the cart row, this row has no separate label view: price1View, found under
     * tv_price_order_edit_item, receives the formatted unit price itself.
     */
    public final AppCompatTextView price1View;
    public final AppCompatTextView price2View;
    public final AppCompatTextView price3View;

    public EditOrderViewHolder(View view) {
        super(view);
        // Each lookup is null-checked through Intrinsics and cast to the AppCompat class of its
        // field, so a layout lacking an id throws here, before any binding.
        View findViewById = view.findViewById(R.id.iv_product_order_edit_item);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.imageView = (AppCompatImageView) findViewById;
        View findViewById2 = view.findViewById(R.id.tv_name_order_edit_item);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.nameView = (AppCompatTextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.tv_price_order_edit_item);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.price1View = (AppCompatTextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.tv_price2_order_edit_item);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.price2View = (AppCompatTextView) findViewById4;
        View findViewById5 = view.findViewById(R.id.tv_price3_order_edit_item);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.price3View = (AppCompatTextView) findViewById5;
        View findViewById6 = view.findViewById(R.id.tv_counter_order_edit_item);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        this.counterView = (AppCompatTextView) findViewById6;
        View findViewById7 = view.findViewById(R.id.ib_plus_order_edit_item);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
        this.plusButton = (AppCompatImageButton) findViewById7;
        View findViewById8 = view.findViewById(R.id.ib_minus_order_edit_item);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(...)");
        this.minusButton = (AppCompatImageButton) findViewById8;
        View findViewById9 = view.findViewById(R.id.btn_delete_order_edit_item);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "findViewById(...)");
        this.deleteButton = (AppCompatButton) findViewById9;
    }
}
