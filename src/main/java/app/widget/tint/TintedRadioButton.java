/*
 * Radio button that can tint its button with three theme colors resolved through c.l and combined
 * through c.q. setUseMaterialThemeColors switches that tint on or off and remembers the choice in
 * useMaterialTheme. onAttachedToWindow reapplies the tint when no other button tint is present.
 * The ColorStateList is built on first use and then cached in materialTintList.
 */
package app.widget.tint;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.bumptech.glide.c;

import ir.fenvedex.belemini.R;

public final class TintedRadioButton extends AppCompatRadioButton {

    /**
     * Cache for the built list; this class never resets it once it is built, so later theme
     * changes do not rebuild it.
     */
    public ColorStateList materialTintList;

    public boolean useMaterialTheme;

    /**
     * Rows pair with tintColors by index. A negative id means the state must be off, and each row
     * fixes both states, so every combination matches exactly one row.
     */
    public static final int[][] TINT_STATES = new int[][]{
            new int[]{android.R.attr.state_enabled, android.R.attr.state_checked},
            new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked},
            new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked},
            new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked}
    };

    public TintedRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        if (materialTintList == null) {
            int[] tintColors = new int[TINT_STATES.length];
            int colorPrimary = c.l(this, R.attr.colorControlActivated);
            int colorControlNormal = c.l(this, R.attr.colorOnSurface);
            int colorSurface = c.l(this, R.attr.colorSurface);
            // Checked state enabled
            tintColors[0] = c.q(colorSurface, colorPrimary, 1f);
            // Unchecked state enabled.
            tintColors[1] = c.q(colorSurface, colorControlNormal, 0.54f);
            // Checked state disabled.
            tintColors[2] = c.q(colorSurface, colorControlNormal, 0.38f);
            // Unchecked state disabled.
            tintColors[3] = c.q(colorSurface, colorControlNormal, 0.38f);
            materialTintList = new ColorStateList(TINT_STATES, tintColors);
        }
        return materialTintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Skipped when a button tint is already set, so a tint given by the caller survives
        // reattachment; useMaterialTheme starts false.
        if (useMaterialTheme && getButtonTintList() == null) {
            // Apply the default radio button tinting.
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialTheme) {
        this.useMaterialTheme = useMaterialTheme;
        if (useMaterialTheme) {
            setButtonTintList(getMaterialThemeColorsTintList());
        } else {
            // Null removes any button tint, including one not set by this class.
            setButtonTintList(null);
        }
    }

}
