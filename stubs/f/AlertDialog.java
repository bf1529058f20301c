// Stand-in for AppCompat's AlertDialog under another name: the same dialog as dialogs.WaitDialog.
package f;

import android.content.Context;

public class AlertDialog extends dialogs.WaitDialog {

    public AlertDialog(Context context, int theme) {
        super(context, theme);
    }
}
