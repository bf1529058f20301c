// Stand-in for Kotlin's Intrinsics (renamed by the shrinker): hands on to kotlin.jvm.internal.Intrinsics.
package b5;

import kotlin.jvm.internal.Intrinsics;

public final class f_2 {

    public static void b(Object obj) {
        Intrinsics.checkNotNull(obj);
    }

    public static void d(Object obj, String expression) {
        Intrinsics.checkNotNullExpressionValue(obj, expression);
    }

    public static void e(Object obj, String paramName) {
        Intrinsics.checkNotNullParameter(obj, paramName);
    }

    public static void h(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
