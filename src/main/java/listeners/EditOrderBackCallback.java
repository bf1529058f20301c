/*
 * Back-press handler for EditOrderFragment, enabled from the start by super(true), so while it is
 * registered the default back action does not run and J(false, false) is called on the fragment
 * instead.
 */
package listeners;

import androidx.activity.OnBackPressedCallback;

import app.addresses.EditOrderFragment;

/**
 * Back press on the order editor (kind 4): closes that screen.
 */
public final class EditOrderBackCallback extends OnBackPressedCallback {
    public final int kind;
    public final EditOrderFragment fragment;

    public EditOrderBackCallback(int kind, EditOrderFragment fragment) {
        super(true);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        fragment.J(false, false);
    }
}
