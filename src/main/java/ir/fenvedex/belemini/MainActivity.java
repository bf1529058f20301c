/*
 * Launcher screen that shows the catalogue. onCreate first sends the user to NetActivity when no
 * network is connected; otherwise it builds the wait dialog and the grid, wires the buttons, and
 * asks for the server's version through VersionCheckCallback. Further pages come from the scroll
 * listener, which calls loadProducts with the next page number; sortOrder, page, loading and
 * refreshing are the state it shares with the reply handlers. The cart button opens the cart only
 * when the login flag in Hawk is true, and the account screen otherwise.
 */
package ir.fenvedex.belemini;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.AccountApi;

import app.addresses.CallUsFragment;
import app.list.ProductListAdapter;
import app.media.ResultHandler;

import com.orhanobut.hawk.Hawk;

import dialog.AlertDialog;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import listeners.MainMenuClickListener;
import listeners.VersionCheckCallback;

import network.ApiClient;

import ui.AlertParams;

/**
 * Launcher: the catalogue in a two-column grid, sorted by sortOrder and loaded a page at a time as
 * the list reaches its end. The server's version is checked first.
 */
public final class MainActivity extends AppCompatActivity {
    public static final int NO_FLAG = 0;
    /**
     * Sent as the sort query parameter; AccountApi names newest, bestseller, lowest_price and
     * highest_price.
     */
    public String sortOrder = "newest";
    /**
     * Last page asked for; the scroll listener raises it before each request.
     */
    public int page = 1;
    // set once a page comes back empty: the end of the catalogue
    public boolean refreshing;
    /**
     * Set in loadProducts; while it is true the scroll listener asks for nothing more.
     */
    public boolean loading;
    public AppCompatTextView filterView;
    public AppCompatTextView messageView;
    public AlertDialog wait;
    public ProductListAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // FLAG_KEEP_SCREEN_ON
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Hawk.init(this).build();
        // getActiveNetworkInfo is null when no network is active; in either case the activity
        // finishes and returns here, so wait, adapter and the views below stay null.
        NetworkInfo network = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            startActivity(new Intent(this, NetActivity.class));
            finish();
            return;
        }
        ResultHandler builder = new ResultHandler(this);
        ((AlertParams) builder.target).cancelable = false;
        builder.showLoading();
        this.wait = builder.build();

        View findViewById = findViewById(R.id.tv_filter_main);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.filterView = (AppCompatTextView) findViewById;
        View findViewById2 = findViewById(R.id.tv_message_main);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.messageView = (AppCompatTextView) findViewById2;
        View findViewById3 = findViewById(R.id.rv_main);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        RecyclerView recyclerView = (RecyclerView) findViewById3;
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        this.adapter = new ProductListAdapter(this, this);
        recyclerView.setAdapter(this.adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // 1 asks whether the list can still scroll down.
                if (!view.canScrollVertically(1) && !loading && !refreshing && adapter.a() > 0) {
                    // Example: after page 3 this asks for page 4. RecyclerView also calls
                    // onScrolled after a layout pass, so reaching the end can trigger this without
                    // the user scrolling.
                    page++;
                    loadProducts(sortOrder, page);
                }
            }
        });

        this.filterView.setOnClickListener(new MainMenuClickListener(this, 0));
        ((AppCompatImageButton) findViewById(R.id.ib_search_main)).setOnClickListener(v -> startActivity(new Intent(this, SearchActivity.class)));
        ((AppCompatImageButton) findViewById(R.id.ib_account_main)).setOnClickListener(v -> startActivity(new Intent(this, AccountActivity.class)));
        ((AppCompatImageButton) findViewById(R.id.ib_call_us_main)).setOnClickListener(v -> new CallUsFragment().show(getSupportFragmentManager()));
        ((AppCompatImageButton) findViewById(R.id.ib_cart_main)).setOnClickListener(v ->
                startActivity(new Intent(this, Hawk.get("login", false) ? CartActivity.class : AccountActivity.class)));

        // No page is requested here; in the code shown, loadProducts is reached only from the
        // scroll listener.
        ApiClient.getClient().create(AccountApi.class).getVersion().enqueue(new VersionCheckCallback(this, 1));
    }

    /**
     * Shows the wait dialog and asks for one page of the catalogue in the given order. Page 1
     * replaces the list, later pages are appended.
     */
    public final void loadProducts(String sort, int page) {
        // wait is set in onCreate after the network check, so this must not run on the offline
        // path.
        this.wait.show();
        this.loading = true;
        // The page number goes to ResultHandler with the request, because the reply itself carries
        // only the products.
        ApiClient.getClient().create(AccountApi.class).getProducts(sort, page).enqueue(new ResultHandler(this, page, 0));
    }
}
