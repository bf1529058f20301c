// Stand-in for Kotlin's StringsKt.trim (under the name its callers use): hands on to kotlin.text.StringsKt.
package text;

import kotlin.text.StringsKt;

public final class StringUtilsKt {

    public static CharSequence trim(CharSequence charSequence) {
        return StringsKt.trim(charSequence);
    }
}
