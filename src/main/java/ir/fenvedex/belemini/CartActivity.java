/*
 * Shows the cart for the user whose id is stored under user_id in Hawk. On creation it builds a
 * non-cancelable loading dialog, binds the cart views, attaches a vertical list backed by
 * cartItems, and then requests the cart. loadCart is the single place that fetches: it shows the
 * dialog and hands the asynchronous reply to a ResultHandler that carries the activity and the
 * user id. onResume calls loadCart again, so the cart is requested each time the screen comes back
 * to the foreground.
 */
package ir.fenvedex.belemini;

import app.media.ResultHandler;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.hawk.Hawk;

import kotlin.jvm.internal.Intrinsics;

import network.ApiClient;

import f.f_2;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import listeners.CartButtonListener;

import app.list.ProductListAdapter;

import api.AccountApi;

public final class CartActivity extends AppCompatActivity {
    public static final int NO_FLAG = 0;
    public ProductListAdapter cartAdapter;
    public LinearLayout continueLayout;
    public LinearLayout emptyCartLayout;
    public AppCompatTextView priceText;
    public RecyclerView recyclerView;
    /**
     * Final and created once, so this same list object is the one passed to the adapter in
     * onCreate.
     */
    public final ArrayList cartItems = new ArrayList<>();
    public int currentPage = 1;
    public f_2 waitDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cart);
        // FLAG_KEEP_SCREEN_ON
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Hawk must be initialised before the Hawk.get calls below and in onResume, which read
        // user_id from it.
        Hawk.init(this).build();
        ResultHandler handler = new ResultHandler(this);
        ((ui.AlertParams) handler.target).cancelable = false;
        handler.showLoading();
        this.waitDialog = handler.build();
        AppCompatImageButton backButton = (AppCompatImageButton) findViewById(R.id.ib_back_cart);
        View findViewById2 = findViewById(R.id.ll_continue_cart);
        // Each lookup is checked for null, so a missing id in activity_cart throws a
        // NullPointerException at this point rather than failing later.
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.continueLayout = (LinearLayout) findViewById2;
        View findViewById3 = findViewById(R.id.ll_empty_cart);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.emptyCartLayout = (LinearLayout) findViewById3;
        View findViewById4 = findViewById(R.id.tv_price_cart);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.priceText = (AppCompatTextView) findViewById4;
        View findViewById5 = findViewById(R.id.btn_continue_cart);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        AppCompatButton continueButton = (AppCompatButton) findViewById5;
        // The back and continue buttons share CartButtonListener and are told apart only by the
        // integer passed with the activity: 0 here and 1 for continue.
        backButton.setOnClickListener(new CartButtonListener(this, 0));
        View findViewById6 = findViewById(R.id.rv_cart);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        this.recyclerView = (RecyclerView) findViewById6;
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the items in normal,
        // non-reversed order.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, 1, false);
        RecyclerView recyclerView = this.recyclerView;
        // Guards the field as a late-initialised property: if it is still null, this throws
        // UninitializedPropertyAccessException, so the trailing throw is never reached.
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        recyclerView.setLayoutManager(layoutManager);
        ProductListAdapter productListAdapter = new ProductListAdapter(this, this.cartItems, this, this);
        this.cartAdapter = productListAdapter;
        RecyclerView recyclerView2 = this.recyclerView;
        if (recyclerView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        recyclerView2.setAdapter(productListAdapter);
        // user_id must already be stored in Hawk, because the null check throws if it is absent.
        // The Number cast accepts any numeric type stored there before converting it to int.
        Object obj = Hawk.get("user_id");
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        loadCart(((Number) obj).intValue());
        continueButton.setOnClickListener(new CartButtonListener(this, 1));
    }

    /**
     * Shows the wait dialog, then queues getCart for userId with enqueue, so the call returns
     * before the reply arrives. The callback is given this activity, the user id and the tag 3.
     * The dialog must already be built, which onCreate does before its own call.
     */
    public final void loadCart(int userId) {
        Dialog dialog = this.waitDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wait");
            throw null;
        }
        dialog.show();
        Object obj = ApiClient.getClient().create(AccountApi.class);
        Intrinsics.checkNotNullExpressionValue(obj, "create(...)");
        ((AccountApi) obj).getCart(userId).enqueue(new ResultHandler(this, userId, 3));
    }

    /**
     * Also runs right after onCreate on first start, so a fresh launch requests the cart twice;
     * each later return to the screen requests it once.
     */
    @Override
    public final void onResume() {
        super.onResume();
        Object obj = Hawk.get("user_id");
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        loadCart(((Number) obj).intValue());
    }
}
