/*
 * Handles two chained server calls for EditOrderFragment. Action 1 takes the order's item list,
 * replaces the fragment's items, refreshes the adapter and then requests the order price with a
 * new callback of action 0. Action 0 shows that price in priceView and sends it back through
 * updateOrderPrice, whose response goes to a TypedDispatcher with code 9. Any unsuccessful, empty
 * or failed step dismisses the loading dialog opened by loadOrder. On the successful price path,
 * this class does not dismiss the dialog.
 */
package app.addresses;

import android.util.Log;
import android.widget.TextView;

import androidx.annotation.NonNull;

import api.AccountApi;
import app.list.TypedDispatcher;
import d1.f0_2;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;
import network.ApiClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public final class OrderResponseCallback implements Callback {
    /**
     * A value of 0 means a price response, and any other value means an item-list response.
     */
    public final int action;
    public final EditOrderFragment fragment;
    public final int orderId;

    public OrderResponseCallback(@NonNull EditOrderFragment fragment, int orderId, int action){
        this.action = action;
        this.fragment = fragment;
        this.orderId = orderId;
    }

    @Override
    public void onResponse(
            @NonNull Call call, @NonNull Response response
    ) {
        if (action == 0) {
            Number priceModel = (Number) response.body();
            // The price is applied only when isSuccessful() holds and the body is non-null. Otherwise only
            // the loading dialog is dismissed.
            if (response.isSuccessful() && priceModel != null) {
                EditOrderFragment fp = fragment;
                TextView tvPrice = fp.priceView;
                // With the default locale's grouping, 1250000 becomes "1,250,000" followed by the
                // currency suffix.
                Object[] copyOf = new Object[]{priceModel.intValue()};
                tvPrice.setText(String.format(
                        "%,d", Arrays.copyOf(copyOf, copyOf.length)
                )
                        .concat(" تومان"));

                int total_price = priceModel.intValue();
                Object create = ApiClient.getClient()
                        .create(
                                AccountApi.class
                        );
                // The total is sent back to the server as an int, so a price above
                // Integer.MAX_VALUE would wrap around.
                int orderId = this.orderId;
                ((AccountApi) create).updateOrderPrice(total_price, orderId).enqueue(new TypedDispatcher(9, fp));
            } else {
                fragment.loadingDialog.dismiss();
            }
        }
        else {
            List orders = (List) response.body();
            // An empty list counts like a failure, so the list is cleared and no price is
            // requested.
            if (response.isSuccessful() && orders != null && !orders.isEmpty()) {
                EditOrderFragment fp = fragment;
                ArrayList ordersList = fp.items;
                // The old items are removed first, so a reload never adds duplicates.
                if (!ordersList.isEmpty()) {
                    ordersList.clear();
                }
                ordersList.addAll((Collection) orders);
                f0_2 adapter = fp.adapter;
                adapter.c();

                Object create2 = ApiClient.getClient().create(
                        AccountApi.class
                );
                int orderId = this.orderId;
                AccountApi api = (AccountApi) create2;

                // The price is requested only after the items are shown, and the same order id is
                // passed along.
                api.getOrderPrice(orderId).enqueue(new OrderResponseCallback(fragment, orderId, 0));

            } else {
                // The list is cleared and the adapter notified, so items from an earlier load do
                // not stay on screen.
                fragment.items.clear();
                f0_2 adapter = fragment.adapter;
                adapter.c();

                f.f_2 wait = fragment.loadingDialog;
                wait.dismiss();

            }
        }
    }

    @Override
    public void onFailure(@NonNull Call call, @NonNull Throwable t) {
        // Both actions handle failure the same way: they dismiss the dialog and log the error.
        if (action == 0) {
            f.f_2 loadingDialog = fragment.loadingDialog;
            loadingDialog.dismiss();

            String errorMessage = "Error: " + t.getMessage();
            Log.e("onFailure", errorMessage, t);
            t.printStackTrace();
        }
        else {
            f.f_2 wait = fragment.loadingDialog;
            wait.dismiss();

            String errorMessage = "Error: " + t.getMessage();
            Log.e("onFailure", errorMessage, t);
            t.printStackTrace();
        }
    }
}
