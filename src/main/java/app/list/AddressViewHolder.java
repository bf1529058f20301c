/*
 * Holds the five text views of one address row, found once in the constructor from the inflated
 * row view, so that binding code such as ItemAdapter in mode 0 can set name, state, city, address
 * and postal code text without looking the views up again.
 */
package app.list;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.recyclerview.widget.RecyclerView;

import ir.fenvedex.belemini.R;

import kotlin.jvm.internal.Intrinsics;

public final class AddressViewHolder extends RecyclerView.ViewHolder {
    public final AppCompatTextView nameView;
    public final AppCompatTextView stateView;
    public final AppCompatTextView cityView;
    public final AppCompatTextView addressView;
    public final AppCompatTextView postalCodeView;

    public AddressViewHolder(View view) {
        super(view);
        // Intrinsics checks each lookup, so a layout missing one of these ids throws while the
        // holder is built, not later during binding; a view of another class at that id fails the
        // cast instead.
        View findViewById = view.findViewById(R.id.tv_name_item_address);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.nameView = (AppCompatTextView) findViewById;
        View findViewById2 = view.findViewById(R.id.tv_state_item_address);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.stateView = (AppCompatTextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.tv_city_item_address);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.cityView = (AppCompatTextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.tv_address_item_address);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.addressView = (AppCompatTextView) findViewById4;
        View findViewById5 = view.findViewById(R.id.tv_postal_code_item_address);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.postalCodeView = (AppCompatTextView) findViewById5;
    }
}
