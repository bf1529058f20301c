// Stand-in for AppCompat's AlertDialog.Builder (renamed by the shrinker): c = its params, f(view) = setView, d() = the loading layout, a() = create.
package a2;

import android.content.Context;
import android.view.View;

import dialog.AlertDialog;

import ir.fenvedex.belemini.R;

public class a_2 {
    public final Context context;
    public final f.b_2 c = new f.b_2();
    public View view;
    public int viewLayoutResId;

    public a_2(Context context) {
        this.context = context;
    }

    public a_2 f(View view) {
        this.view = view;
        this.viewLayoutResId = 0;
        return this;
    }

    public a_2 d() {
        this.view = null;
        this.viewLayoutResId = R.layout.loading;
        return this;
    }

    public AlertDialog a() {
        AlertDialog dialog = new AlertDialog(context, 0);
        // Only the view and cancelable flag apply; AppCompat's create() also applies other params
        // and listeners.
        dialog.controller.view = view;
        dialog.controller.viewLayoutResId = viewLayoutResId;
        dialog.setCancelable(c.f);
        if (c.f) {
            dialog.setCanceledOnTouchOutside(true);
        }
        return dialog;
    }
}
