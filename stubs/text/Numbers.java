// Stand-in for Kotlin's StringsKt.toLongOrNull (under the name its callers use): hands on to kotlin.text.StringsKt.
package text;

import kotlin.text.StringsKt;

public final class Numbers {

    public static Long toLongOrNull(String str) {
        return StringsKt.toLongOrNull(str);
    }
}
