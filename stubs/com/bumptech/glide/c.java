// Stand-in for Material's colour helpers (renamed by the shrinker; Material is not served): hands on to AppCompat's ThemeUtils and AndroidX ColorUtils.
package com.bumptech.glide;

import android.graphics.Color;
import android.view.View;

import androidx.appcompat.widget.ThemeUtils;
import androidx.core.graphics.ColorUtils;

public final class c {

    /** The colour of a theme attribute, from the view's context. */
    public static int l(View view, int attr) {
        return ThemeUtils.getThemeAttrColor(view.getContext(), attr);
    }

    /** The overlay colour, at the given alpha, layered over the background colour. */
    public static int q(int backgroundColor, int overlayColor, float overlayAlpha) {
        int alpha = Math.round(Color.alpha(overlayColor) * overlayAlpha);
        return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(overlayColor, alpha), backgroundColor);
    }
}
