/*
 * One click listener in which kind picks how target is cast and which screen action runs, so
 * target must have the matching type: NetActivity for 1, SearchActivity for 2, MyOrdersFragment
 * for 5, and SuccessOrderFragment for any other kind.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import app.addresses.MyOrdersFragment;
import app.addresses.SuccessOrderFragment;
import ir.fenvedex.belemini.MainActivity;
import ir.fenvedex.belemini.NetActivity;
import ir.fenvedex.belemini.SearchActivity;

/**
 * The app's click lambdas, chosen by kind: 1 retries from the offline screen, 2 closes search, 5
 * closes the orders screen and 6 confirms a placed order, closing the order screen too.
 */
public final class CloseScreenClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public CloseScreenClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                NetActivity activity = (NetActivity) target;
                // Starting MainActivity again repeats its network check, and finishing NetActivity
                // keeps it off the back stack.
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
                return;
            }
            case 2:
                ((SearchActivity) target).finish();
                return;
            case 5:
                ((MyOrdersFragment) target).J(false, false);
                return;
            default: {
                SuccessOrderFragment fragment = (SuccessOrderFragment) target;
                // Kind 6 and any other unlisted value end up here; the host activity is read
                // before J is called on the fragment, and is then finished.
                android.app.Activity activity = fragment.D();
                fragment.J(false, false);
                activity.finish();
                return;
            }
        }
    }
}
