// Stand-in for Glide's ModelLoader (renamed by the shrinker; no member is called); plain body, no job reaches it.
package s1;

public interface q_2 {
}
