/*
 * Saves an edited first and last name. If either field is blank, the click returns and the dialog
 * stays open. Otherwise the dialog closes, the activity's wait dialog shows and updateProfile is
 * enqueued with the stored user_id. ProfileUpdateCallback receives the new names and the activity,
 * so the response handling can use them.
 */
package listeners;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import api.AccountApi;
import callbacks.ProfileUpdateCallback;
import ir.fenvedex.belemini.AccountActivity;
import network.ApiClient;

import com.orhanobut.hawk.Hawk;

public final class ProfileSaveListener implements View.OnClickListener {

    public final AppCompatEditText nameField;
    public final AppCompatEditText familyField;
    public final f.f_2 dialog;
    public final AccountActivity activity;

    public ProfileSaveListener(AppCompatEditText nameField, AppCompatEditText familyField,
                               f.f_2 dialog, AccountActivity activity) {
        this.nameField = nameField;
        this.familyField = familyField;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (String.valueOf(nameField.getText()).trim().length() == 0) return;
        if (String.valueOf(familyField.getText()).trim().length() == 0) return;
        // Dismissal comes only after both checks pass, so a blank field leaves the dialog open for
        // correction; the names sent are the untrimmed field text.
        dialog.dismiss();
        final int userId = (int) Hawk.get("user_id");
        final String firstName = String.valueOf(nameField.getText());
        final String lastName = String.valueOf(familyField.getText());
        activity.waitDialog.show();
        final AccountApi service = ApiClient.getClient().create(AccountApi.class);
        service.updateProfile(userId, firstName, lastName)
                .enqueue(new ProfileUpdateCallback(firstName, lastName, activity, 8));
    }
}
