// Stand-in for Glide's GlideExecutor (renamed by the shrinker); plain body, no job reaches it.
package r1;

public class d_2 {
}
