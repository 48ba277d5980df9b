/*
 * Pages of bar charts, one for each measure name of the chart kind given. Each page is built in
 * instantiateItem: the measure's name picks a value from every assessment the controller holds,
 * the assessments that have it become bars, and their dates label the x axis. Measure names and
 * assessments both come from the controller shared in the app scope and are read again each time a
 * page is built.
 */
package com.brabeza.appdoaluno.Adapter;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.brabeza.appdoaluno.Controladores.ControladorAvaliacaoFisica;
import com.brabeza.appdoaluno.Entidades.AvaliacaoFisica;
import com.brabeza.appdoaluno.Inicializacao.AppDoAlunoApplication;
import com.brabeza.appdoaluno.Util.UtilGraficos;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import toothpick.Toothpick;

/**
 * The charts of one kind of measure, a page a measure under its name: a bar for each assessment
 * shown that has it, oldest first, under its date.
 */
public class AdapterGraficosAvaliacaoFisica extends PagerAdapter {
    private final ControladorAvaliacaoFisica.TipoGrafico tipoGrafico;
    /**
     * Page count as given; each position below it must be a valid index into the controller's
     * measure names for this kind.
     */
    private final int numeroGraficos;
    private final Context context;
    private final ControladorAvaliacaoFisica controladorAvaliacaoFisica =
            Toothpick.openScope(AppDoAlunoApplication.APPSCOPE).getInstance(ControladorAvaliacaoFisica.class);

    public AdapterGraficosAvaliacaoFisica(ControladorAvaliacaoFisica.TipoGrafico tipoGrafico, int numeroGraficos, Context context, FragmentManager fragmentManager) {
        this.tipoGrafico = tipoGrafico;
        this.numeroGraficos = numeroGraficos;
        this.context = context;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int posicao) {
        String medida = controladorAvaliacaoFisica.getNomesMedidas(tipoGrafico).get(posicao);
        List<BarEntry> entradas = new ArrayList<>();
        List<String> datas = new ArrayList<>();
        List<AvaliacaoFisica> avaliacoes = controladorAvaliacaoFisica.getListaAvaliacaoFisica();
        // Walks the assessment list from its end to its start, so bars come in the reverse of the
        // controller's order.
        for (int i = avaliacoes.size() - 1; i >= 0; i--) {
            Double valor = avaliacoes.get(i).getMedidas(tipoGrafico).get(medida);
            if (valor != null) {
                // The x value is the number of bars so far, not i, so bars stay consecutive when
                // an assessment lacks the measure; e.g. with three assessments and the middle one
                // missing, bars sit at 0 and 1, and datas holds the two matching dates for the
                // formatter to show at those indices.
                entradas.add(new BarEntry(datas.size(), valor.floatValue()));
                datas.add(avaliacoes.get(i).getDataAtual());
            }
        }
        BarChart grafico = new BarChart(context, null);
        UtilGraficos.setarPropriedadesPadraoDosBarcharts(grafico, context);
        grafico.setData(new BarData(Collections.<IBarDataSet>singletonList(new BarDataSet(entradas, medida))));
        grafico.getXAxis().setValueFormatter(new IndexAxisValueFormatter(datas));
        container.addView(grafico);
        return grafico;
    }

    @Override
    public void destroyItem(ViewGroup container, int posicao, Object grafico) {
        // The chart view itself is the page's key object, which isViewFromObject checks by
        // identity.
        container.removeView((View) grafico);
    }

    @Override
    public boolean isViewFromObject(View view, Object grafico) {
        return view == grafico;
    }

    @Override
    public int getCount() {
        return numeroGraficos;
    }

    @Override
    public CharSequence getPageTitle(int posicao) {
        return controladorAvaliacaoFisica.getNomesMedidas(tipoGrafico).get(posicao);
    }
}
