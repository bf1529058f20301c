/*
 * Shows the stored user's addresses in a RecyclerView and opens the add and edit dialogs from it.
 * r loads the province-to-cities table once from a raw JSON resource; A then builds the wait
 * dialog and the list, wires the buttons and the row touch listener, and calls loadAddresses. The
 * addresses list is the same object ItemAdapter holds, so filling it in place changes the rows
 * shown. StateSelectListener reads provinceCities to fill the city spinner.
 */
package app.addresses;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.hawk.Hawk;

import api.AccountApi;
import app.list.ItemAdapter;
import app.media.ResultHandler;
import ir.fenvedex.belemini.R;
import ir.fenvedex.belemini.model.Address;
import network.ApiClient;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists the stored user's addresses. The add button opens the add dialog, and touching a row opens
 * the edit dialog of that address.
 */
public final class MyAddressesFragment extends androidx.fragment.app.q_2 {
    /**
     * Built in A and used by loadAddresses and AddAddressConfirmClickListener; it is null until A
     * has run.
     */
    public f.f_2 waitDialog;
    public ItemAdapter adapter;
    /**
     * The same list object is given to ItemAdapter, so it has to be cleared and refilled, never
     * replaced.
     */
    public final ArrayList<Address> addresses = new ArrayList<>();
    // province -> its cities, in the order of the shipped file
    public Map<String, List<String>> provinceCities;

    @Override
    public final void r(Bundle bundle) {
        super.r(bundle);
        M();
        // TypeToken keeps the full generic type, which Gson needs to build lists of strings rather
        // than untyped lists.
        this.provinceCities = new Gson().fromJson(
                new InputStreamReader(E().getResources().openRawResource(R.raw.provinces), StandardCharsets.UTF_8),
                new TypeToken<LinkedHashMap<String, List<String>>>() {}.getType());
    }

    @Override
    public final View s(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_my_addresses, container, false);
    }

    @Override
    public final void A(View view) {
        // The flag is set on the host activity's window, and nothing here clears it when the
        // fragment leaves.
        final Window window = this.L().getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Hawk must be set up before Hawk.get reads user_id at the end of this method.
        Hawk.init(this.E()).build();
        final ResultHandler resultHandler = new ResultHandler(this.E());
        ((ui.AlertParams) resultHandler.target).cancelable = false;
        resultHandler.showLoading();
        this.waitDialog = resultHandler.build();
        final AppCompatImageButton btnBack = view.findViewById(R.id.ic_back_my_addresses);
        final AppCompatButton btnAdd = view.findViewById(R.id.btn_add_address_my_addresses);
        final RecyclerView rv = view.findViewById(R.id.rv_my_addresses);
        // Both buttons share one listener class and are told apart by the int.
        btnBack.setOnClickListener(new AddAddressClickListener(this, 0));
        btnAdd.setOnClickListener(new AddAddressClickListener(this, 1));
        rv.setLayoutManager(new LinearLayoutManager(this.E()));
        this.adapter = new ItemAdapter(this.E(), this.addresses, 0);
        rv.setAdapter(this.adapter);
        // AddressListCallback receives this fragment both here, for row touches, and in
        // loadAddresses, for the reply.
        rv.addOnItemTouchListener(new AddressItemTouchListener(rv, this.E(), new AddressListCallback(this)));
        this.loadAddresses(((Number) Hawk.get("user_id")).intValue());
    }

    /**
     * Clears the list, then asks for the user's addresses again.
     */
    public final void loadAddresses(int userId) {
        // Called once from A and again whenever the list must be refreshed; the old rows are
        // dropped before the request goes out, so the list stays empty while the request runs.
        this.addresses.clear();
        this.adapter.c();
        this.waitDialog.show();
        ApiClient.getClient().create(AccountApi.class).getAddresses(userId).enqueue(new AddressListCallback(this));
    }
}
