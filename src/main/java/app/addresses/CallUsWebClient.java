/*
 * Ties the contact screen's loading dialog to WebView page loads. The dialog is shown when a page
 * starts and dismissed when it finishes.
 */
package app.addresses;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

public final class CallUsWebClient extends WebViewClient {
    public final CallUsFragment fragment;

    public CallUsWebClient(@NonNull CallUsFragment callUsFragment){
        this.fragment = callUsFragment;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // The callback runs for each navigation, including redirects, so show and dismiss can each
        // be called several times.
        Dialog dialog = fragment.loadingDialog;
        dialog.show();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        f.f_2 dialog = fragment.loadingDialog;
        dialog.dismiss();
    }
}
