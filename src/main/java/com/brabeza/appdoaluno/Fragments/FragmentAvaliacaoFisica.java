/*
 * Shows physical assessments. The first list entry fills the summary texts and a body-composition
 * pie chart, and the first two entries are compared in a weight bar chart; a photo comparison list
 * and paged skinfold and perimeter charts complete the screen. onCreateView asks the injected
 * controller to load either the user's own assessments or, when a student id came in the
 * arguments, that student's assessments. The overridden recebeuMensagemAtualizarDados and a 100 ms
 * delayed runnable both copy the controller's list into listaAvaliacaoFisica and call
 * mostrarDados. mostrarDados hides every section and then shows only those that have data. Tapping
 * a photo slot opens a sliding panel, and a sticky image-selected event then saves the picked
 * picture against that slot.
 */
package com.brabeza.appdoaluno.Fragments;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.brabeza.appdoaluno.Adapter.AdapterFotoAvaliacaoFisica;
import com.brabeza.appdoaluno.Adapter.AdapterGraficosAvaliacaoFisica;
import com.brabeza.appdoaluno.Adapter.AdapterTipoFotosAvaliacaoFisica;
import com.brabeza.appdoaluno.Adapter.HintAdapter;
import com.brabeza.appdoaluno.Bean.DadosAgendamento;
import com.brabeza.appdoaluno.Configuracao.NomesTelasGoogleAnalytics;
import com.brabeza.appdoaluno.Controladores.AppProfessor.ControlAlunos;
import com.brabeza.appdoaluno.Controladores.ControladorAvaliacaoFisica;
import com.brabeza.appdoaluno.Entidades.AppProfessor.Aluno_prof;
import com.brabeza.appdoaluno.Entidades.AvaliacaoFisica;
import com.brabeza.appdoaluno.Entidades.FotoAvaliacao;
import com.brabeza.appdoaluno.Enum.ClassificacaoIMC;
import com.brabeza.appdoaluno.Eventos.MensagemImagemFoiSelecionada;
import com.brabeza.appdoaluno.Eventos.MensagemInformacoesDestaClasseForamAtualizadas;
import com.brabeza.appdoaluno.Eventos.MensagemObjetoFoiSelecionadoNoControlador;
import com.brabeza.appdoaluno.Fragments.appProfessor.FragmentPerfilAluno;
import com.brabeza.appdoaluno.Inicializacao.AppDoAlunoApplication;
import com.brabeza.appdoaluno.Interfaces.OnClickListenerNaoPermiteCliquesSeguidos;
import com.brabeza.appdoaluno.Interfaces.SwipeLayoutRefreshListenerPadrao;
import com.brabeza.appdoaluno.Navegacao.FragmentsDoSistemaEnum;
import com.brabeza.appdoaluno.Navegacao.NavegacaoFragment;
import com.brabeza.appdoaluno.R;
import com.brabeza.appdoaluno.Util.Fontes;
import com.brabeza.appdoaluno.Util.UtilFontes;
import com.brabeza.appdoaluno.Util.UtilGraficos;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragmentAvaliacaoFisica  extends NavegacaoFragment
        {
    /**
     * Set by the generated member injector; used here only to get the analytics tracker in
     * onCreateView.
     */
    @Inject
    AppDoAlunoApplication application;

    /**
     * Supplies the assessment list, the next appointment, chart counts per chart type, and photo
     * saving.
     */
    @Inject
    ControladorAvaliacaoFisica controladorAvaliacaoFisica;

    /**
     * Read only in onCreate, to resolve the student id passed in the arguments.
     */
    @Inject
    ControlAlunos mControlAlunos;

    private static final String TAG = "FragmentAvaliacaoFisica";

    /**
     * Static, so every instance of this fragment shares it; it is assigned in each onCreateView
     * and read in onResume, so onCreateView must have run first.
     */
    private static Tracker mTracker;

    @BindView(R.id.vpDobrasCutaneas)
    ViewPager vpDobrasCutaneas;

    @BindView(R.id.svFrente)
    NestedScrollView svFrente;
    @BindView(R.id.tabDobrasCutaneas)
    TabLayout tabDobrasCutaneas;

    @BindView(R.id.flFundo)
    FrameLayout flFundo;

    @BindView(R.id.vpPerimetria)
    ViewPager vpPerimetria;
    @BindView(R.id.tabPerimetria)
    TabLayout tabPerimetria;

    @BindView(R.id.tvDataAtual)
    TextView tvDataAtual;
    @BindView(R.id.tvPeso)
    TextView tvPeso;
    @BindView(R.id.tvAltura)
    TextView tvAltura;
    @BindView(R.id.tvGordura)
    TextView tvGordura;
    @BindView(R.id.tvBracos)
    TextView tvBracos;
    @BindView(R.id.tvAbdomen)
    TextView tvAbdomen;
    @BindView(R.id.tvIMC)
    TextView tvIMC;
    @BindView(R.id.tvDescIMC)
    TextView tvDescIMC;
    @BindView(R.id.tvSituacaoIMC)
    TextView tvSituacaoIMC;
    @BindView(R.id.bcComparativoPeso)
    BarChart bcComparativoPeso;
    @BindView(R.id.pcGraficoPizza)
    PieChart pcGraficoPizza;
    @BindView(R.id.llComposicaoCorporal)
    LinearLayout llComposicaoCorporal;
    @BindView(R.id.llDados)
    LinearLayout llDados;
    @BindView(R.id.llPerimetria)
    LinearLayout llPerimetria;
    @BindView(R.id.llComparativosPeso)
    LinearLayout llComparativosPeso;
    @BindView(R.id.llComposicaoCutanea)
    LinearLayout llComposicaoCutanea;
        @BindView(R.id.tvGorduraLit)
        TextView tvGorduraLit;
        @BindView(R.id.tvAlturaLit)
        TextView tvAlturaLit;
        @BindView(R.id.tvPesoAtualLit)
        TextView tvPesoAtualLit;
        @BindView(R.id.tvResumoLit)
        TextView tvResumoLit;
    @BindView(R.id.vSeparadorIMC)
    View vSeparadorIMC;
    @BindView(R.id.tvUltimaLit)
    TextView tvUltimaLit;
    @BindView(R.id.vSeparadorResumo)
    View vSeparadorResumo;
    @BindView(R.id.vSeparadorPerimetria)
    View vSeparadorPerimetria;
    @BindView(R.id.vSeparadorResistencia)
    View vSeparadorResistencia;
    @BindView(R.id.vSeparadorComparativoPesos)
    View vSeparadorComparativoPesos;

    @BindView(R.id.vSeparadorComposicaoCutanea)
    View vSeparadorComposicaoCutanea;
    @BindView(R.id.tvNaoHaDados)
    TextView tvNaoHaDados;
    /**
     * Both pager adapters are rebuilt on each redraw that finds charts, replacing the one
     * previously set on their ViewPager.
     */
    private AdapterGraficosAvaliacaoFisica adapterDobrasCutaneas;
    private AdapterGraficosAvaliacaoFisica adapterPerimetrias;
    @BindView(R.id.llloadingAvaliacao)
    LinearLayout llloadingAvaliacao;
    @BindView(R.id.llavaliacaoFisica)
    LinearLayout llavaliacaoFisica;
    @BindView(R.id.srlRefresh)
    SwipeRefreshLayout srlRefresh;
    @BindView(R.id.tvAgendarAvaliacao)
    TextView tvAgendarAvaliacao;
    @BindView(R.id.spTipoPerimetria)
    AppCompatSpinner spTipoPerimetria;
    @BindView(R.id.rvListaComparativoFotos)
    RecyclerView rvListaComparativoFotos;
    @BindView(R.id.llComparativoFotos)
    LinearLayout llComparativoFotos;
    @BindView(R.id.slRoot)
    SlidingUpPanelLayout slRoot;

    /**
     * Created on the first carregarListaFotos call and only reloaded afterwards, so its tap
     * listener is kept across refreshes.
     */
    private AdapterTipoFotosAvaliacaoFisica adapterTipoFotosAvaliacaoFisica;
    /**
     * Student picked by the arguments; null means the user's own data, which keeps the scheduling
     * bar and the photo comparison available.
     */
    private Aluno_prof mAluno;

    /**
     * Colours in order muscles, bones, fat, residue. The pie chart applies them by slice position,
     * so a skipped zero slice shifts the colours: with no muscle value, bones take the muscle
     * colour. The bar chart uses the first two for the previous and current assessment.
     */
    private int[] listaCores;
    /**
     * Index 0 is treated as the current assessment and index 1 as the previous one; null or empty
     * leads mostrarDados to the no-data state.
     */
    private List<AvaliacaoFisica> listaAvaliacaoFisica;

    /**
     * Copies whatever list the controller holds right now and redraws. It is posted with a delay
     * from onCreateView and run directly by pegarDadosDoControlador.
     */
    private Runnable rPegarDadosDoControlador = new Runnable() {
        @Override
        public void run() {
            listaAvaliacaoFisica = controladorAvaliacaoFisica.getListaAvaliacaoFisica();
            mostrarDados();
        }
    };
    @BindView(R.id.rlBarraGendar)
    RelativeLayout rlBarraGendar;

    /**
     * Schedules rPegarDadosDoControlador. The pending run is cancelled in onStop, in
     * executarAoMostrar and before each direct run, so the list is not drawn twice and not drawn
     * after the fragment stops.
     */
    private Handler handler = new Handler();
    /**
     * Set on the scheduling text when no upcoming appointment is known; opens the calendar for
     * booking an assessment.
     */
    View.OnClickListener clickListenerAgendar = new OnClickListenerNaoPermiteCliquesSeguidos(true) {

        @Override
        public void onClickImplementacao(View v) {
            navigationManager.abrirTela(getActivityNavegacao(),
                    FragmentsDoSistemaEnum.CALENDARIOAGENDARAVALIACAOFISICA,
                    null,
                    false,
                    true);
        }
    };
    /**
     * Used instead when an upcoming appointment exists; opens the user's agenda.
     */
    View.OnClickListener clickListenerIrParaAgenda = new OnClickListenerNaoPermiteCliquesSeguidos(true) {

        @Override
        public void onClickImplementacao(View v) {

            navigationManager.abrirTela(getActivityNavegacao(),
                    FragmentsDoSistemaEnum.MINHAAGENDA,
                    null,
                    false,
                    true);
        }
    };
    /**
     * Photo slot last tapped in the comparison list; recebeuMensagemImagemFoiSelecionada saves an
     * image only while this is set.
     */
    private FotoAvaliacao fotoAvaliacaoClicada = null;

    /**
     * Builds the arguments that make onCreate resolve a specific student. For example,
     * getBundle(42) stores 42 under the profile fragment's key.
     */
    public static Bundle getBundle(long id_aluno_selecionado) {
        Bundle b = new Bundle();
        b.putLong(FragmentPerfilAluno.ID_ALUNO_PESQUISA_ABRIR, id_aluno_selecionado);
        return b;
    }

    /**
     * Runs before onCreateView, so mAluno is already resolved when onCreateView picks which load
     * to start.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        if (getArguments() != null)
            mAluno = mControlAlunos.getAluno(getArguments().getLong(FragmentPerfilAluno.ID_ALUNO_PESQUISA_ABRIR));
    }


    @Override
    public FragmentsDoSistemaEnum getTipo() {
        return FragmentsDoSistemaEnum.AVALIACAOFISICA;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancels a pending delayed redraw so it cannot touch the views once the fragment has
        // stopped.
        handler.removeCallbacks(rPegarDadosDoControlador);
    }

    @Override
    public void executarAoMostrar() {
        super.executarAoMostrar();
        handler.removeCallbacks(rPegarDadosDoControlador);

    }
    /**
     * Binds the views, schedules the first redraw, wires the listeners and charts, starts a load,
     * and draws whatever list is already held. The order matters: bind must come before any view
     * access.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup vgMainContainer, @Nullable Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.fragment_avaliacaofisica, vgMainContainer, false);
        ButterKnife.bind(this, view);
        // Sets the shared static tracker that onResume uses to report the screen.
        mTracker = application.getDefaultTracker();


        // Shows the controller's current list 100 ms after the view is built; an update message
        // that arrives earlier cancels this through pegarDadosDoControlador.
        handler.postDelayed(rPegarDadosDoControlador, 100);

        // A long press always opens the booking calendar, even when a plain tap would open the
        // agenda.
        tvAgendarAvaliacao.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                navigationManager.abrirTela(getActivityNavegacao(),
                        FragmentsDoSistemaEnum.CALENDARIOAGENDARAVALIACAOFISICA,
                        null,
                        false,
                        true);
                return true;
            }
        });


        // Pull to refresh hides the content behind the loading view and reloads the same source
        // that onCreateView chose. recebeuMensagemAtualizarDados later stops the spinner and
        // brings the content back.
        srlRefresh.setOnRefreshListener(new SwipeLayoutRefreshListenerPadrao(srlRefresh) {
            @Override
            public void onRefreshImplementacao() {
                llloadingAvaliacao.setVisibility(View.VISIBLE);
                llavaliacaoFisica.setVisibility(View.GONE);
                if (mAluno == null ) {
                    controladorAvaliacaoFisica.carregarAvaliacaoFisicaOnline();
                }else{
                    controladorAvaliacaoFisica.carregarAvaliacaoAluno(Long.valueOf(mAluno.getMatricula()));
                }
            }
        });

        // Tapping the faded area outside the sliding panel collapses it.
        slRoot.setFadeOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                slRoot.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            }
        });
        navigationManager.transformarFrame(this,R.id.flFundo, FrameNovaPublicacao.class,FrameNovaPublicacao.getBundle("NOVA FOTO DE AVALIAÇÃO"));
        // Filled once per view and read by both chart builders; the index order is fixed, as
        // described at the field.
        listaCores = new int[4];
        listaCores[0] = ContextCompat.getColor(getContext(), R.color.corMusculos);
        listaCores[1] = ContextCompat.getColor(getContext(), R.color.corOssos);
        listaCores[2] = ContextCompat.getColor(getContext(), R.color.corGordura);
        listaCores[3] = ContextCompat.getColor(getContext(), R.color.corResiduos);

        // The spinner holds right, left, others and an empty fourth entry, which is passed to
        // HintAdapter together with true.
        List tiposPerimetria = new ArrayList<>();
        tiposPerimetria.add(getString(R.string.dire_to));
        tiposPerimetria.add(getString(R.string.esq_do));
        tiposPerimetria.add(getString(R.string.outr_s));
        tiposPerimetria.add("");
        HintAdapter adapterTipo = new HintAdapter<>(getContext(), R.layout.spinner_item_branco,tiposPerimetria, true);
        adapterTipo.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spTipoPerimetria.setAdapter(adapterTipo);
        spTipoPerimetria.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Position 0 maps to right and 1 to left; any other position, including the empty
                // entry at 3, maps to PERIMETRIAOUTROS. For example, position 2 draws the other
                // perimeters.
                ControladorAvaliacaoFisica.TipoGrafico tipoGrafico = position == 0 ? ControladorAvaliacaoFisica.TipoGrafico.PERIMETRIADIREITA
                        : position == 1 ? ControladorAvaliacaoFisica.TipoGrafico.PERIMETRIAESQUERDA
                        : ControladorAvaliacaoFisica.TipoGrafico.PERIMETRIAOUTROS;
                montarGraficosPerimetria(tipoGrafico);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        UtilGraficos.setarPropriedadesPadraoDosBarcharts(bcComparativoPeso,getContext());
        UtilGraficos.setarPropriedadesPadraoDosPieCharts(pcGraficoPizza,getContext());

        // Filled once with the scroll view's hit rectangle, then reused as the output rectangle of
        // getLocalVisibleRect on every scroll event.
        final Rect scrollBounds = new Rect();
        svFrente.getHitRect(scrollBounds);

        svFrente.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            // Kept in the listener, so the bar animation plays at most once per created view.
            private boolean jaAnimouBars = false;
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Fires only while the chart is partly on screen, that is, when its visible slice
                // is shorter than its height. For example, 120 of 300 px visible triggers the
                // animation, but all 300 px visible does not.
                if (!jaAnimouBars && bcComparativoPeso != null && bcComparativoPeso.getLocalVisibleRect(scrollBounds)
                        && scrollBounds.height() < bcComparativoPeso.getHeight()) {
                    bcComparativoPeso.animateX(500);
                    jaAnimouBars = true;
                }
            }
        });
        // Starts the load for the current mode; the result returns as an update message.
        // mostrarDados right after shows whatever list this instance already holds, which is the
        // empty state on a new instance.
        if (mAluno == null) {
            controladorAvaliacaoFisica.carregarAvaliacaoFisicaOnline();
        }else{
            controladorAvaliacaoFisica.carregarAvaliacaoAluno(Long.valueOf(mAluno.getMatricula()));
        }
        mostrarDados();
        return view;
    }

    /**
     * Links to the agenda only when the controller has a next appointment whose date was parsed,
     * since getDiaHoraDate must be non-null. Otherwise the text offers booking.
     */
    private void ajustarInformacaoSeHaProximoAgendamento() {
        if (controladorAvaliacaoFisica.getProximoAgendamento() != null &&
                controladorAvaliacaoFisica.getProximoAgendamento().getDiaHoraDate() != null) {
            tvAgendarAvaliacao.setText(getString(R.string.prox_).concat(controladorAvaliacaoFisica.getProximoAgendamento().getDiaHora()));
            tvAgendarAvaliacao.setOnClickListener(clickListenerIrParaAgenda);
        } else {
            tvAgendarAvaliacao.setText(getString(R.string.agend_ava));
            tvAgendarAvaliacao.setOnClickListener(clickListenerAgendar);
        }
    }


            /**
             * Always resets to the no-data state first, so sections from an earlier draw do not
             * linger. If the list has entries, it fills the summary from index 0 and reveals each
             * section that has content. Any exception is only logged, which leaves the screen
             * partly updated.
             */
            private void mostrarDados() {
        try {

            ajustarInformacaoSeHaProximoAgendamento();

            llDados.setVisibility(View.GONE);
            tvNaoHaDados.setVisibility(View.VISIBLE);
            llComparativoFotos.setVisibility(View.GONE);
            llPerimetria.setVisibility(View.GONE);
            llComposicaoCutanea.setVisibility(View.GONE);
            llComparativosPeso.setVisibility(View.GONE);
            llComposicaoCorporal.setVisibility(View.GONE);

            if (listaAvaliacaoFisica == null || listaAvaliacaoFisica.size() == 0) {
                return;
            }


            // Hides the booking bar when viewing a selected student; nothing in this fragment
            // shows it again.
            if (mAluno != null) {
                rlBarraGendar.setVisibility(View.GONE);
            }

            llDados.setVisibility(View.VISIBLE);
            tvNaoHaDados.setVisibility(View.GONE);

            AvaliacaoFisica avaliacaoAtual = listaAvaliacaoFisica.get(0);

            // Swaps each known Portuguese rating phrase in the stored text for its localized
            // string. String.replace is case-sensitive, and unknown text passes through unchanged.
            tvAbdomen.setText(avaliacaoAtual.getRmlAbdomen()
                    .replace("Fraco",getString(R.string.fraco))
                    .replace("Abaixo da média",getString(R.string.ava_abaixo_da_media))
                    .replace("Acima da média",getString(R.string.ava_acima_da_media))
                    .replace("Excelente",getString(R.string.ava_excelente))
                    .replace("Média",getString(R.string.ava_media)));

            tvBracos.setText(avaliacaoAtual.getRmlBracos()
                    .replace("Fraco",getString(R.string.fraco))
                    .replace("Abaixo da média",getString(R.string.ava_abaixo_da_media))
                    .replace("Acima da média",getString(R.string.ava_acima_da_media))
                    .replace("Excelente",getString(R.string.ava_excelente))
                    .replace("Média",getString(R.string.ava_media)));

            tvSituacaoIMC.setText(avaliacaoAtual.getCategoriaIMC()
                    .replace("Abaixo do peso normal",getString(R.string.abaixo_peso_normal))
                    .replace("Peso normal",getString(R.string.peso_normal))
                    .replace("Sobrepeso",getString(R.string.sobrepeso))
                    .replace("Obesidade grau",getString(R.string.obesidade_grau)));

            // The colour comes from the numeric IMC, not from the category text above.
            tvSituacaoIMC.setTextColor(ClassificacaoIMC.getCor(avaliacaoAtual.getImc()));
            tvDescIMC.setText(avaliacaoAtual.getLegendaIMC()
                    .replace("Maior que",getString(R.string.maior_que))
                    .replace("e menor que",getString(R.string.e_menor_que)));
            // df uses the default locale's decimal separator, while the IMC is formatted with
            // Locale.US. So 1.75 m can show as 1,75 m next to an IMC of 24.49.
            DecimalFormat df = new DecimalFormat("#0.00");
            tvIMC.setText(String.format(Locale.US, "%.2f", avaliacaoAtual.getImc()));
            tvAltura.setText(String.format(Locale.US, "%s m", df.format(avaliacaoAtual.getAltura())));
            // The percent sign is a separate argument. For example, 18.5 shows as 18.50 % in an
            // English locale.
            tvGordura.setText(String.format(Locale.US, "%s %s", df.format(avaliacaoAtual.getPercGordura()),
                    ""+ '%'));
            tvDataAtual.setText(avaliacaoAtual.getDataAtual());
            tvPeso.setText(String.format(Locale.US, "%s kg", df.format(avaliacaoAtual.getPeso())));

            // Both charts and the photo list read listaAvaliacaoFisica directly, so it must be
            // non-empty here, which the early return above guarantees.
            desenharGraficoPizza();

            desenharComparativosPeso();

            carregarListaFotos();

            // Redraws the perimeter charts for the spinner's current position, using the same
            // mapping as the spinner's listener.
            montarGraficosPerimetria(spTipoPerimetria.getSelectedItemPosition() == 0 ? ControladorAvaliacaoFisica.TipoGrafico.PERIMETRIADIREITA
                                                                                            : spTipoPerimetria.getSelectedItemPosition() == 1 ? ControladorAvaliacaoFisica.TipoGrafico.PERIMETRIAESQUERDA
                                                                                    : ControladorAvaliacaoFisica.TipoGrafico.PERIMETRIAOUTROS);

            // Skinfold pages are built only when the controller reports at least one chart. With
            // zero charts, the section stays hidden by the reset above.
            int numeroGraficos = controladorAvaliacaoFisica.getCountDadosParaGraficos(ControladorAvaliacaoFisica.TipoGrafico.DOBRA,getContext());
            if (numeroGraficos > 0) {
                adapterDobrasCutaneas = new AdapterGraficosAvaliacaoFisica(ControladorAvaliacaoFisica.TipoGrafico.DOBRA, numeroGraficos, getContext(), getChildFragmentManager());
                vpDobrasCutaneas.setAdapter(adapterDobrasCutaneas);
                tabDobrasCutaneas.setupWithViewPager(vpDobrasCutaneas, true);
                llComposicaoCutanea.setVisibility(View.VISIBLE);
            }
        }catch (Exception e){
            Log.e("FragAvaliacaoFisica","MostrarDados" + " - " + e.getMessage());
        }
    }

    /**
     * Sets a fresh adapter sized to the chart count for the chosen type. With zero charts nothing
     * changes, so the previous type's pages and visibility remain.
     */
    private void montarGraficosPerimetria(ControladorAvaliacaoFisica.TipoGrafico tipoGrafico) {

        final int numeroGraficos = controladorAvaliacaoFisica.getCountDadosParaGraficos(tipoGrafico,getContext());

        if (numeroGraficos > 0) {
            adapterPerimetrias = new AdapterGraficosAvaliacaoFisica(tipoGrafico, numeroGraficos, getContext(), getChildFragmentManager());
            vpPerimetria.setAdapter(adapterPerimetrias);
            tabPerimetria.setupWithViewPager(vpPerimetria, true);
            llPerimetria.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the composition pie from index 0 and skips zero percentages so empty slices do not
     * appear. A null percentage throws, and mostrarDados's handler catches it.
     */
    private void desenharGraficoPizza() {
        AvaliacaoFisica avaliacaoFisica = listaAvaliacaoFisica.get(0);

        ArrayList<PieEntry> valores = new ArrayList<>();
        if (avaliacaoFisica.getPercMuscular().floatValue() != 0f)
            valores.add(new PieEntry(avaliacaoFisica.getPercMuscular().floatValue(), getString(R.string.mus_culos)));

        if (avaliacaoFisica.getPercOsseo().floatValue() != 0f)
            valores.add(new PieEntry(avaliacaoFisica.getPercOsseo().floatValue(), getString(R.string.os_os)));

        if (avaliacaoFisica.getPercGordura().floatValue() != 0f)
            valores.add(new PieEntry(avaliacaoFisica.getPercGordura().floatValue(), getString(R.string.gor_ura)));

        if (avaliacaoFisica.getPesoResidual().floatValue() != 0f)
            valores.add(new PieEntry(avaliacaoFisica.getPesoResidual().floatValue(), getString(R.string.res_duos)));

        PieDataSet dataSet = new PieDataSet(valores, getString(R.string.comp_corp));
        dataSet.setColors(listaCores);
        dataSet.setValueTextColor(Color.WHITE);
        dataSet.setValueTypeface(UtilFontes.getTypeface(getContext(), Fontes.DINProLight));
        dataSet.setValueTextSize(12f);
        dataSet.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                // German locale, so decimals use a comma: 42.5 shows as 42,50%.
                return String.format(Locale.GERMANY, "%.2f%s", value, ""+ '%');
            }
        });
        PieData data = new PieData(dataSet);
        pcGraficoPizza.setData(data);
        llComposicaoCorporal.setVisibility(View.VISIBLE);
        pcGraficoPizza.animateX(1000);
    }

    /**
     * Clears the chart, then compares index 0 with index 1 at x slots 0.5, 1.5, 2.5 and 3.5:
     * weight, ideal weight from height, fat mass, and lean mass.
     */
    private void desenharComparativosPeso() {
        bcComparativoPeso.clear();
        AvaliacaoFisica avaliacaoAtual = listaAvaliacaoFisica.size() > 0 ? listaAvaliacaoFisica.get(0) : null;
        AvaliacaoFisica avaliacaoAnterior = listaAvaliacaoFisica.size() > 1 ? listaAvaliacaoFisica.get(1) : null;

        List<BarEntry> entradasAtual = new ArrayList<>();
        if (avaliacaoAtual != null) {
            entradasAtual.add(new BarEntry(0.5f, avaliacaoAtual.getPeso().floatValue()));
            // Ideal weight is 50 kg plus 2.3 kg per inch above 152.4 cm. For 1.75 m: (175 − 152.4)
            // / 2.54 ≈ 8.90 in, × 2.3 ≈ 20.46, giving about 70.46 kg. Heights under 152.4 cm give
            // less than 50.
            entradasAtual.add(new BarEntry(1.5f, (float) (50f + (((avaliacaoAtual.getAltura() * 100) - 152.4d) / 2.54) * 2.3d)));
            entradasAtual.add(new BarEntry(2.5f, avaliacaoAtual.getPesoGordura().floatValue()));
            // Lean mass is the sum of residual, bone and muscle weight.
            entradasAtual.add(new BarEntry(3.5f, avaliacaoAtual.getPesoResidual().floatValue() + avaliacaoAtual.getPesoOsseo().floatValue() + avaliacaoAtual.getPesoMuscular().floatValue()));
        }

        List<BarEntry> entradasAnterior = new ArrayList<>();
        if (avaliacaoAnterior != null) {
            entradasAnterior.add(new BarEntry(0.5f, avaliacaoAnterior.getPeso().floatValue()));
            entradasAnterior.add(new BarEntry(1.5f, (float) (50f + (((avaliacaoAnterior.getAltura() * 100) - 152.4d) / 2.54) * 2.3d)));
            entradasAnterior.add(new BarEntry(2.5f, avaliacaoAnterior.getPesoGordura().floatValue()));
            entradasAnterior.add(new BarEntry(3.5f, avaliacaoAnterior.getPesoResidual().floatValue() + avaliacaoAnterior.getPesoOsseo().floatValue() + avaliacaoAnterior.getPesoMuscular().floatValue()));
        }

        List<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();

        // The previous set is added first, so after grouping it sits left of the current set in
        // each slot.
        if (entradasAnterior.size() > 0) {
            BarDataSet barDataSetAntes = new BarDataSet(entradasAnterior, String.format(Locale.US, "%s%s", getString(R.string.abrev_avaliacao_fisica), " " + avaliacaoAnterior.getDataAtual()));
            barDataSetAntes.setColor(listaCores[0]);
            dataSets.add(barDataSetAntes);
        }

        if (entradasAtual.size() > 0) {
            BarDataSet barDataSetAtuais = new BarDataSet(entradasAtual, String.format(Locale.US, "%s%s", getString(R.string.abrev_avaliacao_fisica), " " + avaliacaoAtual.getDataAtual()));
            barDataSetAtuais.setColor(listaCores[1]);
            dataSets.add(barDataSetAtuais);
        }

        BarData data = new BarData(dataSets);

        data.setValueTextColor(Color.WHITE);
        data.setValueTextSize(9f);


        // Groups only when two sets exist. A bar width of 0.45 with groupBars(0, 0.06, 0.02) makes
        // each group 2 × (0.45 + 0.02) + 0.06 = 1.0 wide, so the groups fill the units from 0 to
        // 4. A single set keeps its bars at the slot centres.
        if (entradasAnterior.size() > 0) {
            data.setBarWidth(0.45f);
            bcComparativoPeso.setData(data);
            bcComparativoPeso.groupBars(0f, 0.06f, 0.02f);
        }else {
            bcComparativoPeso.setData(data);
        }

        Legend legenda = bcComparativoPeso.getLegend();
        legenda.setEnabled(true);
        legenda.setTextColor(Color.WHITE);

        // The range from −0.1 to 4.1 leaves a small margin around the four slots, which span 0 to
        // 4.
        bcComparativoPeso.getXAxis().setAxisMinimum(-0.1f);
        bcComparativoPeso.getXAxis().setAxisMaximum(4.1f);

        IAxisValueFormatter formatadorEixo = new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Matches the exact slot centres; any other axis value gets an empty label.
                return value == 0.5f ? "PESO ATUAL" : value == 1.5f ? "PESO IDEAL" : value == 2.5f ? "PESO GORDO" : value == 3.5f ? "PESO MAGRO" : "";
            }
        };

        // With grouped bars, the labels are centred between grid lines so that each one sits under
        // its group.
        if (entradasAnterior.size() > 0)
            bcComparativoPeso.getXAxis().setCenterAxisLabels(true);

        bcComparativoPeso.getXAxis().setValueFormatter(formatadorEixo);


        llComparativosPeso.setVisibility(View.VISIBLE);
    }

    /**
     * Creates the adapter once, with a tap listener that remembers the slot and expands the
     * sliding panel; later calls only reload it. The comparison section appears only for the
     * user's own data and only when the adapter has items.
     */
    private void carregarListaFotos() {
        if (adapterTipoFotosAvaliacaoFisica == null)
            adapterTipoFotosAvaliacaoFisica = new AdapterTipoFotosAvaliacaoFisica(new AdapterFotoAvaliacaoFisica.AdapterFotoAvaliacaoFisicaListener() {
                @Override
                public void clicouNaFoto(FotoAvaliacao fotoAvaliacao) {
                    fotoAvaliacaoClicada = fotoAvaliacao;
                    slRoot.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                }
            });
        else
            adapterTipoFotosAvaliacaoFisica.recarregarFotos();
        if (mAluno == null) {
            rvListaComparativoFotos.setAdapter(adapterTipoFotosAvaliacaoFisica);

            if (adapterTipoFotosAvaliacaoFisica.getItemCount() > 0)
                llComparativoFotos.setVisibility(View.VISIBLE);
            else
                llComparativoFotos.setVisibility(View.GONE);
        }else{
            llComparativoFotos.setVisibility(View.GONE);
        }
    }


    /**
     * Cancels the delayed copy, then redraws immediately, so the list is not read and drawn twice.
     */
    private void pegarDadosDoControlador() {
        handler.removeCallbacks(rPegarDadosDoControlador);
        rPegarDadosDoControlador.run();
    }

    /**
     * An assessment update stops the spinner, redraws now, and scrolls back to the top 300 ms
     * later. A photo update only reloads the photo list. For every message, including other
     * classes, the loading view is hidden and the content is shown.
     */
    @Override
    public void recebeuMensagemAtualizarDados(MensagemInformacoesDestaClasseForamAtualizadas mensagem) {
        if (mensagem.classe.equals(AvaliacaoFisica.class)) {
            srlRefresh.setRefreshing(false);
            pegarDadosDoControlador();

            svFrente.postDelayed(new Runnable() {
                @Override
                public void run() {
                    svFrente.scrollTo(0,0);
                }
            },300);

        } else if (mensagem.classe.equals(FotoAvaliacao.class)) {
            carregarListaFotos();
        }
        llloadingAvaliacao.setVisibility(View.GONE);
        llavaliacaoFisica.setVisibility(View.VISIBLE);
    }

    /**
     * Refreshes the scheduling text when the controller reports a selected appointment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recebeuMensagemObjetoFoiSelecionadoNoControlador(MensagemObjetoFoiSelecionadoNoControlador mensagem) {
        if (mensagem.classe.equals(DadosAgendamento.class)) {
            ajustarInformacaoSeHaProximoAgendamento();
        }

    }
    /**
     * Sticky, so a selection posted before this subscriber was registered is still delivered. The
     * event is removed only when a slot was tapped and a path exists; otherwise it stays pending.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void recebeuMensagemImagemFoiSelecionada(MensagemImagemFoiSelecionada mensagem) {
        if (fotoAvaliacaoClicada != null && mensagem.imagePath != null) {
            EventBus.getDefault().removeStickyEvent(mensagem);
            slRoot.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            // Collapses the panel, then passes the slot and the image path to the controller to
            // save.
            controladorAvaliacaoFisica.salvarFotoAvaliacao(fotoAvaliacaoClicada, mensagem.imagePath);
        }
    }

    /**
     * Reports the screen view, which relies on mTracker having been set in onCreateView.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.i(TAG, "Setting screen name: " + NomesTelasGoogleAnalytics.avaliacao.getNomeTela());
        mTracker.setScreenName(NomesTelasGoogleAnalytics.avaliacao.getNomeTela());
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    /**
     * Hides the edit item from the inflated menu and disables the activity's menus through the
     * base-class helper before calling the superclass.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_adicionar_editar, menu);

        MenuItem item  = menu.findItem(R.id.menuBotaoEdittar);
        item.setVisible(false);

        desabilitarMenusDaActivity(menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
    }

    /**
     * The add item opens the scale screen; every selection, including add, is still passed to the
     * base implementation.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menuBotaoAdicionar) {
            navigationManager.abrirTela(getActivityNavegacao(), FragmentsDoSistemaEnum.BALANCA, null, false, true);
        }
        return super.onOptionsItemSelected(item);
    }
}
