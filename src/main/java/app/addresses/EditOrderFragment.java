/*
 * Edits one order's items. An "order_id" argument, which is required, selects the order. loadOrder
 * shows a loading dialog and fetches the items. OrderResponseCallback then fills the shared items
 * list, refreshes the ProductListAdapter, fetches the price into priceView and pushes that price
 * back to the server. The add-product button opens AddProductOrderFragment, which calls loadOrder
 * again when it goes away. If a presenter is set, t() asks the orders screen to reload the orders
 * for the user id stored in Hawk.
 */
package app.addresses;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.m0_2;
import androidx.fragment.app.q_2;
import androidx.fragment.app.u0_2;
import listeners.EditOrderBackCallback;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.AccountApi;
import app.list.OrderAdapter;
import app.list.ProductListAdapter;
import callbacks.ActivityCallback;
import ir.fenvedex.belemini.R;
import network.ApiClient;

import java.util.ArrayList;
import java.util.Objects;

import com.orhanobut.hawk.Hawk;

public final class EditOrderFragment extends q_2 {
    /**
     * This list is shared with the adapter and refilled by OrderResponseCallback.
     */
    public final ArrayList items = new ArrayList<>();
    public ProductListAdapter adapter;
    public int orderId;
    /**
     * OrderResponseCallback writes the formatted total here.
     */
    public AppCompatTextView priceView;
    /**
     * This field may stay null, and in that case t() skips the orders reload.
     */
    public ActivityCallback presenter;
    public f.f_2 loadingDialog;


    @Override
    public void r(@Nullable Bundle savedInstanceState) {
        super.r(savedInstanceState);
        M();
        // Without arguments the fragment throws instead of loading an undefined order.
        Bundle arguments = f;
        if (arguments != null) {
            orderId = arguments.getInt("order_id");
        } else {
            throw new IllegalStateException("Fragment " + this + " does not have any arguments.");
        }
    }

    @NonNull
    @Override
    public View s(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return inflater.inflate(R.layout.fragment_edit_order, container, false);
    }

    @Override
    public void A(@NonNull View view) {
        Window window = L().getWindow();
        Objects.requireNonNull(window);
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        a2.a_2 waitCDB = new a2.a_2(E());
        ((f.b_2) waitCDB.c).f = false;
        waitCDB.d();
        // loadOrder uses this dialog, so it must exist before loadOrder runs.
        this.loadingDialog = waitCDB.a();

        AppCompatImageButton icButton = view.findViewById(R.id.ic_back_edit_order);
        RecyclerView recyclerView = view.findViewById(R.id.rv_edit_order);
        AppCompatButton addProduct = view.findViewById(R.id.btn_add_product_edit_order);
        priceView = view.findViewById(R.id.tv_price_edit_order);

        icButton.setOnClickListener(new EditOrderClickListener(this, 0));

        addProduct.setOnClickListener(new EditOrderClickListener(this, 1));

        E();
        recyclerView.setLayoutManager(new LinearLayoutManager(E(), 1, false));

        recyclerView.setAdapter(
                adapter = new ProductListAdapter(E(), items, this)
        );

        int orderId = this.orderId;
        // The first load runs as soon as the views and adapter are ready.
        loadOrder(orderId);

        m0_2 calls = j();
        u0_2 lifecycleOwner = N;
        if (lifecycleOwner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner for " + this
                    + " when getView() is null i.e., before onCreateView() or after onDestroyView()");
        }
        // The callback is registered against the view's lifecycle owner, which throws above if the
        // view is gone.
        calls.U(lifecycleOwner, new EditOrderBackCallback(4, EditOrderFragment.this));

    }

    /**
     * Shows the loading dialog and requests the order's items. The callback's action 1 path then
     * chains to the price request. The dialog must already exist, which A() ensures.
     */
    public void loadOrder(int orderId) {
        Dialog wait = loadingDialog;
        wait.show();

        Object create = ApiClient.getClient().create(
                AccountApi.class
        );

        ((AccountApi) create)
                .getOrderItems(
                        orderId
                ).enqueue(new OrderResponseCallback(EditOrderFragment.this, orderId, 1));
    }

    @Override
    public void t() {
        super.t();
        ActivityCallback presenter = this.presenter;
        if (presenter != null) {
            // reloads the orders screen of the stored user
            MyOrdersFragment ordersFragment = ((OrderAdapter) presenter.target).callback;
            // The user id must be stored as a Number, and a missing value fails on the cast to
            // int.
            Object userId = Hawk.get("user_id");
            ordersFragment.loadOrders(((Number) userId).intValue());
        }
    }
}
