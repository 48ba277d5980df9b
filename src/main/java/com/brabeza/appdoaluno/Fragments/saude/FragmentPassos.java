/*
 * Shows step activity from the fitness band as a DecoView ring and a seven-bar chart. onCreate
 * binds MokoService through the activity and starts the connection retry loop. onCreateView binds
 * the views, asks the band for all steps with AllStepsTask, draws the ring at a fixed starting
 * value and fills the bar chart. Step totals come back as a PassosMensagem on the main thread and
 * are drawn as a new ring series. Pending retries live on mHandler, which onDestroy clears.
 */
package com.brabeza.appdoaluno.Fragments.saude;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fitpolo.support.MokoSupport;
import com.fitpolo.support.callback.MokoConnStateCallback;
import com.fitpolo.support.entity.DailyStep;
import com.fitpolo.support.task.AllStepsTask;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.hookedonplay.decoviewlib.DecoView;
import com.hookedonplay.decoviewlib.charts.SeriesItem;
import com.brabeza.appdoaluno.Configuracao.ConfigObjetosTemp;
import com.brabeza.appdoaluno.Configuracao.Configuracao;
import com.brabeza.appdoaluno.Enum.saude.PassosMensagem;
import com.brabeza.appdoaluno.Navegacao.FragmentsDoSistemaEnum;
import com.brabeza.appdoaluno.Navegacao.NavegacaoFragment;
import com.brabeza.appdoaluno.R;
import com.brabeza.appdoaluno.Util.Fontes;
import com.brabeza.appdoaluno.Util.UtilFontes;
import com.brabeza.appdoaluno.Util.UtilPermissoes;
import com.brabeza.appdoaluno.Util.biomonitor.MokoService;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragmentPassos extends NavegacaoFragment {
    /**
     * Set by the Toothpick member injector; supplies the stored band address under BLEDEVICE.
     */
    @Inject
    Configuracao mConfiguracao;

    @BindView(R.id.dcviewPassos)
    DecoView dcviewPassos;

    @BindView(R.id.bcGraficoPassos)
    BarChart bcGraficoPassos;

    @BindView(R.id.svRoot)
    ScrollView svRoot;

    /**
     * Foreground arc built in onCreateView; the real step total is drawn as a separate series, not
     * through this one.
     */
    private SeriesItem seriesItem;
    /**
     * Bound to the thread that creates the fragment; every retry is posted here so onDestroy can
     * drop them all at once.
     */
    private final Handler mHandler = new Handler();
    private String TAG = "PASSOS";

    @Override
    public FragmentsDoSistemaEnum getTipo() {
        return FragmentsDoSistemaEnum.PASSOS;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bound through the activity's shared connection, which the activity unbinds.
        getActivityNavegacao().bindService(new Intent(getActivityNavegacao(), MokoService.class), getActivityNavegacao().mServiceConnection, Context.BIND_AUTO_CREATE);

        // Called from onCreate, so the loop starts once per fragment instance and not again each
        // time the view is rebuilt.
        tentarConectarPulseira(mConfiguracao.get(ConfigObjetosTemp.BLEDEVICE));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_passos, container, false);

        ButterKnife.bind(this, view);

        // The reply is not read here; steps reach the screen only through recebeuMensagemPassos.
        MokoSupport.getInstance().sendOrder(new AllStepsTask(getActivityNavegacao().mService));

        // setRange(min, max, initial): a 0 to 50 track starting at 30, so the ring shows 30 of 50
        // until a total arrives.
        seriesItem = new SeriesItem.Builder(getResources().getColor(R.color.corPrimaria))
                .setRange(0, 50, 30)
                .build();

        // Grey track filled to its full 50, added first so the coloured arc is drawn over it.
        SeriesItem seriesFundo = new SeriesItem.Builder(getResources().getColor(R.color.cinzamedio))
                .setRange(0, 50, 50)
                .build();

        dcviewPassos.addSeries(seriesFundo);
        dcviewPassos.addSeries(seriesItem);

        // Must run after ButterKnife.bind, since it touches both charts.
        loadGrafico();

        OverScrollDecoratorHelper.setUpOverScroll(svRoot);

        return view;
    }

    /**
     * Fills the bar chart with seven fixed bars, styles it, and makes a tap on the ring request
     * the steps again.
     */
    private void loadGrafico() {
        final BarData dadosBarras = new BarData();

        //define labels
        final List<String> labels = new ArrayList<>();
        final List<BarDataSet> barDataSetList = new ArrayList<>();


        // Each day gets its own one-bar data set: bar i sits at x = i with height i + 6, so
        // heights run 6 to 12. For i = 3 the set is named "310" and the axis label is "3/10".
        for (int i = 0; i < 7; i++) {
            final int finalI = i;
            BarDataSet barDataSet = new BarDataSet(new ArrayList<BarEntry>() {{
                add(new BarEntry(finalI, finalI + 6));
            }}, i + "10");
            barDataSetList.add(barDataSet);
            labels.add(i + "/10");
        }

        for (int i = 0; i < barDataSetList.size(); i++) {
            barDataSetList.get(i).setColor(getResources().getColor(R.color.corPrimaria));
            dadosBarras.addDataSet(barDataSetList.get(i));
        }

        bcGraficoPassos.setData(dadosBarras);

        dcviewPassos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A missing coarse location permission starts the request, but the step order
                // below is sent either way.
                if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    //verificar permissao mapa
                    UtilPermissoes.verificarPermissaoMapa(FragmentPassos.this);
                }

                MokoSupport.getInstance().sendOrder(new AllStepsTask(getActivityNavegacao().mService));
            }
        });


        // Maps x = 0..6 to labels[0..6], so the bar at x = 4 reads "4/10".
        bcGraficoPassos.getXAxis().setValueFormatter(new IndexAxisValueFormatter(labels));

        XAxis xAxis = bcGraficoPassos.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        Typeface tf = UtilFontes.getTypeface(getContext(), Fontes.DINProLight);
        xAxis.setTypeface(tf);

        xAxis.setTextSize(10f);
        xAxis.setTextColor(Color.WHITE);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f); // only intervals of 1 day
        // Seven labels for seven bars, one under each.
        xAxis.setLabelCount(labels.size());

        Legend l = bcGraficoPassos.getLegend();
        // The legend would list set names such as "010", so it is hidden.
        l.setEnabled(false);
        l.setTextColor(Color.WHITE);


        // Touch, drag and zoom are all off, so the chart only displays.
        bcGraficoPassos.setClickable(false);
        bcGraficoPassos.setPinchZoom(false);
        bcGraficoPassos.setTouchEnabled(false);
        bcGraficoPassos.setDragEnabled(false);
        bcGraficoPassos.setScaleXEnabled(false);
        bcGraficoPassos.setScaleYEnabled(false);
        bcGraficoPassos.setBorderWidth(1f);

        bcGraficoPassos.setFitBars(false);
        bcGraficoPassos.setDrawGridBackground(false);

        bcGraficoPassos.animateX(1000);

        bcGraficoPassos.getAxisLeft().setDrawAxisLine(false);
        bcGraficoPassos.getAxisLeft().setDrawGridLines(false);

        bcGraficoPassos.getXAxis().setDrawGridLines(false);
        bcGraficoPassos.getAxisLeft().setDrawGridLines(false);
        bcGraficoPassos.getAxisRight().setDrawGridLines(false);
    }


    /**
     * Sticky, so EventBus also delivers the last posted PassosMensagem when this subscriber
     * registers; a total sent before the screen opened is still drawn. Main thread because it
     * changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void recebeuMensagemPassos(PassosMensagem mensagemPassos) {
        // Sums the count of every DailyStep; an empty list gives 0, and a count that is not an
        // integer string makes parseInt throw NumberFormatException.
        int passos = 0;
        for (DailyStep dailyStep : mensagemPassos.getPassosDiarios()) {
            passos += Integer.parseInt(dailyStep.count);
        }

        // the days' total goes on the ring, whose range grows past 50 to hold it
        SeriesItem seriesItemPassos = new SeriesItem.Builder(getResources().getColor(R.color.corPrimaria))
                .setRange(0, Math.max(50, passos), passos)

                .build();
        // Each message adds one more series; earlier ones stay in the view. Example: counts "1200"
        // and "3400" give 4600, a range of 0 to 4600 and a full ring; a total of 30 keeps the
        // range at 0 to 50 with the arc at 30.
        dcviewPassos.addSeries(seriesItemPassos);
    }

    /**
     * Retry loop. Each disconnect or timeout tries again after 1 s with a freshly read address,
     * and a null address or a destroyed screen ends it.
     */
    private void tentarConectarPulseira(String mac) {
        if (mac != null && getActivity() != null) {
            MokoSupport.getInstance().connDevice(getActivity(), mac, new MokoConnStateCallback() {
                @Override
                public void onConnectSuccess() {
                    Log.d(TAG, "run: TENTANDO SE SUCESS");
                }

                @Override
                public void onDisConnected() {
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            tentarConectarPulseira(mConfiguracao.get(ConfigObjetosTemp.BLEDEVICE));
                            Log.d(TAG, "run: TENTANDO SE CONN");
                        }
                    }, 1000);
                }

                @Override
                public void onConnTimeout(int i) {
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            tentarConectarPulseira(mConfiguracao.get(ConfigObjetosTemp.BLEDEVICE));
                            Log.d(TAG, "run: TENTANDO SE CONN");
                        }
                    }, 1000);
                }
            });
        }
    }

    /**
     * The receiver and the service binding are the activity's (one binding per connection): the
     * activity releases them in its own onDestroy, so releasing them here too would throw. The
     * retry waiting to connect the band is dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
    }
}
