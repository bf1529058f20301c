// Stand-in for AndroidX AccessibilityNodeInfoCompat (renamed by the shrinker); plain body, no job reaches it.
package n0;

public final class f_2 {
}
