/*
 * Robolectric tests that drive MainActivity, SearchActivity, NetActivity and CallUsFragment
 * against the shop server the Shop rule starts for each test. Each test builds a screen and runs
 * the main looper through Shop.idleUntil until the awaited reply has been applied. It then checks
 * views, adapter contents and the intents the screens start. start() supplies an activity with its
 * first page loaded and scrollToEnd() supplies the scroll that asks for the next page. ids()
 * flattens an adapter's products into one string, so a whole page order is compared in one
 * assertion. Every expected id and text follows from the catalogue the server serves.
 */
package ir.fenvedex.belemini;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.addresses.CallUsFragment;
import app.list.ProductListAdapter;
import app.list.ProductViewHolder;
import ir.fenvedex.belemini.model.Product;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit runs the rule's before() ahead of each test and after() once it ends, so every test
     * gets its own servers and freshly set URL properties.
     */
    @Rule
    public final Shop shop = new Shop();

    /**
     * setup() takes the activity through create, start and resume, but products arrive
     * asynchronously. The wait gives up silently after five seconds, so a page that never loads
     * shows up as a failed assertion later.
     */
    static MainActivity start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Shop.idleUntil(() -> activity.adapter.a() > 0);
        return activity;
    }

    /**
     * Every item is cast to Product, so an item of another type throws ClassCastException. The
     * trailing space is trimmed, so products 12 and 11 give "12 11".
     */
    static String ids(ProductListAdapter adapter) {
        StringBuilder ids = new StringBuilder();
        for (Object p : adapter.items) {
            ids.append(((Product) p).getProductID()).append(' ');
        }
        return ids.toString().trim();
    }

    // a finger swipe to the bottom of the list
    static void scrollToEnd(MainActivity activity) {
        RecyclerView list = activity.findViewById(R.id.rv_main);
        list.scrollBy(0, -1);
        // RecyclerView clamps a scroll to its content, so this oversized distance stops at the
        // last row whatever the list's length.
        list.scrollBy(0, 100000);
    }

    @Test
    public void startsWithTheServersMessageAndFirstPage() throws Exception {
        MainActivity activity = start();
        // The server's message is set on its own reply, separately from the products, so the test
        // waits for it to become visible.
        Shop.idleUntil(() -> activity.messageView.getVisibility() == View.VISIBLE);
        assertFalse(activity.isFinishing());
        assertEquals("جدیدترین", activity.filterView.getText().toString());
        assertEquals("ارسال رایگان برای سفارش‌های بالای یک میلیون تومان", activity.messageView.getText().toString());
        assertEquals("12 11 10 9 8 7 6 5", ids(activity.adapter));
        assertFalse(activity.loading);
        assertFalse(activity.wait.isShowing());
        // each row's picture comes from belemini.image.url + its image_url
        RecyclerView list = activity.findViewById(R.id.rv_main);
        // The holder is found only because setup() has already laid out the list; a row that was
        // never laid out would give null here.
        ProductViewHolder first = (ProductViewHolder) list.findViewHolderForAdapterPosition(0);
        Shop.idleUntil(() -> first.imageView.getDrawable() != null);
        assertTrue(first.imageView.getDrawable() != null);
    }

    @Test
    public void anotherVersionAsksToUpdate() throws Exception {
        // With the server reporting a different version, the activity shows the update dialog and
        // loads no products, which the assertion on adapter.a() below confirms.
        shop.server.setVersion("2.0");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Shop.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(0, activity.adapter.a());
        // The download button has to start a view intent for the package address without finishing
        // the activity; only the cancel button finishes it.
        dialog.findViewById(R.id.btn_download_version_dialog).performClick();
        Intent download = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("https://shop.example/app.apk", download.getDataString());
        dialog.findViewById(R.id.btn_cancel_version_dialog).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theListsEndLoadsTheNextPageUntilOneIsEmpty() throws Exception {
        MainActivity activity = start();
        scrollToEnd(activity);
        // The first scroll adds page two: four more products after the first eight, in the same
        // newest-first order.
        Shop.idleUntil(() -> activity.adapter.a() > 8);
        assertEquals("12 11 10 9 8 7 6 5 4 3 2 1", ids(activity.adapter));
        scrollToEnd(activity);
        // The request for page three comes back empty; the test waits for refreshing and then
        // finds page left at 3.
        Shop.idleUntil(() -> activity.refreshing);
        assertEquals(3, activity.page);
        // A scroll after the empty page must start no further request: loading stays false and
        // both page and item count are unchanged.
        scrollToEnd(activity);
        assertFalse(activity.loading);
        assertEquals(3, activity.page);
        assertEquals(12, activity.adapter.a());
    }

    @Test
    public void eachOrderReloadsFromPageOne() throws Exception {
        MainActivity activity = start();
        scrollToEnd(activity);
        Shop.idleUntil(() -> activity.adapter.a() > 8);
        // options, labels and firstPages are parallel: index i of each describes one sort order,
        // and all three must hold the loop's four entries.
        int[] options = {R.id.tv_newest_filter_dialog, R.id.tv_best_seller_filter_dialog,
                R.id.tv_lowest_price_filter_dialog, R.id.tv_highest_price_filter_dialog};
        String[] labels = {"جدیدترین", "پرفروش‌ترین", "ارزان‌ترین", "گران‌ترین"};
        String[] firstPages = {"12 11 10 9 8 7 6 5", "9 7 6 10 1 11 3 2", "12 7 9 11 1 10 6 2", "4 5 8 3 2 6 10 1"};
        for (int i = 0; i < 4; i++) {
            // The filter dialog is reopened on every pass, and getLatestDialog returns the one
            // just shown.
            activity.filterView.performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            dialog.findViewById(options[i]).performClick();
            Shop.idleUntil(() -> !activity.loading);
            assertFalse(dialog.isShowing());
            assertEquals(labels[i], activity.filterView.getText().toString());
            // Page two was loaded before the loop, yet each order resets page to 1 and the adapter
            // holds only eight ids, so rows are replaced rather than appended.
            assertEquals(1, activity.page);
            assertEquals(firstPages[i], ids(activity.adapter));
        }
    }

    @Test
    public void rowsShowAmountAndPriceByKind() throws Exception {
        MainActivity activity = start();
        activity.filterView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_highest_price_filter_dialog).performClick();
        Shop.idleUntil(() -> !activity.loading);
        RecyclerView list = activity.findViewById(R.id.rv_main);
        StringBuilder rows = new StringBuilder();
        // One holder from adapter.e(list) is passed to adapter.d with each position in turn, and
        // its texts are read after every call, so all rows are checked without scrolling the list.
        for (int i = 0; i < activity.adapter.a(); i++) {
            ProductViewHolder row = (ProductViewHolder) activity.adapter.e(list);
            activity.adapter.d(row, i);
            rows.append(row.nameText.getText()).append('|').append(row.countText.getText()).append('|')
                    .append(row.priceText.getText()).append('\n');
        }
        // Rows follow the server's highest-price order, not the shown totals: 1,450,000 comes
        // third after 420,000 because each shown price is derived by the product's kind.
        assertEquals("کره حیوانی 1 کیلوگرم||420,000 تومان\n" // by the kilogram: the name's kilos × price
                + "پنیر پیتزا 2 کیلوگرم|4 عددی|310,000 تومان\n" // pizza by the kilogram: plain
                + "پنیر پیتزا فله|5 کیلوگرم|1,450,000 تومان\n" // bulk, pizza too
                + "پنیر سفید 5 کیلوگرم||900,000 تومان\n"
                + "کترینگ ماست|20 لیتر|104,000 تومان\n" // catering: count × the name's litres
                + "ماست فله|10 کیلوگرم|450,000 تومان\n"
                + "ماست 900 گرمی|6 عددی|41,000 تومان\n" // plain: the unit price
                + "کترینگ دوغ|20 لیتر|38,000 تومان\n", rows.toString());
    }

    @Test
    public void parseDigitsJoinsEveryDigit() {
        // Digits are joined wherever they stand: "a 20 b 3" gives 2, 0, 3 and so 203, and "1.5"
        // gives 15 because the point is dropped. A name with no digits throws
        // NumberFormatException.
        assertEquals(203, ProductListAdapter.parseDigits("a 20 b 3"));
        assertEquals(15, ProductListAdapter.parseDigits("دوغ 1.5 لیتری"));
        assertThrows(NumberFormatException.class, () -> ProductListAdapter.parseDigits("ماست فله"));
    }

    @Test
    public void searchListsMatchesAndBackCloses() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.et_search)).setText("پیتزا");
        // Setting the text is what starts the search; nothing is clicked.
        Shop.idleUntil(() -> search.searchAdapter.a() > 0);
        assertEquals("5 8", ids(search.searchAdapter));
        RecyclerView grid = search.findViewById(R.id.rv_search);
        assertEquals("پنیر پیتزا فله",
                ((TextView) grid.getChildAt(1).findViewById(R.id.tv_name_product_item)).getText().toString());
        search.findViewById(R.id.ib_back_search).performClick();
        assertTrue(search.isFinishing());
    }

    @Test
    public void offlineOpensTheNetScreenWhoseButtonReturns() throws Exception {
        // The controller is built but not yet set up, so connectivity can be changed before
        // onCreate runs.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        ConnectivityManager network = (ConnectivityManager) controller.get().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The original network info is kept here so it can be restored before the network screen's
        // button is pressed.
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        MainActivity offline = controller.setup().get();
        assertTrue(offline.isFinishing());
        Intent toNet = shadowOf(offline).getNextStartedActivity();
        assertEquals(NetActivity.class.getName(), toNet.getComponent().getClassName());
        NetActivity net = Robolectric.buildActivity(NetActivity.class, toNet).setup().get();
        // Connectivity comes back before the click, so NetActivity's button finds a network and
        // returns instead of staying.
        shadowOf(network).setActiveNetworkInfo(online);
        net.findViewById(R.id.btn_net).performClick();
        assertTrue(net.isFinishing());
        Intent back = shadowOf(net).getNextStartedActivity();
        // The intent NetActivity starts builds a fresh MainActivity, which must load the usual
        // eight-product first page.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, back).setup().get();
        Shop.idleUntil(() -> main.adapter.a() > 0);
        assertFalse(main.isFinishing());
        assertEquals(8, main.adapter.a());
    }

    @Test
    public void callUsShowsTheMapAndOpensDialerAndMessengers() throws Exception {
        MainActivity activity = start();
        activity.findViewById(R.id.ib_call_us_main).performClick();
        Shop.idleUntil(() -> !activity.getSupportFragmentManager().getFragments().isEmpty());
        // get(0) relies on the call-us fragment being the only one the manager holds.
        CallUsFragment fragment = (CallUsFragment) activity.getSupportFragmentManager().getFragments().get(0);
        View screen = fragment.requireView();
        WebView map = screen.findViewById(R.id.wv_call_us);
        // Only the prefix of the map address is checked, so the rest of the address can change
        // without breaking the test.
        assertTrue(shadowOf(map).getLastLoadedUrl().startsWith("https://neshan.org/maps/"));
        // the wait dialog covers the map while it loads
        shadowOf(map).getWebViewClient().onPageStarted(map, shadowOf(map).getLastLoadedUrl(), null);
        assertTrue(fragment.loadingDialog.isShowing());
        shadowOf(map).getWebViewClient().onPageFinished(map, shadowOf(map).getLastLoadedUrl());
        assertFalse(fragment.loadingDialog.isShowing());
        int[] rows = {R.id.ll_call_co_call_us, R.id.ll_eita_pro_call_us, R.id.ll_telegram_pro_call_us};
        String[] opened = {Intent.ACTION_DIAL + " tel:09000000000", Intent.ACTION_VIEW + " https://eitaa.com/example_user",
                Intent.ACTION_VIEW + " https://t.me/example_user"};
        // getNextStartedActivity removes the intent it returns, so each pass sees the intent
        // started by its own click.
        for (int i = 0; i < 3; i++) {
            screen.findViewById(rows[i]).performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(opened[i], intent.getAction() + " " + intent.getDataString());
        }
        screen.findViewById(R.id.ic_back_call_us).performClick();
        // The back icon removes the fragment, and removal completes on the looper, hence the wait
        // before the check.
        Shop.idleUntil(() -> activity.getSupportFragmentManager().getFragments().isEmpty());
        assertTrue(activity.getSupportFragmentManager().getFragments().isEmpty());
    }
}
