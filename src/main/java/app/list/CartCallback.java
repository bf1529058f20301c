package app.list;

import android.util.Log;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import ir.fenvedex.belemini.CartActivity;
import ir.fenvedex.belemini.model.Result;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reloads the cart after a cart update comes back without an error.
 */
public final class CartCallback implements Callback {
    // every mode handles the response the same way
    public final int mode;
    public final ProductListAdapter adapter;

    public CartCallback(ProductListAdapter productListAdapter, int mode) {
        this.mode = mode;
        this.adapter = productListAdapter;
    }

    /**
     * Reloads only when response.isSuccessful() is true, the body is non-null and its error flag is false.
     * Otherwise nothing is shown.
     */
    @Override
    public final void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            Object obj = response.body();
            if (obj != null) {
                Result result = (Result) obj;
                if (!result.getError()) {
                    // user_id must be stored in Hawk as a Number, and the adapter's host must be a
                    // CartActivity.
                    Object obj2 = com.orhanobut.hawk.Hawk.get("user_id");
                    Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
                    ((CartActivity) this.adapter.host).loadCart(((Number) obj2).intValue());
                }
            }
        }
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        // Failures are only logged under the tag onFailure.
        String message = String.valueOf(t.getMessage());
        Intrinsics.checkNotNull(message);
        Log.e("onFailure", message);
    }
}
