package app.list;

import android.util.Log;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import ir.fenvedex.belemini.model.Result;

import app.addresses.EditOrderFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * After an order item update comes back without an error, reloads the same order through the
 * EditOrderFragment host's orderId.
 */
public final class ReloadCallback implements Callback {
    // every mode handles the response the same way
    public final int mode;
    public final ProductListAdapter adapter;

    public ReloadCallback(ProductListAdapter productListAdapter, int mode) {
        this.mode = mode;
        this.adapter = productListAdapter;
    }

    /**
     * Reloads only when response.isSuccessful() is true, the body is non-null and its error flag is false.
     * Failures are only logged.
     */
    @Override
    public final void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            Object obj = response.body();
            if (obj != null) {
                Result result = (Result) obj;
                if (!result.getError()) {
                    ((EditOrderFragment) this.adapter.host).loadOrder(((EditOrderFragment) this.adapter.host).orderId);
                }
            }
        }
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        String message = String.valueOf(t.getMessage());
        Intrinsics.checkNotNull(message);
        Log.e("onFailure", message);
    }
}
