// Stand-in for Kotlin's CollectionsKt (under the name its callers use): hands on to kotlin.collections.CollectionsKt.
package r4;

public final class CollectionsKt {

    public static int collectionSizeOrDefault(Iterable iterable) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
