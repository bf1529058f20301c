// Stand-in for a Glide engine interface the shrinker renamed; plain body, no job reaches it.
package a;

public interface a_2 {
}
