/*
 * Turns a plus or minus tap on a cart row into a cart update: the holder's counter text gives the
 * current amount, step computes the next one, and the adapter's updateCart sends it together with
 * the user id read from Hawk.
 */
package app.list;

import android.view.View;

import ir.fenvedex.belemini.model.Product;

import com.orhanobut.hawk.Hawk;

/**
 * Plus (0) and minus (1) on a cart row: the new amount, never below 1, is sent for the stored user
 * and the cart reloads on success.
 */
public final class CartCounterClickListener implements View.OnClickListener {
    public final CartItemViewHolder holder;
    public final ProductListAdapter adapter;
    public final Product product;
    public final int action;

    public CartCounterClickListener(CartItemViewHolder holder, ProductListAdapter adapter, Product product, int action) {
        this.holder = holder;
        this.adapter = adapter;
        this.product = product;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        // The counter text is only read here, never written.
        int count = ProductCounterClickListener.step(holder.counterView, action);
        int userId = ((Number) Hawk.get("user_id")).intValue();
        adapter.updateCart(userId, product.getProductID(), count);
    }
}
