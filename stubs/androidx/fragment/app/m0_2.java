// Stand-in for the fragment's back-press registration (renamed by the shrinker): U(owner, callback) = the activity's OnBackPressedDispatcher.addCallback.
package androidx.fragment.app;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;

public final class m0_2 {
    public final OnBackPressedDispatcher dispatcher;

    public m0_2(OnBackPressedDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public final void U(LifecycleOwner owner, OnBackPressedCallback callback) {
        dispatcher.addCallback(owner, callback);
    }
}
