/*
 * A JUnit rule that starts a ShopServer and a PaymentGateway before each test, and stops them
 * after it. It hands their addresses to the app through the belemini.api.url, belemini.image.url
 * and belemini.gateway.url system properties. Static helpers create a logged-in user, build a
 * refused reply and run the main looper until a condition holds. Tests reach the running server
 * through the server field, and can send all later requests to a dead address with refuseAll().
 */
package ir.fenvedex.belemini;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.orhanobut.hawk.Hawk;

import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import api.AccountApi;
import network.ApiClient;
import okhttp3.ResponseBody;
import retrofit2.Response;
import server.PaymentGateway;
import server.ShopServer;

/** Test rule: a fresh stand-in shop and gateway for each test, and a bounded wait for replies. */
final class Shop extends ExternalResource {
    ShopServer server;
    PaymentGateway gateway;

    @Override
    protected void before() throws Exception {
        server = ShopServer.start();
        gateway = PaymentGateway.start();
        // Properties are set only after both servers start, since their addresses are known only
        // once they are running.
        System.setProperty("belemini.api.url", server.url());
        System.setProperty("belemini.image.url", server.imageUrl());
        System.setProperty("belemini.gateway.url", gateway.url());
    }

    @Override
    protected void after() {
        server.stop();
        gateway.stop();
    }

    /** Registers a user on the stand-in and stores the login as LoginCallback does; returns the user id. */
    static int login(String phone) throws Exception {
        // The phone is confirmed before registering, in the same order the app's screens follow.
        AccountApi api = ApiClient.getClient().create(AccountApi.class);
        confirm(api, phone);
        api.register("علی", "رضایی", phone, "test").execute();
        int userId = api.login(phone).execute().body().getUserId();
        // Hawk is initialised against the Robolectric application before any put, as put needs an
        // initialised store.
        Hawk.init(RuntimeEnvironment.getApplication()).build();
        Hawk.put("login", Boolean.TRUE);
        Hawk.put("user_id", userId);
        Hawk.put("first_name", "علی");
        Hawk.put("last_name", "رضایی");
        Hawk.put("phone", phone);
        return userId;
    }

    /** Points the app at a base where no service answers: every request is refused with 404. */
    void refuseAll() {
        // after() does not reset the property; the next test's before() sets it again.
        System.setProperty("belemini.api.url", server.imageUrl());
    }

    /** A reply refused with status 500 and an empty body. */
    static Response<Object> refused() {
        return Response.error(500, ResponseBody.create(null, ""));
    }

    /** Sends a code to the phone and confirms it, as the login screen does. */
    static void confirm(AccountApi api, String phone) throws Exception {
        // The code the server returns as sendCode's message is passed straight to confirmCode.
        api.confirmCode(phone, api.sendCode(phone).execute().body().getMessage()).execute();
    }

    /** Runs the main looper until done holds, for five seconds at most. */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // At most 100 rounds of 50 ms, about five seconds. The method returns without an error if
        // done never holds, so the caller's assertions decide the outcome.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // One more idle runs work posted by the last reply even when done already held at the
        // first check.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
