// Stand-in for Kotlin's Random (under the name its callers use): hands on to kotlin.random.Random and PlatformRandomKt.asJavaRandom.
package rng;

import java.util.Random;

import kotlin.random.PlatformRandomKt;

public final class RandomWrapper {

    public final kotlin.random.Random random;

    public RandomWrapper(kotlin.random.Random random) {
        this.random = random;
    }

    public Random javaRandom() {
        return PlatformRandomKt.asJavaRandom(this.random);
    }
}
