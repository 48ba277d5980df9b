/*
 * Shows the logged-in professor's students in a two-column grid, with a text box that narrows the
 * list and six toggle buttons that each ask for a filtered list. Every request goes through
 * mControlAlunos.consultarAlunosAppProfessor with a callback from mostrarDados. That callback
 * builds a new AdapterAluno, reapplies the current search text, swaps the empty and data panels
 * and saves the list offline. mSalvarOffline, set by the filter buttons, decides whether stored
 * students are cleared before that save. Pulling the list down past a threshold reloads all
 * students with a forced sync while a loading panel shows. Tapping a student opens the horizontal
 * student view for that enrolment number.
 */
package com.brabeza.appdoaluno.Fragments.appProfessor;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brabeza.appdoaluno.Adapter.AdapterAluno;
import com.brabeza.appdoaluno.Adapter.appProfessor.AdapterListaAlunosHorizontal;
import com.brabeza.appdoaluno.Controladores.AppProfessor.ControlAlunos;
import com.brabeza.appdoaluno.Controladores.AppProfessor.ControlPrograma;
import com.brabeza.appdoaluno.Controladores.ControladorCliente;
import com.brabeza.appdoaluno.Entidades.AppProfessor.Aluno_prof;
import com.brabeza.appdoaluno.Entidades.AppProfessor.ObservacaoAluno;
import com.brabeza.appdoaluno.Entidades.Cliente;
import com.brabeza.appdoaluno.Enum.appProfessor.FiltroAluno;
import com.brabeza.appdoaluno.Navegacao.FragmentsDoSistemaEnum;
import com.brabeza.appdoaluno.Navegacao.NavegacaoFragment;
import com.brabeza.appdoaluno.R;
import com.brabeza.appdoaluno.RemoteServices.RemoteCallBackListener;
import com.brabeza.appdoaluno.Retornos.RetornoClientesAlunosProfessor;
import com.brabeza.appdoaluno.Util.NestedScrollViewOverScrollDecorAdapter;
import com.brabeza.appdoaluno.Util.UtilUI;

import java.util.List;

import javax.inject.Inject;

import me.everything.android.ui.overscroll.IOverScrollDecor;
import me.everything.android.ui.overscroll.IOverScrollUpdateListener;
import me.everything.android.ui.overscroll.VerticalOverScrollBounceEffectDecorator;

/**
 * Fragment para pesquisar um aluno especidico
 */
public class FragmentPesquisaProfessor extends NavegacaoFragment {

    /**
     * Set by the generated member injector from the Toothpick scope; mControladorCliente must be
     * set before onCreateView reads the professor from it.
     */
    @Inject
    ControlAlunos mControlAlunos;

    @Inject
    ControlPrograma mControladorProgramaProfessor;

    @Inject
    ControladorCliente mControladorCliente;

    /**
     * The bound views are null until ButterKnife.bind runs in onCreateView.
     */
    @BindView(R.id.rvlistaAlunos)
    RecyclerView rvlistaAlunos;

    @BindView(R.id.etPesquisa)
    EditText etPesquisa;

    /**
     * llSemDados and llComDados are always switched as a pair, so exactly one of them shows.
     */
    @BindView(R.id.llSemDados)
    LinearLayout llSemDados;

    @BindView(R.id.llComDados)
    LinearLayout llComDados;

    @BindView(R.id.scrollBounce)
    NestedScrollView scrollBounce;

    @BindView(R.id.btnFiltrarCarteira)
    Button btnFiltrarCarteira;

    @BindView(R.id.btnFiltrarVencidos)
    Button btnFiltrarVencidos;

    @BindView(R.id.btnFiltrarSemTreino)
    Button btnFiltrarSemTreino;

    @BindView(R.id.btnFiltrarAgendados)
    Button btnFiltrarAgendados;

    @BindView(R.id.btnFiltrarNaAcademia)
    Button btnFiltrarNaAcademia;

    @BindView(R.id.btnFiltrarDesacompanhandos)
    Button btnFiltrarDesacompanhandos;

    @BindView(R.id.llLoading)
    LinearLayout llLoading;

    /**
     * Read in onCreateView and passed with every student query, including the first one in
     * onViewCreated.
     */
    private Cliente mProfessor;
    private ModalListarAlunosHorizontal mModal;
    /**
     * Blocks repeated pull-to-refresh triggers; it stays true for 5 seconds after each pull.
     */
    private boolean isLoading = false;
    /**
     * Start time in milliseconds of the last pull, used by fecharLoading to keep the loading panel
     * up for at least 2 seconds.
     */
    private Long ultimoLoading = 0L;
    /**
     * True while a list asked for now may replace the locally saved students.
     */
    private boolean mSalvarOffline = true;

    @Override
    public FragmentsDoSistemaEnum getTipo() {
        return FragmentsDoSistemaEnum.PESQUISAALUNOSPROFESSOR;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pesquisa_professor_alunos, container, false);
        ButterKnife.bind(this, view);

        // Two students per row.
        rvlistaAlunos.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mProfessor = mControladorCliente.getCliente(true);
        etPesquisa.setImeOptions(EditorInfo.IME_ACTION_DONE);
        etPesquisa.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The adapter is null until the first successful response, so text typed before
                // then filters nothing here; mostrarDados applies it when the list arrives.
                if (rvlistaAlunos.getAdapter() != null){
                    ((AdapterAluno) rvlistaAlunos.getAdapter()).pesquisar(s.toString());
                    // Both panels are set from the same check, so an empty search result shows the
                    // empty panel even though students were loaded.
                    llSemDados.setVisibility(((AdapterAluno) rvlistaAlunos.getAdapter()).mostrarTelaSemAlunosEncontrados() ? View.VISIBLE : View.GONE);
                    llComDados.setVisibility(((AdapterAluno) rvlistaAlunos.getAdapter()).mostrarTelaSemAlunosEncontrados() ? View.GONE : View.VISIBLE);
                }
            }
        });


        // Adds a bounce effect to the scroll view; its update listener is the pull-to-refresh
        // trigger below.
        NestedScrollViewOverScrollDecorAdapter nestedScrollViewOverScrollDecorAdapter= new NestedScrollViewOverScrollDecorAdapter(scrollBounce);
        VerticalOverScrollBounceEffectDecorator verticalOverScrollBounceEffectDecorator = new VerticalOverScrollBounceEffectDecorator(nestedScrollViewOverScrollDecorAdapter);
        verticalOverScrollBounceEffectDecorator.setOverScrollUpdateListener(iOverScrollUpdateListener);
        return view;
    }

    /**
     * Hides the loading panel no sooner than 2000 ms after ultimoLoading. For example, a pull at
     * t=0 and a call at t=500 give a delay of 1500, so hiding is posted for later; the only caller
     * runs 5000 ms after the pull, which gives -3000 and hides at once.
     */
    private void fecharLoading(){
        Long delay = 2000L - (System.currentTimeMillis() - ultimoLoading);
        if (delay <= 0){
            llLoading.setVisibility(View.GONE);
            UtilUI.encolherView(llLoading, 500, 0);
        }else{
            // A no-argument Handler posts to the current thread's looper, which is the UI thread
            // here, so touching the view in run is allowed.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    llLoading.setVisibility(View.GONE);
                    UtilUI.encolherView(llLoading, 500, 0);
                }
            },delay);
        }
    }


    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // First load asks for all students without forcing a sync; mProfessor is already set
        // because onCreateView runs before this.
        mControlAlunos.consultarAlunosAppProfessor(FiltroAluno.todosAlunos, mProfessor, mostrarDados(), false);
    }

    /**
     * Each call makes a new callback that keeps the flag's value at request time, so a filter
     * tapped later does not change how a reply already in flight is saved.
     */
    private RemoteCallBackListener<RetornoClientesAlunosProfessor> mostrarDados() {
        // as it was when the list was asked for
        final boolean salvarOffline = mSalvarOffline;
        return new RemoteCallBackListener<RetornoClientesAlunosProfessor>() {
            @Override
            public void recebeuDadosComSucesso(RetornoClientesAlunosProfessor data) {
                // A null reply or a null list changes nothing, so the grid and panels stay as they
                // were.
                if (data != null && data.getClientes() != null){
                    AdapterAluno adp = new AdapterAluno(data.getClientes(), onClicouItemLista());
                    // The current search text is applied before the adapter is attached, so the
                    // new list matches what the user typed.
                    adp.pesquisar(etPesquisa.getText().toString());
                    rvlistaAlunos.setAdapter(adp);
                    llSemDados.setVisibility(View.GONE);
                    llComDados.setVisibility(View.VISIBLE);

                    // Only the Carteira button and the deactivation of an active button set the
                    // flag to true. The other filters save their list on top of what is stored,
                    // without clearing first. The pull refresh leaves the flag as the last button
                    // set it.
                    if (salvarOffline){
                        mControlAlunos.limparTodos(Aluno_prof.class);
                    }
                    mControlAlunos.salvarLista(data.getClientes());

                    // verifica se devemos mostrar tela sem dados, caso exista alguma pesquisa preenchida
                    // pode fazer aparecer a tela sem dados mas com a pesquisa preenchida
                    llSemDados.setVisibility(((AdapterAluno) rvlistaAlunos.getAdapter()).mostrarTelaSemAlunosEncontrados() ? View.VISIBLE : View.GONE);
                    llComDados.setVisibility(((AdapterAluno) rvlistaAlunos.getAdapter()).mostrarTelaSemAlunosEncontrados() ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public void recebeuErroVindoDoServidor(String msgErro) {
                // Both kinds of error show the empty panel; the previous adapter stays attached
                // but hidden.
                llSemDados.setVisibility(View.VISIBLE);
                llComDados.setVisibility(View.GONE);
            }

            @Override
            public void recebeuErroDeComunicacao(String msgErro) {
                llSemDados.setVisibility(View.VISIBLE);
                llComDados.setVisibility(View.GONE);
            }
        };
    }

    /**
     * A tap opens the horizontal view with the minhaCarteira filter for that student, whatever
     * filter is active now; a long press does nothing.
     */
    private AdapterAluno.CallbackClickListener onClicouItemLista() {
        return new AdapterAluno.CallbackClickListener() {
            @Override
            public void onClick(Aluno_prof cliente, int posicao) {
                navigationManager.abrirTelaSemEfeito(getActivityNavegacao(),
                        FragmentsDoSistemaEnum.PESQUISAEMHORIZONTAL,
                        FragmentAlunosHorizontal.getBundle(FiltroAluno.minhaCarteira,
                                cliente.getMatricula()), false, true);
            }

            @Override
            public void onLongClick(Aluno_prof cliente, int posicao) {

            }
        };
    }

    /**
     * FILTRA A LISTA DE ALUNOS DE ACORDO COM O BOTAO CLICADO
     * CLICAR NOVAMENTE NO BOTAO ATIVO VOLTA PARA A CARTEIRA
     * @param botao
     */

    @OnClick({R.id.btnFiltrarAgendados,
                    R.id.btnFiltrarVencidos,
                    R.id.btnFiltrarCarteira,
                    R.id.btnFiltrarSemTreino,
                    R.id.btnFiltrarDesacompanhandos,
                    R.id.btnFiltrarNaAcademia})
    public void filtrarPorAluno(Button botao) {
        // botao ja ativo: desativa e volta a mostrar a carteira
        if (botao.getTag() != null && botao.getTag().toString().equalsIgnoreCase("ATIVO")){
            // Deactivating any active button goes back to the portfolio with a forced sync and
            // lets that reply replace the stored students.
            mSalvarOffline = true;
            // Any tag other than "ATIVO" (compared without case), including null, counts as
            // inactive on the next tap.
            botao.setTag("INVATIVO");
            botao.setBackground(getResources().getDrawable(R.drawable.fundo_botao_transparente_arredondado_min));
            mControlAlunos.consultarAlunosAppProfessor(FiltroAluno.minhaCarteira, mProfessor, mostrarDados(), true);
        } else {
            // ativa o botao e mostra a lista requisitada
            // seta todos os demais botoes para voltar ao estilo original
            botao.setTag("ATIVO");
            // Every case forces a sync. Only Carteira allows the reply to replace stored students.
            // An id that matches no case still gets the "ATIVO" tag but sends no request.
            switch (botao.getId()){
                case R.id.btnFiltrarCarteira:
                    mSalvarOffline = true;
                    botao.setBackground(getResources().getDrawable(R.drawable.fundo_botao_transparente_selecionado_min));
                    mControlAlunos.consultarAlunosAppProfessor(FiltroAluno.minhaCarteira, mProfessor, mostrarDados(), true);
                    break;
                case R.id.btnFiltrarVencidos:
                    mSalvarOffline = false;
                    botao.setBackground(getResources().getDrawable(R.drawable.fundo_botao_transparente_selecionado_min));
                    mControlAlunos.consultarAlunosAppProfessor(FiltroAluno.vencidos, mProfessor, mostrarDados(), true);
                    break;
                case R.id.btnFiltrarSemTreino:
                    mSalvarOffline = false;
                    botao.setBackground(getResources().getDrawable(R.drawable.fundo_botao_transparente_selecionado_min));
                    mControlAlunos.consultarAlunosAppProfessor(FiltroAluno.semTreino, mProfessor, mostrarDados(), true);
                    break;
                case R.id.btnFiltrarAgendados:
                    mSalvarOffline = false;
                    botao.setBackground(getResources().getDrawable(R.drawable.fundo_botao_transparente_selecionado_min));
                    mControlAlunos.consultarAlunosAppProfessor(FiltroAluno.agendados, mProfessor, mostrarDados(), true);
                    break;
                case R.id.btnFiltrarNaAcademia:
                    mSalvarOffline = false;
                    botao.setBackground(getResources().getDrawable(R.drawable.fundo_botao_transparente_selecionado_min));
                    mControlAlunos.consultarAlunosAppProfessor(FiltroAluno.naAcademia, mProfessor, mostrarDados(), true);
                    break;
                case R.id.btnFiltrarDesacompanhandos:
                    mSalvarOffline = false;
                    botao.setBackground(getResources().getDrawable(R.drawable.fundo_botao_transparente_selecionado_min));
                    mControlAlunos.consultarAlunosAppProfessor(FiltroAluno.desacompanhados, mProfessor, mostrarDados(), true);
                    break;
            }
        }
        // Runs on both branches. For example, with Vencidos active, tapping SemTreino marks
        // SemTreino active and returns Vencidos to the default background with the "INVATIVO" tag.
        voltarBotaoAoEstiloOriginalMenos(botao.getId());
    }

    /**
     * Restores the default background and tag on every filter button except the one with this id.
     */
    private void voltarBotaoAoEstiloOriginalMenos(int id) {
        if (btnFiltrarCarteira.getId() != id) btnFiltrarCarteira.setBackground(getResources().getDrawable(R.drawable.fundo_botao_transparente_arredondado_min));
        if (btnFiltrarVencidos.getId() != id) btnFiltrarVencidos.setBackground(getResources().getDrawable(R.drawable.fundo_botao_transparente_arredondado_min));
        if (btnFiltrarSemTreino.getId() != id) btnFiltrarSemTreino.setBackground(getResources().getDrawable(R.drawable.fundo_botao_transparente_arredondado_min));
        if (btnFiltrarAgendados.getId() != id) btnFiltrarAgendados.setBackground(getResources().getDrawable(R.drawable.fundo_botao_transparente_arredondado_min));
        if (btnFiltrarNaAcademia.getId() != id) btnFiltrarNaAcademia.setBackground(getResources().getDrawable(R.drawable.fundo_botao_transparente_arredondado_min));
        if (btnFiltrarDesacompanhandos.getId() != id) btnFiltrarDesacompanhandos.setBackground(getResources().getDrawable(R.drawable.fundo_botao_transparente_arredondado_min));
        // The clicked button keeps the tag just set for it in filtrarPorAluno.
        for (Button botao : new Button[]{btnFiltrarCarteira, btnFiltrarVencidos, btnFiltrarSemTreino, btnFiltrarAgendados, btnFiltrarNaAcademia, btnFiltrarDesacompanhandos}) {
            if (botao.getId() != id) botao.setTag("INVATIVO");
        }
    }


    private AdapterListaAlunosHorizontal.CallbackOnItemCLick listenerClickVerPerfil() {
        return new AdapterListaAlunosHorizontal.CallbackOnItemCLick() {
            @Override
            public void clickItem(Aluno_prof aluno, int posicaoNaLista) {
                navigationManager.abrirTelaSemEfeito(getActivityNavegacao(), FragmentsDoSistemaEnum.PERFILDOALUNO, FragmentPerfilAluno.getBundle(aluno.getMatricula()), false, true);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mModal.dismiss();
                    }
                }, 200);

            }

            @Override
            public void detalhesObservacoes(Aluno_prof aluno, List<ObservacaoAluno> observacoes, int posicaoNaLista) {

            }
        };
    }

    private void carregarApartirDoFiltro(final FiltroAluno filtroAluno, boolean forcarSincronizacao) {
        switch (filtroAluno){
            case todosAlunos:
                mControlAlunos.consultarAlunosAppProfessor(FiltroAluno.todosAlunos, mProfessor, mostrarDados(), forcarSincronizacao);
                break;
            case minhaCarteira:
                mControlAlunos.consultarAlunosAppProfessor(FiltroAluno.minhaCarteira, mProfessor, mostrarDados(), forcarSincronizacao);
                break;
            case semTreino:
                mControlAlunos.consultarAlunosAppProfessor(FiltroAluno.semTreino, mProfessor, mostrarDados(), forcarSincronizacao);
                break;
        }
    }

    // puxar a lista para baixo recarrega todos os alunos
    IOverScrollUpdateListener iOverScrollUpdateListener = new IOverScrollUpdateListener() {
        @Override
        public void onOverScrollUpdate(IOverScrollDecor ov, int dir, float offset) {
            // Fires once the pull offset passes 150 and no reload is already running.
            if (offset > 150 && !isLoading){
                ultimoLoading = System.currentTimeMillis();
                llLoading.setVisibility(View.VISIBLE);
                UtilUI.encolherView(llLoading, 500, 200);
                isLoading = true;
                // Loads all students with a forced sync; the filter buttons keep their current
                // highlight and tags.
                carregarApartirDoFiltro(FiltroAluno.todosAlunos, true);
                // Clearing the text fires the TextWatcher, which filters the current adapter with
                // an empty string before the new list arrives.
                etPesquisa.setText("");
                // After 5 seconds the guard is released and the panel is hidden; since at least 2
                // seconds have passed by then, fecharLoading hides it at once.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isLoading = false;
                        fecharLoading();
                    }
                }, 5 * 1000);
            }
        }
    };
}
