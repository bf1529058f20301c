/*
 * Validates the add-address dialog when its confirm button is tapped and, if all three text fields
 * hold text, sends AccountApi.addAddress for the user id stored in Hawk. The constructor only
 * captures the views, the fragment and the dialog; onClick reads the views at click time, so
 * whatever was typed or chosen by then is what gets sent. The reply goes to OrderResultCallback
 * with kind 3, which also receives the dialog and the fragment.
 */
package app.addresses;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;

import api.AccountApi;
import network.ApiClient;

import com.orhanobut.hawk.Hawk;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Handles the confirm button of the add-address dialog: checks the three text fields, then posts
 * the new address for the stored user id.
 */
public final class AddAddressConfirmClickListener implements View.OnClickListener {
    /**
     * Supplies the shared wait dialog and is passed on to the reply callback.
     */
    public final MyAddressesFragment fragment;
    /**
     * Handed unchanged to OrderResultCallback; this class does nothing else with it.
     */
    public final f.f_2 dialog;
    public final AppCompatEditText nameInput;
    public final AppCompatEditText postalCodeInput;
    public final AppCompatEditText addressInput;
    public final AppCompatSpinner stateSpinner;
    public final AppCompatSpinner citySpinner;

    /**
     * Parameter order differs from field order: postal code and address come before name, so
     * callers must pass them in this order.
     */
    public AddAddressConfirmClickListener(AppCompatEditText postalCodeInput, AppCompatEditText addressInput, AppCompatEditText nameInput, MyAddressesFragment myAddressesFragment, AppCompatSpinner stateSpinner, AppCompatSpinner citySpinner, f.f_2 dialog) {
        super();
        this.nameInput = nameInput;
        this.postalCodeInput = postalCodeInput;
        this.addressInput = addressInput;
        this.fragment = myAddressesFragment;
        this.stateSpinner = stateSpinner;
        this.citySpinner = citySpinner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View it) {
        // Fields are checked in the order postal code, address, name. Only the first empty one
        // gets an error, and the method returns before any request is sent.
        CharSequence text = StringsKt.trim(String.valueOf(this.postalCodeInput.getText())).toString();
        // Because the text is trimmed first, a field holding only spaces counts as empty.
        boolean b = text.length() == 0;
        if (b) {
            this.postalCodeInput.setError("\u06a9\u062f \u067e\u0633\u062a\u06cc \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f");
            return;
        }
        CharSequence text2 = StringsKt.trim(String.valueOf(this.addressInput.getText())).toString();
        boolean b2 = text2.length() == 0;
        if (b2) {
            this.addressInput.setError("\u0622\u062f\u0631\u0633 \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f");
            return;
        }
        CharSequence charSequence2 = StringsKt.trim(String.valueOf(this.nameInput.getText())).toString();
        boolean b3 = charSequence2.length() == 0;
        if (b3) {
            this.nameInput.setError("\u0646\u0627\u0645 \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f");
            return;
        }
        // The value stored under "user_id" must be a Number, or the cast below throws
        // ClassCastException.
        Object o = Hawk.get("user_id");
        // If nothing is stored under user_id, this throws NullPointerException before the cast is
        // reached.
        Intrinsics.checkNotNullExpressionValue(o, "get(...)");
        final int n = ((Number)o).intValue();
        // The request sends the raw field text, not the StringsKt.trim result that the checks used.
        final String string = String.valueOf(this.nameInput.getText());
        // getSelectedItem() is null when a spinner has no selection, and toString() would then
        // throw, so both spinners need a selected item.
        final String s = this.stateSpinner.getSelectedItem().toString();
        final String s2 = this.citySpinner.getSelectedItem().toString();
        final String string2 = String.valueOf(this.addressInput.getText());
        final String string3 = String.valueOf(this.postalCodeInput.getText());
        // The wait dialog is shown here, but nothing in this class dismisses it.
        final Dialog waitDialog = this.fragment.waitDialog;
        // waitDialog is assigned in the fragment's A method; if it is still null,
        // throwUninitializedPropertyAccessException throws, so the throw null after it is never
        // reached.
        if (waitDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wait");
            throw null;
        }
        waitDialog.show();
        // A new AccountApi proxy is created from the shared client on each valid click; the values
        // go to addAddress as user id, name, state, city, address and postal code, the order the
        // interface declares.
        final Object create = ApiClient.getClient().create(AccountApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        ((AccountApi)create).addAddress(n, string, s, s2, string2, string3).enqueue(new OrderResultCallback(3, this.dialog, this.fragment));
    }
}
