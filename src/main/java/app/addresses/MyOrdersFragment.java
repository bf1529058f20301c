/*
 * Fragment that lists the orders of the user whose id is stored under user_id in Hawk. A(View)
 * keeps the screen on, builds a non-cancelable loading dialog and wires the back button. It also
 * sets up a single-column RecyclerView with an OrderAdapter over the orders list, then calls
 * loadOrders with the stored id. loadOrders empties the list if it holds anything, shows the
 * loading dialog and queues getOrders. The reply goes to a TypedDispatcher that receives this
 * fragment.
 */
package app.addresses;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.AccountApi;
import app.list.OrderAdapter;
import app.list.TypedDispatcher;
import app.media.ResultHandler;
import network.ApiClient;

import com.orhanobut.hawk.Hawk;

import ir.fenvedex.belemini.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class MyOrdersFragment extends androidx.fragment.app.q_2 {
    /**
     * Built in A(View); loadOrders throws if it runs before that.
     */
    public f.f_2 loadingDialog;
    /**
     * This same list object is handed to OrderAdapter and is emptied by loadOrders.
     */
    public final ArrayList orders = new ArrayList<>();
    public OrderAdapter ordersAdapter;

    @Override
    public final void r(Bundle bundle) {
        super.r(bundle);
        M();
    }

    @Override
    public final View s(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_my_orders, container, false);
    }

    @Override
    public final void A(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        final Window window = this.L().getWindow();
        Intrinsics.checkNotNull(window);
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Hawk is initialized here, before the Hawk.get call below reads user_id.
        Hawk.init(this.E()).build();
        final Context e = this.E();
        final ResultHandler resultHandler = new ResultHandler(e);
        ((ui.AlertParams) resultHandler.target).cancelable = false;
        resultHandler.showLoading();
        this.loadingDialog = resultHandler.build();
        final View viewById = view.findViewById(R.id.ic_back_my_orders);
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(...)");
        final AppCompatImageButton btnBack = (AppCompatImageButton) viewById;
        final View viewById2 = view.findViewById(R.id.rv_my_orders);
        Intrinsics.checkNotNullExpressionValue(viewById2, "findViewById(...)");
        final RecyclerView rvOrders = (RecyclerView) viewById2;
        btnBack.setOnClickListener(new listeners.CloseScreenClickListener(5, this));
        this.E();
        // A span count of 1 makes the grid a single column.
        rvOrders.setLayoutManager(new GridLayoutManager(this.E(), 1));
        this.ordersAdapter = new OrderAdapter(this.E(), this.orders, this.D(), this);
        rvOrders.setAdapter(this.ordersAdapter);
        // The value stored under user_id must be a Number. A missing value fails
        // checkNotNullExpressionValue, and any other type fails the cast.
        final Object k = Hawk.get("user_id");
        Intrinsics.checkNotNullExpressionValue(k, "get(...)");
        this.loadOrders(((Number)k).intValue());
    }

    public final void loadOrders(int userId) {
        ArrayList list = this.orders;
        // The adapter's c() is called only when something was actually cleared; an already empty
        // list skips both steps.
        if (!list.isEmpty()) {
            list.clear();
            final OrderAdapter ordersAdapter = this.ordersAdapter;
            if (ordersAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            ordersAdapter.c();
        }
        final f.f_2 alertDialog = this.loadingDialog;
        if (alertDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wait");
            throw null;
        }
        alertDialog.show();
        // TypedDispatcher code 10 receives the getOrders reply together with this fragment.
        final Object create = ApiClient.getClient().create(AccountApi.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        ((AccountApi)create).getOrders(userId).enqueue(new TypedDispatcher(10, this));
    }
}
