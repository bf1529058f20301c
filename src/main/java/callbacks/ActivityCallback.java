/*
 * Shared callback in which the kind field decides what type target is cast to. onFailure and
 * onResponse treat kind 23 as an AccountActivity and every other kind as a CartActivity, closing
 * that screen's wait dialog before anything else. getValue and getProperty return the value field,
 * and throw IllegalStateException while it is still null.
 */
package callbacks;

import android.util.Log;

import ir.fenvedex.belemini.AccountActivity;
import ir.fenvedex.belemini.CartActivity;
import ir.fenvedex.belemini.model.Result;

import reflection.Property;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One class with several roles, chosen by kind. Kind 8 is a not-null property delegate, kind 23
 * receives the resent login code, kind 24 receives the cart total and kind 29 only holds its target.
 */
public final class ActivityCallback implements Callback {
    public final int kind;
    public final Object target;
    /**
     * Nothing in this class assigns it, so it must be set from outside before either getter is
     * called.
     */
    public Object value;

    /**
     * Leaves target null; only the getters work on such an instance, because both reply methods
     * dereference target.
     */
    public ActivityCallback(int kind) {
        this.kind = kind;
        this.target = null;
    }

    public ActivityCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public Object getValue(Property property) {
        Object value = this.value;
        if (value != null) {
            return value;
        }
        throw new IllegalStateException("Property " + property + " should be initialized before get.");
    }

    public Object getProperty(Property property) {
        return getValue(property);
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        switch (this.kind) {
            case 23:
                ((AccountActivity) this.target).waitDialog.dismiss();
                break;
            default:
                ((CartActivity) this.target).waitDialog.dismiss();
                break;
        }
        // String.valueOf turns a null message into the text null, so logging never fails on it.
        Log.e("onFailure", String.valueOf(t.getMessage()));
    }

    @Override
    public void onResponse(Call call, Response response) {
        Object body = response.body();
        switch (this.kind) {
            case 23: {
                AccountActivity activity = (AccountActivity) this.target;
                activity.waitDialog.dismiss();
                // The new code is kept where LoginCallback keeps the first one.
                if (response.isSuccessful() && body != null && !((Result) body).getError()) {
                    activity.pendingPhone = ((Result) body).getMessage();
                }
                return;
            }
            default: {
                CartActivity activity = (CartActivity) this.target;
                activity.waitDialog.dismiss();
                // A failed status or an empty body leaves the shown total unchanged.
                if (response.isSuccessful() && body != null) {
                    int total = ((Number) body).intValue();
                    activity.currentPage = total;
                    // Example: 1250000 is shown as 1,250,000 followed by the currency word; %,d
                    // groups digits using the default locale.
                    activity.priceText.setText(String.format("%,d", total) + " تومان");
                }
                return;
            }
        }
    }
}
