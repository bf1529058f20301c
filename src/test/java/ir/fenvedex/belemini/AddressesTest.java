/*
 * Exercises the addresses fragment opened from the account screen: listing, adding with field
 * checks, editing, deleting and refusals, against the Shop rule's server. setUp logs in a fresh
 * user, and each test seeds addresses through AccountApi with blocking calls before opening the
 * fragment. open() waits for the fragment's first load to finish. Rows are read back as one
 * bar-joined string and compared with what onServer returns. Taps are sent as raw down and up
 * events, so the list's own touch handling decides which row was hit.
 */
package ir.fenvedex.belemini;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import org.junit.Rule;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.List;

import api.AccountApi;
import app.addresses.AddressListCallback;
import app.addresses.MyAddressesFragment;
import app.addresses.OrderResultCallback;
import ir.fenvedex.belemini.model.Address;
import network.ApiClient;

@RunWith(RobolectricTestRunner.class)
public class AddressesTest {
    @Rule
    public final Shop shop = new Shop();
    AccountApi api;
    int userId;

    @Before
    public void setUp() throws Exception {
        api = ApiClient.getClient().create(AccountApi.class);
        // Shop.login returns the user id that all the API calls below are keyed by.
        userId = Shop.login("09120000001");
    }

    List<Address> onServer() throws Exception {
        // Uses a blocking execute, so the check sees the server's state rather than the fragment's
        // copy.
        return api.getAddresses(userId).execute().body();
    }

    MyAddressesFragment open() throws Exception {
        AccountActivity activity = Robolectric.buildActivity(AccountActivity.class).setup().get();
        activity.findViewById(R.id.tv_my_addresses_account).performClick();
        // The fragment is added only after the click's transaction runs, and its first load is
        // still in flight until the wait closes.
        Shop.idleUntil(() -> !activity.getSupportFragmentManager().getFragments().isEmpty());
        MyAddressesFragment fragment = (MyAddressesFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // The null check keeps the poll from throwing when it starts before the fragment has
        // created its wait dialog.
        Shop.idleUntil(() -> fragment.waitDialog != null && !fragment.waitDialog.isShowing());
        return fragment;
    }

    static String rowText(MyAddressesFragment fragment, int row) {
        RecyclerView rv = fragment.requireView().findViewById(R.id.rv_my_addresses);
        // findViewByPosition returns null for a row that is not laid out, so the row must be on
        // screen.
        View item = rv.getLayoutManager().findViewByPosition(row);
        StringBuilder sb = new StringBuilder();
        for (int id : new int[]{R.id.tv_name_item_address, R.id.tv_state_item_address, R.id.tv_city_item_address,
                R.id.tv_address_item_address, R.id.tv_postal_code_item_address}) {
            // Reads name, state, city, street and postal code, each followed by a bar, for example
            // "خانه|تهران|ری|خیابان اول|1234567890|".
            sb.append(((TextView) item.findViewById(id)).getText()).append('|');
        }
        return sb.toString();
    }

    @Test
    public void listsTheUsersAddresses() throws Exception {
        api.addAddress(userId, "خانه", "تهران", "ری", "خیابان اول", "1234567890").execute();
        MyAddressesFragment fragment = open();
        assertEquals(1, fragment.adapter.a());
        assertEquals("خانه|تهران|ری|خیابان اول|1234567890|", rowText(fragment, 0));
    }

    // A refused reply and a failure without a message both end the wait.
    @Test
    public void aRefusedOrFailedLoadEndsTheWait() throws Exception {
        // Every reply is refused, so the list stays empty, yet the wait must still close.
        shop.refuseAll();
        MyAddressesFragment fragment = open();
        assertFalse(fragment.waitDialog.isShowing());
        assertEquals(0, fragment.adapter.a());
        // Each callback gets a failure with a null call and no message, and each of the three must
        // close the wait.
        for (retrofit2.Callback callback : new retrofit2.Callback[]{new AddressListCallback(fragment),
                new OrderResultCallback(0, null, fragment), new OrderResultCallback(1, null, fragment)}) {
            fragment.waitDialog.show();
            callback.onFailure(null, new IOException());
            assertFalse(fragment.waitDialog.isShowing());
        }
    }

    // A tap after the list changed, before it is laid out again, has no position and is ignored.
    @Test
    public void aTapBeforeTheChangedListIsLaidOutIsIgnored() throws Exception {
        api.addAddress(userId, "خانه", "تهران", "ری", "خیابان اول", "1234567890").execute();
        MyAddressesFragment fragment = open();
        Dialog before = ShadowDialog.getLatestDialog();
        // A tap right after fragment.adapter.c() opens no new dialog. After idling, touchRow
        // asserts that the same tap on row 0 does open one.
        fragment.adapter.c();
        tap(fragment, 0);
        assertSame(before, ShadowDialog.getLatestDialog());
        Shop.idleUntil(() -> true);
        touchRow(fragment, 0);
    }

    @Test
    public void addsAnAddress() throws Exception {
        MyAddressesFragment fragment = open();
        fragment.requireView().findViewById(R.id.btn_add_address_my_addresses).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        Spinner states = dialog.findViewById(R.id.sp_states);
        Spinner cities = dialog.findViewById(R.id.sp_cites);
        // Lets the spinners' selection callbacks run, which fill in the cities of the first state.
        Shop.idleUntil(() -> true);
        assertEquals("مرکزی", states.getSelectedItem());
        assertEquals(7, states.getCount());
        assertEquals("اراک", cities.getSelectedItem());
        // Selecting the second state reloads the city list, and the poll waits until that state's
        // first city appears.
        states.setSelection(1);
        Shop.idleUntil(() -> "تهران".equals(cities.getItemAtPosition(0)));
        assertEquals(5, cities.getCount());
        cities.setSelection(1);
        Shop.idleUntil(() -> true);
        EditText postal = dialog.findViewById(R.id.et_postal_code_my_addresses);
        EditText name = dialog.findViewById(R.id.et_name_my_addresses);
        EditText address = dialog.findViewById(R.id.et_address_my_addresses);
        View add = dialog.findViewById(R.id.btn_add_my_addresses);
        // Fields are checked in the order postal code, street, name. Each tap marks the first
        // empty field and stops there, so no request is made and the server list stays empty.
        add.performClick();
        assertTrue(postal.getError() != null);
        postal.setText("1234567890");
        add.performClick();
        assertTrue(address.getError() != null);
        address.setText("خیابان اول");
        add.performClick();
        assertTrue(name.getError() != null);
        assertFalse(fragment.waitDialog.isShowing());
        assertTrue(onServer().isEmpty());
        name.setText("خانه");
        add.performClick();
        // The new row appears only after the list reloads, by which time the dialog has closed.
        Shop.idleUntil(() -> fragment.adapter.a() == 1);
        assertFalse(dialog.isShowing());
        assertEquals("خانه|تهران|ری|خیابان اول|1234567890|", rowText(fragment, 0));
        assertEquals("ری", onServer().get(0).getCity());
    }

    static void tap(MyAddressesFragment fragment, int row) {
        RecyclerView rv = fragment.requireView().findViewById(R.id.rv_my_addresses);
        View item = rv.getLayoutManager().findViewByPosition(row);
        // The row's centre, in the list's coordinates. A down event followed by an up event 50 ms
        // later counts as a tap.
        float x = item.getX() + item.getWidth() / 2f, y = item.getY() + item.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    Dialog touchRow(MyAddressesFragment fragment, int row) {
        Dialog before = ShadowDialog.getLatestDialog();
        tap(fragment, row);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Proves the tap opened a new dialog rather than leaving an earlier one as the latest.
        assertNotSame(before, dialog);
        return dialog;
    }

    @Test
    public void editsAnAddress() throws Exception {
        api.addAddress(userId, "خانه", "تهران", "ری", "خیابان اول", "1234567890").execute();
        api.addAddress(userId, "کار", "قم", "قم", "میدان", "555").execute();
        MyAddressesFragment fragment = open();
        // Row 1 is the second seeded address. Its edit dialog opens filled with that address's
        // values, spinners included.
        Dialog dialog = touchRow(fragment, 1);
        Shop.idleUntil(() -> true);
        EditText name = dialog.findViewById(R.id.et_name_edit_address);
        assertEquals("کار", name.getText().toString());
        assertEquals("555", ((EditText) dialog.findViewById(R.id.et_postal_code_edit_address)).getText().toString());
        assertEquals("میدان", ((EditText) dialog.findViewById(R.id.et_address_edit_address)).getText().toString());
        assertEquals("قم", ((Spinner) dialog.findViewById(R.id.sp_states_edit_address)).getSelectedItem());
        assertEquals("قم", ((Spinner) dialog.findViewById(R.id.sp_cites_edit_address)).getSelectedItem());
        name.setText("دفتر");
        Spinner cities = dialog.findViewById(R.id.sp_cites_edit_address);
        ((Spinner) dialog.findViewById(R.id.sp_states_edit_address)).setSelection(4);
        Shop.idleUntil(() -> "همدان".equals(cities.getItemAtPosition(0)));
        cities.setSelection(2);
        dialog.findViewById(R.id.btn_edit_address).performClick();
        // Both conditions are needed: the dialog closes on success, and the list reloads to two
        // rows afterwards.
        Shop.idleUntil(() -> !dialog.isShowing() && fragment.adapter.a() == 2);
        assertEquals("دفتر|همدان|نهاوند|میدان|555|", rowText(fragment, 1));
        assertEquals("نهاوند", onServer().get(1).getCity());
    }

    @Test
    public void deletesAnAddress() throws Exception {
        api.addAddress(userId, "خانه", "تهران", "ری", "خیابان اول", "1234567890").execute();
        api.addAddress(userId, "کار", "قم", "قم", "میدان", "555").execute();
        MyAddressesFragment fragment = open();
        Dialog dialog = touchRow(fragment, 0);
        dialog.findViewById(R.id.btn_delete_edit_address).performClick();
        // Deleting row 0 leaves only the second seeded address, both on screen and on the server.
        Shop.idleUntil(() -> !dialog.isShowing() && fragment.adapter.a() == 1);
        assertEquals("کار|قم|قم|میدان|555|", rowText(fragment, 0));
        assertEquals(1, onServer().size());
    }

    @Test
    public void editKeepsTheDialogOnAnEmptyFieldOrARefusal() throws Exception {
        api.addAddress(userId, "خانه", "تهران", "ری", "خیابان اول", "1234567890").execute();
        MyAddressesFragment fragment = open();
        Dialog dialog = touchRow(fragment, 0);
        EditText address = dialog.findViewById(R.id.et_address_edit_address);
        // A single space counts as empty. The edit is stopped with a field error and no wait is
        // shown.
        address.setText(" ");
        dialog.findViewById(R.id.btn_edit_address).performClick();
        assertTrue(address.getError() != null);
        assertFalse(fragment.waitDialog.isShowing());
        // removed meanwhile: the server refuses the edit
        api.deleteAddress(onServer().get(0).getAddressID()).execute();
        address.setText("خیابان دوم");
        dialog.findViewById(R.id.btn_edit_address).performClick();
        // This valid edit starts a request, so the wait shows. The server's refusal then closes
        // the wait but leaves the dialog open and the row unchanged.
        assertTrue(fragment.waitDialog.isShowing());
        Shop.idleUntil(() -> !fragment.waitDialog.isShowing());
        assertTrue(dialog.isShowing());
        assertEquals("خانه|تهران|ری|خیابان اول|1234567890|", rowText(fragment, 0));
    }
}
