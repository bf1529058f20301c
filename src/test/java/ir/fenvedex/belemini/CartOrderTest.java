/*
 * Tests the cart screen and the order screen: price arithmetic, quantity changes, removal, address
 * choice, coupons, the three payment methods and the online payment round trip. setUp logs in a
 * user and fills the cart with two products totalling 1,328,000. order() can add two addresses and
 * opens AddOrderActivity with a total passed as an extra. Results are checked in three places: the
 * views, the latest toast, and the server's recorded orders and payments.
 */
package ir.fenvedex.belemini;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;


import java.io.IOException;
import java.util.Map;

import org.junit.Rule;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import api.AccountApi;
import app.addresses.SuccessOrderFragment;
import app.list.CartCallback;
import app.list.ProductListAdapter;
import network.ApiClient;

@RunWith(RobolectricTestRunner.class)
public class CartOrderTest {
    @Rule
    public final Shop shop = new Shop();
    AccountApi api;
    int user;
    /**
     * Kept so the online payment test can pause and resume the same activity.
     */
    ActivityController<AddOrderActivity> screen;

    @Before
    public void setUp() throws Exception {
        api = ApiClient.getClient().create(AccountApi.class);
        user = Shop.login("09120000001");
        api.addToCart(user, 9, 2).execute(); // 32,000 x 12 a carton x 2 = 768,000
        api.addToCart(user, 7, 1).execute(); // 28,000 x 20 a carton x 1 = 560,000
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    static String toast(int id) {
        return text(ShadowToast.getLatestToast().getView(), id);
    }

    AddOrderActivity order(int total, boolean address) throws Exception {
        if (address) {
            api.addAddress(user, "خانه", "تهران", "تهران", "آزادی 1", "1234567890").execute();
            api.addAddress(user, "کار", "مرکزی", "اراک", "میدان 2", "3815000000").execute();
        }
        // The total arrives as an extra rather than being read from the cart, which lets the price
        // row test use a round 100,000.
        Intent in = new Intent(RuntimeEnvironment.getApplication(), AddOrderActivity.class).putExtra("total_amount", total);
        screen = Robolectric.buildActivity(AddOrderActivity.class, in).setup();
        AddOrderActivity a = screen.get();
        // The description fills either with the first address or with the no-address notice, so
        // this wait ends in both cases.
        Shop.idleUntil(() -> a.textViewAddressDesc.getText().length() > 0);
        return a;
    }

    void coupon(AddOrderActivity a, String code) throws Exception {
        // Reset first, so the wait ends on this coupon's toast and not on an earlier one.
        ShadowToast.reset();
        a.editCoupon.setText(code);
        a.buttonCoupon.performClick();
        Shop.idleUntil(() -> ShadowToast.getLatestToast() != null);
    }

    Map<Integer, Map<String, Object>> orders() throws Exception {
        // Reads the server's private orders map by reflection. Each order's fields are held as a
        // map under an Integer key.
        java.lang.reflect.Field f = server.ShopServer.class.getDeclaredField("orders");
        f.setAccessible(true);
        return (Map<Integer, Map<String, Object>>) f.get(shop.server);
    }

    @Test
    public void cartShowsPricesChangesAmountsAndContinues() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ib_cart_main).performClick();
        CartActivity a = Robolectric.buildActivity(CartActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // 768,000 + 560,000 = 1,328,000 once both cart rows have loaded.
        Shop.idleUntil(() -> a.priceText.getText().toString().equals("1,328,000 تومان"));
        View row = a.recyclerView.getChildAt(0);
        assertEquals("32,000 تومان", text(row, R.id.tv_price_cart_item));
        // The row shows the unit price, the carton price (32,000 x 12 = 384,000) and the line
        // total for 2 cartons.
        assertEquals("384,000 تومان", text(row, R.id.tv_price2_cart_item));
        assertEquals("768,000 تومان", text(row, R.id.tv_price3_cart_item));

        // One more carton of product 9 adds 384,000, giving 1,712,000. The following decrement
        // brings the total back down.
        row.findViewById(R.id.ib_plus_cart_item).performClick();
        Shop.idleUntil(() -> a.priceText.getText().toString().equals("1,712,000 تومان"));
        assertEquals(3, api.getCart(user).execute().body().get(0).getQuantity());
        assertEquals("3", text(a.recyclerView.getChildAt(0), R.id.tv_counter_cart_item));
        a.recyclerView.getChildAt(0).findViewById(R.id.ib_minus_cart_item).performClick();
        Shop.idleUntil(() -> a.priceText.getText().toString().equals("1,328,000 تومان"));

        // Removing product 9 leaves only product 7's 560,000, which is the total handed on to the
        // order screen.
        a.recyclerView.getChildAt(0).findViewById(R.id.btn_delete_cart_item).performClick();
        Shop.idleUntil(() -> a.priceText.getText().toString().equals("560,000 تومان"));
        assertEquals(7, api.getCart(user).execute().body().get(0).getProductID());
        a.findViewById(R.id.btn_continue_cart).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(AddOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(560000, next.getIntExtra("total_amount", 0));

        // Removing the last row shows the empty layout and hides the continue bar.
        a.recyclerView.getChildAt(0).findViewById(R.id.btn_delete_cart_item).performClick();
        Shop.idleUntil(() -> a.emptyCartLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, a.continueLayout.getVisibility());
        // a failed cart update without a message is only logged
        new CartCallback((ProductListAdapter) a.recyclerView.getAdapter(), 1).onFailure(null, new IOException());
    }

    @Test
    public void placesAnOrderWithTheChosenAddressCouponAndCash() throws Exception {
        AddOrderActivity a = order(1328000, true);
        assertEquals(2, a.spinnerAddress.getCount());
        // Index 1 is the second address seeded by order().
        a.spinnerAddress.setSelection(1);
        Shop.idleUntil(() -> a.textViewAddressDesc.getText().toString().contains("اراک"));
        assertEquals("مرکزی، اراک، میدان 2، کد پستی: 3815000000", a.textViewAddressDesc.getText().toString());

        coupon(a, "NOPE");
        assertEquals("کد تخفیف معتبر نیست.", toast(R.id.tv_message_toast_attention));
        assertEquals(View.GONE, a.layoutPrice3.getVisibility());
        // 10% of 1,328,000 is 132,800, which appears in the discount row.
        coupon(a, "BELEMINI10");
        assertEquals("10 درصد تخفیف اعمال شد.", toast(R.id.tv_message_toast_success));
        assertEquals(View.VISIBLE, a.layoutPrice3.getVisibility());
        assertEquals("132,800 تومان", a.textViewPrice3.getText().toString());

        a.findViewById(R.id.rb_pay2_add_order).performClick();
        a.editNote.setText("زنگ بزنید");
        a.findViewById(R.id.btn_add_order).performClick();
        Shop.idleUntil(() -> !a.getSupportFragmentManager().getFragments().isEmpty());
        Map<String, Object> o = orders().values().iterator().next();
        assertEquals(api.getAddresses(user).execute().body().get(1).getAddressID(), o.get("address_id"));
        // Cash adds no fee: 1,328,000 - 132,800 = 1,195,200.
        assertEquals(1195200, o.get("total_amount"));
        assertEquals("پرداخت در محل", o.get("payment_method"));
        // The server records the coupon id as the string "1".
        assertEquals("1", o.get("coupon_id"));
        assertEquals("زنگ بزنید", o.get("note"));
        assertTrue(api.getCart(user).execute().body().isEmpty());

        SuccessOrderFragment done = (SuccessOrderFragment) a.getSupportFragmentManager().getFragments().get(0);
        done.getView().findViewById(R.id.btn_confirm_success_order).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void withoutAnAddressTheNoticeShowsAndSubmitIsRefused() throws Exception {
        AddOrderActivity a = order(1328000, false);
        assertEquals("آدرسی برای حساب کاربری شما موجود نیست.", a.textViewAddressDesc.getText().toString());
        // The no-address notice is also drawn in the red colour.
        assertEquals(a.getColor(R.color.red), a.textViewAddressDesc.getCurrentTextColor());
        a.findViewById(R.id.rb_pay2_add_order).performClick();
        a.findViewById(R.id.btn_add_order).performClick();
        assertEquals("ابتدا آدرس را وارد نمایید.", toast(R.id.tv_message_toast_attention));
        // Idles before checking that the refused submit left no order on the server.
        Shop.idleUntil(() -> false);
        assertTrue(orders().isEmpty());
    }

    // A refused reply to loading the addresses still ends the wait.
    @Test
    public void aRefusedAddressListEndsTheWait() throws Exception {
        shop.refuseAll();
        AddOrderActivity a = order(1328000, false);
        assertFalse(a.waitDialog.isShowing());
    }

    @Test
    public void onlinePaymentFailsUnpaidAndOrdersOnceVerified() throws Exception {
        AddOrderActivity a = order(1328000, true);
        // Online payment is the default method. The gateway first reports unpaid, so nothing is
        // opened and no order is recorded.
        a.findViewById(R.id.btn_add_order).performClick();
        Shop.idleUntil(() -> false);
        assertNull(shadowOf(a).getNextStartedActivity());
        assertTrue(orders().isEmpty());

        shop.gateway.setPaid(true);
        a.findViewById(R.id.btn_add_order).performClick();
        // Once the gateway is paid, the submit sets verifyPending and opens a view intent built
        // from trackId.
        Shop.idleUntil(() -> a.verifyPending);
        Intent start = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, start.getAction());
        assertEquals("https://gateway.zibal.ir/start/" + a.trackId, start.getDataString());

        // Resuming the screen after the gateway runs verification, which records the payment and
        // the order and then shows the success fragment.
        screen.pause().resume();
        Shop.idleUntil(() -> !a.getSupportFragmentManager().getFragments().isEmpty());
        Map<String, Object> payment = shop.server.payments().get(0);
        assertEquals(a.trackId, payment.get("track_id"));
        assertEquals("13014400", payment.get("amount")); // (1,328,000 - 2% fee) x 10
        Map<String, Object> o = orders().values().iterator().next();
        assertEquals(a.trackId, o.get("track_id"));
        // The online total carries the 2% fee deducted: 1,328,000 x 0.98 = 1,301,440.
        assertEquals(1301440, o.get("total_amount"));
        assertEquals("پرداخت آنلاین", o.get("payment_method"));
    }

    @Test
    public void parsesAndFormatsPrices() {
        // parsePrice drops the group commas and the unit after the number. Input with no digits,
        // such as the bare unit or ",,", gives null.
        assertEquals(Long.valueOf(1301440), AddOrderActivity.parsePrice("1,301,440 تومان"));
        assertEquals(Long.valueOf(0), AddOrderActivity.parsePrice("0"));
        assertNull(AddOrderActivity.parsePrice("تومان"));
        assertNull(AddOrderActivity.parsePrice(",,"));
        // formatPrice groups digits by threes, and a value under 1,000 gets no comma.
        assertEquals("1,301,440", AddOrderActivity.formatPrice(1301440));
        assertEquals("999", AddOrderActivity.formatPrice(999));
    }

    /**
     * Clicks a payment button and reports the three rows' visibility codes (0 is VISIBLE, 8 is
     * GONE), then the fee text, the final amount text and the chosen method.
     */
    String rows(AddOrderActivity a, int button) {
        a.findViewById(button).performClick();
        return a.layoutPrice2.getVisibility() + " " + a.layoutPrice3.getVisibility() + " " + a.layoutPrice4.getVisibility()
                + " " + a.textViewPrice2.getText() + " / " + a.textViewPrice4.getText() + " / " + a.paymentMethod;
    }

    @Test
    public void priceRowsFollowThePaymentMethodAndCoupon() throws Exception {
        AddOrderActivity a = order(100000, false);
        // On 100,000, online shows the 2,000 fee row and a final 98,000. Cash and cheque hide both
        // rows, though their texts keep the last values.
        assertEquals("0 8 0 2,000 تومان / 98,000 تومان / پرداخت آنلاین", rows(a, R.id.rb_pay1_add_order));
        assertEquals("8 8 8 2,000 تومان / 98,000 تومان / پرداخت در محل", rows(a, R.id.rb_pay2_add_order));
        assertEquals("8 8 8 2,000 تومان / 98,000 تومان / پرداخت با چک", rows(a, R.id.rb_pay3_add_order));
        assertEquals("0 8 0 2,000 تومان / 98,000 تومان / پرداخت آنلاین", rows(a, R.id.rb_pay1_add_order));

        coupon(a, "BELEMINI10");
        // With the 10,000 discount, online shows all three rows and 100,000 - 10,000 - 2,000 =
        // 88,000. Cash hides only the fee row and shows 90,000.
        assertEquals("0 0 0 2,000 تومان / 88,000 تومان / پرداخت آنلاین", rows(a, R.id.rb_pay1_add_order));
        assertEquals("8 0 0 2,000 تومان / 90,000 تومان / پرداخت در محل", rows(a, R.id.rb_pay2_add_order));
        assertEquals("8 0 0 2,000 تومان / 90,000 تومان / پرداخت با چک", rows(a, R.id.rb_pay3_add_order));
        assertEquals("0 0 0 2,000 تومان / 88,000 تومان / پرداخت آنلاین", rows(a, R.id.rb_pay1_add_order));
    }
}
