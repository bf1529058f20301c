package callbacks;

import android.util.Log;

import ir.fenvedex.belemini.AccountActivity;
import ir.fenvedex.belemini.model.Result;

/**
 * Reply to a name change: the new names are stored and shown, and the wait dialog closes.
 */
public final class ProfileUpdateCallback implements d6.h {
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
    public void e(d6.e_2 call, Throwable t) {
        activity.waitDialog.dismiss();
        Log.e("onFailure", String.valueOf(t.getMessage()));
    }

    @Override
    public void m(d6.e_2 call, d6.s0_2 response) {
        activity.waitDialog.dismiss();
        Object body = response.b;
        if (response.a.n() && body != null && !((Result) body).getError()) {
            com.orhanobut.hawk.d_2.b(firstName, "first_name");
            com.orhanobut.hawk.d_2.b(lastName, "last_name");
            activity.textViewNameAccount.setText(firstName + " " + lastName);
        }
    }
}
