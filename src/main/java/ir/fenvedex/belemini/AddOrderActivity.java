/*
 * Checkout screen that shows a price breakdown, loads the user's addresses, and sends both the
 * order and the online payment verification. onCreate builds a Retrofit client for the payment
 * gateway and stores the total_amount extra in totalAmountProp. It then shows the total, 2 percent
 * of it and the remaining payable amount, opens the wait dialog, and requests addresses before
 * wiring the spinner and buttons. submitOrder sends the order through AccountApi, and onResume
 * sends a verify request for trackId whenever verifyPending is set. Replies go to callback objects
 * that receive this activity.
 */
package ir.fenvedex.belemini;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Toast;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;

import network.ApiClient;

import com.orhanobut.hawk.Hawk;


import callbacks.ActivityCallback;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import ir.fenvedex.belemini.model.VerifyRequest;
import ir.fenvedex.belemini.model.VerifyResponse;

import java.util.List;

import listeners.AddOrderCallback;
import listeners.AddOrderClickListener;
import listeners.PaymentMethodListener;
import listeners.VerifyPaymentCallback;

import app.media.ResultHandler;

import reflection.Property;

import runtime.KotlinIntrinsics;
import runtime.PropertyReference;
import runtime.Reflection;

import selection.ItemSelectedListener;


import api.AccountApi;
import api.PaymentApi;


import ui.AlertDialog;
import ui.AlertParams;
import androidx.appcompat.app.AppCompatActivity;

import kotlin.text.StringsKt;

public final class AddOrderActivity extends AppCompatActivity {
    /**
     * Property descriptors passed to the ActivityCallback holders; this class reads only index 0,
     * which pairs with totalAmountProp.
     */
    public static final Property[] PROPERTIES;
    static {
        PropertyReference totalAmountProperty = new PropertyReference("totalAmount", "getTotalAmount()I");
        Reflection.factory.getClass();
        PROPERTIES = new Property[]{totalAmountProperty, new PropertyReference("percent2", "getPercent2()D"), new PropertyReference("addressID", "getAddressID()I")};
    }

    public LinearLayout layoutPrice2;
    public LinearLayout layoutPrice3;
    public LinearLayout layoutPrice4;
    public AppCompatTextView textViewPrice1; // جمع
    public AppCompatTextView textViewPrice2; // تخفیف
    public AppCompatTextView textViewPrice3;
    public AppCompatTextView textViewPrice4; // پرداخت کل
    public AppCompatSpinner spinnerAddress;
    public AppCompatTextView textViewAddressDesc; // desc
    public AppCompatEditText editNote;
    public AppCompatEditText editCoupon; // coupon
    public AppCompatButton buttonCoupon; // check coupon
    public String paymentMethod;
    /**
     * Value holders read and written through a Property. Only totalAmountProp is filled here, in
     * onCreate, before getTotalAmount2 reads it.
     */
    public final ActivityCallback totalAmountProp = new ActivityCallback(8);
    public final ActivityCallback discountProp = new ActivityCallback(8);
    public final ActivityCallback addressIdProp = new ActivityCallback(8);
    public boolean couponApplied;
    public boolean couponFlag;
    public Integer addressId;
    public boolean canPay;
    public final String merchantId = "YOUR_MERCHANT_ID";
    public boolean verifyPending; // pending verification on resume
    public String trackId;       // zibal trackId for verification
    public AlertDialog waitDialog;
    public PaymentApi api; // zibal
    public List addresses;

    /**
     * Returns null when no digit survives or the number is beyond the Long range. For 12,500
     * followed by letters, the kept text is 12,500 and the result is 12500. A minus sign and a
     * decimal point are dropped, so -1.5 yields 15.
     */
    public static Long parsePrice(String text) {
        // Keep only digits and thousands separators, then drop the separators
        StringBuilder digits = new StringBuilder();
        int length = text.length();
        for (int i = 0; i < length; i++) {
            char c = text.charAt(i);
            if (Character.isDigit(c) || c == ',') {
                digits.append(c);
            }
        }
        String candidate = StringsKt.replace(digits.toString(), ",", "", false);
        Long parsed = candidate.length() > 0 ? StringsKt.toLongOrNull(candidate) : null ;
        return parsed;
    }
    /**
     * Groups digits with the default locale's separator. Where that is a comma, 1234567 gives
     * 1,234,567, which parsePrice reads back as 1234567.
     */
    public static String formatPrice(int amount) {
        return String.format("%,d", Integer.valueOf(amount));
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_order);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Hawk must be initialised before user_id is read below.
        Hawk.init(this).build();

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // The gateway base URL can be overridden through the belemini.gateway.url system property;
        // otherwise the built-in address is used. Retrofit requires the base URL to end with a
        // slash.
        String url = System.getProperty("belemini.gateway.url", "https://gateway.zibal.ir/v1/"); // zibal
        retrofitBuilder.baseUrl(url);
        // Replies reach the callbacks on the main thread, as Retrofit does on a device.
        retrofitBuilder.callbackExecutor(new Handler(Looper.getMainLooper())::post);
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
        // Gson converts the request and reply bodies, and the service is kept in api for onResume.
        PaymentApi api = retrofitBuilder.build().create(PaymentApi.class);
        KotlinIntrinsics.checkNotNullValue(api, "create(...)");
        this.api = api;

        // Non-cancelable loading dialog, shown further down while the addresses load.
        ResultHandler builder = new ResultHandler(this);
        ((AlertParams) builder.target).cancelable = false;
        builder.showLoading();
        this.waitDialog = builder.build();

        // A missing total_amount extra defaults to 1. The value is written straight into the
        // holder's value field after the property check, and it must be set before getTotalAmount2
        // is called for the prices below.
        int intExtra = getIntent().getIntExtra("total_amount", 1);
        Property property = PROPERTIES[0];
        Integer boxed = intExtra;
        ActivityCallback activityCallback = this.totalAmountProp;
        activityCallback.getClass();
        KotlinIntrinsics.checkNotNullParameter(property, "property");
        activityCallback.value = boxed;

        final AppCompatImageButton ibBackAddOrder = (AppCompatImageButton) findViewById(R.id.ib_back_add_order);
        final View findViewById = findViewById(R.id.sp_address_add_order);
        KotlinIntrinsics.checkNotNullValue(findViewById, "findViewById(...)");
        this.spinnerAddress = (AppCompatSpinner) findViewById;
        final View findViewById2 = findViewById(R.id.et_coupon_add_order);
        KotlinIntrinsics.checkNotNullValue(findViewById2, "findViewById(...)");
        this.editCoupon = (AppCompatEditText) findViewById2;
        final View findViewById3 = findViewById(R.id.et_note_add_order);
        KotlinIntrinsics.checkNotNullValue(findViewById3, "findViewById(...)");
        this.editNote = (AppCompatEditText) findViewById3;
        final View findViewById4 = findViewById(R.id.btn_coupon_add_order);
        KotlinIntrinsics.checkNotNullValue(findViewById4, "findViewById(...)");
        this.buttonCoupon = (AppCompatButton) findViewById4;
        final View findViewById5 = findViewById(R.id.btn_add_order);
        KotlinIntrinsics.checkNotNullValue(findViewById5, "findViewById(...)");
        final AppCompatButton btnAddOrder = (AppCompatButton) findViewById5;
        final View findViewById6 = findViewById(R.id.tv_price1_add_order);
        KotlinIntrinsics.checkNotNullValue(findViewById6, "findViewById(...)");
        this.textViewPrice1 = (AppCompatTextView) findViewById6;
        final View findViewById7 = findViewById(R.id.tv_price2_add_order);
        KotlinIntrinsics.checkNotNullValue(findViewById7, "findViewById(...)");
        this.textViewPrice2 = (AppCompatTextView) findViewById7;
        final View findViewById8 = findViewById(R.id.tv_price3_add_order);
        KotlinIntrinsics.checkNotNullValue(findViewById8, "findViewById(...)");
        this.textViewPrice3 = (AppCompatTextView) findViewById8;
        final View findViewById9 = findViewById(R.id.tv_price4_add_order);
        KotlinIntrinsics.checkNotNullValue(findViewById9, "findViewById(...)");
        this.textViewPrice4 = (AppCompatTextView) findViewById9;
        final View findViewById10 = findViewById(R.id.tv_desc_address_add_order);
        KotlinIntrinsics.checkNotNullValue(findViewById10, "findViewById(...)");
        this.textViewAddressDesc = (AppCompatTextView) findViewById10;
        final View findViewById11 = findViewById(R.id.ll_price2_add_order);
        KotlinIntrinsics.checkNotNullValue(findViewById11, "findViewById(...)");
        this.layoutPrice2 = (LinearLayout) findViewById11;
        final View findViewById12 = findViewById(R.id.ll_price3_add_order);
        KotlinIntrinsics.checkNotNullValue(findViewById12, "findViewById(...)");
        this.layoutPrice3 = (LinearLayout) findViewById12;
        final View findViewById13 = findViewById(R.id.ll_price4_add_order);
        KotlinIntrinsics.checkNotNullValue(findViewById13, "findViewById(...)");
        this.layoutPrice4 = (LinearLayout) findViewById13;
        final View findViewById14 = findViewById(R.id.rdg_pay_add_order);
        KotlinIntrinsics.checkNotNullValue(findViewById14, "findViewById(...)");
        RadioGroup rdgPayAddOrder = (RadioGroup) findViewById14;

        // The back button gets AddOrderClickListener case 0; the coupon and order buttons below
        // use cases 1 and 2.
        ibBackAddOrder.setOnClickListener(new AddOrderClickListener(this, 0));

        // Only the price2 and price4 rows are made visible here; layoutPrice3 keeps the visibility
        // the layout gives it.
        View linearLayout = this.layoutPrice2;
        if (linearLayout != null) {
            linearLayout.setVisibility(0);
        } else {
            KotlinIntrinsics.throwUninitialized("linearLayoutPrice2");
            throw null;
        }

        linearLayout = this.layoutPrice4;
        if (linearLayout != null) {
            linearLayout.setVisibility(0);
        } else {
            KotlinIntrinsics.throwUninitialized("linearLayoutPrice4");
            throw null;
        }

        // compute price
        AppCompatTextView view = this.textViewPrice1;
        if (view != null) {
            view.setText(formatPrice(getTotalAmount2()) + " \u062a\u0648\u0645\u0627\u0646");
        } else {
            KotlinIntrinsics.throwUninitialized("textViewPrice1");
            throw null;
        }
        // The second row is 2 percent of the total, truncated to an int, so a total of 12345 shows
        // 246.
        view = this.textViewPrice2;
        if (view != null) {
            view.setText(formatPrice((int) (getTotalAmount2() * 0.02)) + " \u062a\u0648\u0645\u0627\u0646");
        } else {
            KotlinIntrinsics.throwUninitialized("textViewPrice2");
            throw null;
        }
        // The payable amount is the total minus that same truncated amount: 12345 - 246 = 12099.
        view = this.textViewPrice4;
        if (view != null) {
            view.setText(formatPrice(getTotalAmount2() - (int) (getTotalAmount2() * 0.02)) + " \u062a\u0648\u0645\u0627\u0646");
        } else {
            KotlinIntrinsics.throwUninitialized("textViewPrice4");
            throw null;
        }
        // These defaults are set before the radio group gets its PaymentMethodListener;
        // paymentMethod holds a fixed label.
        canPay = true;
        paymentMethod = "\u067e\u0631\u062f\u0627\u062e\u062a \u0622\u0646\u0644\u0627\u06cc\u0646";
        ((RadioGroup) rdgPayAddOrder).setOnCheckedChangeListener(new PaymentMethodListener(this));

        // fetch addresses for default selection
        Object storedUserId = Hawk.get("user_id");
        // user_id must be stored as a Number; a missing entry cannot reach intValue without
        // failing.
        KotlinIntrinsics.checkNotNullValue(storedUserId, "get(...)");
        int userId = ((Number) storedUserId).intValue();

        // When waitDialog is set, the dialog is shown and the address request goes out with
        // AddOrderCallback case 2. The spinner, coupon and order listeners are then attached while
        // that request is still pending.
        Dialog dialog = this.waitDialog;
        if (dialog != null) {
            dialog.show();
            AccountApi accountApi1 = (AccountApi) ApiClient.getClient().create(AccountApi.class);
            KotlinIntrinsics.checkNotNullValue(accountApi1, "create(...)");
            accountApi1.getAddresses(userId).enqueue(new AddOrderCallback(this, 2));

            AdapterView spinner = this.spinnerAddress;
            if (spinner == null) {
                KotlinIntrinsics.throwUninitialized("spinnerAddress");
                throw null;
            }
            // Spinner selections go to ItemSelectedListener case 1.
            spinner.setOnItemSelectedListener(new ItemSelectedListener(1, this));

            View couponButton = this.buttonCoupon;
            if (couponButton == null) {
                KotlinIntrinsics.throwUninitialized("buttonCoupon");
                throw null;
            } else {
                couponButton.setOnClickListener(new AddOrderClickListener(this, 1));
            }
            btnAddOrder.setOnClickListener(new AddOrderClickListener(this, 2));
        }
        else {
            KotlinIntrinsics.throwUninitialized("wait");
            throw null;
        }
    }

    /**
     * Runs on every resume, and each resume while verifyPending stays true sends another verify
     * request built from merchantId and trackId. The reply goes to VerifyPaymentCallback case 1.
     * trackId and api must both be set by then.
     */
    @Override
    public final void onResume() {
        Call<VerifyResponse> call;
        super.onResume();
        // Verify the pending Zibal payment
        if (this.verifyPending) {
            String tid = this.trackId;
            if (tid == null) {
                KotlinIntrinsics.throwUninitialized("trackId");
                throw null;
            }

            VerifyRequest verifyRequest = new VerifyRequest(this.merchantId, tid);
            PaymentApi apiService = this.api;
            if (apiService == null) {
                KotlinIntrinsics.throwUninitialized("api");
                throw null;
            }

            call = apiService.verify(verifyRequest);
            KotlinIntrinsics.checkNotNull(call);
            call.enqueue(new VerifyPaymentCallback(this, tid, 1));
        }
    }

    /**
     * Sends the order asynchronously with a new AccountApi. The arguments pass through unchanged,
     * couponPercentOrNull is boxed so it can carry null, and the reply goes to AddOrderCallback
     * case 0.
     */
    public final void submitOrder(int i, int i2, int addressId, String note, String couponText, Integer couponPercentOrNull, String paymentMethod) {
        Object service = ApiClient.getClient().create(AccountApi.class);
        KotlinIntrinsics.checkNotNullValue(service, "create(...)");
        ((AccountApi) service)
                .addOrder(i, i2, addressId, note, couponText, couponPercentOrNull, paymentMethod)
                .enqueue(new AddOrderCallback(this, 0));
    }

    /**
     * Shows text in a long custom toast inflated from toast_attention, placed at the bottom and
     * 140 pixels up. The root passed to inflate is looked up in this activity's layout, so it is
     * null if ll_toast_attention is absent.
     */
    public final void showToast(String text) {
        LayoutInflater layoutInflater = getLayoutInflater();
        KotlinIntrinsics.checkNotNullValue(layoutInflater, "getLayoutInflater(...)");
        View inflate = layoutInflater.inflate(R.layout.toast_attention, (ViewGroup) findViewById(R.id.ll_toast_attention));
        ((AppCompatTextView) inflate.findViewById(R.id.tv_message_toast_attention)).setText(text);
        Toast toast = new Toast(getApplicationContext());
        toast.setGravity(Gravity.BOTTOM, 0, 140);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(inflate);
        toast.show();
    }
    /**
     * Reads the total through PROPERTIES[0]; if the holder returns null, intValue throws. onCreate
     * calls this several times for the price rows.
     */
    public final int getTotalAmount2() {
        Property property = PROPERTIES[0];
        return ((Number) this.totalAmountProp.getValue(property)).intValue();
    }
}
