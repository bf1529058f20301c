// Stand-in for OnBackPressedDispatcher (renamed by the shrinker; the real class is final): a(owner, callback) = addCallback.
package androidx.activity;

import androidx.lifecycle.LifecycleOwner;

public final class b0_2 {
    public final OnBackPressedDispatcher dispatcher;

    public b0_2(OnBackPressedDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public final void a(LifecycleOwner owner, OnBackPressedCallback callback) {
        dispatcher.addCallback(owner, callback);
    }
}
