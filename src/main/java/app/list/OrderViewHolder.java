/*
 * Caches the five text views and two buttons of an order_item row, resolved once by id so
 * OrderAdapter can bind each order without repeated lookups.
 */
package app.list;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.recyclerview.widget.RecyclerView;

import ir.fenvedex.belemini.R;

public final class OrderViewHolder extends RecyclerView.ViewHolder {
    public final AppCompatTextView idText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView amountText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView paymentMethodText;
    public final AppCompatButton detailButton;
    public final AppCompatButton editButton;

    public OrderViewHolder(View view) {
        super(view);
        // Casts require the layout to use these widget types for the ids; a wrong type throws at
        // construction and a missing id leaves the field null.
        View findViewById = view.findViewById(R.id.tv_id_order_item);
        this.idText = (AppCompatTextView) findViewById;
        View findViewById2 = view.findViewById(R.id.tv_date_order_item);
        this.dateText = (AppCompatTextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.tv_amount_order_item);
        this.amountText = (AppCompatTextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.tv_status_order_item);
        this.statusText = (AppCompatTextView) findViewById4;
        View findViewById5 = view.findViewById(R.id.tv_payment_method_order_item);
        this.paymentMethodText = (AppCompatTextView) findViewById5;
        View findViewById6 = view.findViewById(R.id.btn_detail_order_item);
        this.detailButton = (AppCompatButton) findViewById6;
        // OrderAdapter toggles this button's visibility per order and gives it the edit click
        // listener, while the detail button always gets the detail listener.
        View findViewById7 = view.findViewById(R.id.btn_edit_order_item);
        this.editButton = (AppCompatButton) findViewById7;
    }
}
