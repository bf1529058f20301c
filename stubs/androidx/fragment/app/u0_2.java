// Stand-in for the fragment view's LifecycleOwner (renamed by the shrinker): hands getLifecycle() on to getViewLifecycleOwner().
package androidx.fragment.app;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class u0_2 implements LifecycleOwner {
    public final LifecycleOwner owner;

    public u0_2(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public Lifecycle getLifecycle() {
        return owner.getLifecycle();
    }
}
