/*
 * Retrofit callback for the request that loads the user's addresses into MyAddressesFragment.
 * Either outcome dismisses the fragment's wait dialog. A successful, non-empty list body is
 * appended to the fragment's addresses, and then the adapter's c() is called.
 */
package app.addresses;

import android.util.Log;

import ir.fenvedex.belemini.model.Address;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import kotlin.jvm.internal.Intrinsics;

public final class AddressListCallback implements Callback {
    public final MyAddressesFragment fragment;

    public AddressListCallback(MyAddressesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        final f.f_2 waitDialog = this.fragment.waitDialog;
        if (waitDialog == null) {
            // throwUninitializedPropertyAccessException always throws, so the throw null after it
            // is never reached. The same pattern recurs wherever a late-set field is read.
            Intrinsics.throwUninitializedPropertyAccessException("wait");
            throw null;
        }
        waitDialog.dismiss();
        // String.valueOf turns a null message into the text "null", so Log.e always receives a
        // string.
        final String message = String.valueOf(t.getMessage());
        Intrinsics.checkNotNull(message);
        Log.e("onFailure", message);
    }

    @Override
    public void onResponse(Call call, Response response) {
        Object body = response.body();
        if (response.isSuccessful() && body != null) {
            final f.f_2 waitDialog = this.fragment.waitDialog;
            if (waitDialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("wait");
                throw null;
            }
            waitDialog.dismiss();
            // The body is cast to List unchecked. Items are appended rather than replacing the
            // list, so earlier entries remain unless the list was emptied before the request.
            if (!((List) body).isEmpty()) {
                final ArrayList<Address> addresses = this.fragment.addresses;
                addresses.addAll((List) body);
                final d1.f0_2 adapter = this.fragment.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                adapter.c();
            }
        } else {
            // On an unsuccessful response or a null body, the wait dialog is closed and the list
            // is left unchanged.
            this.fragment.waitDialog.dismiss();
        }
    }
}
