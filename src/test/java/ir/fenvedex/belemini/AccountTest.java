/*
 * Runs the account screen's login, registration, profile and logout flows, and the catalogue's
 * add-to-cart button, end to end under Robolectric against the server the Shop rule provides.
 * Helpers type into views by id and press buttons. Shop.idleUntil then pumps the main looper until
 * a layout shows, because server replies arrive as main-thread callbacks. post() talks to the
 * server directly, both to register a user and to read back what the app stored.
 */
package ir.fenvedex.belemini;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.hawk.Hawk;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import api.AccountApi;
import app.list.ProductViewHolder;
import ir.fenvedex.belemini.model.Product;
import listeners.LoginCallback;
import network.ApiClient;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    static final String PHONE = "09121234567";
    @Rule
    public final Shop shop = new Shop();

    /** A form POST straight to the stand-in server (setup and checks of what it holds). */
    String post(String path, String form) throws Exception {
        // Goes around the app's Retrofit client, so setup and checks do not depend on the code
        // under test.
        HttpURLConnection c = (HttpURLConnection) new URL(shop.server.url() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws for statuses of 400 and above, so those replies are read from the
        // error stream. This lets a check read a refusal text such as "not registered".
        int status = c.getResponseCode();
        return new String((status < 400 ? c.getInputStream() : c.getErrorStream()).readAllBytes(), StandardCharsets.UTF_8);
    }

    /** Registers Ali Rezaei under PHONE on the server. */
    void registerOnServer() throws Exception {
        // Runs before the register form is sent. The registered names then come back in the login
        // reply that the login tests rely on.
        Shop.confirm(ApiClient.getClient().create(AccountApi.class), PHONE);
        post("register", "first_name=Ali&last_name=Rezaei&device=x&phone=" + PHONE);
    }

    static void click(View root, int id) {
        root.findViewById(id).performClick();
    }

    static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    /**
     * Uses Robolectric's record of the latest dialog, so this must be called after the intended
     * dialog has opened and before any other one opens.
     */
    static View dialogView() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    AccountActivity open() {
        return Robolectric.buildActivity(AccountActivity.class).setup().get();
    }

    /** First step with the right captcha, yes in the confirm dialog, until the second step shows. */
    void askCode(AccountActivity a, String phone) throws Exception {
        type(a.getWindow().getDecorView(), R.id.et_login1_account, phone);
        // The activity exposes the captcha's expected answer, so the test passes the check without
        // solving the challenge.
        type(a.getWindow().getDecorView(), R.id.et_captcha_login1_account, String.valueOf(a.captchaAnswer));
        click(a.getWindow().getDecorView(), R.id.btn_continue1_account);
        // The confirmation dialog must name the number being verified before yes is pressed.
        assertTrue(((TextView) dialogView().findViewById(R.id.tv_message_otp_dialog)).getText().toString().contains(phone));
        click(dialogView(), R.id.btn_yes_otp_dialog);
        // The second step shows only after the code request's reply has run on the main looper.
        Shop.idleUntil(() -> a.layoutLogin2.getVisibility() == View.VISIBLE);
    }

    /**
     * Callers pass a.pendingPhone as the code. The tests below show that whatever that field holds
     * is what the screen accepts as the code.
     */
    void enterCode(AccountActivity a, String code, View expected) throws Exception {
        type(a.layoutLogin2, R.id.et_login2_account, code);
        click(a.layoutLogin2, R.id.btn_continue3_account);
        Shop.idleUntil(() -> expected.getVisibility() == View.VISIBLE);
    }

    /** Ali Rezaei, registered, logged in through the account screen. */
    AccountActivity loggedIn(AccountActivity a) throws Exception {
        registerOnServer();
        askCode(a, PHONE);
        enterCode(a, a.pendingPhone, a.layoutAccount);
        return a;
    }

    @Test
    public void loginWithRegisteredPhone() throws Exception {
        registerOnServer();
        AccountActivity a = open();
        askCode(a, PHONE);
        assertTrue(a.textViewDescLogin2.getText().toString().contains(PHONE));
        enterCode(a, a.pendingPhone, a.layoutAccount);
        assertEquals(View.GONE, a.layoutLogin2.getVisibility());
        assertEquals("Ali Rezaei", a.textViewNameAccount.getText().toString());
        assertEquals(PHONE, a.textViewPhoneAccount.getText().toString());
        // the stored profile: the account screen opens on the panel next time
        AccountActivity again = open();
        assertEquals(View.GONE, again.layoutLogin1.getVisibility());
        assertEquals(View.VISIBLE, again.layoutAccount.getVisibility());
        assertEquals("Ali Rezaei", again.textViewNameAccount.getText().toString());
        assertEquals(PHONE, again.textViewPhoneAccount.getText().toString());
    }

    @Test
    public void refusesShortPhoneWrongCaptchaAndWrongCode() throws Exception {
        AccountActivity a = open();
        View root = a.getWindow().getDecorView();
        // Ten digits, one short of PHONE's eleven, are refused before any dialog opens. A captcha
        // answer that is off by one is then refused the same way.
        type(root, R.id.et_login1_account, "0912123456");
        type(root, R.id.et_captcha_login1_account, String.valueOf(a.captchaAnswer));
        click(root, R.id.btn_continue1_account);
        assertNull(ShadowDialog.getLatestDialog());
        type(root, R.id.et_login1_account, PHONE);
        type(root, R.id.et_captcha_login1_account, String.valueOf(a.captchaAnswer + 1));
        click(root, R.id.btn_continue1_account);
        assertNull(ShadowDialog.getLatestDialog());

        askCode(a, PHONE);
        // Picks a code that always differs from the expected one: "54321" only when the expected
        // value is "12345".
        type(a.layoutLogin2, R.id.et_login2_account, a.pendingPhone.equals("12345") ? "54321" : "12345");
        click(a.layoutLogin2, R.id.btn_continue3_account);
        // Checked both before and after the looper runs: no wait is left showing, the second step
        // stays visible, and no login is stored.
        assertFalse(a.waitDialog.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, a.layoutLogin2.getVisibility());
        assertFalse(Hawk.get("login", false));
    }

    // Every request of the login screen ends its wait on a refused reply and on a failure, one
    // without a message too.
    @Test
    public void aRefusedOrFailedRequestEndsTheWait() {
        AccountActivity a = open();
        // Covers LoginCallback types 0 to 3. Each one gets a refused reply and then a failure with
        // a null call and no message, and each must dismiss the wait.
        for (int type = 0; type <= 3; type++) {
            LoginCallback callback = new LoginCallback(a, PHONE, type);
            a.waitDialog.show();
            callback.onResponse(null, Shop.refused());
            assertFalse(a.waitDialog.isShowing());
            a.waitDialog.show();
            callback.onFailure(null, new IOException());
            assertFalse(a.waitDialog.isShowing());
        }
    }

    @Test
    public void registerNewPhone() throws Exception {
        AccountActivity a = open();
        askCode(a, PHONE);
        enterCode(a, a.pendingPhone, a.layoutRegister);
        type(a.layoutRegister, R.id.et_first_name_register_account, "Sara");
        // With the last name still empty, the registration is not sent, so the server keeps
        // reporting the phone as unregistered.
        click(a.layoutRegister, R.id.btn_register_account);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(post("login", "phone=" + PHONE).contains("not registered"));
        type(a.layoutRegister, R.id.et_last_name_register_account, "Karimi");
        click(a.layoutRegister, R.id.btn_register_account);
        Shop.idleUntil(() -> a.layoutAccount.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, a.layoutRegister.getVisibility());
        assertEquals("Sara Karimi", a.textViewNameAccount.getText().toString());
        assertTrue(Hawk.get("login", false));
        // The server stored both names exactly as they were typed in the two steps.
        assertTrue(post("login", "phone=" + PHONE).contains("\"first_name\":\"Sara\",\"last_name\":\"Karimi\""));
    }

    @Test
    public void resendAfterCountdown() throws Exception {
        registerOnServer();
        AccountActivity a = open();
        askCode(a, PHONE);
        TextView resend = a.findViewById(R.id.tv_resend_login2_account);
        assertFalse(resend.isEnabled());
        // The resend link stays disabled while the countdown runs; 90 seconds of looper time are
        // enough for it to finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(90));
        assertTrue(resend.isEnabled());
        a.pendingPhone = ""; // forget the first code: only the resent one can log in
        resend.performClick();
        // The resend request's reply must arrive before the new value in pendingPhone can be used.
        Shop.idleUntil(() -> !a.waitDialog.isShowing());
        // Resending starts the countdown again, so the link is disabled once more.
        assertFalse(resend.isEnabled());
        enterCode(a, a.pendingPhone, a.layoutAccount);
        assertTrue(Hawk.get("login", false));
    }

    @Test
    public void changeName() throws Exception {
        AccountActivity a = loggedIn(open());
        click(a.layoutAccount, R.id.tv_change_info_account);
        Dialog d = ShadowDialog.getLatestDialog();
        View v = dialogView();
        assertEquals("Rezaei", ((TextView) v.findViewById(R.id.et_family_change_info_profile)).getText().toString());
        type(v, R.id.et_name_change_info_profile, "Reza");
        // A single space counts as empty. The dialog stays open and no request starts, as the next
        // two assertions show.
        type(v, R.id.et_family_change_info_profile, " ");
        click(v, R.id.btn_save_change_info_profile);
        assertTrue(d.isShowing());
        assertFalse(a.waitDialog.isShowing());
        type(v, R.id.et_family_change_info_profile, "Ahmadi");
        click(v, R.id.btn_save_change_info_profile);
        Shop.idleUntil(() -> !a.waitDialog.isShowing());
        assertFalse(d.isShowing());
        assertEquals("Reza Ahmadi", a.textViewNameAccount.getText().toString());
        // A successful save updates the name in Hawk as well as on screen and on the server.
        assertEquals("Ahmadi", Hawk.get("last_name"));
        assertTrue(post("login", "phone=" + PHONE).contains("\"first_name\":\"Reza\",\"last_name\":\"Ahmadi\""));
    }

    @Test
    public void logout() throws Exception {
        ActivityController<AccountActivity> c = Robolectric.buildActivity(AccountActivity.class).setup();
        AccountActivity a = loggedIn(c.get());
        click(a.layoutAccount, R.id.tv_logout_account);
        click(dialogView(), R.id.btn_yes_logout_dialog);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(Hawk.get("login", false));
        assertNull(Hawk.get("user_id"));
        // After logout the controller holds a recreated activity. The old instance is destroyed
        // and the new one opens on the first login step.
        AccountActivity recreated = c.get();
        assertTrue(a.isDestroyed());
        assertEquals(View.VISIBLE, recreated.layoutLogin1.getVisibility());
        assertEquals(View.GONE, recreated.layoutAccount.getVisibility());
    }

    static String toast(int id) {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(id)).getText().toString();
    }

    @Test
    public void catalogueRowCounterAndAddToCart() throws Exception {
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The catalogue rows exist only after the product list reply has arrived.
        Shop.idleUntil(() -> m.adapter.a() > 0);
        ProductViewHolder h = (ProductViewHolder) ((RecyclerView) m.findViewById(R.id.rv_main)).findViewHolderForAdapterPosition(1);
        int productId = ((Product) m.adapter.items.get(1)).getProductID();
        // The counter starts at 1. Two increments give 3, three decrements stop at 1 rather than
        // reaching 0, and one more increment makes 2.
        click(h.itemView, R.id.ib_plus_price_item);
        click(h.itemView, R.id.ib_plus_price_item);
        assertEquals("3", h.counterText.getText().toString());
        for (int i = 0; i < 3; i++) {
            click(h.itemView, R.id.ib_minus_item);
        }
        assertEquals("1", h.counterText.getText().toString());
        click(h.itemView, R.id.ib_plus_price_item);
        click(h.itemView, R.id.btn_add_to_cart_item);
        // Without a stored login, the add is refused with an attention toast.
        assertEquals("ابتدا وارد حساب کاربری خود شوید", toast(R.id.tv_message_toast_attention));

        // Logging in on a separate account screen updates the stored login, which the same
        // catalogue row reads on its next tap.
        loggedIn(open());
        click(h.itemView, R.id.btn_add_to_cart_item);
        // The refusal was the first toast, so a count of 2 means the success toast has arrived.
        Shop.idleUntil(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("به سبد خرید اضافه شد", toast(R.id.tv_message_toast_success));
        String cart = post("cart", "user_id=" + Hawk.get("user_id"));
        // The server cart holds a single entry for this product, with the counter's quantity of 2.
        assertTrue(cart, cart.startsWith("[{\"product_id\":" + productId + ","));
        assertTrue(cart, cart.endsWith("\"quantity\":2}]"));
    }
}
