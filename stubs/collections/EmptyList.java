// Stand-in for Kotlin's EmptyList (under the name its callers use): hands on to kotlin.collections.CollectionsKt.emptyList().
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EmptyList {

    public static final List INSTANCE = CollectionsKt.emptyList();
}
