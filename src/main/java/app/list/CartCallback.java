package app.list;

import android.util.Log;

import d6.s0_2;

import ir.fenvedex.belemini.CartActivity;
import ir.fenvedex.belemini.model.Result;

/**
 * Reloads the cart after a cart update comes back without an error.
 */
public final class CartCallback implements d6.h {
    // every mode handles the response the same way
    public final int mode;
    public final ProductListAdapter adapter;

    public CartCallback(ProductListAdapter productListAdapter, int mode) {
        this.mode = mode;
        this.adapter = productListAdapter;
    }

    /**
     * Reloads only when response.a.n() is true, the body is non-null and its error flag is false.
     * Otherwise nothing is shown.
     */
    @Override
    public final void m(d6.e_2 call, s0_2 response) {
        if (response.a.n()) {
            Object obj = response.b;
            if (obj != null) {
                Result result = (Result) obj;
                if (!result.getError()) {
                    // user_id must be stored in Hawk as a Number, and the adapter's host must be a
                    // CartActivity.
                    Object obj2 = com.orhanobut.hawk.Hawk.get("user_id");
                    b5.f_2.d(obj2, "get(...)");
                    ((CartActivity) this.adapter.host).loadCart(((Number) obj2).intValue());
                }
            }
        }
    }

    @Override
    public final void e(d6.e_2 call, Throwable t) {
        // Failures are only logged under the tag onFailure.
        String message = String.valueOf(t.getMessage());
        b5.f_2.b(message);
        Log.e("onFailure", message);
    }
}
