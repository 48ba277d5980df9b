/*
 * Shows the current workout program as a list of sheets (fichas), with a slide-up info panel, a
 * program details popup and a pull-to-refresh gesture. carregarPrograma reads the program from
 * ControladorPrograma into mPrograma and mFichas, and carregarFichas then builds the list adapter
 * from that state, so the two always run in that order. Reloads are triggered by onResume, by
 * EventBus messages handled in recebeuMensagemAtualizarDados and by the overscroll listener.
 * Tapping a sheet starts it through ControladorTreinoAtual and opens the exercise list. The
 * activity fields consultaOnline and msgTreino are shared with other screens: msgTreino is 1 after
 * an expired-program notice, 2 after a no-program notice and 3 once the expiry dialog is
 * dismissed.
 */
package com.brabeza.appdoaluno.Fragments.treino;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brabeza.appdoaluno.Adapter.treino.AdapterListaFicha;
import com.brabeza.appdoaluno.Configuracao.ConfigObjetosTemp;
import com.brabeza.appdoaluno.Configuracao.Configuracao;
import com.brabeza.appdoaluno.Controladores.AppProfessor.ControlAtividade;
import com.brabeza.appdoaluno.Controladores.ControladorAcompanhamento;
import com.brabeza.appdoaluno.Controladores.ControladorCliente;
import com.brabeza.appdoaluno.Controladores.ControladorPrograma;
import com.brabeza.appdoaluno.Controladores.ControladorTreinoAtual;
import com.brabeza.appdoaluno.Entidades.AcompanhamentoSimples;
import com.brabeza.appdoaluno.Entidades.Cliente;
import com.brabeza.appdoaluno.Entidades.Ficha;
import com.brabeza.appdoaluno.Entidades.MensagemEsconderTabLayout;
import com.brabeza.appdoaluno.Entidades.Programa;
import com.brabeza.appdoaluno.Entidades.Serie;
import com.brabeza.appdoaluno.Eventos.MensagemInformacoesDestaClasseForamAtualizadas;
import com.brabeza.appdoaluno.Fragments.DialogBaseFragment;
import com.brabeza.appdoaluno.Fragments.FragmentListaExerciciosDoTreino;
import com.brabeza.appdoaluno.Interfaces.AtualizaTituloListener;
import com.brabeza.appdoaluno.Interfaces.DialogFragmentListener;
import com.brabeza.appdoaluno.Interfaces.OnClickListenerNaoPermiteCliquesSeguidos;
import com.brabeza.appdoaluno.Modal.ModalDetalhesPrograma;
import com.brabeza.appdoaluno.Navegacao.DialogUtil;
import com.brabeza.appdoaluno.Navegacao.FragmentsDoSistemaEnum;
import com.brabeza.appdoaluno.Navegacao.NavegacaoFragment;
import com.brabeza.appdoaluno.R;
import com.brabeza.appdoaluno.Telas.NavegacaoActivity;
import com.brabeza.appdoaluno.Util.UtilDataHora;
import com.brabeza.appdoaluno.Util.UtilUI;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import me.everything.android.ui.overscroll.IOverScrollDecor;
import me.everything.android.ui.overscroll.IOverScrollUpdateListener;
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;
import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import org.greenrobot.eventbus.EventBus;

public class FragmentListarFichas extends NavegacaoFragment {

    @Inject
    ControladorCliente mControladorCliente;
    @Inject
    ControladorPrograma mControladorPrograma;
    @Inject
    ControladorAcompanhamento mControladorAcompanhamento;
    @Inject
    ControladorTreinoAtual mControladorTreinoAtual;
    @Inject
    Configuracao mConfiguracao;
    @Inject ControlAtividade mControladorAtividades;

    @BindView(R.id.llRvLista)
    LinearLayout llRvLista;
    @BindView(R.id.rvLista)
    RecyclerView rvLista;
    @BindView(R.id.tvMsgTreinoSemDados)
    TextView tvMsgTreinoSemDados;
    @BindView(R.id.tvMsgTreinoSemDadosProf)
    TextView tvMsgTreinoSemDadosProf;
    @BindView(R.id.llSemDados)
    LinearLayout llSemDados;
    @BindView(R.id.sulFichas)
    SlidingUpPanelLayout sulFichas;

    @BindView(R.id.tvNomePrograma)
    TextView tvNomePrograma;
    @BindView(R.id.tvObjetivos)
    TextView tvObjetivos;
    @BindView(R.id.tvDataInicio)
    TextView tvDataInicio;
    @BindView(R.id.tvDataFim)
    TextView tvDataFim;
    @BindView(R.id.tvMensagem)
    TextView tvMensagem;
    @BindView(R.id.progessoPrograma)
    MaterialProgressBar progessoPrograma;
    @BindView(R.id.tvProfessor)
    TextView tvProfessor;

    /**
     * Not bound by ButterKnife: it is set only in onCreateOptionsMenu, so code running before the
     * menu exists must check it for null.
     */
    MenuItem menuVerInfoPrograma;
    @BindView(R.id.rllInfoPrograma)
    RelativeLayout rllInfoPrograma;

    @BindView(R.id.llLoading)
    LinearLayout llLoading;

    @BindView(R.id.scrollBounce)
    ScrollView scrollBounce;

    private View view;
    private Cliente mCliente = null;
    private Programa mPrograma = null;
    private List<Ficha> mFichas = null;
    private Long ultimaChamadaOnline = 0l;
    /**
     * Blocks a second pull-to-refresh while one is running. It is set in the overscroll listener
     * and cleared by the reload messages or by the 5-second fallback.
     */
    private boolean isLoading = false;
    /**
     * Time the loading bar was shown. fecharLoading uses it to keep the bar up for at least 2000
     * ms.
     */
    private Long ultimoLoading = 0l;

    /**
     * Runs only for messages about the Cliente class. It reads the client with getCliente(false).
     */
    private void carregarCliente() {
        mCliente = mControladorCliente.getCliente(false);
    }
    /**
     * With online true it first asks the controller for an online load, then reads the program
     * with getPrograma(false). It switches between the empty-state block and the list, so the
     * bound views must exist before it runs.
     */
    private void carregarPrograma(boolean online) {
        if (online) {
            mControladorPrograma.carregarDadosOnline();
        }

        mPrograma = mControladorPrograma.getPrograma(false);

        // A program object without a cod counts as no program, the same as null.
        if (mPrograma == null || mPrograma.getCod() == null) {
            llSemDados.setVisibility(View.VISIBLE);
            rvLista.setVisibility(View.GONE);
        } else {
            llSemDados.setVisibility(View.GONE);
            rvLista.setVisibility(View.VISIBLE);
            mFichas = mPrograma.getListaFichasComFichaDoDiaNaPrimeiraPosicao();
        }
    }
    /**
     * Earliest time the next sheet tap may act, or 0 before the first tap.
     */
    long clicktime = 0l;
    /**
     * A new listener is built on each carregarFichas call. Only the variant that carries the sheet
     * image does anything; the other two callbacks are empty.
     */
    private AdapterListaFicha.OnClickItemFichaComImage onClickFicha() {
        return new AdapterListaFicha.OnClickItemFichaComImage() {
            @Override
            public void onItemClick(Ficha ficha, int position, int acao, int imagemFicha) {
                //Controle para evitar multliplas chamadas
                if (UtilDataHora.dataPassou(clicktime) || clicktime == 0l) {
                    // Taps are ignored while the info panel is expanded.
                    if (!sulFichas.getPanelState().equals(SlidingUpPanelLayout.PanelState.EXPANDED)) {

                        sulFichas.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);

                        // A sheet with no activities only gets an informative dialog, and no
                        // workout is started.
                        if (ficha.getAtividades().isEmpty()) {
                            new DialogUtil(getContext()).dialogInformativo("Ops!", getString(R.string.a_ficha_nao_possui_atividades));
                        } else if (mControladorTreinoAtual.iniciarTreino(ficha, false)) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("IMG_FICHA", imagemFicha);
                            // Stores the sheet code under FICHAEXE. onCreateView checks FICHAEXE,
                            // together with CONGELAR_TREINO, to decide whether to recover a paused
                            // workout.
                            mConfiguracao.put(ConfigObjetosTemp.FICHAEXE, ficha.getCod().toString());
                            // The sheet image goes in the bundle under IMG_FICHA for the exercise
                            // list screen.
                            navigationManager.abrirTela(getActivityNavegacao(), FragmentsDoSistemaEnum.LISTAEXERCICIOSDOTREINO, bundle, false, true);
                        } else {
                            navigationManager.mostrarFeedbackNegativoTemporario(getActivityNavegacao(), getString(R.string.nao_foi_possivel_iniciar_ficha_treino));
                        }
                    }
                }
                // Runs on every tap, handled or not, so clicktime is pushed one second past the
                // latest tap. The first tap always passes the guard because clicktime is still 0.
                clicktime = new Date().getTime() + 1000l;
            }

            @Override
            public void onItemClick(Ficha ficha, int position, int acao) {

            }

            @Override
            public void onRemoverFicha(Ficha ficha, int position) {

            }
        };
    }

    /**
     * Uses mPrograma as left by carregarPrograma and does not read the controller itself.
     */
    private void carregarFichas () {
        if (mPrograma != null) {
            mFichas = mPrograma.getListaFichasComFichaDoDiaNaPrimeiraPosicao();

            // Visibility is switched only while the program's planned end date has not passed. For
            // an expired program the views keep whatever state the caller set, such as the empty
            // block shown by the expiry message.
            if (!UtilDataHora.dataPassou(mPrograma.getDataTerminoPrevisto())) {
                if (mFichas.isEmpty()) {
                    llSemDados.setVisibility(View.VISIBLE);
                    rvLista.setVisibility(View.GONE);
                } else if(!mFichas.isEmpty()){
                    llSemDados.setVisibility(View.GONE);
                    rvLista.setVisibility(View.VISIBLE);
                }
            }
            // The adapter is rebuilt on every call, even for an expired program, so the rows
            // reflect the latest mFichas.
            rvLista.setAdapter(new AdapterListaFicha(mFichas, mPrograma, onClickFicha(), false));
        } else {
            // With no program the list is cleared and the empty block shown.
            mFichas = null;
            llSemDados.setVisibility(View.VISIBLE);
            rvLista.setVisibility(View.GONE);
        }
    }

    @Override
    public FragmentsDoSistemaEnum getTipo() {
        return FragmentsDoSistemaEnum.PROGRAMASDETREINO;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_listar_fichas_treino, container, false);
        ButterKnife.bind(this, view);
        setHasOptionsMenu(true);

        // consultaOnline lives on the activity, so only the first creation of this fragment in
        // that activity triggers the online load. Later creations read cached data in onResume.
        if (getActivityNavegacao().consultaOnline == 0) {//não estava em execucao
            getActivityNavegacao().consultaOnline = 1;
            carregarPrograma(true);
        }
        executarAoMostrar();

        // A sheet in execution whose tempoTotal is above 1 marks the workout as frozen
        // (CONGELAR_TREINO "1") so it can be recovered below.
        if (!(mControladorTreinoAtual.getFichaEmExecucao() == null)) {
            if (mControladorTreinoAtual.getFichaEmExecucao().getTempoTotal() > 1) {
                mConfiguracao.put(ConfigObjetosTemp.CONGELAR_TREINO, "1");
            }
        }
        // Recovery needs both the frozen flag and a stored sheet code. It restores the workout,
        // then asks Serie listeners to open the pause screen and the exercise list to apply
        // "ofuscarCapFicha".
        if (mConfiguracao.get(ConfigObjetosTemp.CONGELAR_TREINO).equals("1") && !mConfiguracao.get(ConfigObjetosTemp.FICHAEXE).equals("")) {
            mControladorTreinoAtual.recuperarTreinoExecucao(getActivityNavegacao());
            EventBus.getDefault().post(new MensagemInformacoesDestaClasseForamAtualizadas(Serie.class, "AbrirTelaPausa,"));
            EventBus.getDefault().post(new MensagemInformacoesDestaClasseForamAtualizadas(FragmentListaExerciciosDoTreino.class, "ofuscarCapFicha"));
        }

        // The panel starts hidden with touch off. It opens only through the menu item and closes
        // through the menu item or ivFechar.
        sulFichas.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
        sulFichas.setTouchEnabled(false);
        sulFichas.setFocusable(false);

        // Color used to dim the content behind the panel.
        sulFichas.setCoveredFadeColor(getResources().getColor(R.color.preto95));

        // The fade click handler is empty, so tapping the dimmed area does not close the panel.
        sulFichas.setFadeOnClickListener(new OnClickListenerNaoPermiteCliquesSeguidos(false) {
            @Override
            public void onClickImplementacao(View v) {

            }
        });

        // The same listener is set on the list and on scrollBounce, so pulling either the list or
        // the scrollable view triggers a refresh.
        IOverScrollDecor decor = OverScrollDecoratorHelper.setUpOverScroll(rvLista, OverScrollDecoratorHelper.ORIENTATION_VERTICAL);
        OverScrollDecoratorHelper.setUpOverScroll(scrollBounce).setOverScrollUpdateListener(iOverScrollUpdateListener);
        decor.setOverScrollUpdateListener(iOverScrollUpdateListener);

        // A workout already started with a nonzero total time skips this screen and opens the
        // exercise list directly.
        if (mControladorTreinoAtual.getJaIniciado() && !(mControladorTreinoAtual.getTempoAtualTotal() == 0)) {
            navigationManager.abrirTela(getActivityNavegacao(), FragmentsDoSistemaEnum.LISTAEXERCICIOSDOTREINO, null, false, true);
        }

        // msgTreino carries over from earlier notices, so a recreated fragment shows the same
        // empty-state text.
        if (getActivityNavegacao().msgTreino == 1) {
            tvMsgTreinoSemDados.setText(getString(R.string.treino_vencido_));
            tvMsgTreinoSemDadosProf.setText(getString(R.string.entre_em_contato_com_seu_professor));
        }

        if (getActivityNavegacao().msgTreino == 2) {
            tvMsgTreinoSemDados.setText(getString(R.string.n_o_foi_encontrado_nenhum_programa_de_treino));
            tvMsgTreinoSemDadosProf.setText(getString(R.string.entre_em_contato_com_seu_professor));
        }

        // mPrograma is non-null here only if carregarPrograma has already run on this instance,
        // for example through the online load above or an earlier onResume.
        if (mPrograma != null && mPrograma.getDataTerminoPrevisto() != null) {
            if (UtilDataHora.dataPassou(UtilDataHora.getCalendar(mPrograma.getDataTerminoPrevisto()))) {
                // Warns for states 0 and 1 only. A dismissed warning (3) or a no-program state (2)
                // stays silent.
                if (getActivityNavegacao().msgTreino == 0 || getActivityNavegacao().msgTreino == 1) {
                    avisarTreinoVencido();
                }
            }
        }

        // Falls back to the no-program text when no earlier branch set a message.
        if (tvMsgTreinoSemDados.getText().equals("")) {
            tvMsgTreinoSemDados.setText(getString(R.string.n_o_foi_encontrado_nenhum_programa_de_treino));
            tvMsgTreinoSemDadosProf.setText(getString(R.string.entre_em_contato_com_seu_professor));
        }

        return view;
    }

    /**
     * Dismissing the dialog sets msgTreino to 3, which stops both onCreateView and the expiry
     * message from warning again.
     */
    private void avisarTreinoVencido() {
        new DialogUtil(getContext()).dialogInformativo(getString(R.string.ops), getString(R.string.treino_vencido), new DialogUtil.CallbackDialog() {
            @Override
            public void confirmado(boolean confirmado) {
                getActivityNavegacao().msgTreino = 3;
            }
        });
    }

    /**
     * Keeps the bar visible for at least 2000 ms after it appeared. Example: shown 500 ms ago
     * gives tempoRestante 1500, so hiding is posted 1500 ms later. Shown 6000 ms ago gives -4000,
     * so it hides at once.
     */
    private void fecharLoading() {
        Long tempoRestante = 2000l - (System.currentTimeMillis() - ultimoLoading);
        if (tempoRestante <= 0) {
            llLoading.setVisibility(View.GONE);
            UtilUI.encolherView(llLoading, 500, 0);
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    llLoading.setVisibility(View.GONE);
                    UtilUI.encolherView(llLoading, 500, 0);
                }
            }, tempoRestante);
        }
    }


    /**
     * A pull past 150 pixels of offset while idle shows the loading bar and requests online data.
     * The answer comes back as EventBus messages, which end the loading state.
     */
    private IOverScrollUpdateListener iOverScrollUpdateListener = new IOverScrollUpdateListener() {
        @Override
        public void onOverScrollUpdate(IOverScrollDecor decor, int state, float offset) {
            if (offset > 150 && !isLoading) {
                ultimoLoading = System.currentTimeMillis();
                llLoading.setVisibility(View.VISIBLE);
                UtilUI.encolherView(llLoading, 1000, 200);
                isLoading = true;
                mControladorPrograma.carregarDadosOnline();
                // Fallback that ends the loading state after 5 s if no message arrives. By then
                // more than 2000 ms have passed, so fecharLoading hides the bar immediately.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isLoading = false;
                        fecharLoading();
                    }
                }, 5000);
            }
        }
    };

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fills the info panel once the view and its bindings exist.
        mostrarInfoPrograma();
    }

    @Override
    public void onPause() {
        super.onPause();
    }



    /**
     * Hides the action bar logo when the host activity implements AtualizaTituloListener.
     */
    @Override
    public void executarAoMostrar() {
        super.executarAoMostrar();

        if (getActivity() instanceof AtualizaTituloListener) {
            ((AtualizaTituloListener) getActivity()).mostrarLogoActionBar(false);
        }
    }

    /**
     * Dispatches first on the text in mensagem.object and then on mensagem.classe. One message can
     * match both a text branch and a class branch.
     */
    @Override
    public void recebeuMensagemAtualizarDados(MensagemInformacoesDestaClasseForamAtualizadas mensagem) {
        if (mensagem.object != null && mensagem.object.equals("Treino vencido. Contate seu Professor!")) {
            // No warning yet, and none from onCreateView (which warns of a program shown expired).
            if (getActivityNavegacao().msgTreino == 0 && (mPrograma == null || !UtilDataHora.dataPassou(mPrograma.getDataTerminoPrevisto()))) {
                avisarTreinoVencido();
            }
            // Shows the expired text in the empty block and records state 1 before reloading.
            llSemDados.setVisibility(View.VISIBLE);
            tvMsgTreinoSemDados.setText(getString(R.string.treino_vencido_));
            tvMsgTreinoSemDadosProf.setText(getString(R.string.entre_em_contato_com_seu_professor));
            getActivityNavegacao().msgTreino = 1;
            // Refreshes the controller's program before reloading mPrograma, the list and the info
            // panel, in that order.
            mControladorPrograma.refreshPrograma();

            carregarPrograma(false);
            carregarFichas();

            mostrarInfoPrograma();
            // menuVerInfoPrograma is assigned only in onCreateOptionsMenu, which may come after a
            // quick server answer; it then sets the item itself.
            if (menuVerInfoPrograma != null) {
                menuVerInfoPrograma.setVisible(mPrograma != null);
            }

            // Ends any pull-to-refresh in progress, since this message answers the online load.
            isLoading = false;
            fecharLoading();
        }

        if (mensagem.object != null && mensagem.object.equals("Nenhum treino. Contate seu Professor!")) {
            // Hides the details item only when there is no program or the program has no sheets.
            if (menuVerInfoPrograma != null && (mPrograma == null || mPrograma.getFichas().size() == 0)){
                menuVerInfoPrograma.setVisible(false);
            }
            tvMsgTreinoSemDados.setText(getString(R.string.n_o_foi_encontrado_nenhum_programa_de_treino));
            tvMsgTreinoSemDadosProf.setText(getString(R.string.entre_em_contato_com_seu_professor));
            // State 2 makes a recreated fragment show the no-program text.
            getActivityNavegacao().msgTreino = 2;
            llSemDados.setVisibility(View.VISIBLE);
            rvLista.setVisibility(View.GONE);
        }

        // Same reload sequence as the expired branch, without changing texts or msgTreino.
        if (mensagem.object != null && mensagem.object.equals("RecarregarListaFicha")) {
            mControladorPrograma.refreshPrograma();

            carregarPrograma(false);
            carregarFichas();

            mostrarInfoPrograma();
            if (menuVerInfoPrograma != null) {
                menuVerInfoPrograma.setVisible(mPrograma != null);
            }

            isLoading = false;
            fecharLoading();
        }

        // Cliente reloads only the client. Ficha and Programa reload the list.
        // AcompanhamentoSimples also refreshes the panel and ends loading.
        boolean temClasse = mensagem.classe != null;
        if (temClasse && mensagem.classe.equals(Cliente.class)) {
            carregarCliente();
        } else if (temClasse && (mensagem.classe.equals(Ficha.class) || mensagem.classe.equals(Programa.class))) {
            carregarPrograma(false);
            carregarFichas();
        } else if(temClasse && mensagem.classe.equals(AcompanhamentoSimples.class)) {
            carregarPrograma(false);
            carregarFichas();
            mostrarInfoPrograma();
            isLoading = false;
            fecharLoading();
        }
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        inflater.inflate(R.menu.menu_detalhes_programa_treino, menu);
        menuVerInfoPrograma = menu.findItem(R.id.menuVerInfoPrograma);
        // The details item is visible only when a program exists and the client's perfilUsuario is
        // empty.
        if (mControladorPrograma.getPrograma(false) != null) {
            String perfil = mControladorCliente.getCliente(true).getPerfilUsuario();
            if (perfil.isEmpty()) {
                menuVerInfoPrograma.setVisible(true);
            } else {
                menuVerInfoPrograma.setVisible(false);
            }
        } else {
            menuVerInfoPrograma.setVisible(false);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menuVerInfoPrograma) {
            // Without a program the item only shows an informative dialog.
            if (mControladorPrograma.getPrograma(false) != null) {
                // An expanded panel is closed the same way fecharInfoPrograma does it. Otherwise
                // the details popup opens after 100 ms with mPrograma, not the program just read
                // from the controller.
                if (sulFichas.getPanelState().equals(SlidingUpPanelLayout.PanelState.EXPANDED)) {
                    EventBus.getDefault().postSticky(new MensagemEsconderTabLayout(false));
                    sulFichas.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
                } else {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            navigationManager.abrirPopup(
                                    (NavegacaoActivity) getActivity(),
                                    mPrograma,
                                    (DialogBaseFragment) ModalDetalhesPrograma.instantiate(getContext(), ModalDetalhesPrograma.class.getName()),
                                    new DialogFragmentListener<Boolean>() {
                                        @Override
                                        public void onFechouDialogFragment(Boolean dados) {
                                        }
                                        @Override
                                        public void onAbriuDialogFragment() {
                                        }
                                        @Override
                                        public void onComunicacaoComTela(Object objeto) {
                                        }
                                    });
                        }
                    }, 100);
                }
            } else {
               new DialogUtil(getContext()).dialogInformativo(getString(R.string.ops), getString(R.string.programa_ainda_nao_definido));
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Closes the info panel from the close icon, posting the same sticky tab-layout message as the
     * menu path.
     */
    @OnClick(R.id.ivFechar)
    public void fecharInfoPrograma() {
        EventBus.getDefault().postSticky(new MensagemEsconderTabLayout(false));
        sulFichas.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
    }

    /**
     * Reads the program with getPrograma(true). Any exception, such as a null program or an
     * unparsable date, is logged, and the views not yet filled keep their old text.
     */
    private void mostrarInfoPrograma() {
        try {
            final Programa programa = mControladorPrograma.getPrograma(true);

            tvNomePrograma.setText(programa.getNome());
            tvObjetivos.setText(programa.getObjetivosAjustado());
            tvDataInicio.setText(UtilDataHora.getDataDDMMYYYY(UtilDataHora.getDateFromStringDDMMYYYY(programa.getDataInicio())));
            tvDataFim.setText(UtilDataHora.getDataDDMMYYYY(UtilDataHora.getDateFromStringDDMMYYYY(programa.getDataTerminoPrevisto())));
            tvMensagem.setText(programa.getDescricaoMetodo());
            tvProfessor.setText(programa.getProfessorCarteira());


            // Progress is the days gone, (diasTotais - diasRestantes), over diasTotais as a percent,
            // rounded up: 30 days with 10 left give 67.
            int diasTotais = (int) UtilDataHora.daysBetween(UtilDataHora.getDateFromStringDDMMYYYY(programa.getDataTerminoPrevisto()), UtilDataHora.getDateFromStringDDMMYYYY(programa.getDataInicio()));
            float diasRestantes = (int) UtilDataHora.daysBetween(UtilDataHora.getDateFromStringDDMMYYYY(programa.getDataTerminoPrevisto()), new Date());

            // With start and end on the same day diasTotais is 0, and the float division yields
            // NaN or an infinity instead of throwing, so the catch does not run.
            float fracaoDecorrida =  (diasTotais - diasRestantes) / diasTotais;

            progessoPrograma.setProgress((int) Math.ceil(fracaoDecorrida * 100));
        } catch (Exception ex) {
            Log.e("", "mostrarInfoPrograma: ",ex);
        }
    }

    /**
     * Each resume reloads the program and the list from the controller's cached data, without an
     * online call.
     */
    @Override
    public void onResume() {
        mConfiguracao.get(ConfigObjetosTemp.TELA_EXECUCAO_FOI_ANTERIOR).equals("1");
        super.onResume();
        carregarPrograma(false);
        carregarFichas();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Posts the same sticky message as the panel-closing paths, so leaving the screen leaves
        // the tab layout in the state those paths set.
        EventBus.getDefault().postSticky(new MensagemEsconderTabLayout(false));
    }
}
