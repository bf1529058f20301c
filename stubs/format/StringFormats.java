// Stand-in for Kotlin's String.format(format, *args) (an inline function, so it hands on to java.lang.String.format as Kotlin does).
package format;

import java.util.Arrays;

public final class StringFormats {

    public static String format(String format, Object[] args) {
        return String.format(format, Arrays.copyOf(args, args.length));
    }
}
