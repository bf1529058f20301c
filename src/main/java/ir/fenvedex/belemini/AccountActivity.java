/*
 * Screen that signs a user in by phone number or shows their account. onCreate reads the stored
 * login flag through Hawk and shows either the first login panel or the account panel. It then
 * fills the name and phone from storage, wires every button to listener objects that get this
 * activity as an argument, and sets up a small arithmetic captcha whose result goes into
 * captchaAnswer. The public view fields stay null until onCreate has looked them up.
 */
package ir.fenvedex.belemini;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import network.ApiClient;

import com.orhanobut.hawk.Hawk;

import listeners.AccountActionListener;
import listeners.AccountClickListener;
import listeners.ActionClickListener;
import listeners.LoginCallback;
import listeners.ResendCodeTimer;

import app.media.ResultHandler;

import kotlin.random.Random;

import runtime.KotlinIntrinsics;

import api.AccountApi;

import ui.AlertDialog;
import ui.AlertParams;
import androidx.appcompat.app.AppCompatActivity;

public final class AccountActivity extends AppCompatActivity {

    public LinearLayout layoutLogin1; // view
    public LinearLayout layoutLogin2; // view
    public LinearLayout layoutRegister; // view
    public LinearLayout layoutAccount; // view
    public AppCompatEditText editTextPhoneNumberLogin1; // view
    public AppCompatTextView textViewDescLogin2; // desc view
    /**
     * Result the captcha question expects. It is set at the end of every onCreate and ranges from
     * 0 to 108.
     */
    public int captchaAnswer;
    public AppCompatEditText editTextCaptchaLogin1; // view
    public AppCompatTextView textViewCaptcha; // view
    public AppCompatTextView textViewNameAccount; // fullname
    public AppCompatTextView textViewPhoneAccount; // phone
    public String pendingPhone = "";
    public String pendingName = "";
    /**
     * Non-cancelable loading dialog built in onCreate; onCreate itself never shows it.
     */
    public AlertDialog waitDialog;

    /**
     * Used by capitalize both for the empty-length test and as the index of the first character.
     */
    public static final int ZERO = 0;

    /**
     * Sends phone2 to AccountApi.login without blocking, and the reply goes to a LoginCallback
     * holding act, phone2 and the case index 1. A new AccountApi is created from ApiClient on each
     * call.
     */
    public static final void requestVerification(AccountActivity act, String phone2) {
        Object api = ApiClient.getClient().create(AccountApi.class);
        KotlinIntrinsics.checkNotNullValue(api, "create(...)");
        ((AccountApi) api).login(phone2).enqueue(new LoginCallback(act, phone2, 1));
    }
    /**
     * Uppercases only the first character. Empty input gives an empty string, input that already
     * starts uppercase comes back as the same object, and hello becomes Hello. A char plus a
     * String concatenates, so the result is a String, not a number. A null input throws at
     * length().
     */
    public static String capitalize(String input) {
        if (input.length() == ZERO) {
            return "";
        }
        char c = input.charAt(ZERO);
        if (Character.isUpperCase(c)) {
            return input;
        }
        char first = Character.toUpperCase(c);
        String rest = input.substring(1);
        KotlinIntrinsics.checkNotNullValue(rest, "substring(...)");
        return first + rest;
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: the layout must be set before any findViewById, and Hawk must be
        // initialised before the reads of login, names and phone further down.
        setContentView(R.layout.activity_account);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Hawk.init(this).build();

        // The builder's target is cast to AlertParams and made non-cancelable before build, so the
        // flag is already in place when the dialog is created.
        ResultHandler builder = new ResultHandler(this);
        ((AlertParams) builder.target).cancelable = false;
        builder.showLoading();
        this.waitDialog = builder.build();

        // Each view is passed to checkNotNullValue and then cast to its widget type, so a view of
        // another class in activity_account throws ClassCastException here. Views used only by
        // listeners stay local; the rest go into fields.
        final View findViewById = findViewById(R.id.ll_login1);
        KotlinIntrinsics.checkNotNullValue(findViewById, "findViewById(...)");
        this.layoutLogin1 = (LinearLayout) findViewById;
        final View findViewById2 = findViewById(R.id.ll_login2);
        KotlinIntrinsics.checkNotNullValue(findViewById2, "findViewById(...)");
        this.layoutLogin2 = (LinearLayout) findViewById2;
        final View findViewById3 = findViewById(R.id.ll_register);
        KotlinIntrinsics.checkNotNullValue(findViewById3, "findViewById(...)");
        this.layoutRegister = (LinearLayout) findViewById3;
        final View findViewById4 = findViewById(R.id.ll_account);
        KotlinIntrinsics.checkNotNullValue(findViewById4, "findViewById(...)");
        this.layoutAccount = (LinearLayout) findViewById4;
        final View findViewById5 = findViewById(R.id.et_login1_account);
        KotlinIntrinsics.checkNotNullValue(findViewById5, "findViewById(...)");
        this.editTextPhoneNumberLogin1 = (AppCompatEditText) findViewById5;
        final View findViewById6 = findViewById(R.id.btn_continue1_account);
        KotlinIntrinsics.checkNotNullValue(findViewById6, "findViewById(...)");
        AppCompatButton btnContinue1Account = (AppCompatButton) findViewById6;
        final View findViewById7 = findViewById(R.id.et_login2_account);
        KotlinIntrinsics.checkNotNullValue(findViewById7, "findViewById(...)");
        final AppCompatEditText editLogin2Account2 = (AppCompatEditText) findViewById7;
        final View findViewById8 = findViewById(R.id.et_captcha_login1_account);
        KotlinIntrinsics.checkNotNullValue(findViewById8, "findViewById(...)");
        this.editTextCaptchaLogin1 = (AppCompatEditText) findViewById8;
        final View findViewById9 = findViewById(R.id.et_first_name_register_account);
        KotlinIntrinsics.checkNotNullValue(findViewById9, "findViewById(...)");
        final AppCompatEditText etFirstNameRegisterAccount = (AppCompatEditText) findViewById9;
        final View findViewById10 = findViewById(R.id.et_last_name_register_account);
        KotlinIntrinsics.checkNotNullValue(findViewById10, "findViewById(...)");
        final AppCompatEditText etLastNameRegisterAccount = (AppCompatEditText) findViewById10;
        final View findViewById11 = findViewById(R.id.btn_continue2_account);
        KotlinIntrinsics.checkNotNullValue(findViewById11, "findViewById(...)");
        final AppCompatButton btnContinue2Account = (AppCompatButton) findViewById11;
        final View findViewById12 = findViewById(R.id.btn_continue3_account);
        KotlinIntrinsics.checkNotNullValue(findViewById12, "findViewById(...)");
        final AppCompatButton btnContinue3Account = (AppCompatButton) findViewById12;
        final View findViewById13 = findViewById(R.id.btn_register_account);
        KotlinIntrinsics.checkNotNullValue(findViewById13, "findViewById(...)");
        final AppCompatButton btnRegisterAccount = (AppCompatButton) findViewById13;
        final View findViewById14 = findViewById(R.id.tv_desc_login2_account);
        KotlinIntrinsics.checkNotNullValue(findViewById14, "findViewById(...)");
        this.textViewDescLogin2 = (AppCompatTextView) findViewById14;
        final View findViewById15 = findViewById(R.id.tv_resend_login2_account);
        KotlinIntrinsics.checkNotNullValue(findViewById15, "findViewById(...)");
        final AppCompatTextView tvResendLogin2Account = (AppCompatTextView) findViewById15;
        final View findViewById16 = findViewById(R.id.tv_name_account);
        KotlinIntrinsics.checkNotNullValue(findViewById16, "findViewById(...)");
        this.textViewNameAccount = (AppCompatTextView) findViewById16;
        final View findViewById17 = findViewById(R.id.tv_phone_account);
        KotlinIntrinsics.checkNotNullValue(findViewById17, "findViewById(...)");
        this.textViewPhoneAccount = (AppCompatTextView) findViewById17;
        final View findViewById18 = findViewById(R.id.tv_change_info_account);
        KotlinIntrinsics.checkNotNullValue(findViewById18, "findViewById(...)");
        final AppCompatTextView tvChangeInfoAccount = (AppCompatTextView) findViewById18;
        final View findViewById19 = findViewById(R.id.tv_my_addresses_account);
        KotlinIntrinsics.checkNotNullValue(findViewById19, "findViewById(...)");
        final AppCompatTextView tvMyAddressesAccount = (AppCompatTextView) findViewById19;
        final View findViewById20 = findViewById(R.id.tv_my_orders_account);
        KotlinIntrinsics.checkNotNullValue(findViewById20, "findViewById(...)");
        final AppCompatTextView tvMyOrdersAccount = (AppCompatTextView) findViewById20;
        final View findViewById21 = findViewById(R.id.tv_logout_account);
        KotlinIntrinsics.checkNotNullValue(findViewById21, "findViewById(...)");
        final AppCompatTextView tvLogoutAccount = (AppCompatTextView) findViewById21;
        final View findViewById22 = findViewById(R.id.tv_captcha_question_login1_account);
        KotlinIntrinsics.checkNotNullValue(findViewById22, "findViewById(...)");
        this.textViewCaptcha = (AppCompatTextView) findViewById22;

        // Without a stored login entry the default false applies, so a fresh install hides
        // layoutAccount and shows layoutLogin1; 8 is View.GONE and 0 is View.VISIBLE. layoutLogin2
        // and layoutRegister keep whatever visibility the layout gives them.
        if (Hawk.get("login", false)) {
            View view = this.layoutLogin1;
            // If the field is null, throwUninitialized is called and throw null follows, so
            // execution never goes on with a null view; the same pattern repeats below.
            if (view == null) {
                KotlinIntrinsics.throwUninitialized("layoutLogin1");
                throw null;
            }
            view.setVisibility(8);
            View layoutAccount = this.layoutAccount;
            if (layoutAccount == null) {
                KotlinIntrinsics.throwUninitialized("layoutAccount");
                throw null;
            }
            layoutAccount.setVisibility(0);
        } else {
            View view = this.layoutAccount;
            if (view == null) {
                KotlinIntrinsics.throwUninitialized("layoutAccount");
                throw null;
            }
            view.setVisibility(8);
            View view2 = this.layoutLogin1;
            if (view2 == null) {
                KotlinIntrinsics.throwUninitialized("layoutLogin1");
                throw null;
            }
            view2.setVisibility(0);
        }

        // The integer in each AccountClickListener and AccountActionListener picks its case; the
        // six AccountClickListener uses here take 0 to 5. AccountActionListener takes its
        // arguments in a different order for case 1.
        btnContinue1Account.setOnClickListener(new AccountClickListener(this, 0));
        // The resend countdown starts as soon as the screen is created, whichever panel is
        // visible.
        ResendCodeTimer resendCodeTimer = new ResendCodeTimer(tvResendLogin2Account);
        resendCodeTimer.start();
        tvResendLogin2Account.setOnClickListener(new AccountActionListener(this, tvResendLogin2Account, 0));
        btnContinue2Account.setOnClickListener(new AccountClickListener(this, 1));
        btnContinue3Account.setOnClickListener(new AccountActionListener(editLogin2Account2, this, 1));
        btnRegisterAccount.setOnClickListener(new ActionClickListener(etFirstNameRegisterAccount, etLastNameRegisterAccount, this));
        AppCompatTextView view3 = this.textViewNameAccount;
        if (view3 == null) {
            KotlinIntrinsics.throwUninitialized("textViewNameAccount");
            throw null;
        }
        // These keys are read without defaults, so if Hawk returns null for a missing name, string
        // concatenation shows it as the text null.
        Object str = Hawk.get("first_name");
        Object str2 = Hawk.get("last_name");
        view3.setText(str + " " + str2);
        AppCompatTextView view4 = this.textViewPhoneAccount;
        if (view4 == null) {
            KotlinIntrinsics.throwUninitialized("textViewPhoneAccount");
            throw null;
        }
        // The cast to CharSequence needs the stored phone to be a String or other CharSequence,
        // otherwise it throws ClassCastException.
        view4.setText((CharSequence) Hawk.get("phone"));
        tvChangeInfoAccount.setOnClickListener(new AccountClickListener(this, 2));
        tvMyAddressesAccount.setOnClickListener(new AccountClickListener(this, 3));
        tvMyOrdersAccount.setOnClickListener(new AccountClickListener(this, 4));
        tvLogoutAccount.setOnClickListener(new AccountClickListener(this, 5));

        // Simple math captcha
        Random random = Random.Default;
        // a is 0 to 99 and b is 0 to 9. With plus, a 42 and b 7 give the answer 49. Otherwise
        // first is the larger and second the smaller, so a 3 and b 8 give the answer 5, and the
        // answer is never negative.
        int a = random.nextInt(100);
        int b = random.nextInt(10);
        boolean plus = random.nextBoolean();
        int first = plus ? a : Math.max(a, b);
        int second = plus ? b : Math.min(a, b);
        if (plus) {
            this.captchaAnswer = first + second;
            AppCompatTextView view9 = this.textViewCaptcha;
            if (view9 == null) {
                KotlinIntrinsics.throwUninitialized("textViewCaptcha");
                throw null;
            }
            StringBuilder sb = new StringBuilder();
            sb.append("\u062d\u0627\u0635\u0644 \u062c\u0645\u0639 ");
            sb.append(first);
            sb.append(" + ");
            sb.append(second);
            sb.append(" \u0686\u06cc\u0633\u062a\u061f");
            view9.setText(sb.toString());
        } else {
            this.captchaAnswer = first - second;
            AppCompatTextView view10 = this.textViewCaptcha;
            if (view10 == null) {
                KotlinIntrinsics.throwUninitialized("textViewCaptcha");
                throw null;
            }
            StringBuilder sb2 = new StringBuilder();
            sb2.append("\u062d\u0627\u0635\u0644 \u062a\u0641\u0631\u06cc\u0642 ");
            sb2.append(second);
            sb2.append(" - ");
            sb2.append(first);
            sb2.append(" \u0686\u06cc\u0633\u062a\u061f");
            view10.setText(sb2.toString());
        }

    }
}
