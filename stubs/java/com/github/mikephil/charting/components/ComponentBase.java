/* Stand-in for MPAndroidChart's ComponentBase: a chart part's look, which it takes and ignores. */
package com.github.mikephil.charting.components;

import android.graphics.Typeface;

public abstract class ComponentBase {
    public void setEnabled(boolean enabled) {
    }

    public void setTextColor(int color) {
    }

    public void setTextSize(float size) {
    }

    public void setTypeface(Typeface typeface) {
    }

    public void setYOffset(float offset) {
    }
}
