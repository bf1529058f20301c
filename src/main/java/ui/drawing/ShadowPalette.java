/*
 * Holds a path, several paints and three colors, each derived from black with e0.a_2.d at a
 * different value, along with static color and stop arrays. The constructor sets shadowPaint to
 * startColor and clearPaint to transparent, then builds edgePaint as a copy of blurPaint.
 */
package ui.drawing;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

public final class ShadowPalette {

    public static final int[] cornerColors = {0, 0, 0};

    public static final float[] cornerStops = {0.0f, 0.5f, 1.0f};

    public static final int[] edgeColors = {0, 0, 0, 0};

    public static final float[] edgeStops = {0.0f, 0.0f, 0.5f, 1.0f};

    public final Path path = new Path();
    public final Paint clearPaint = new Paint();
    public final Paint blurPaint;
    public final Paint edgePaint;
    public final Paint shadowPaint = new Paint();

    public final int startColor;
    public final int midColor;
    public final int endColor;

    public ShadowPalette() {
        startColor = e0.a_2.d(Color.BLACK, 68);
        midColor = e0.a_2.d(Color.BLACK, 20);
        endColor = e0.a_2.d(Color.BLACK, 0);
        shadowPaint.setColor(startColor);
        clearPaint.setColor(Color.TRANSPARENT);
        blurPaint = new Paint(Paint.DITHER_FLAG);
        blurPaint.setStyle(Paint.Style.FILL);
        // edgePaint is copied after blurPaint's style has been set, so it inherits both
        // DITHER_FLAG and FILL.
        edgePaint = new Paint(blurPaint);
    }
}
