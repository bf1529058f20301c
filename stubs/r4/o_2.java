// Stand-in for Kotlin's EmptyList (renamed by the shrinker): hands on to kotlin.collections.CollectionsKt.emptyList().
package r4;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class o_2 {

    public static final List a = CollectionsKt.emptyList();
}
