/*
 * Stand-in for MPAndroidChart's BarChart: keeps its BarData (see Chart); groupBars places the sets'
 * bars side by side, as the library does.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;

public class BarChart extends BarLineChartBase<BarData> {
    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void groupBars(float fromX, float groupSpace, float barSpace) {
        getData().groupBars(fromX, groupSpace, barSpace);
    }

    public void setFitBars(boolean enabled) {
    }
}
