/*
 * Shows a two-column grid of products for the order whose id arrives in the "order_id" argument.
 * The products list is shared with the ProductAdapter, which also receives the order id. A
 * non-cancelable loading dialog is shown before the products request, and the response goes to a
 * TypedDispatcher with code 7 that holds this fragment. Back presses go to the fragment's J(false,
 * false) through the back button, or to an AddProductOrderBackCallback. When t() runs, the parent
 * EditOrderFragment reloads its order.
 */
package app.addresses;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.OnBackPressedDispatcher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import listeners.AddProductOrderBackCallback;
import androidx.fragment.app.q_2;
import androidx.fragment.app.u0_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.AccountApi;
import app.list.ProductAdapter;
import app.list.TypedDispatcher;
import ir.fenvedex.belemini.R;
import network.ApiClient;

import java.util.ArrayList;
import java.util.Objects;

public final class AddProductOrderFragment extends q_2 {
    public final EditOrderFragment editOrderFragment;
    public int orderId;
    public ProductAdapter adapter;
    /**
     * The adapter keeps this same list, so changes made here must be followed by a notify call on
     * the adapter.
     */
    public final ArrayList products = new ArrayList<>();
    public f.f_2 loadingDialog;

    public AddProductOrderFragment(@NonNull EditOrderFragment editOrderFragment){
        this.editOrderFragment = editOrderFragment;
    }

    @Override
    public void r(@Nullable Bundle savedInstanceState) {
        super.r(savedInstanceState);
        M();
        // The "order_id" argument is required, and without arguments creation fails right away.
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
        return inflater.inflate(R.layout.fragment_add_product_order, container, false);
    }

    @Override
    public void A(@NonNull View view) {
        Window window = L().getWindow();
        Objects.requireNonNull(window);
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        a2.a_2 waitCDB = new a2.a_2(E());
        ((f.b_2) waitCDB.c).f = false;
        waitCDB.d();
        this.loadingDialog = waitCDB.a();

        AppCompatImageButton back = view.findViewById(R.id.ic_back_add_product_order);
        RecyclerView recyclerView = view.findViewById(R.id.rv_add_product_order);

        // The on-screen back button and the system back callback both lead away from this screen.
        back.setOnClickListener((v) -> J(false, false));

        OnBackPressedDispatcher dispatcher = D().getOnBackPressedDispatcher();
        u0_2 lifecycleOwner = N;
        if (lifecycleOwner == null) {
            // The back callback is bound to the view's lifecycle owner, which exists only while
            // the view does.
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner for " + this
                    + " when getView() is null i.e., before onCreateView() or after onDestroyView()");
        }
        // A callback registered with a LifecycleOwner is removed when that lifecycle is destroyed.
        dispatcher.addCallback(lifecycleOwner, new AddProductOrderBackCallback(this));

        E();
        recyclerView.setLayoutManager(new GridLayoutManager(E(), 2));

        recyclerView.setAdapter(
                adapter = new ProductAdapter(E(), products, D(), orderId)
        );

        // The list is cleared and the adapter notified, so rows from an earlier view are not shown
        // together with the new response.
        if (!products.isEmpty()) {
            products.clear();
            adapter.c();
        }

        // The dialog is shown before the request is queued, and the TypedDispatcher that handles
        // the response holds this fragment.
        Dialog wait = this.loadingDialog;
        wait.show();

        Object create = ApiClient.getClient().create(AccountApi.class);
        (
                (AccountApi) create
        ).getProducts().enqueue(new TypedDispatcher(7, this));
    }

    @Override
    public void t() {
        super.t();
        // Closing this screen makes the editing screen fetch its items and price again, using its
        // own stored orderId.
        editOrderFragment.loadOrder(editOrderFragment.orderId);
    }
}
