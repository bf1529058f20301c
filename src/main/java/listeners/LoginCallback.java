/*
 * Handles replies to the account requests, with type choosing one of four flows and phone holding
 * the number the user entered. Every failure closes the activity's wait dialog and logs the
 * throwable's message. On success, types 0 and 2 hand off to requestVerification when the Result
 * has no error, and type 0 with an error shows the register layout instead. Type 1 stores the
 * profile in Hawk, including the user_id key the order screen reads back, and shows the account
 * layout. Any other type saves the reply message and the phone on the activity and moves to the
 * second login step.
 */
package listeners;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import checks.NullChecks;
import dialogs.WaitDialog;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ir.fenvedex.belemini.AccountActivity;
import ir.fenvedex.belemini.model.Profile;
import ir.fenvedex.belemini.model.Result;

import com.orhanobut.hawk.Hawk;

/**
 * The raw Callback type means bodies arrive as Object. Each branch casts the body to the class its
 * request returns: Profile for type 1, and Result for the others.
 */
public final class LoginCallback implements Callback {
    public final int type;
    public final AccountActivity activity;
    /**
     * phone is used as given. It is stored in Hawk for type 1, shown in text for the default type,
     * and passed to requestVerification for types 0 and 2.
     */
    public final String phone;

    public LoginCallback(AccountActivity accountActivity, String phone, int type) {
        this.type = type;
        this.activity = accountActivity;
        this.phone = phone;
    }

    @Override // retrofit2.Callback
    public final void onFailure(Call call, Throwable t) {
        // All four branches behave the same. String.valueOf turns a null getMessage into "null",
        // so Log.e always receives a string.
        switch (this.type) {
            case 0:
                AccountActivity accountActivity = this.activity;
                WaitDialog alertDialog = accountActivity.waitDialog;
                if (alertDialog == null) {
                    NullChecks.throwUninitialized("wait");
                    throw null;
                }
                alertDialog.dismiss();
                String message = String.valueOf(t.getMessage());
                NullChecks.checkNotNull(message);
                Log.e("onFailure", message);
                return;
            case 1:
                AccountActivity accountActivity2 = this.activity;
                WaitDialog alertDialog2 = accountActivity2.waitDialog;
                if (alertDialog2 == null) {
                    NullChecks.throwUninitialized("wait");
                    throw null;
                }
                alertDialog2.dismiss();
                String message2 = String.valueOf(t.getMessage());
                NullChecks.checkNotNull(message2);
                Log.e("onFailure", message2);
                return;
            case 2:
                AccountActivity accountActivity3 = this.activity;
                WaitDialog alertDialog3 = accountActivity3.waitDialog;
                if (alertDialog3 == null) {
                    NullChecks.throwUninitialized("wait");
                    throw null;
                }
                alertDialog3.dismiss();
                String message3 = String.valueOf(t.getMessage());
                NullChecks.checkNotNull(message3);
                Log.e("onFailure", message3);
                return;
            default:
                AccountActivity accountActivity4 = this.activity;
                WaitDialog alertDialog4 = accountActivity4.waitDialog;
                if (alertDialog4 == null) {
                    NullChecks.throwUninitialized("wait");
                    throw null;
                }
                alertDialog4.dismiss();
                String message4 = String.valueOf(t.getMessage());
                NullChecks.checkNotNull(message4);
                Log.e("onFailure", message4);
                return;
        }
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call call, Response response) {
        // type decides both the cast of the body and which layout follows. HTTP status is checked
        // through isSuccessful before any body field is read.
        switch (this.type) {
            case 0:
                // For type 0, an unsuccessful reply or a null body only dismisses the wait
                // dialog.
                Object body = response.body();
                if (response.isSuccessful()) {
                    if (body != null) {
                        if (!((Result) body).getError()) {
                            // requestVerification takes over on this path and returns without
                            // touching the wait dialog here.
                            AccountActivity.requestVerification(this.activity, this.phone);
                            return;
                        }
                        // An error flag in the Result hides the second login step (8 is View.GONE)
                        // and shows the register layout (0 is View.VISIBLE).
                        AccountActivity accountActivity = this.activity;
                        WaitDialog alertDialog = accountActivity.waitDialog;
                        if (alertDialog == null) {
                            NullChecks.throwUninitialized("wait");
                            throw null;
                        }
                        alertDialog.dismiss();
                        View view = accountActivity.layoutLogin2;
                        if (view == null) {
                            NullChecks.throwUninitialized("layoutLogin2");
                            throw null;
                        }
                        view.setVisibility(8);
                        View view1 = accountActivity.layoutRegister;
                        if (view1 != null) {
                            view1.setVisibility(0);
                            return;
                        } else {
                            NullChecks.throwUninitialized("layoutRegister");
                            throw null;
                        }
                    }
                    this.activity.waitDialog.dismiss();
                    return;
                }
                this.activity.waitDialog.dismiss();
                return;
            case 1: {
                Object body2 = response.body();
                // An unsuccessful status or an empty body only closes the dialog. No Hawk key or
                // layout changes.
                if (!response.isSuccessful() || body2 == null) {
                    this.activity.waitDialog.dismiss();
                    return;
                }
                AccountActivity accountActivity2 = this.activity;
                WaitDialog alertDialog2 = accountActivity2.waitDialog;
                if (alertDialog2 == null) {
                    NullChecks.throwUninitialized("wait");
                    throw null;
                }
                alertDialog2.dismiss();
                // The key strings "first_name", "last_name" and "phone" are passed again to
                // Hawk.get below to fill the account view, so both sets must match.
                Hawk.put("login", Boolean.TRUE);
                Profile profile = (Profile) body2;
                // user_id is stored as getUserId returns it. AddOrderClickListener later casts
                // this value to Number, so it must stay numeric.
                Hawk.put("user_id", profile.getUserId());
                Hawk.put("first_name", profile.getFirstName());
                Hawk.put("last_name", profile.getLastName());
                // The phone stored is the one this callback was created with, not a value taken
                // from the reply.
                Hawk.put("phone", this.phone);
                // Both login and register layouts are hidden, so only the account layout stays
                // visible after this flow.
                View view2 = accountActivity2.layoutLogin2;
                if (view2 == null) {
                    NullChecks.throwUninitialized("layoutLogin2");
                    throw null;
                }
                view2.setVisibility(8);
                View view3 = accountActivity2.layoutRegister;
                if (view3 == null) {
                    NullChecks.throwUninitialized("layoutRegister");
                    throw null;
                }
                view3.setVisibility(8);
                View view4 = accountActivity2.layoutAccount;
                if (view4 == null) {
                    NullChecks.throwUninitialized("layoutAccount");
                    throw null;
                }
                view4.setVisibility(0);
                TextView textView = accountActivity2.textViewNameAccount;
                if (textView == null) {
                    NullChecks.throwUninitialized("textViewNameAccount");
                    throw null;
                }
                Object firstName = Hawk.get("first_name");
                Object lastName = Hawk.get("last_name");
                // String concatenation shows an absent name part as "null" rather than throwing.
                textView.setText(firstName + " " + lastName);
                TextView textView2 = accountActivity2.textViewPhoneAccount;
                if (textView2 != null) {
                    textView2.setText((CharSequence) Hawk.get("phone"));
                    return;
                } else {
                    NullChecks.throwUninitialized("textViewPhoneAccount");
                    throw null;
                }
            }
            case 2:
                Object body3 = response.body();
                // On this path the Result message, when a body exists, is logged with tag TAG.
                // Nothing beyond closing the dialog reaches the user.
                if (!response.isSuccessful() || body3 == null) {
                    AccountActivity accountActivity3 = this.activity;
                    WaitDialog alertDialog3 = accountActivity3.waitDialog;
                    if (alertDialog3 == null) {
                        NullChecks.throwUninitialized("wait");
                        throw null;
                    }
                    alertDialog3.dismiss();
                    if (body3 != null) {
                        Log.e("TAG", ((Result) body3).getMessage());
                    }
                    return;
                }
                if (!((Result) body3).getError()) {
                    AccountActivity.requestVerification(this.activity, this.phone);
                    return;
                }
                return;
            default:
                Object body4 = response.body();
                if (!response.isSuccessful() || body4 == null) {
                    this.activity.waitDialog.dismiss();
                    return;
                }
                // The default type expects a Result. Only a Result without error changes the
                // screen.
                Result result = (Result) body4;
                if (!result.getError()) {
                    AccountActivity accountActivity4 = this.activity;
                    WaitDialog alertDialog4 = accountActivity4.waitDialog;
                    if (alertDialog4 == null) {
                        NullChecks.throwUninitialized("wait");
                        throw null;
                    }
                    alertDialog4.dismiss();
                    // The reply message goes into pendingPhone and the typed phone into
                    // pendingName. These fields keep both values on the activity after this
                    // callback returns.
                    accountActivity4.pendingPhone = result.getMessage();
                    accountActivity4.pendingName = this.phone;
                    // Switches from the first login step to the second: layoutLogin1 becomes gone
                    // and layoutLogin2 visible.
                    View view3 = accountActivity4.layoutLogin1;
                    if (view3 == null) {
                        NullChecks.throwUninitialized("layoutLogin1");
                        throw null;
                    }
                    view3.setVisibility(8);
                    View view4 = accountActivity4.layoutLogin2;
                    if (view4 == null) {
                        NullChecks.throwUninitialized("layoutLogin2");
                        throw null;
                    }
                    view4.setVisibility(0);
                    TextView textView3 = accountActivity4.textViewDescLogin2;
                    if (textView3 == null) {
                        NullChecks.throwUninitialized("textViewDescLogin2");
                        throw null;
                    }
                    // The phone is placed unformatted inside fixed text.
                    textView3.setText("کد تایید به شماره " + this.phone + " ارسال شد.");
                    return;
                }
                return;
        }
    }
}
