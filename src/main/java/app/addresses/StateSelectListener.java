/*
 * Spinner listener that rebuilds the city spinner's adapter from
 * MyAddressesFragment.provinceCities each time a province is picked, so the cities on offer always
 * belong to the current province. The stored state and city let a dialog that opens on a saved
 * address show its saved city again.
 */
package app.addresses;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Fills the city spinner with the cities of the chosen province. For the province the dialog opened
 * with, the city it opened with stays chosen.
 */
public final class StateSelectListener implements AdapterView.OnItemSelectedListener {
    public final MyAddressesFragment fragment;
    public final Spinner citySpinner;
    public final String selectedState;
    public final String selectedCity;
    public final int kind;

    public StateSelectListener(MyAddressesFragment fragment, Spinner citySpinner, String selectedState, String selectedCity, int kind) {
        this.fragment = fragment;
        this.citySpinner = citySpinner;
        this.selectedState = selectedState;
        this.selectedCity = selectedCity;
        this.kind = kind;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String state = String.valueOf(parent.getItemAtPosition(position));
        List cities = fragment.provinceCities.get(state);
        if (cities == null) {
            // A province missing from the table gives an empty city spinner instead of a null
            // list.
            cities = CollectionsKt.emptyList();
        }
        ArrayAdapter adapter = new ArrayAdapter(fragment.E(), android.R.layout.simple_spinner_item, cities);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        citySpinner.setAdapter(adapter);
        // For any other province the spinner starts at its first city, and an empty selectedCity
        // skips the restore entirely.
        if (state.equals(selectedState) && selectedCity.length() > 0) {
            citySpinner.setSelection(adapter.getPosition(selectedCity));
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
