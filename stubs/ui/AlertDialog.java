// Stand-in for AppCompat's AlertDialog under another name: the same dialog as f.f_2.
package ui;

import android.content.Context;

public class AlertDialog extends f.f_2 {

    public AlertDialog(Context context, int theme) {
        super(context, theme);
    }
}
