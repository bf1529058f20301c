/*
 * Button handler for the order-editing screen. Action 0 calls the fragment's J(false, false). Any
 * other action opens AddProductOrderFragment with the current order id in its arguments.
 */
package app.addresses;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

public final class EditOrderClickListener implements View.OnClickListener {
    public final int action;
    public final EditOrderFragment fragment;

    public EditOrderClickListener(@NonNull EditOrderFragment fragment, int action){
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (action == 0) {
            fragment.J(false, false);
        } else {
            // The parent is passed in so the new fragment can call its loadOrder when it finishes.
            AddProductOrderFragment addProductOrderFragment = new AddProductOrderFragment(fragment);
            Bundle bundle = new Bundle();
            // The key must match the "order_id" that AddProductOrderFragment reads, because a
            // missing bundle makes that fragment throw.
            bundle.putInt("order_id", fragment.orderId);
            addProductOrderFragment.H(bundle);
            addProductOrderFragment.N(fragment.D().getSupportFragmentManager());
        }
    }

}
