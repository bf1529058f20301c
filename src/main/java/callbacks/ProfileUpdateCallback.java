/*
 * Callback for a name change: it keeps the names that were sent so that, on a reply without error,
 * it can save them under first_name and last_name in Hawk and show them, joined by one space, on
 * the account screen. Both the failure and the reply path close the activity's wait dialog first.
 */
package callbacks;

import android.util.Log;

import ir.fenvedex.belemini.AccountActivity;
import ir.fenvedex.belemini.model.Result;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.orhanobut.hawk.Hawk;

/**
 * Reply to a name change: the new names are stored and shown, and the wait dialog closes.
 */
public final class ProfileUpdateCallback implements Callback {
    public final String firstName;
    public final String lastName;
    public final AccountActivity activity;
    public final int kind;

    public ProfileUpdateCallback(String firstName, String lastName, AccountActivity activity, int kind) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        activity.waitDialog.dismiss();
        Log.e("onFailure", String.valueOf(t.getMessage()));
    }

    @Override
    public void onResponse(Call call, Response response) {
        activity.waitDialog.dismiss();
        Object body = response.body();
        // A failed call, an error reply or an empty body stores nothing, so the screen keeps the
        // old names.
        if (response.isSuccessful() && body != null && !((Result) body).getError()) {
            Hawk.put("first_name", firstName);
            Hawk.put("last_name", lastName);
            activity.textViewNameAccount.setText(firstName + " " + lastName);
        }
    }
}
