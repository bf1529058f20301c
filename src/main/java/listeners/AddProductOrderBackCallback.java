/*
 * Back-press handler for AddProductOrderFragment, enabled from the start by super(true), so while
 * it is registered the default back action does not run and J(false, false) is called on the
 * fragment instead.
 */
package listeners;

import androidx.activity.OnBackPressedCallback;

import app.addresses.AddProductOrderFragment;

/**
 * Back press on the add-products screen: closes that screen.
 */
public final class AddProductOrderBackCallback extends OnBackPressedCallback {
    public final AddProductOrderFragment fragment;

    public AddProductOrderBackCallback(AddProductOrderFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        fragment.J(false, false);
    }
}
