// Stand-in for Glide's MultiModelLoaderFactory (renamed by the shrinker); plain body, no job reaches it.
package s1;

public class w_2 {
}
