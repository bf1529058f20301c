package androidx.fragment.app;

import androidx.activity.OnBackPressedCallback;

import app.addresses.EditOrderFragment;

/**
 * Back press on the order editor (kind 4): closes that screen.
 */
public final class y0_2 extends OnBackPressedCallback {
    public final int kind;
    public final EditOrderFragment fragment;

    public y0_2(int kind, EditOrderFragment fragment) {
        super(true);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        fragment.J(false, false);
    }
}
