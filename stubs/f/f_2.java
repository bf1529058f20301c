// Stand-in for AppCompat's AlertDialog (renamed by the shrinker): the same dialog as f.AlertDialog.
package f;

import android.content.Context;

public class f_2 extends AlertDialog {

    public f_2(Context context, int theme) {
        super(context, theme);
    }
}
