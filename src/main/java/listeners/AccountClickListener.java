/*
 * Routes clicks on the account screen by action code. Action 0 validates the login form and asks
 * for confirmation before a code is sent, action 1 switches back to the first login layout, action
 * 2 opens an edit-profile dialog prefilled from Hawk, actions 3 and 4 show the addresses and
 * orders fragments, and any other value opens a logout confirmation. The dialog cases share one
 * pattern: inflate a layout, build with a2.a_2, get the dialog, wire its buttons to
 * ActionClickListener, ProfileSaveListener, AccountActionListener or DismissClickListener, then
 * show and size it. The real work happens in those listeners, which receive the built dialog so
 * they can dismiss it.
 */
package listeners;

import android.graphics.Point;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import app.addresses.MyAddressesFragment;
import app.addresses.MyOrdersFragment;
import ir.fenvedex.belemini.AccountActivity;
import ir.fenvedex.belemini.R;

import java.util.Objects;

import com.orhanobut.hawk.Hawk;

public final class AccountClickListener implements View.OnClickListener {

    public final AccountActivity activity;
    public final int action;

    public AccountClickListener(AccountActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                // The checks run left to right and short-circuit, so parseInt only sees non-empty
                // captcha text; for example "09123456789" passes the length-11 and "09" prefix
                // tests, and then the captcha must equal activity.captchaAnswer. Captcha text that
                // is not an integer makes parseInt throw NumberFormatException. If any check
                // fails, nothing visible happens.
                if (String.valueOf(activity.editTextPhoneNumberLogin1.getText())
                        .trim().length() != 0 &&
                        String.valueOf(activity.editTextPhoneNumberLogin1.getText()).trim().length() == 11 &&
                        String.valueOf(activity.editTextPhoneNumberLogin1.getText()).trim()
                                .startsWith("09") &&
                        !String.valueOf(activity.editTextCaptchaLogin1.getText()).isEmpty() &&
                        Integer.parseInt(String.valueOf(activity.editTextCaptchaLogin1.getText())) ==
                                activity.captchaAnswer) {

                    // The trimmed number is captured once and shared by the prompt text and the
                    // yes listener, so both use the same value.
                    final String phone = String.valueOf(activity.editTextPhoneNumberLogin1.getText()).trim();
                    LayoutInflater inflater = LayoutInflater.from(activity);
                    final View dialogView = inflater.inflate(R.layout.dialog_otp, null);
                    final a2.a_2 dialogBuilder = new a2.a_2(activity);
                    dialogBuilder.f(dialogView);
                    ((f.b_2) dialogBuilder.c).f = true;
                    final AppCompatTextView tv = dialogView.findViewById(
                            R.id.tv_message_otp_dialog);
                    tv.setText("\u06a9\u062f \u062a\u0627\u06cc\u06cc\u062f \u0628\u0647 " + phone
                            + " \u0627\u0631\u0633\u0627\u0644 \u0634\u0648\u062f\u061f");
                    final AppCompatButton btnYes = dialogView.findViewById(
                            R.id.btn_yes_otp_dialog);
                    final AppCompatButton btnNo = dialogView.findViewById(R.id.btn_no_otp_dialog);
                    // The dialog is built before the listeners are attached because both get it:
                    // the yes listener dismisses it after enqueueing the send, and the no listener
                    // just dismisses it.
                    final f.f_2 dialog = dialogBuilder.a();
                    btnYes.setOnClickListener(new ActionClickListener(activity, phone,
                            dialog, 0));
                    btnNo.setOnClickListener(new DismissClickListener(dialog, 2));
                    dialog.setCancelable(true);
                    dialog.show();
                    // Sizing is applied after show(); the width is 80% of the display width, so a
                    // 1080-pixel screen gives (int)(1080 * 0.8) = 864. requireNonNull throws if
                    // the dialog has no window.
                    Display display = activity.getWindowManager().getDefaultDisplay();
                    Point size = new Point();
                    display.getSize(size);
                    int width = (int) (size.x * 0.8);
                    Objects.requireNonNull(dialog.getWindow()).setLayout(width,
                            RelativeLayout.LayoutParams.WRAP_CONTENT);
                }
                break;
            case 1:
                // Only visibility changes here; whatever was typed into the first layout's fields
                // is kept.
                activity.layoutLogin1.setVisibility(View.VISIBLE);
                activity.layoutLogin2.setVisibility(View.GONE);
                break;
            case 2:
                LayoutInflater inflater = LayoutInflater.from(activity);
                final View dialogView = inflater.inflate(R.layout.dialog_change_info_profile,
                        null);
                final a2.a_2 dialogBuilder = new a2.a_2(activity);
                dialogBuilder.f(dialogView);
                ((f.b_2) dialogBuilder.c).f = true;
                final AppCompatButton btnSave = dialogView.findViewById(
                        R.id.btn_save_change_info_profile);
                final AppCompatButton btnCancel = dialogView.findViewById(
                        R.id.btn_cancel_change_info_profile);
                final AppCompatEditText edName = dialogView.findViewById(
                        R.id.et_name_change_info_profile);
                final AppCompatEditText edFamily = dialogView.findViewById(
                        R.id.et_family_change_info_profile);
                // The fields start with the values stored under first_name and last_name, so the
                // user edits the saved names.
                edName.setText((CharSequence) Hawk.get("first_name"));
                edFamily.setText((CharSequence) Hawk.get("last_name"));
                final f.f_2 dialog = dialogBuilder.a();
                btnSave.setOnClickListener(new ProfileSaveListener(edName, edFamily, dialog,
                        activity));
                btnCancel.setOnClickListener(new DismissClickListener(dialog, 1));
                dialog.setCancelable(true);
                dialog.show();
                Display display = activity.getWindowManager().getDefaultDisplay();
                Point size = new Point();
                display.getSize(size);
                int width = (int) (size.x * 0.8);
                Objects.requireNonNull(dialog.getWindow()).setLayout(width,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                break;
            case 3:
                // Each click creates a new fragment instance and shows it with the activity's
                // support fragment manager.
                new MyAddressesFragment().show(activity.getSupportFragmentManager());
                break;
            case 4:
                new MyOrdersFragment().show(activity.getSupportFragmentManager());
                break;
            default:
                LayoutInflater inflater3 = LayoutInflater.from(activity);
                final View dialogView3 = inflater3.inflate(R.layout.dialog_logout, null);
                final a2.a_2 dialogBuilder3 = new a2.a_2(activity);
                dialogBuilder3.f(dialogView3);
                ((f.b_2) dialogBuilder3.c).f = true;
                final AppCompatButton btnYesLogout = dialogView3.findViewById(
                        R.id.btn_yes_logout_dialog);
                final AppCompatButton btnNoLogout = dialogView3.findViewById(
                        R.id.btn_no_logout_dialog);
                final f.f_2 dialog3 = dialogBuilder3.a();
                // Action 2 of AccountActionListener clears Hawk, dismisses this dialog and
                // recreates the activity; the dialog is passed in the view slot, which is where
                // that case reads it from.
                btnYesLogout.setOnClickListener(new AccountActionListener(dialog3, activity, 2));
                btnNoLogout.setOnClickListener(new DismissClickListener(dialog3, 0));
                dialog3.setCancelable(true);
                dialog3.show();
                Display display3 = activity.getWindowManager()
                        .getDefaultDisplay();
                Point size3 = new Point();
                display3.getSize(size3);
                int width3 = (int) (size3.x * 0.8);
                Objects.requireNonNull(dialog3.getWindow()).setLayout(width3, RelativeLayout.LayoutParams.WRAP_CONTENT);
                break;
        }
    }
}
