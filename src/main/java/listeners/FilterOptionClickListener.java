/*
 * Handles a click on one option of the product sort dialog, or on a close button. Types 0 to 3
 * store a sort key on MainActivity, reset paging to page 1, clear refreshing, reload products with
 * that key, update the filter label and dismiss the dialog. Any other type dismisses the dialog
 * and finishes the activity. The sortOrder and page written here are the values later reloads of
 * the main screen pass back to loadProducts.
 */
package listeners;

import android.view.View;

import f.AlertDialog;

import ir.fenvedex.belemini.MainActivity;
import ir.fenvedex.belemini.R;

public final class FilterOptionClickListener implements View.OnClickListener {
    // Selects which filter option (or the close action) this listener handles.
    public final int type;
    public final AlertDialog dialog;
    public final MainActivity activity;

    /**
     * This constructor fixes the type at 4, which falls into the default branch, so the listener
     * closes both the dialog and the activity.
     */
    public FilterOptionClickListener(AlertDialog dialog, MainActivity activity) {
        this.type = 4;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        MainActivity activity = this.activity;
        AlertDialog dialog = this.dialog;
        switch (type) {
            case 0: {
                activity.sortOrder = "newest";
                // A new sort order restarts the list at page 1. The key is stored before the
                // reload so later loads reuse the same key.
                activity.page = 1;
                activity.refreshing = false;
                activity.loadProducts("newest", 1);
                activity.filterView.setText(R.string.newest);
                dialog.dismiss();
                return;
            }
            case 1: {
                activity.sortOrder = "bestseller";
                activity.page = 1;
                activity.refreshing = false;
                activity.loadProducts("bestseller", 1);
                activity.filterView.setText(R.string.best_seller);
                dialog.dismiss();
                return;
            }
            case 2: {
                activity.sortOrder = "lowest_price";
                activity.page = 1;
                activity.refreshing = false;
                activity.loadProducts("lowest_price", 1);
                activity.filterView.setText(R.string.lowest_price);
                dialog.dismiss();
                return;
            }
            case 3: {
                activity.sortOrder = "highest_price";
                activity.page = 1;
                activity.refreshing = false;
                activity.loadProducts("highest_price", 1);
                activity.filterView.setText(R.string.highest_price);
                dialog.dismiss();
                return;
            }
            default: {
                int flag = MainActivity.NO_FLAG;
                dialog.dismiss();
                activity.finish();
                return;
            }
        }
    }

    public FilterOptionClickListener(MainActivity activity, AlertDialog dialog, int type) {
        this.type = type;
        this.activity = activity;
        this.dialog = dialog;
    }
}
