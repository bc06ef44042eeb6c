package maf.newzoom.info.Utility;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.graphics.drawable.DrawableCompat;

/**
 * A SwitchCompat whose track ("bg") and thumb ("toggle") colours are set in code, each for the on
 * and the off state.
 */
public class CustomColorSwitchCompat extends SwitchCompat {
    private int bgOnColor, bgOffColor, toggleOnColor, toggleOffColor;

    public CustomColorSwitchCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBgOnColor(int color) {
        bgOnColor = color;
        apply();
    }

    public void setBgOffColor(int color) {
        bgOffColor = color;
        apply();
    }

    public void setToggleOnColor(int color) {
        toggleOnColor = color;
        apply();
    }

    public void setToggleOffColor(int color) {
        toggleOffColor = color;
        apply();
    }

    private void apply() {
        int[][] states = {{android.R.attr.state_checked}, {}};
        if (getTrackDrawable() != null) {
            DrawableCompat.setTintList(getTrackDrawable(), new ColorStateList(states, new int[]{bgOnColor, bgOffColor}));
        }
        if (getThumbDrawable() != null) {
            DrawableCompat.setTintList(getThumbDrawable(), new ColorStateList(states, new int[]{toggleOnColor, toggleOffColor}));
        }
    }
}
