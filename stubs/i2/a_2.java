// Stand-in for a library interface the shrinker renamed (no member is called); plain body, no job reaches it.
package i2;

public interface a_2 {
}
