/* Stand-in for MPAndroidChart's ChartData: the chart's data sets, and their highest value. */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<T extends IDataSet<? extends Entry>> {
    private final List<T> dataSets;

    public ChartData(List<T> dataSets) {
        this.dataSets = dataSets;
    }

    public List<T> getDataSets() {
        return dataSets;
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public T getDataSetByIndex(int index) {
        return dataSets.get(index);
    }

    public void addDataSet(T dataSet) {
        dataSets.add(dataSet);
    }

    /** The highest y of all entries (-Float.MAX_VALUE with none). */
    public float getYMax() {
        float max = -Float.MAX_VALUE;
        for (T set : dataSets) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                max = Math.max(max, set.getEntryForIndex(i).getY());
            }
        }
        return max;
    }

    /**
     * Ignored here; MPAndroidChart passes the colour on to each data set.
     */
    public void setValueTextColor(int color) {
    }

    public void setValueTextSize(float size) {
    }

    /**
     * Ignored here; MPAndroidChart sets it on each data set.
     */
    public void setHighlightEnabled(boolean enabled) {
    }

    static <T> List<T> lista(T[] itens) {
        List<T> lista = new ArrayList<>();
        for (T item : itens) {
            lista.add(item);
        }
        return lista;
    }
}
