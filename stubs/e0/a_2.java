// Stand-in for AndroidX ColorUtils (renamed by the shrinker): hands on to androidx.core.graphics.ColorUtils.
package e0;

import androidx.core.graphics.ColorUtils;

public final class a_2 {

    /** setAlphaComponent(color, alpha). */
    public static int d(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
