// Stand-in for Kotlin's CollectionsKt (renamed by the shrinker): hands on to kotlin.collections.CollectionsKt.
package r4;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class g {

    /** first(). */
    public static Object C(Iterable iterable) {
        return CollectionsKt.first(iterable);
    }

    /** firstOrNull(). */
    public static Object D(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** toList(). */
    public static List G(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }
}
