// Stand-in for AndroidX lifecycle CreationExtras (renamed by the shrinker); plain body, no job reaches it.
package z0;

public abstract class b_2 {
}
