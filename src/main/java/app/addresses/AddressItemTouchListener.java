/*
 * Opens an edit dialog for the address row the user taps. A GestureDetector, built around a
 * RecyclerGestureListener, decides whether a touch counts as a tap. If it does, a() finds the
 * row's adapter position and reads that Address from the fragment's addresses list. It then fills
 * a dialog_edit_address view with the name, postal code and address text, plus state and city
 * spinners backed by the fragment's provinceCities map. The dialog's edit, cancel and delete
 * buttons go to EditAddressClickListener, DismissClickListener and DeleteAddressClickListener, and
 * all three share the same built dialog and fragment. a() returns false on every path.
 */
package app.addresses;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import app.media.ResultHandler;

import ir.fenvedex.belemini.R;
import ir.fenvedex.belemini.model.Address;

import java.util.ArrayList;
import java.util.List;

import listeners.DismissClickListener;
import listeners.RecyclerGestureListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class AddressItemTouchListener implements d1.r0_2 {
    /**
     * Gives access to the fragment whose addresses and provinceCities the dialog reads. When this
     * is null, a() skips all work for the touch.
     */
    public final AddressListCallback listener;
    public final GestureDetector gestureDetector;
    public AddressItemTouchListener(RecyclerView recyclerView, Context context, AddressListCallback listener) {
        this.listener = listener;
        // The gesture listener receives this object as well as the RecyclerView it watches.
        this.gestureDetector = new GestureDetector(context, new RecyclerGestureListener(recyclerView, this));
    }

    @Override
    public boolean a(RecyclerView rv, MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        View view = rv.findChildViewUnder(e.getX(), e.getY());
        // Because of the && short-circuit, the detector sees the event only when the touch is over
        // a row and listener is set. A tap goes on only when onTouchEvent reports it as handled.
        if (view != null && this.listener != null && this.gestureDetector.onTouchEvent(e)) {
            RecyclerView.ViewHolder holder = rv.getChildViewHolder(view);
            // n stays -1 when the view has no holder or the holder's view is in no RecyclerView,
            // and is -1 while the list has changed and is not laid out again; the tap is ignored.
            int n = -1;
            if (holder != null) {
                // The cast assumes the row's parent is a RecyclerView; a parent of another type
                // would throw ClassCastException here.
                RecyclerView recyclerView = (RecyclerView) holder.itemView.getParent();
                if (recyclerView != null) {
                    n = recyclerView.getChildAdapterPosition(holder.itemView);
                }
            }
            if (n == -1) {
                return false;
            }
            Context context = this.listener.fragment.E();
            final ArrayList<Address> addresses = this.listener.fragment.addresses;
            // n indexes the fragment's addresses list directly, so that list must be in the same
            // order as the adapter's rows. A position past its end throws
            // IndexOutOfBoundsException. All six values come from the same Address at index n.
            final int addressID = addresses.get(n).getAddressID();
            final String name = addresses.get(n).getName();
            final String state = addresses.get(n).getState();
            final String city = addresses.get(n).getCity();
            final String postalCode = addresses.get(n).getPostalCode();
            final String address = addresses.get(n).getAddress();
            // Inflated with no parent; the view only becomes part of a layout through
            // setCustomView on the handler.
            final View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_edit_address, null);
            final ResultHandler resultHandler = new ResultHandler(context);
            resultHandler.setCustomView(inflate);
            ((ui.AlertParams) resultHandler.target).cancelable = true;
            final View viewById = inflate.findViewById(R.id.btn_edit_address);
            Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(...)");
            final AppCompatButton btnEditAddress = (AppCompatButton)viewById;
            final View viewById2 = inflate.findViewById(R.id.btn_cancel_edit_address);
            Intrinsics.checkNotNullExpressionValue(viewById2, "findViewById(...)");
            final AppCompatButton btnCancel = (AppCompatButton)viewById2;
            final View viewById3 = inflate.findViewById(R.id.btn_delete_edit_address);
            Intrinsics.checkNotNullExpressionValue(viewById3, "findViewById(...)");
            final AppCompatButton btnDelete = (AppCompatButton)viewById3;
            final View viewById4 = inflate.findViewById(R.id.et_name_edit_address);
            Intrinsics.checkNotNullExpressionValue(viewById4, "findViewById(...)");
            final AppCompatEditText nameInput = (AppCompatEditText)viewById4;
            final View viewById5 = inflate.findViewById(R.id.et_postal_code_edit_address);
            Intrinsics.checkNotNullExpressionValue(viewById5, "findViewById(...)");
            final AppCompatEditText postalCodeInput = (AppCompatEditText)viewById5;
            final View viewById6 = inflate.findViewById(R.id.et_address_edit_address);
            Intrinsics.checkNotNullExpressionValue(viewById6, "findViewById(...)");
            final AppCompatEditText addressInput = (AppCompatEditText)viewById6;
            nameInput.setText(name);
            postalCodeInput.setText(postalCode);
            addressInput.setText(address);
            final View viewById7 = inflate.findViewById(R.id.sp_states_edit_address);
            Intrinsics.checkNotNullExpressionValue(viewById7, "findViewById(...)");
            final AppCompatSpinner stateSpinner = (AppCompatSpinner)viewById7;
            final View viewById8 = inflate.findViewById(R.id.sp_cites_edit_address);
            Intrinsics.checkNotNullExpressionValue(viewById8, "findViewById(...)");
            final AppCompatSpinner citySpinner = (AppCompatSpinner)viewById8;
            // The state choices are the provinceCities keys, copied into a list in the map's
            // iteration order. So a state's spinner position follows that order.
            ArrayAdapter stateAdapter = new ArrayAdapter(this.listener.fragment.E(), android.R.layout.simple_spinner_item, CollectionsKt.toList(this.listener.fragment.provinceCities.keySet()));
            stateAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            stateSpinner.setAdapter(stateAdapter);
            String selectedState = state;
            // A stored state that is not a key falls back to the first key. With an empty map,
            // CollectionsKt.first throws NoSuchElementException.
            if (!this.listener.fragment.provinceCities.containsKey(selectedState)) {
                selectedState = (String)CollectionsKt.first(this.listener.fragment.provinceCities.keySet());
            }
            stateSpinner.setSelection(stateAdapter.getPosition(selectedState));
            final List list = this.listener.fragment.provinceCities.get(selectedState);
            List citiesForSelectedState;
            // With no city list for the state, an empty list backs the city adapter instead.
            if (list == null) {
                citiesForSelectedState = CollectionsKt.emptyList();
            } else {
                citiesForSelectedState = list;
            }
            ArrayAdapter cityAdapter = new ArrayAdapter(this.listener.fragment.E(), android.R.layout.simple_spinner_item, citiesForSelectedState);
            cityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            // Looks up the same key a second time; it is only used to test whether the stored city
            // belongs to the chosen state.
            final List list2 = this.listener.fragment.provinceCities.get(selectedState);
            String selectedCity = city;
            // When the state has no city list, or its list lacks the stored city, the first city
            // is used instead, or an empty string when there are none. For example, stored city X
            // with the list [A, B] selects A, and a null list selects "".
            if (list2 == null || !list2.contains(city)) {
                final String obj = (String)CollectionsKt.firstOrNull(citiesForSelectedState);
                selectedCity = ((obj != null) ? obj : "");
            }
            citySpinner.setAdapter(cityAdapter);
            // An empty selectedCity leaves the city spinner at its default selection.
            if (selectedCity.length() > 0) {
                citySpinner.setSelection(cityAdapter.getPosition(selectedCity));
            }
            // Changes to the state spinner go to StateSelectListener, which gets the city spinner
            // plus the starting state and city.
            stateSpinner.setOnItemSelectedListener(new StateSelectListener(this.listener.fragment, citySpinner, selectedState, selectedCity, 1));
            // The buttons are wired only after build(), because the edit and delete paths pass
            // this built dialog on to OrderResultCallback, which dismisses it after a successful
            // reply.
            final f.f_2 dialog = resultHandler.build();
            btnEditAddress.setOnClickListener(new EditAddressClickListener(postalCodeInput, addressInput, nameInput, this.listener.fragment, addressID, stateSpinner, citySpinner, dialog));
            btnCancel.setOnClickListener(new DismissClickListener(dialog, 4));
            // Delete uses the id of the tapped row captured above, not anything typed into the
            // form.
            btnDelete.setOnClickListener(new DeleteAddressClickListener(addressID, dialog, this.listener.fragment));
            dialog.setCancelable(true);
            dialog.show();
            final MyAddressesFragment listener = this.listener.fragment;
            final Display defaultDisplay = listener.D().getWindowManager().getDefaultDisplay();
            final Point point = new Point();
            defaultDisplay.getSize(point);
            // The dialog width is 80% of the display width. For example, a 1080-pixel wide display
            // gives (int)(1080 * 0.8) = 864. The -2 height is WRAP_CONTENT, and the layout is
            // applied after show().
            final int n2 = (int)(point.x * 0.8);
            final Window window = dialog.getWindow();
            // Throws if the shown dialog has no window, before setLayout is reached.
            Intrinsics.checkNotNull(window);
            window.setLayout(n2, -2);
        }
        return false;
    }

    /**
     * b() only checks that the event is non-null and takes no other action.
     */
    @Override
    public void b(RecyclerView rv, MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
    }
}
