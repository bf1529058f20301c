package androidx.fragment.app;

import androidx.activity.OnBackPressedCallback;

import app.addresses.AddProductOrderFragment;

/**
 * Back press on the add-products screen: closes that screen.
 */
public final class d0_2 extends OnBackPressedCallback {
    public final AddProductOrderFragment fragment;

    public d0_2(AddProductOrderFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        fragment.J(false, false);
    }
}
