/*
 * Handles clicks on an order row's buttons: action 0 opens an OrderDetailsFragment and any other
 * value opens an EditOrderFragment, each given a Bundle holding the order's id under order_id and
 * shown through the adapter host's support fragment manager.
 */
package app.list;

import android.os.Bundle;
import android.view.View;

import app.addresses.EditOrderFragment;
import app.addresses.OrderDetailsFragment;
import callbacks.ActivityCallback;
import ir.fenvedex.belemini.model.Order;

public final class OrderClickListener implements View.OnClickListener {

    public final int action;
    public final Order order;
    public final OrderAdapter adapter;

    public OrderClickListener(Order order, OrderAdapter adapter, int action) {
        this.action = action;
        this.order = order;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                OrderDetailsFragment fragment = new OrderDetailsFragment();
                Bundle args = new Bundle();
                args.putInt("order_id", order.getOrderID());
                fragment.H(args);
                fragment.N(adapter.host.getSupportFragmentManager());
                break;
            }
            default: {
                EditOrderFragment fragment = new EditOrderFragment();
                Bundle args = new Bundle();
                args.putInt("order_id", order.getOrderID());
                fragment.H(args);
                // Only the edit screen gets a presenter, an ActivityCallback built from 29 and
                // this adapter.
                fragment.presenter = new ActivityCallback(29, adapter);
                fragment.N(adapter.host.getSupportFragmentManager());
                break;
            }
        }
    }

}
