/*
 * Robolectric tests for AccountActivity's order screens: the order list, an order's details, the
 * order editor and adding products to an order. They also test OrderAdapter's date conversion
 * directly. setUp builds a logged-in user with one address, two cart lines and one order straight
 * through AccountApi, and keeps the new order's id. Tests then open screens by clicking, take the
 * newest fragment from top(), and compare what rows show with what the server returns to api.
 * openOrders() or openEditor() must run before top() or row(), because they create the activity
 * those helpers read.
 */
package ir.fenvedex.belemini;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import api.AccountApi;
import app.addresses.AddProductOrderFragment;
import app.addresses.EditOrderFragment;
import app.addresses.MyOrdersFragment;
import app.addresses.OrderDetailsFragment;
import app.addresses.OrderResponseCallback;
import app.list.OrderAdapter;
import app.list.OrderViewHolder;
import app.list.ReloadCallback;
import app.list.TypedDispatcher;
import ir.fenvedex.belemini.model.Order;
import ir.fenvedex.belemini.model.Product;
import network.ApiClient;

/** My orders, their details, the order editor and adding products to an order. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {
    @Rule
    public final Shop shop = new Shop();
    AccountApi api;
    int userId;
    int orderId;
    /**
     * Left null until openOrders() builds it; top() and row() depend on it.
     */
    AccountActivity activity;

    // A user with one order of two items (cheese ×2, milk ×1), logged in as LoginCallback stores it.
    @Before
    public void setUp() throws Exception {
        api = ApiClient.getClient().create(AccountApi.class);
        userId = Shop.login("09120000000");
        // An address is added first because addOrder needs an address id, read back from
        // getAddresses.
        api.addAddress(userId, "خانه", "تهران", "تهران", "خیابان آزادی", "1234567890").execute();
        int addressId = api.getAddresses(userId).execute().body().get(0).getAddressID();
        api.addToCart(userId, 3, 2).execute();
        api.addToCart(userId, 9, 1).execute();
        // The new order's id comes back as the reply's message text. The total is 744,000 =
        // 360,000 for two cheeses at 180,000 plus 384,000 for the milk's carton, matching the
        // details test below.
        orderId = Integer.parseInt(api.addOrder(userId, 744000, addressId, "پرداخت در محل", null, null, "").execute().body().getMessage());
    }

    Fragment top() {
        // Pending transactions are executed first, so a fragment committed by the last click is
        // already in the list; the last entry is the one added most recently.
        activity.getSupportFragmentManager().executePendingTransactions();
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1);
    }

    View row(int list, int i) {
        // getChildAt counts only laid-out rows, so i must be a row currently on screen or the
        // result is null.
        return ((RecyclerView) top().getView().findViewById(list)).getChildAt(i);
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Reads the order's items from the server directly, so changes are checked independently of
     * what the screens show.
     */
    List<Product> serverItems() throws Exception {
        return api.getOrderItems(orderId).execute().body();
    }

    MyOrdersFragment openOrders() throws Exception {
        activity = Robolectric.buildActivity(AccountActivity.class).setup().get();
        activity.findViewById(R.id.tv_my_orders_account).performClick();
        MyOrdersFragment orders = (MyOrdersFragment) top();
        Shop.idleUntil(() -> orders.ordersAdapter.a() == 1);
        return orders;
    }

    EditOrderFragment openEditor() throws Exception {
        openOrders();
        row(R.id.rv_my_orders, 0).findViewById(R.id.btn_edit_order_item).performClick();
        EditOrderFragment editor = (EditOrderFragment) top();
        // The editor's loading dialog closing is what marks its items as loaded.
        Shop.idleUntil(() -> !editor.loadingDialog.isShowing());
        return editor;
    }

    @Test
    public void myOrdersListTheUsersOrders() throws Exception {
        MyOrdersFragment orders = openOrders();
        assertFalse(orders.loadingDialog.isShowing());
        View row = row(R.id.rv_my_orders, 0);
        assertEquals(String.valueOf(orderId), text(row, R.id.tv_id_order_item));
        // The regex accepts any year from 1400 to 1499 and one- or two-digit month and day, since
        // the order was dated when setUp ran. The leading space is part of the label.
        assertTrue(text(row, R.id.tv_date_order_item).matches(" تاریخ سفارش: 14\\d\\d/\\d{1,2}/\\d{1,2}"));
        assertEquals("مبلغ سفارش: 744,000 تومان", text(row, R.id.tv_amount_order_item));
        assertEquals("وضعیت: در انتظار تایید", text(row, R.id.tv_status_order_item));
        assertEquals("روش پرداخت: پرداخت در محل", text(row, R.id.tv_payment_method_order_item));
        // Edit shows because the new order's status is the awaiting-approval one (see the last
        // test).
        assertEquals(View.VISIBLE, row.findViewById(R.id.btn_edit_order_item).getVisibility());
    }

    @Test
    public void detailsListTheOrdersItems() throws Exception {
        openOrders();
        row(R.id.rv_my_orders, 0).findViewById(R.id.btn_detail_order_item).performClick();
        OrderDetailsFragment details = (OrderDetailsFragment) top();
        Shop.idleUntil(() -> details.adapter.a() == 2);
        View cheese = row(R.id.rv_details_order, 0);
        assertEquals("پنیر سفید 5 کیلوگرم", text(cheese, R.id.tv_name_order_details_item));
        assertEquals("تعداد: 2 کارتن", text(cheese, R.id.tv_quantity_order_details_item));
        assertEquals("قیمت هر عدد: 180,000 تومان", text(cheese, R.id.tv_price_order_details_item));
        assertEquals("قیمت هر کارتن: 384,000 تومان", text(row(R.id.rv_details_order, 1), R.id.tv_price2_order_details_item));
    }

    @Test
    public void editorChangesAmountsDeletesAndSendsTheTotal() throws Exception {
        EditOrderFragment editor = openEditor();
        assertEquals(2, editor.adapter.a());
        row(R.id.rv_edit_order, 0).findViewById(R.id.ib_plus_order_edit_item).performClick();
        // Both the new count and the closed dialog are awaited, so the server read below happens
        // after the update's reply has arrived.
        Shop.idleUntil(() -> text(row(R.id.rv_edit_order, 0), R.id.tv_counter_order_edit_item).equals("3") && !editor.loadingDialog.isShowing());
        assertEquals(3, serverItems().get(0).getQuantity());
        // The row total follows the count: 3 × 180,000 = 540,000.
        assertEquals("540,000 تومان", text(row(R.id.rv_edit_order, 0), R.id.tv_price3_order_edit_item));
        row(R.id.rv_edit_order, 0).findViewById(R.id.ib_minus_order_edit_item).performClick();
        Shop.idleUntil(() -> text(row(R.id.rv_edit_order, 0), R.id.tv_counter_order_edit_item).equals("2") && !editor.loadingDialog.isShowing());
        assertEquals(2, serverItems().get(0).getQuantity());

        row(R.id.rv_edit_order, 1).findViewById(R.id.btn_delete_order_edit_item).performClick();
        Shop.idleUntil(() -> editor.adapter.a() == 1 && !editor.loadingDialog.isShowing());
        // the last item is never deleted
        row(R.id.rv_edit_order, 0).findViewById(R.id.btn_delete_order_edit_item).performClick();
        // Nothing visible changes when the last item's delete is refused, so the test idles for a
        // fixed half second before checking that nothing changed.
        long end = System.currentTimeMillis() + 500;
        Shop.idleUntil(() -> System.currentTimeMillis() > end);
        assertEquals(1, serverItems().size());
        assertEquals(1, editor.adapter.a());
        // After the milk is deleted, the total is the two cheeses alone, 2 × 180,000 = 360,000,
        // and the server's order total matches it.
        assertEquals("360,000 تومان", editor.priceView.getText().toString());
        assertEquals(360000, api.getOrders(userId).execute().body().get(0).getTotalAmount());

        top().getView().findViewById(R.id.ic_back_edit_order).performClick();
        // The order list reloads on return, so its amount must now show the edited total.
        Shop.idleUntil(() -> top() instanceof MyOrdersFragment && ((MyOrdersFragment) top()).ordersAdapter.a() == 1);
        assertEquals("مبلغ سفارش: 360,000 تومان", text(row(R.id.rv_my_orders, 0), R.id.tv_amount_order_item));
    }

    // The editor's loading ends when the price or its update is refused and on failures without
    // a message; the lists' loading ends when no service answers.
    @Test
    public void loadingEndsOnARefusedReplyOrAFailure() throws Exception {
        EditOrderFragment editor = openEditor();
        // The callbacks are called directly with a null call and the 500 reply from
        // Shop.refused(), and the dialog is shown again before each call.
        for (retrofit2.Callback callback : new retrofit2.Callback[]{new OrderResponseCallback(editor, orderId, 0), new TypedDispatcher(9, editor)}) {
            editor.loadingDialog.show();
            callback.onResponse(null, Shop.refused());
            assertFalse(editor.loadingDialog.isShowing());
        }
        for (retrofit2.Callback callback : new retrofit2.Callback[]{new OrderResponseCallback(editor, orderId, 0),
                new ReloadCallback(editor.adapter, 0), new TypedDispatcher(9, editor)}) {
            editor.loadingDialog.show();
            callback.onFailure(null, new IOException());
        }
        assertFalse(editor.loadingDialog.isShowing());

        // From here every request gets 404, and both the add-product screen and a fresh order list
        // must still close their loading dialogs.
        shop.refuseAll();
        editor.getView().findViewById(R.id.btn_add_product_edit_order).performClick();
        AddProductOrderFragment add = (AddProductOrderFragment) top();
        Shop.idleUntil(() -> !add.loadingDialog.isShowing());
        assertFalse(add.loadingDialog.isShowing());
        // A new activity is built so the order list is opened afresh, with every request refused.
        activity = Robolectric.buildActivity(AccountActivity.class).setup().get();
        activity.findViewById(R.id.tv_my_orders_account).performClick();
        MyOrdersFragment orders = (MyOrdersFragment) top();
        Shop.idleUntil(() -> !orders.loadingDialog.isShowing());
        assertFalse(orders.loadingDialog.isShowing());
    }

    @Test
    public void productsAreAddedToTheOrder() throws Exception {
        EditOrderFragment editor = openEditor();
        editor.getView().findViewById(R.id.btn_add_product_edit_order).performClick();
        AddProductOrderFragment add = (AddProductOrderFragment) top();
        // The add-product list shows the whole catalogue of twelve products.
        Shop.idleUntil(() -> add.adapter.a() == 12);
        View yogurt = row(R.id.rv_add_product_order, 1);
        assertEquals("کترینگ ماست 10 لیتری", text(yogurt, R.id.tv_name_product_item2));
        // Two presses of plus raise the amount from 1 to 3, the quantity the server then stores.
        yogurt.findViewById(R.id.ib_plus_price_item2).performClick();
        yogurt.findViewById(R.id.ib_plus_price_item2).performClick();
        yogurt.findViewById(R.id.btn_add_to_order_item2).performClick();
        Shop.idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("به سفارش اضافه شد", text(ShadowToast.getLatestToast().getView(), R.id.tv_message_toast_success));
        // The added product becomes the order's third item, index 2, after the two items from
        // setUp.
        assertEquals(3, serverItems().get(2).getQuantity());
        // a product already in the order is changed in the editor
        row(R.id.rv_add_product_order, 2).findViewById(R.id.btn_add_to_order_item2).performClick();
        Shop.idleUntil(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("برای افزایش یا کاهش، به قسمت ویرایش سفارش مراجعه کنید",
                text(ShadowToast.getLatestToast().getView(), R.id.tv_message_toast_attention));
        assertEquals(3, serverItems().size());

        // Going back pops the add screen; the editor reloads and shows three items.
        activity.getOnBackPressedDispatcher().onBackPressed();
        Shop.idleUntil(() -> editor.adapter.a() == 3 && !editor.loadingDialog.isShowing());
        assertEquals(editor, top());
        // The added line is worth 1,056,000 − 360,000 = 696,000, which is 232,000 for each of the
        // three.
        assertEquals("1,056,000 تومان", editor.priceView.getText().toString());
    }

    // OrderAdapter shows the Gregorian order date in the Solar Hijri calendar, across Gregorian and
    // Persian leap years and the turn of the Persian year; edit shows only while awaiting approval.
    @Test
    public void orderRowsShowSolarHijriDatesAndEditOnlyWhileAwaiting() {
        // Each pair is a Gregorian date-time and the Solar Hijri date expected for it. 2024-03-19
        // 23:59 and 2024-03-20 00:00 straddle the Persian new year, 2024-02-29 is a Gregorian leap
        // day, and 2025-03-20 falls on day 30 of the last month of 1403.
        String[][] cases = {
                {"2024-03-19 23:59:00", "1402/12/29"}, {"2024-03-20 00:00:00", "1403/1/1"},
                {"2024-02-29 12:00:00", "1402/12/10"}, {"2025-03-20 08:00:00", "1403/12/30"},
                {"2025-03-21 08:00:00", "1404/1/1"}, {"2000-03-20 08:00:00", "1379/1/1"},
                {"2024-09-22 08:00:00", "1403/7/1"}};
        ArrayList<Order> orders = new ArrayList<>();
        for (String[] c : cases) {
            // Gson's fromJson accepts the unquoted keys and single-quoted values, so each case is
            // built without writing out full JSON.
            orders.add(new Gson().fromJson("{order_date: '" + c[0] + "', status: 'در انتظار تایید'}", Order.class));
        }
        // One order with another status is appended at index cases.length to check that edit is
        // hidden.
        orders.add(new Gson().fromJson("{order_date: '2024-03-20 00:00:00', status: 'ارسال شده'}", Order.class));
        // The layout needs AppTheme, so the application context is wrapped in a
        // ContextThemeWrapper.
        OrderAdapter adapter = new OrderAdapter(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme), orders, null, null);
        // One holder is reused for every position; each call to adapter.d must overwrite both the
        // date text and the edit button's visibility.
        OrderViewHolder holder = (OrderViewHolder) adapter.e(new FrameLayout(RuntimeEnvironment.getApplication()));
        for (int i = 0; i < cases.length; i++) {
            adapter.d(holder, i);
            assertEquals(" تاریخ سفارش: " + cases[i][1], holder.dateText.getText().toString());
            assertEquals(View.VISIBLE, holder.editButton.getVisibility());
        }
        adapter.d(holder, cases.length);
        assertEquals(View.GONE, holder.editButton.getVisibility());
    }
}
