/* Stand-in for MPAndroidChart's PieData (see ChartData). */
package com.github.mikephil.charting.data;

public class PieData extends ChartData<PieDataSet> {
    public PieData(PieDataSet dataSet) {
        super(lista(new PieDataSet[]{dataSet}));
    }
}
