/*
 * Handles clicks on the addresses screen. Action 0 calls the fragment's J(false, false), and any
 * other action builds and shows an add-address dialog. In that dialog, a state spinner lists the
 * keys of the fragment's provinceCities map, and a city spinner lists the cities stored under the
 * selected state. Both spinners, the three text fields and the dialog itself go to the confirm
 * listener. The state-change listener gets the initial state and city.
 */
package app.addresses;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;

import ir.fenvedex.belemini.R;
import listeners.DismissClickListener;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

public final class AddAddressClickListener implements View.OnClickListener {
    public final int action;
    public final MyAddressesFragment fragment;

    public AddAddressClickListener(@NonNull MyAddressesFragment myAddressesFragment, int action){
        this.action = action;
        this.fragment = myAddressesFragment;
    }

    @Override
    public void onClick(View view) {
        // Only 0 is special, so every other action value opens the dialog.
        if (action == 0) {
            fragment.J(false, false);
            return;
        }
        MyAddressesFragment fr = fragment;
        Context ctx = fr.E();
        LayoutInflater inflater = LayoutInflater.from(ctx);
        // The layout is inflated with no parent because it becomes the dialog's content view.
        final View customDialog = inflater.inflate(R.layout.dialog_add_address, null);
        a2.a_2 builder = new a2.a_2(ctx);
        builder.f(customDialog);
        ((f.b_2) builder.c).f = true;
        AppCompatButton addAddress = customDialog.findViewById(R.id.btn_add_my_addresses);
        AppCompatButton btnCancel = customDialog.findViewById(R.id.btn_cancel_my_addresses);
        AppCompatEditText nameEditText = customDialog.findViewById(R.id.et_name_my_addresses);
        AppCompatEditText postalCodeEditText = customDialog.findViewById(R.id.et_postal_code_my_addresses);
        AppCompatEditText addressEditText = customDialog.findViewById(R.id.et_address_my_addresses);
        AppCompatSpinner spinnerStates = customDialog.findViewById(R.id.sp_states);
        AppCompatSpinner spinnerCities = customDialog.findViewById(R.id.sp_cites);
        Map provinceCities = fr.provinceCities;
        // State order follows the map's keySet iteration, so the spinner positions depend on the
        // map implementation.
        ArrayAdapter adapterStates = new ArrayAdapter(
                fr.E(),
                android.R.layout.simple_spinner_item,
                CollectionsKt.toList(
                        provinceCities.keySet()
                )
        );
        adapterStates.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerStates.setAdapter(adapterStates);
        // A fixed preferred state is chosen when present. Otherwise the state comes from first()
        // over the keys.
        String selectedState = provinceCities.containsKey("مرکزی")
                ? "مرکزی"
                : (String) CollectionsKt.first(provinceCities.keySet());
        int statePosition = adapterStates.getPosition(selectedState);
        spinnerStates.setSelection(statePosition);
        List cities = (List) provinceCities.get(selectedState);
        // A state with no entry falls back to an empty list, so the adapter never receives null.
        if (cities == null) {
            cities = CollectionsKt.emptyList();
        }
        ArrayAdapter adapterCities = new ArrayAdapter(
                fr.E(),
                android.R.layout.simple_spinner_item,
                cities
        );
        adapterCities.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // An empty city list gives null here, which becomes "" so the length check below can skip
        // selection.
        String selectedCity = (String) CollectionsKt.firstOrNull(cities);
        if (selectedCity == null) {
            selectedCity = "";
        }
        spinnerCities.setAdapter(adapterCities);
        if (selectedCity.length() > 0) {
            int citiesPosition = adapterCities.getPosition(selectedCity);
            spinnerCities.setSelection(citiesPosition);
        }

        // The listener receives the initial state and city, so it can compare them with later
        // selections.
        spinnerStates.setOnItemSelectedListener(
                new StateSelectListener(fr, spinnerCities, selectedState, selectedCity, 0)
        );

        // The dialog is created only after its content view is set, because the confirm and cancel
        // listeners need the dialog instance.
        final f.f_2 dialog = builder.a();
        addAddress.setOnClickListener(
                new AddAddressConfirmClickListener(
                        postalCodeEditText,
                        addressEditText,
                        nameEditText,
                        fr,
                        spinnerStates,
                        spinnerCities,
                        dialog
                )
        );

        btnCancel.setOnClickListener(
                new DismissClickListener(dialog, 3)
        );

        dialog.setCancelable(true);
        dialog.show();

        // dialog takes 80% of the screen width
        Display display = fr.D().getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        // Example: a 1080-pixel-wide display gives (int)(1080 * 0.8) = 864 pixels.
        int width = (int) ((double) point.x * 0.8D);
        Window window = dialog.getWindow();
        Objects.requireNonNull(window);
        // A height of -2 is WindowManager.LayoutParams.WRAP_CONTENT, so the height follows the
        // content.
        window.setLayout(width, -2);
    }
}
