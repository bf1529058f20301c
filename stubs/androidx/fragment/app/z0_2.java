// Stand-in for the helper the shrinker outlined from Kotlin data classes' hashCode() and toString().
package androidx.fragment.app;

public final class z0_2 {

    /** (hash + s.hashCode()) * 31, as a data class's hashCode() folds one more field in. */
    public static int c(int hash, int multiplier, String s) {
        return (hash + s.hashCode()) * multiplier;
    }

    /** The end of a data class's toString(). */
    public static String h(StringBuilder sb, Object s, String end) {
        sb.append(s);
        sb.append(end);
        return sb.toString();
    }
}
