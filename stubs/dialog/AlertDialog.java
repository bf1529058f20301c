// Stand-in for AppCompat's AlertDialog (its AlertController is not public): an AppCompatDialog that shows its controller's content.
package dialog;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;

public class AlertDialog extends ui.AlertDialog {
    public final AlertController controller;

    public AlertDialog(Context context, int theme) {
        super(context, resolveTheme(context, theme));
        this.controller = new AlertController(this);
    }

    // A full theme id is kept; anything else gives the context theme's alertDialogTheme.
    public static int resolveTheme(Context context, int resId) {
        if (((resId >>> 24) & 0xff) >= 0x01) {
            return resId;
        }
        TypedValue outValue = new TypedValue();
        context.getTheme().resolveAttribute(androidx.appcompat.R.attr.alertDialogTheme, outValue, true);
        return outValue.resourceId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        controller.installContent();
    }
}
