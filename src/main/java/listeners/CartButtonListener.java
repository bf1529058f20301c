/*
 * Handles the two buttons of the cart screen: type 0 closes the cart, and any other type opens the
 * order screen.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import ir.fenvedex.belemini.AddOrderActivity;
import ir.fenvedex.belemini.CartActivity;

public final class CartButtonListener implements View.OnClickListener {
    // Selects which button this listener handles.
    public final int type;
    public final CartActivity activity;

    public CartButtonListener(CartActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        CartActivity activity = this.activity;
        switch (type) {
            case 0: {
                int flag = CartActivity.NO_FLAG;
                activity.finish();
                return;
            }
            default: {
                int flag = CartActivity.NO_FLAG;
                Intent intent = new Intent(activity, AddOrderActivity.class);
                // The order screen receives the cart's currentPage value under the "total_amount"
                // extra key, which is the key it reads its total from.
                intent.putExtra("total_amount", activity.currentPage);
                activity.startActivity(intent);
                return;
            }
        }
    }
}
