/*
 * Closes the dialog it was built with on click. Every action value, including the 0, 1 and 2
 * passed by AccountClickListener, reaches the same dismiss call, so the action code does not
 * change the result.
 */
package listeners;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {

    public final f.f_2 dialog;
    public final int action;

    public DismissClickListener(f.f_2 dialog, int action) {
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 1:
                dialog.dismiss();
                break;
            case 2:
                dialog.dismiss();
                break;
            case 3:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
