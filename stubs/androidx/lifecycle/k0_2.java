// Stand-in for an AndroidX ViewModel subclass (renamed by the shrinker); plain body, no job reaches it.
package androidx.lifecycle;

public final class k0_2 extends m0_2 {
}
