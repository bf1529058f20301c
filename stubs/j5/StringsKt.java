// Stand-in for Kotlin's StringsKt (under the name its callers use): hands on to kotlin.text.StringsKt.
package j5;

public final class StringsKt {

    public static boolean equals(String str, String other, boolean ignoreCase) {
        return kotlin.text.StringsKt.equals(str, other, ignoreCase);
    }
}
