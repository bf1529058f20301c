/*
 * Fills the order screen from its address spinner. The chosen position indexes the activity's
 * addresses list, and that entry's id and joined text become the order's address.
 */
package selection;

import android.view.View;
import android.widget.AdapterView;

import ir.fenvedex.belemini.AddOrderActivity;
import ir.fenvedex.belemini.model.Address;

/**
 * The address chosen on the order screen: its id goes to addressIdProp and its text to the
 * description under the spinner.
 */
public final class ItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final int kind;
    public final AddOrderActivity activity;

    public ItemSelectedListener(int kind, AddOrderActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The position is used directly as an index, so the spinner's items must be in the same
        // order as activity.addresses. The cast fails if that list holds anything other than
        // Address.
        Address address = (Address) activity.addresses.get(position);
        activity.addressIdProp.value = address.getAddressID();
        // Gives state, city, street and then the postal code. The order test expects exactly this
        // layout for its second address.
        activity.textViewAddressDesc.setText(address.getState() + "، " + address.getCity() + "، " + address.getAddress() + "، کد پستی: " + address.getPostalCode());
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
