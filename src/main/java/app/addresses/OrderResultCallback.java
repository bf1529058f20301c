/*
 * Handles the server's reply after an address is deleted (type 0) or edited (any other value).
 * Every path dismisses the fragment's wait dialog first. Only a successful HTTP response whose
 * Result has getError() false goes on to read user_id from Hawk, call loadAddresses on the
 * fragment and dismiss the edit dialog. On any failure, the edit dialog therefore stays open with
 * its input. Both branches of each switch run the same steps.
 */
package app.addresses;

import android.util.Log;

import com.orhanobut.hawk.Hawk;

import ir.fenvedex.belemini.model.Result;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import kotlin.jvm.internal.Intrinsics;

public final class OrderResultCallback implements Callback {
    // 0 after deleting an address, 1 after editing one; both reload the list on success
    public final int type;
    public final MyAddressesFragment fragment;

    /**
     * The edit dialog the request came from; it is closed only after a successful reply.
     */
    public final f.f_2 dialog;
    public OrderResultCallback(int idx, f.f_2 dialog, MyAddressesFragment fragment) {
        this.type = idx;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // Any type value other than 0 takes the default branch.
        switch (this.type) {
            case 0: {
                final f.f_2 waitDialog = this.fragment.waitDialog;
                if (waitDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("wait");
                    throw null;
                }
                waitDialog.dismiss();
                // A throwable with no message is logged as the text "null".
                final String message = String.valueOf(t.getMessage());
                Intrinsics.checkNotNull(message);
                Log.e("onFailure", message);
                break;
            }
            default: {
                final f.f_2 waitDialog2 = this.fragment.waitDialog;
                if (waitDialog2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("wait");
                    throw null;
                }
                waitDialog2.dismiss();
                final String message2 = String.valueOf(t.getMessage());
                Intrinsics.checkNotNull(message2);
                Log.e("onFailure", message2);
                break;
            }
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        // The body is cast to Result without a check. Retrofit returns a null body for a response
        // that is not successful.
        Result body = (Result) response.body();
        switch (this.type) {
            case 0: {
                if (response.isSuccessful() && body != null) {
                    // When getError() is true, only the wait dialog closes: the list is not
                    // reloaded and the edit dialog stays open.
                    if (!body.getError()) {
                        final f.f_2 waitDialog = this.fragment.waitDialog;
                        if (waitDialog == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("wait");
                            throw null;
                        }
                        waitDialog.dismiss();
                        final Object o = Hawk.get("user_id");
                        Intrinsics.checkNotNullExpressionValue(o, "get(...)");
                        // The reload is started before the edit dialog is dismissed. loadAddresses
                        // gets the id stored under user_id, which must be a Number.
                        this.fragment.loadAddresses(((Number)o).intValue());
                        this.dialog.dismiss();
                    } else {
                        final f.f_2 waitDialog2 = this.fragment.waitDialog;
                        if (waitDialog2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("wait");
                            throw null;
                        }
                        waitDialog2.dismiss();
                    }
                } else {
                    final f.f_2 waitDialog3 = this.fragment.waitDialog;
                    if (waitDialog3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("wait");
                        throw null;
                    }
                    waitDialog3.dismiss();
                    if (body != null) {
                        Log.e("TAG", body.getMessage());
                    }
                }
                return;
            }
            // Runs the same steps as the type 0 branch.
            default: {
                if (response.isSuccessful() && body != null) {
                    if (!body.getError()) {
                        final f.f_2 waitDialog4 = this.fragment.waitDialog;
                        if (waitDialog4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("wait");
                            throw null;
                        }
                        waitDialog4.dismiss();
                        final Object o2 = Hawk.get("user_id");
                        Intrinsics.checkNotNullExpressionValue(o2, "get(...)");
                        this.fragment.loadAddresses(((Number)o2).intValue());
                        this.dialog.dismiss();
                    } else {
                        final f.f_2 waitDialog5 = this.fragment.waitDialog;
                        if (waitDialog5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("wait");
                            throw null;
                        }
                        waitDialog5.dismiss();
                    }
                } else {
                    final f.f_2 waitDialog6 = this.fragment.waitDialog;
                    if (waitDialog6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("wait");
                        throw null;
                    }
                    waitDialog6.dismiss();
                    if (body != null) {
                        Log.e("TAG", body.getMessage());
                    }
                }
                break;
            }
        }
    }
}
