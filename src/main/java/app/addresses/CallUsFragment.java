/*
 * Builds the contact screen. It keeps the screen on, creates a non-cancelable loading dialog,
 * loads a map page with JavaScript into a WebView, and attaches CallUsClickListener instances with
 * codes 0 to 3 to the back button and three contact rows. CallUsWebClient shows the loading dialog
 * while a page loads and dismisses it when the page finishes.
 */
package app.addresses;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.q_2;

import ir.fenvedex.belemini.R;

import java.util.Objects;

public final class CallUsFragment extends q_2 {
    /**
     * CallUsWebClient reads this field on every page start and finish, so the field must be set
     * before any page loads.
     */
    public f.f_2 loadingDialog;

    @Override
    public void r(@Nullable Bundle savedInstanceState) {
        super.r(savedInstanceState);
        M();
    }

    @NonNull
    @Override
    public View s(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return inflater.inflate(R.layout.fragment_call_us, container, false);
    }

    @Override
    public void A(@NonNull View view) {
        Window window = this.L().getWindow();
        Objects.requireNonNull(window);
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        a2.a_2 waitCDB = new a2.a_2(this.E());
        ((f.b_2) waitCDB.c).f = false;
        waitCDB.d();
        // The dialog is created before loadUrl runs, so the web client never finds this field
        // null.
        this.loadingDialog = waitCDB.a();

        AppCompatImageButton icBackBtn = view.findViewById(R.id.ic_back_call_us);
        WebView webView = view.findViewById(R.id.wv_call_us);
        LinearLayout callCoLayout = view.findViewById(R.id.ll_call_co_call_us);
        LinearLayout telegramProLayout = view.findViewById(R.id.ll_telegram_pro_call_us);
        LinearLayout eitaProLayout = view.findViewById(R.id.ll_eita_pro_call_us);

        icBackBtn.setOnClickListener(new CallUsClickListener(this, 0));
        WebSettings webSettings = webView.getSettings();
        // JavaScript is turned on because the embedded map page is loaded as an iframe view.
        webSettings.setJavaScriptEnabled(true);
        webView.setWebViewClient(new CallUsWebClient(this));
        webView.loadUrl("https://neshan.org/maps/iframe/places/00000000000000000000000000000000#c0.000-0.000-14z-0p/0.0/0.0");

        // The row for the dialer gets code 1, and the two profile rows get codes 2 and 3, which
        // match the cases in CallUsClickListener.
        callCoLayout.setOnClickListener(new CallUsClickListener(this, 1));
        eitaProLayout.setOnClickListener(new CallUsClickListener(this, 2));
        telegramProLayout.setOnClickListener(new CallUsClickListener(this, 3));

    }
}
