// Stand-in for AppCompat's AlertDialog under one of its names (the top of the chain dialog.AlertDialog -> ui.AlertDialog -> f.f_2 -> f.AlertDialog -> here): an AppCompatDialog.
package dialogs;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

public class WaitDialog extends AppCompatDialog {

    public WaitDialog(Context context, int theme) {
        super(context, theme);
    }
}
