// Stand-in for Glide's Options (renamed by the shrinker; Glide's class is final); plain body, no job reaches it.
package m1;

public final class h {
}
