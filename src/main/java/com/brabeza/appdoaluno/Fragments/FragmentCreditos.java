/*
 * Shows the user's credit statements as a balance header, a line chart of recent daily balances
 * and a filterable list. onCreateView binds the views, shows the statements the controller already
 * holds and asks it to reload them online. When a success message arrives,
 * recebeuMensagemAtualizarDados reloads the list and rebuilds the chart, spinner and screen.
 * Pulling the scroll view past a threshold starts another reload and shows a loading panel, which
 * fecharLoading hides no sooner than two seconds after it appeared. isLoading and ultimoLoading
 * are shared by the pull listener, the message handler and the delayed runnables.
 */
package com.brabeza.appdoaluno.Fragments;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.brabeza.appdoaluno.Adapter.AdapterExtratos;
import com.brabeza.appdoaluno.Adapter.HintAdapter;
import com.brabeza.appdoaluno.Configuracao.ConfigCores;
import com.brabeza.appdoaluno.Configuracao.NomesTelasGoogleAnalytics;
import com.brabeza.appdoaluno.Controladores.ControladorCreditos;
import com.brabeza.appdoaluno.Entidades.ExtratoTurma;
import com.brabeza.appdoaluno.Eventos.MensagemInformacoesDestaClasseForamAtualizadas;
import com.brabeza.appdoaluno.Inicializacao.AppDoAlunoApplication;
import com.brabeza.appdoaluno.Navegacao.FragmentsDoSistemaEnum;
import com.brabeza.appdoaluno.Navegacao.NavegacaoFragment;
import com.brabeza.appdoaluno.R;
import com.brabeza.appdoaluno.Util.ControladorCores;
import com.brabeza.appdoaluno.Util.Fontes;
import com.brabeza.appdoaluno.Util.UtilDataHora;
import com.brabeza.appdoaluno.Util.UtilFontes;
import com.brabeza.appdoaluno.Util.UtilUI;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Locale;

import javax.inject.Inject;

import me.everything.android.ui.overscroll.IOverScrollDecor;
import me.everything.android.ui.overscroll.IOverScrollUpdateListener;
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;


public class FragmentCreditos extends NavegacaoFragment {

    private static final String TAG = "FragmentCreditos";
    /**
     * Caps how many daily points the chart loop collects before it stops.
     */
    private static int NUMMAXIMOCOLUNASNOGRAFICO = 20;

    @BindView(R.id.tvSaldo)
    TextView tvSaldo;

    @BindView(R.id.lcCreditos)
    LineChart lcCreditos;

    @BindView(R.id.rvLista)
    RecyclerView rvLista;

    @BindView(R.id.scrollRoot)
    ScrollView scrollRoot;

    @BindView(R.id.spExtrato)
    AppCompatSpinner spExtrato;

    @BindView(R.id.clCabecalhoExtratos)
    ConstraintLayout clCabecalhoExtratos;

    @BindView(R.id.llLoading)
    ConstraintLayout llLoading;

    /**
     * Set from controladorCreditos.getListaExtratos() and sorted in place, newest first, by both
     * atualizarInformacoesDaTela and desenharGrafico.
     */
    private ArrayList<ExtratoTurma> listaExtratos;

    /**
     * Once desenharGrafico runs, this refers to the same list object as listaExtratos, so sorting
     * through it also reorders listaExtratos.
     */
    private ArrayList<ExtratoTurma> listaExtratosCollections = new ArrayList<>();
    /**
     * Reused buffer of the statements picked for the chart; it is cleared at the start of every
     * redraw.
     */
    private ArrayList<ExtratoTurma> listaExtratosGrafico = new ArrayList<>();

    @Inject ControladorCreditos controladorCreditos;
    @Inject ControladorCores controladorCores;
    @Inject
    AppDoAlunoApplication application;
    /**
     * Static, so all instances share it; it is assigned in onCreateView and used in onResume,
     * which the lifecycle runs later.
     */
    private static Tracker mTracker;
    @Override
    public FragmentsDoSistemaEnum getTipo() {
        return FragmentsDoSistemaEnum.CREDITOS;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * True from a pull-to-refresh until either the success message or the five-second fallback,
     * which stops further pulls from starting more reloads.
     */
    private boolean isLoading = false;
    /**
     * Time in milliseconds when the loading panel was last shown; it is 0 until the first pull, so
     * fecharLoading hides the panel at once before then.
     */
    private Long ultimoLoading = 0L;
    @Nullable
    @Override
    // Método para a criação dos componentes visuais
    public View onCreateView(LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_creditos, container, false);
        ButterKnife.bind(this,v);

        mTracker = application.getDefaultTracker();

        // Carregando os extratos
        listaExtratos = controladorCreditos.getListaExtratos();
        // Starts an online reload; the cached list read above is drawn right away and replaced
        // when the success message comes back.
        controladorCreditos.carregarDadosOnline();

        preencherPropriedadesPadraoDoGrafico();
        preencherSpinner();
        atualizarInformacoesDaTela();


        // Adds an overscroll effect to the scroll view, so a pull past the edge reports its offset
        // to iOverScrollUpdateListener.
        OverScrollDecoratorHelper.setUpOverScroll(scrollRoot).setOverScrollUpdateListener(iOverScrollUpdateListener);


        return v;
    }

    /**
     * Método para desenhar o gráfico com as configurações padrões
     */
    private void preencherPropriedadesPadraoDoGrafico(){

        // Configurando a interface padrão do gráfico
        lcCreditos.setNoDataText(getString(R.string.nao_dados_disponiveis));
        lcCreditos.setNoDataTextColor(Color.WHITE);
        lcCreditos.getDescription().setEnabled(false);
        lcCreditos.setTouchEnabled(true);
        lcCreditos.setDragDecelerationFrictionCoef(0.9f);
        lcCreditos.setExtraBottomOffset(10); // Cortando o excesso do label do eixo X
        lcCreditos.setBackgroundColor(Color.TRANSPARENT);
        lcCreditos.setDragEnabled(true);
        // With scaling and pinch zoom off, the user can only pan along the X axis by dragging.
        lcCreditos.setScaleEnabled(false);
        lcCreditos.setPinchZoom(false);
        lcCreditos.getLegend().setEnabled(false);
        lcCreditos.setDrawMarkers(false);


    }

    /**
     * Método para desenhar o gráfico com as medidas indicadas
     */
    private void desenharGrafico() {
        // Removes the previous data so each redraw starts from an empty chart.
        lcCreditos.clear();

        try {

            ArrayList<Entry> values = new ArrayList<>();
            ArrayList<String> xVals = new ArrayList();
            String date = "";

            listaExtratosCollections = listaExtratos;
            listaExtratosGrafico.clear();

            // Sorts newest first by getDataLong.
            java.util.Collections.sort(listaExtratosCollections, new java.util.Comparator<ExtratoTurma>() {
                @Override
                public int compare(ExtratoTurma p1, ExtratoTurma p2) {
                    return p2.getDataLong().compareTo(p1.getDataLong());
                }
            });

            // Counts day changes between consecutive statements; once it exceeds 4 the loop stops,
            // so the chart covers the five most recent days that have statements.
            int contador = 0;

            // Example with days A,A,B,C,D,E,F, newest first: indexes 0 to 5 are added and contador
            // reaches 5 at the E statement, so index 6 (F) hits the break and all statements of A
            // to E are kept.
            for (int i = 0; (listaExtratosCollections.size()-1) >= i; i++) {
                if (contador <= 4) {
                    // The last element has no successor to compare dates with, so it is added and
                    // the loop ends.
                    if (listaExtratosCollections.size() == (i + 1)) {
                        listaExtratosGrafico.add(listaExtratosCollections.get(i));
                        break;
                    } else {
                        // When daysBetween gives 0 for neighbours, the counter doesn't advance, so
                        // all statements of one day are collected together.
                        if (UtilDataHora.daysBetween(listaExtratosCollections.get(i).getData(), listaExtratosCollections.get(i + 1).getData()) == 0) {
                            listaExtratosGrafico.add(listaExtratosCollections.get(i));
                        } else {
                            listaExtratosGrafico.add(listaExtratosCollections.get(i));
                            contador++;
                        }
                    }
                } else {
                    break;
                }
            }

            // Puts the chosen statements oldest first.
            Collections.reverse(listaExtratosGrafico);

            // Walking from the end visits days newest first, and within a day the entry that was
            // newest in the sort comes first. Each day's point therefore takes that entry's
            // balance, and later entries with the same dd/MM/yyyy date are skipped.
            for (int i = listaExtratosGrafico.size() - 1; i >= 0; i--) {

                ExtratoTurma item = listaExtratosGrafico.get(i);

                if (!date.equals(item.getDataStrFormatado("dd/MM/yyyy"))){
                    date = item.getDataStrFormatado("dd/MM/yyyy");
                    xVals.add( item.getDataStrFormatado("dd/MM") );
                    // The X value i is temporary and is overwritten below.
                    values.add(new Entry(i, (item.getSaldo().intValue())));
                }

                // Stops once NUMMAXIMOCOLUNASNOGRAFICO points exist.
                if (values.size() >= NUMMAXIMOCOLUNASNOGRAFICO) {
                    break;
                }

            }

            // Both lists were filled newest first; reversing them puts the oldest day on the left.
            Collections.reverse(values);
            Collections.reverse(xVals);
            int contadorX = 0;
            // Renumbers X as 0, 1, 2 and so on, so each point's X is the index of its label in
            // xVals, which IndexAxisValueFormatter looks up. With three days the points get X 0, 1
            // and 2 and are labelled xVals[0] to xVals[2].
            for (Entry item: values) {
                item.setX(contadorX);
                contadorX = contadorX + 1;
            }

            // Criando o dataset
            LineDataSet set1;
            set1 = new LineDataSet(values, "");
            int cor = controladorCores.getCor(ConfigCores.CORFUNDOPRIMARIA);
            set1.setColor(cor);
            set1.setFillColor(cor);
            set1.setCircleColor(cor);
            set1.setLineWidth(2);
            set1.setCircleRadius(5f);
            set1.setCircleColorHole(cor);
            set1.setDrawCircles(true);
            set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            set1.setFillAlpha(65);
            set1.setDrawFilled(true);
            // Labels each point with its balance, without a trailing ".0".
            set1.setValueFormatter(new FormaterValoresPontos());
            // Formatação final
            LineData data = new LineData(set1);
            data.setValueTextColor(Color.WHITE);
            data.setValueTextSize(8f);
            data.setHighlightEnabled(false);


            lcCreditos.setData(data);


            // Shows at most five X units at once; with more points the user drags to see the older
            // days.
            lcCreditos.setVisibleXRange(0f, 5f);

            YAxis leftAxis = lcCreditos.getAxisLeft();
            // Leaves 20% headroom above the highest balance for the value labels; a maximum of 50
            // gives an axis top of 60.
            leftAxis.setAxisMaximum((float) (lcCreditos.getData().getYMax()*1.20));
            leftAxis.setSpaceMin(.5f);
            leftAxis.setSpaceMax(.5f);

            XAxis xAxis = lcCreditos.getXAxis();
            xAxis.setSpaceMin(.5f);
            xAxis.setSpaceMax(.5f);

            // Criando o XAxis (Eixo X)
            lcCreditos.getXAxis().setYOffset(1f);
            lcCreditos.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
            lcCreditos.getXAxis().setTypeface(UtilFontes.getTypeface(getContext(), Fontes.DINProLight));
            lcCreditos.getXAxis().setTextSize(10f);
            lcCreditos.getXAxis().setTextColor(Color.WHITE);
            lcCreditos.getXAxis().setDrawGridLines(false);
            lcCreditos.getXAxis().setGranularity(1f);                                                                // Ajustando o intervalo mínimo do eixo como 1
            lcCreditos.getXAxis().setValueFormatter(new IndexAxisValueFormatter(xVals));

            lcCreditos.getAxisLeft().setTypeface(UtilFontes.getTypeface(getContext(), Fontes.DINProLight));
            lcCreditos.getAxisLeft().setTextColor(Color.WHITE);
            // The Y axis always starts at zero, whatever the lowest balance is.
            lcCreditos.getAxisLeft().setAxisMinimum(0f);
            lcCreditos.getAxisLeft().setDrawGridLines(true);
            lcCreditos.getAxisRight().setEnabled(false); // no right axis

        }catch (Exception e){
            Log.e(TAG, "Falha desenhando gráfico - "+e.getMessage());
            lcCreditos.clear();
        }

        // Runs whether or not the chart was built, animating the scroll view back to the top in
        // 100 ms.
        ObjectAnimator scrollUp = ObjectAnimator.ofInt(scrollRoot,"scrollY",0);
        scrollUp.setDuration(100).start();
    }

    /**
     * Text shown above each chart point.
     */
    class FormaterValoresPontos implements IValueFormatter {

        @Override
        public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler  viewPortHandler) {
            // Removes a dot followed only by zeros at the end of the number, so 12.0 becomes "12"
            // while 12.5 stays "12.5".
            return String.valueOf(value).replaceAll("\\.0*$", "");
        }
    }


    /**
     * Método para preencher o spinner com os tipos de filtros
     */
    private void preencherSpinner(){

        // The order here fixes spinner positions 0 to 3, which onItemSelected passes on to
        // setFiltro.
        ArrayList<String> lstTexto = new ArrayList<>();
        lstTexto.add(getString(R.string.ultimas_transacoes));
        lstTexto.add(getString(R.string.ultimos_30dias));
        lstTexto.add(getString(R.string.mes_anterior));
        lstTexto.add(getString(R.string.tudo));

        HintAdapter<String> hintSpinner = new HintAdapter<String>(getContext(), R.layout.spinner_item_credito, lstTexto,false);
        hintSpinner.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spExtrato.setAdapter(hintSpinner);

        spExtrato.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // There is no adapter while there are no statements, so a selection then changes
                // nothing.
                if (rvLista.getAdapter() != null) {
                    AdapterExtratos aListaExtratos = (AdapterExtratos) rvLista.getAdapter();

                    // Each position maps to the filter code with the same number; any other
                    // position is ignored.
                    switch (position) {
                        case 0:
                            aListaExtratos.setFiltro(0);
                            break;
                        case 1:
                            aListaExtratos.setFiltro(1);
                            break;
                        case 2:
                            aListaExtratos.setFiltro(2);
                            break;
                        case 3:
                            aListaExtratos.setFiltro(3);
                            break;
                        default:
                            break;
                    }
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * Método para carregar a lista de extratos
     */
    private void atualizarListaExtratos(){
        // A new adapter is built on every screen update from the current listaExtratos, and
        // setFiltro isn't called on it here.
        AdapterExtratos aListaExtratos = new AdapterExtratos(listaExtratos);
        rvLista.setAdapter(aListaExtratos);
    }

    /**
     * Método para atualizar as informações de tela com as medidas indicadas
     */
    private void atualizarInformacoesDaTela(){

        // Ordena os extratos do mais recente para o mais antigo
        java.util.Collections.sort(listaExtratos, new java.util.Comparator<ExtratoTurma>() {
            @Override
            public int compare(ExtratoTurma p1, ExtratoTurma p2) {
                return p2.getDataLong().compareTo(p1.getDataLong());
            }
        });

        // With no statements the header is hidden, the list emptied and the chart cleared.
        if ((listaExtratos != null) && (listaExtratos.size() > 0)) {
            clCabecalhoExtratos.setVisibility(View.VISIBLE);

            // After the sort, index 0 is the newest statement; its balance is shown followed by
            // the lowercased plural name from R.string.fragment_nome_creditos.
            tvSaldo.setText(String.format(Locale.US,"%d %s",listaExtratos.get(0).getSaldo(),getResources().getString(R.string.fragment_nome_creditos).toLowerCase()));
            // A balance of exactly 0 or 1 switches to the singular name instead.
            if((listaExtratos.get(0).getSaldo().equals(1)) || (listaExtratos.get(0).getSaldo().equals(0))){
                tvSaldo.setText(String.format(Locale.US,"%d %s",listaExtratos.get(0).getSaldo(),getResources().getString(R.string.fragment_nome_credito).toLowerCase()));
            }
            // The chart and the list are rebuilt only when there is data.
            desenharGrafico();
            atualizarListaExtratos();
        } else {
            clCabecalhoExtratos.setVisibility(View.GONE);

            tvSaldo.setText(getString(R.string.nao_dados_disponiveis));
            lcCreditos.clear();
            // With the adapter removed, spinner selections do nothing until data arrives again.
            rvLista.setAdapter(null);
        }
    }

    /**
     * Método para atualizar dados chegados do servidor
     * @param mensagem Informações preenchidas pelo chamador e enviadas para cá através do EventBus
     */
    @Override
    public void recebeuMensagemAtualizarDados(MensagemInformacoesDestaClasseForamAtualizadas mensagem)
    {
        // Only the "recebeuDadosComSucesso" payload triggers a refresh; other messages are
        // ignored, and the five-second fallback then hides any loading panel.
        if((mensagem.object != null) && (mensagem.object.equals("recebeuDadosComSucesso"))) {

            // Carregando os extratos
            listaExtratos = controladorCreditos.getListaExtratos();
            preencherPropriedadesPadraoDoGrafico();
            preencherSpinner();
            atualizarInformacoesDaTela();

            // Ends the pull state early and hides the panel, still subject to the two-second
            // minimum.
            isLoading = false;
            fecharLoading();
        }
    }

    /**
     * Hides the loading panel, but keeps it visible until at least 2000 ms have passed since
     * ultimoLoading.
     */
    private void fecharLoading(){
        Long agora = System.currentTimeMillis();
        // Example: a panel shown 500 ms ago gives espera 1500, so hiding waits 1.5 s; one shown
        // 2500 ms ago gives -500, so it hides now.
        Long espera = (2000) - (agora-ultimoLoading);
        if (espera <= 0) {
            // The shrink animation runs only if the panel is still visible; a second call finds it
            // GONE and just sets GONE again.
            if (llLoading.getVisibility() == View.VISIBLE){
                UtilUI.encolherView(llLoading,500,0);
            }
            llLoading.setVisibility(View.GONE);
        }else{
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (llLoading.getVisibility() == View.VISIBLE) {
                        UtilUI.encolherView(llLoading,500,0);
                    }
                    llLoading.setVisibility(View.GONE);
                }
            },espera);
        }
    }

    private IOverScrollUpdateListener iOverScrollUpdateListener = new IOverScrollUpdateListener() {
        @Override
        public void onOverScrollUpdate(IOverScrollDecor decor, int state, float offset) {
            // An offset over 150 starts a reload, and isLoading stops the rest of the same drag
            // from firing it again.
            if (offset > 150.0 && !isLoading){
                ultimoLoading = System.currentTimeMillis();
                llLoading.setVisibility(View.VISIBLE);
                UtilUI.encolherView(llLoading,1000,200);
                isLoading = true;
                controladorCreditos.carregarDadosOnline();
                // Fallback: after five seconds the pull state is reset and the panel hidden, even
                // if no success message came.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isLoading = false;
                        fecharLoading();
                    }
                },5000);
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();

        // Sends an analytics screen view each time this screen resumes.
        Log.i(TAG, "Setting screen name: " + NomesTelasGoogleAnalytics.credito.getNomeTela());
        mTracker.setScreenName(NomesTelasGoogleAnalytics.credito.getNomeTela());
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());

    }
}
