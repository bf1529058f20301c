// Stand-in for AndroidX AccessibilityNodeProviderCompat's API 26 framework provider (renamed by the shrinker): extends n0.g.
package n0;

public final class h extends g {

    public h(Object compat) {
        super(compat);
    }
}
