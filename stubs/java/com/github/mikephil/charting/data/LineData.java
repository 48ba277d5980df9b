/* Stand-in for MPAndroidChart's LineData (see ChartData). */
package com.github.mikephil.charting.data;

public class LineData extends ChartData<LineDataSet> {
    public LineData(LineDataSet... dataSets) {
        super(lista(dataSets));
    }
}
