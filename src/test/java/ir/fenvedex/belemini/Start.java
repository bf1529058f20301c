/*
 * A single test used as a launcher rather than a check: nothing is asserted. After a fixed wait it
 * walks the visible view tree, then any dialog's, printing text or content descriptions. It draws
 * the activity's decor view into a bitmap and writes it as a PNG. Native graphics mode is needed
 * so drawing produces real pixels rather than an empty bitmap.
 */
package ir.fenvedex.belemini;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import server.PaymentGateway;
import server.ShopServer;

/**
 * The start command (README): starts the stand-in shop server and payment gateway, points the app at
 * them, starts MainActivity under Robolectric, prints the visible text of the screen it shows and
 * saves that screen as target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        ShopServer shop = ShopServer.start();
        PaymentGateway gateway = PaymentGateway.start();
        System.setProperty("belemini.api.url", shop.url());
        System.setProperty("belemini.image.url", shop.imageUrl());
        System.setProperty("belemini.gateway.url", gateway.url());
        System.out.println("shop stand-in at " + shop.url() + ", payment gateway stand-in at " + gateway.url());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A fixed five seconds of idling (50 × 100 ms) is used instead of a condition, since which
        // screen shows is not known in advance: the product list, the update dialog or the network
        // screen.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName());
        print(root);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog lives in its own window, so it is printed separately and does not appear in the
        // saved image, which draws only the activity's root.
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog");
            print(dialog.getWindow().getDecorView());
        }
        // The bitmap takes the root's laid-out size; a root with zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // FileOutputStream throws FileNotFoundException if the target directory does not exist.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved target/screen.png");
    }

    /**
     * Walks the tree depth first. isShown is false when the view or any ancestor is hidden, so
     * whole hidden subtrees are skipped. A text view with empty text falls back to its content
     * description.
     */
    static void print(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        } else if (view.getContentDescription() != null) {
            System.out.println("[" + view.getContentDescription() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
