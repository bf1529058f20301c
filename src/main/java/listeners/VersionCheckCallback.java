/*
 * Compares the installed app version with one reported by the server and drives the main screen's
 * start from the result. A callback of any type other than 0 compares the response text with the
 * package's versionName. On a mismatch it shows a dialog that only its download or close button
 * can end. On a match it requests a server message with a type 0 callback and loads products with
 * the activity's current sort order and page. The type 0 callback puts that message text into
 * messageView and makes it visible.
 */
package listeners;

import android.graphics.Point;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatButton;

import app.media.ResultHandler;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import network.ApiClient;
import f.AlertDialog;
import ui.AlertParams;

import ir.fenvedex.belemini.MainActivity;
import ir.fenvedex.belemini.R;

import api.AccountApi;

public final class VersionCheckCallback implements Callback {
    // Selects which request this callback handles.
    public final int type;
    public final MainActivity activity;

    public VersionCheckCallback(MainActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        // Both types only log on failure, so a failed version check never loads products or shows
        // the dialog.
        switch (type) {
            case 0: {
                Log.e("onFailure", String.valueOf(t.getMessage()));
                return;
            }
            default: {
                Log.e("onFailure", String.valueOf(t.getMessage()));
                return;
            }
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // Wrapping the whole switch lets the checked exception from getPackageInfo leave this
        // method, which cannot declare it.
        try {
            switch (type) {
                case 0: {
                    Object body = response.body();
                    if (response.isSuccessful() && body != null) {
                        Log.e("TAG", String.valueOf(body));
                        MainActivity activity = this.activity;
                        activity.messageView.setVisibility(0);
                        activity.messageView.setText(String.valueOf(body));
                    }
                    return;
                }
                default: {
                    Object body = response.body();
                    // An empty or missing version string ends here with no dialog and no product
                    // load.
                    if (response.isSuccessful() && body != null && ((CharSequence) body).length() != 0) {
                        MainActivity activity = this.activity;
                        String versionName = activity.getPackageManager()
                                .getPackageInfo(activity.getPackageName(), 0).versionName;
                        // The comparison is exact text, so "1.0" against "1.0.0" counts as a
                        // different version.
                        if (!String.valueOf(body).equals(versionName)) {
                            View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_version, null);
                            ResultHandler builder = new ResultHandler(activity);
                            builder.setCustomView(dialogView);
                            ((AlertParams) builder.target).cancelable = false;
                            AppCompatButton downloadButton = dialogView.findViewById(R.id.btn_download_version_dialog);
                            AppCompatButton cancelButton = dialogView.findViewById(R.id.btn_cancel_version_dialog);
                            AlertDialog dialog = builder.build();
                            // The download button reuses MainMenuClickListener type 1, which opens
                            // the download link. The cancel button uses the
                            // FilterOptionClickListener constructor fixed at type 4, which
                            // dismisses the dialog and finishes the activity.
                            downloadButton.setOnClickListener(new MainMenuClickListener(activity, 1));
                            cancelButton.setOnClickListener(new FilterOptionClickListener(dialog, activity));
                            dialog.setCancelable(false);
                            dialog.show();
                            Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
                            Point point = new Point();
                            defaultDisplay.getSize(point);
                            // Uses the same sizing as the sort dialog: 80% of the display width,
                            // with the height wrapping the content.
                            int width = (int) (point.x * 0.8);
                            Window window = dialog.getWindow();
                            window.setLayout(width, -2);
                        } else {
                            AccountApi api = ApiClient.getClient().create(AccountApi.class);
                            api.getMessage().enqueue(new VersionCheckCallback(activity, 0));
                            int page = activity.page;
                            activity.loadProducts(activity.sortOrder, page);
                        }
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as a missing package) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
