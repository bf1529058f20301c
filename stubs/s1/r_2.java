// Stand-in for Glide's ModelLoaderFactory (renamed by the shrinker): g() is build(); plain body, no job reaches it.
package s1;

public interface r_2 {

    q_2 g(w_2 factory);
}
