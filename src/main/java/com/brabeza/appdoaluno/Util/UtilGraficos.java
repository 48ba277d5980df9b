/*
 * Applies one shared look to the charting library's charts. Each public method first calls the
 * private common setup, which sets the no-data text, hides the description and colours the legend.
 * Bar charts then also get fixed scaling, a bottom X axis and only a left Y axis.
 */
package com.brabeza.appdoaluno.Util;

import android.content.Context;
import android.graphics.Color;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.XAxis;

import com.brabeza.appdoaluno.R;

/** The charts' common look: no description, white legend and labels on the screens' dark background. */
public class UtilGraficos {

    public static void setarPropriedadesPadraoDosBarcharts(BarChart grafico, Context context) {
        setarPropriedadesPadrao(grafico, context);
        // Pinch and scale zoom are both turned off, so bar charts stay at their laid-out size.
        grafico.setPinchZoom(false);
        grafico.setScaleEnabled(false);
        grafico.setDrawGridBackground(false);
        grafico.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        grafico.getXAxis().setTextColor(Color.WHITE);
        grafico.getXAxis().setDrawGridLines(false);
        grafico.getAxisLeft().setTextColor(Color.WHITE);
        // The left axis is fixed to start at 0, so its lower end no longer follows the smallest
        // value in the data.
        grafico.getAxisLeft().setAxisMinimum(0f);
        // Only the left axis shows values; the right one is hidden.
        grafico.getAxisRight().setEnabled(false);
    }

    public static void setarPropriedadesPadraoDosPieCharts(PieChart grafico, Context context) {
        setarPropriedadesPadrao(grafico, context);
    }

    /**
     * Both public methods call this first, so the settings shared by both chart kinds are in place
     * before the bar-only ones.
     */
    private static void setarPropriedadesPadrao(Chart<?> grafico, Context context) {
        grafico.setNoDataText(context.getString(R.string.nao_dados_disponiveis));
        grafico.setNoDataTextColor(Color.WHITE);
        grafico.getDescription().setEnabled(false);
        grafico.getLegend().setTextColor(Color.WHITE);
    }
}
