// Stand-in for AndroidX AccessibilityNodeProviderCompat's framework provider (renamed by the shrinker): extends android.view.accessibility.AccessibilityNodeProvider.
package n0;

import android.view.accessibility.AccessibilityNodeProvider;

public class g extends AccessibilityNodeProvider {

    /**
     * No provider method forwards to a.
     */
    public final Object a;

    public g(Object compat) {
        this.a = compat;
    }
}
