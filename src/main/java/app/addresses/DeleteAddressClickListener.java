/*
 * Deletes one address when its button is clicked. It shows the fragment's wait dialog, creates
 * AccountApi from ApiClient, and queues deleteAddress for the stored id. The reply goes to
 * OrderResultCallback type 0, which dismisses the wait dialog and, on success, reloads the list
 * and closes the edit dialog.
 */
package app.addresses;

import android.app.Dialog;
import android.view.View;

import api.AccountApi;
import network.ApiClient;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteAddressClickListener implements View.OnClickListener {
    public final MyAddressesFragment fragment;
    public final int addressId;
    public final f.f_2 dialog;

    public DeleteAddressClickListener(int addressId, f.f_2 dialog, MyAddressesFragment fragment) {
        this.fragment = fragment;
        this.addressId = addressId;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        Dialog waitDialog = this.fragment.waitDialog;
        if (waitDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wait");
            throw null;
        }
        waitDialog.show();
        // enqueue sends the request asynchronously, so onClick returns at once while the wait
        // dialog stays up until the callback runs.
        Object create = ApiClient.getClient().create(AccountApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        ((AccountApi)create).deleteAddress(this.addressId).enqueue(new OrderResultCallback(0, this.dialog, this.fragment));
    }
}
