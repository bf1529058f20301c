/*
 * Shows the lines of one order, read-only, in a vertical list. The order id comes from the
 * "order_id" argument. A loading dialog is shown, and the order-details request is answered by a
 * TypedDispatcher with code 8 that holds this fragment and the items list the ItemAdapter
 * displays. Hawk is initialized here before the request.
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
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.q_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.AccountApi;
import app.list.ItemAdapter;
import app.list.TypedDispatcher;
import ir.fenvedex.belemini.R;
import network.ApiClient;

import java.util.ArrayList;
import java.util.Objects;

import com.orhanobut.hawk.Hawk;

public final class OrderDetailsFragment extends q_2 {
    public final ArrayList items = new ArrayList<>();
    public ItemAdapter adapter;
    /**
     * This field is boxed so that a fragment without arguments stores null instead of a default of
     * 0.
     */
    public Integer orderId;
    public f.f_2 loadingDialog;

    @Override
    public void r(@Nullable Bundle savedInstanceState) {
        super.r(savedInstanceState);
        M();
        Bundle arguments = f;
        // A missing bundle leaves orderId null, and this is caught later, when the view is built.
        orderId = (arguments != null) ? arguments.getInt("order_id") : null;
    }

    @NonNull
    @Override
    public View s(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return inflater.inflate(R.layout.fragment_details_order, container, false);
    }

    @Override
    public void A(@NonNull View view) {
        Window window = L().getWindow();
        Objects.requireNonNull(window);
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Hawk must be built before it is read.
        Hawk.init(E()).build();

        a2.a_2 waitCDB = new a2.a_2(this.E());
        ((f.b_2) waitCDB.c).f = false;
        waitCDB.d();
        this.loadingDialog = waitCDB.a();

        AppCompatImageButton icBackBtn = view.findViewById(R.id.ic_back_details_order);
        RecyclerView rcDetails = view.findViewById(R.id.rv_details_order);

        icBackBtn.setOnClickListener((v) -> J(false, false));

        E();
        rcDetails.setLayoutManager(new LinearLayoutManager(E(), 1, false));

        rcDetails.setAdapter(
                adapter = new ItemAdapter(E(), items, 1)
        );

        // Without the "order_id" argument, view creation fails here before any request is sent.
        Objects.requireNonNull(orderId);
        int orderId = this.orderId;
        Dialog dialog = this.loadingDialog;
        dialog.show();
        // The dialog is shown first, and the dispatcher with code 8 handles the response.
        Object create = ApiClient.getClient().create(
                AccountApi.class
        );
        ((AccountApi) create).getOrderDetails(orderId).enqueue(new TypedDispatcher(8, this));
    }
}
