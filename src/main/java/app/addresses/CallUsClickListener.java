/*
 * Maps a button's action code to a response on the contact screen. Code 0 calls the fragment's
 * J(false, false). Code 1 opens the dialer with a fixed number, code 2 opens one fixed web link
 * and any other code opens a second fixed web link.
 */
package app.addresses;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;

public final class CallUsClickListener implements View.OnClickListener {
    public final int action;
    public final CallUsFragment fragment;

    public CallUsClickListener(@NonNull CallUsFragment callUsFragment, int action){
        this.action = action;
        this.fragment = callUsFragment;
    }

    @Override
    public void onClick(View view) {
        // Any unknown code falls through to the default link rather than being ignored.
        switch (action) {
            case 0: {
                fragment.J(false, false);
                break;
            }
            case 1: {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:09000000000"));
                fragment.I(intent);
                break;
            }
            case 2: {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://eitaa.com/example_user"));
                fragment.I(intent);
                break;
            }
            default: {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://t.me/example_user"));
                fragment.I(intent);
                break;
            }
        }
    }
}
