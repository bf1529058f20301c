// Stand-in for Kotlin's StringsKt.replace (under the name its callers use): hands on to kotlin.text.StringsKt.
package text;

import kotlin.text.StringsKt;

public final class Strings {

    public static String replace(String str, String oldValue, String newValue) {
        return StringsKt.replace(str, oldValue, newValue, false);
    }
}
