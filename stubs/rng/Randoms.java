// Stand-in for Kotlin's Random.Default (under the name its callers use): hands on to kotlin.random.Random.Default.
package rng;

public final class Randoms {

    public static final RandomWrapper DEFAULT = new RandomWrapper(kotlin.random.Random.Default);
}
