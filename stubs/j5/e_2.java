// Stand-in for Kotlin's StringsKt (renamed by the shrinker): hands on to kotlin.text.StringsKt.
package j5;

import java.util.List;

import kotlin.text.StringsKt;

public final class e_2 {

    /** split(delimiters), no limit. */
    public static List H(CharSequence charSequence, String[] delimiters) {
        return StringsKt.split(charSequence, delimiters, false, 0);
    }

    /** trim(). */
    public static CharSequence K(CharSequence charSequence) {
        return StringsKt.trim(charSequence);
    }

    /** contains(other), case-sensitive. */
    public static boolean x(CharSequence charSequence, CharSequence other) {
        return StringsKt.contains(charSequence, other, false);
    }
}
