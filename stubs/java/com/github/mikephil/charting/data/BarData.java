/* Stand-in for MPAndroidChart's BarData (see ChartData): keeps the bar width and groups the sets' bars. */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.List;

public class BarData extends ChartData<IBarDataSet> {
    private float barWidth = 0.85f;

    public BarData() {
        super(new ArrayList<IBarDataSet>());
    }

    public BarData(List<IBarDataSet> dataSets) {
        super(dataSets);
    }

    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }

    public float getBarWidth() {
        return barWidth;
    }

    /**
     * Puts the i-th bar of every set side by side in group i: each group is groupSpace plus, for
     * each set, barWidth and barSpace wide; groups follow one another from fromX. Each bar's x
     * becomes its centre.
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        float larguraGrupo = groupSpace + getDataSetCount() * (barWidth + barSpace);
        for (int s = 0; s < getDataSetCount(); s++) {
            IBarDataSet set = getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                set.getEntryForIndex(i).setX(fromX + i * larguraGrupo + groupSpace / 2 + s * (barWidth + barSpace) + (barWidth + barSpace) / 2);
            }
        }
    }
}
