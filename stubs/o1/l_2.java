// Stand-in for a Glide engine listener the shrinker renamed; plain body, no job reaches it.
package o1;

public interface l_2 {
}
