/*
 * Works like CartCounterClickListener, but for an order being edited: the next amount from step
 * goes to the adapter's updateOrder with the row's order item id, and no user id is needed.
 */
package app.list;

import android.view.View;

import ir.fenvedex.belemini.model.Product;

/**
 * Plus (0) and minus (1) on an order row in the editor: the new amount, never below 1, is sent for
 * the order item and the order reloads on success.
 */
public final class OrderCounterClickListener implements View.OnClickListener {
    public final EditOrderViewHolder holder;
    public final ProductListAdapter adapter;
    public final Product product;
    public final int action;

    public OrderCounterClickListener(EditOrderViewHolder holder, ProductListAdapter adapter, Product product, int action) {
        this.holder = holder;
        this.adapter = adapter;
        this.product = product;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        // The counter text is read, not written, so it keeps showing the old amount until
        // something else sets it.
        int count = ProductCounterClickListener.step(holder.counterView, action);
        adapter.updateOrder(count, product.getOrderItemsID());
    }
}
