package ir.fenvedex.belemini;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import server.PaymentGateway;
import server.ShopServer;

/** Test helper: a fresh stand-in shop and gateway for each test, and a bounded wait for replies. */
final class Shop {
    ShopServer server;
    PaymentGateway gateway;

    Shop() throws Exception {
        server = ShopServer.start();
        gateway = PaymentGateway.start();
        System.setProperty("belemini.api.url", server.url());
        System.setProperty("belemini.gateway.url", gateway.url());
    }

    void stop() {
        server.stop();
        gateway.stop();
    }

    /** Runs the main looper until done holds, for five seconds at most. */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
