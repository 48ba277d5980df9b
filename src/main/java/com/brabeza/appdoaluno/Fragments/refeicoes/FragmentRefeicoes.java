/*
 * Lists the week's meals in groups, lets the user open a meal, view a sub-meal and swap a meal in
 * the list for another. onResume builds a filter from the answered meal-plan questions and passes
 * it to ControladorRefeicao, while the rows shown come from a sticky MensagemObterRefeicoes event
 * that installs the grouped adapter. A tap on a meal records its adapter and position and opens
 * ModalVerRefeicao. Messages from the open modals then either open ModalVerSubRefeicao or close
 * the meal modal and write the chosen meal into the tapped row. The options menu leads to the
 * meal-plan settings screen.
 */
package com.brabeza.appdoaluno.Fragments.refeicoes;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brabeza.appdoaluno.Adapter.refeicoes.AdaperListaGrupoRefeicoes;
import com.brabeza.appdoaluno.Adapter.refeicoes.AdapterRefeicoesDia;
import com.brabeza.appdoaluno.Configuracao.Configuracao;
import com.brabeza.appdoaluno.Controladores.refeicao.ControladorRefeicao;
import com.brabeza.appdoaluno.Entidades.refeicoes.ConfiguracaoRefeicoes;
import com.brabeza.appdoaluno.Entidades.refeicoes.PerguntaRefeicoes;
import com.brabeza.appdoaluno.Entidades.refeicoes.Refeicao;
import com.brabeza.appdoaluno.Enum.refeicao.ObjetivoRefeicao;
import com.brabeza.appdoaluno.Enum.refeicao.RefeicoesDia;
import com.brabeza.appdoaluno.Eventos.MensagemObterRefeicoes;
import com.brabeza.appdoaluno.Fragments.DialogBaseFragment;
import com.brabeza.appdoaluno.Interfaces.DialogFragmentListener;
import com.brabeza.appdoaluno.Modal.refeicoes.ModalVerRefeicao;
import com.brabeza.appdoaluno.Modal.refeicoes.ModalVerSubRefeicao;
import com.brabeza.appdoaluno.Navegacao.FragmentsDoSistemaEnum;
import com.brabeza.appdoaluno.Navegacao.NavegacaoFragment;
import com.brabeza.appdoaluno.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragmentRefeicoes extends NavegacaoFragment {

    /**
     * Code a modal sends through onComunicacaoComTela to ask that the meal at index 0 of the
     * shared list replace the tapped row.
     */
    public static int SUBSTITUIR_POR = 1010;
    @Inject
    ControladorRefeicao mControladorRefeicao;
    @BindView(R.id.rvLista)
    RecyclerView rvLista;
    /**
     * List handed to the modals: index 0 is the meal, 1 the calories text, 2 the position. The
     * same list object is used by the meal and sub-meal modals, so replacing index 0 is seen by
     * both.
     */
    private List<Object> dadosRefeicao;
    private AdapterRefeicoesDia mAdapterRefeicoesDia;
    /**
     * Position of the tapped row, used with mAdapterRefeicoesDia when a replacement is written
     * back.
     */
    private Integer posicaoVerRefeicaoAdapter;
    private DialogFragment mModalSendoExibido;
    /**
     * Code of the meal shown in ModalVerRefeicao, passed to ModalVerSubRefeicao; set only when a
     * non-sub modal opens.
     */
    private Long IdRefeicaoNoModalVerRefeicao;
    private DialogFragment mModalVerRefeicao;

    public FragmentRefeicoes() {
    }

    @Override
    public FragmentsDoSistemaEnum getTipo() {
        return FragmentsDoSistemaEnum.REFEICOES;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_view_refeicoes, container, false);
        ButterKnife.bind(this, view);
        // Without this the fragment's onCreateOptionsMenu is not called and the settings item does
        // not appear.
        setHasOptionsMenu(true);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        /**
         * configura o efeito de overscroll vertical da lista.
         * */
        OverScrollDecoratorHelper.setUpOverScroll(rvLista,OverScrollDecoratorHelper.ORIENTATION_VERTICAL);



    }

    /**
     * Sticky, so a message posted before this fragment registered is still delivered, on the main
     * thread. Only REFEICOESSEMANA is handled; other kinds are ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void recebeuMensagemAtualizarDados(MensagemObterRefeicoes mensagemObterRefeicoes) {

        switch (mensagemObterRefeicoes.getTipo()) {
            case REFEICOESSEMANA:
                rvLista.setAdapter(new AdaperListaGrupoRefeicoes(mensagemObterRefeicoes.getmList(), listenerRefeicaoRv));

                // The message comes again on every resume; the listener stays added once.
                rvLista.removeOnScrollListener(listenerScroll);
                rvLista.addOnScrollListener(listenerScroll);
                break;
        }

    }

    /**
     * Adds no behaviour beyond RecyclerView's default scroll handling.
     */
    private RecyclerView.OnScrollListener listenerScroll = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);


        }
    };


    /**
     * Receives taps from the grouped list; the row's own AdapterRefeicoesDia comes along so a
     * later replacement updates the right nested list.
     */
    private AdaperListaGrupoRefeicoes.CallbackRefeicao listenerRefeicaoRv = new AdaperListaGrupoRefeicoes.CallbackRefeicao() {
        @Override
        public void onClickRefeicao(final Refeicao refeicao, final String textoCalorias, final int posicao, AdapterRefeicoesDia adapterOrigem) {
            mAdapterRefeicoesDia = adapterOrigem;
            // Built as an anonymous ArrayList subclass with an initializer; the order matters
            // because abrirVerRefeicao and the modals read by index.
            dadosRefeicao = new ArrayList<Object>() {
                {
                    add(refeicao);
                    add(textoCalorias);
                    add(posicao);
                }
            };
            posicaoVerRefeicaoAdapter = posicao;
            abrirVerRefeicao(false, dadosRefeicao);
        }
    };

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_configuracao_perfil, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.actConfigPerfil:
                // Opens the meal-plan settings screen; the return of true below marks the item as
                // handled.
                navigationManager.abrirTela(getActivityNavegacao(), FragmentsDoSistemaEnum.CONFIGREFEICOES, null, false, true);
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public void onResume() {

        /**
         * pegar as perguntas da configuracao, assim poderemos pegar os filtros para buscar refeições
         *
         * */
        List<PerguntaRefeicoes> mPerguntaRefeicoes = ConfiguracaoRefeicoes.getPerguntasRespondidas(new Configuracao());
        // For objective and meals per day the last answer holding a value wins, while every
        // restriction found is added to the string.
        RefeicoesDia mRefeicoesDia = null;
        ObjetivoRefeicao mObjetivoRefeicao = null;
        String restricoes = "";
        for (PerguntaRefeicoes mPerguntaRefeicoe : mPerguntaRefeicoes) {
            if (mPerguntaRefeicoe.getObjetivoRefeicao() != null)
                mObjetivoRefeicao = mPerguntaRefeicoe.getObjetivoRefeicao();

            if (mPerguntaRefeicoe.getRefeicoesDia() != null)
                mRefeicoesDia = mPerguntaRefeicoe.getRefeicoesDia();

            if (mPerguntaRefeicoe.getRestricoesRefeicao() != null)
                restricoes = restricoes.concat(mPerguntaRefeicoe.getRestricoesRefeicao().name() + ";");// se mudar esse método tem que mudar o ;
        }
        // Drops the trailing ";", e.g. "A;B;" becomes "A;B"; an empty string is left as it is.
        restricoes = !restricoes.isEmpty() ? restricoes.substring(0, restricoes.length() - 1) : restricoes;


        // Any exception while building or sending the query is logged and the fragment still goes
        // on to resume.
        try {
            mControladorRefeicao.getRefeicaoFiltro(mRefeicoesDia.getQuantidade(), mObjetivoRefeicao, restricoes);
        } catch (Exception e) {
            Log.e("TAG_POX", "BUSCA REFEICOES: ", e);
        }
        super.onResume();
    }

    /**
     * @param isSubRefeicao   define se abre a modal de sub-refeição (true) ou a modal de ver refeição (false).
     * @param dadosDaRefeicao o index 0 é a refeicao, index 1 é o texto recebido do adapter, index 2 é a posição da refeição na lista
     */
    private void abrirVerRefeicao(Boolean isSubRefeicao, List<Object> dadosDaRefeicao) {
        Fragment frag = null;

        // The first open shows the tapped meal; a later open from inside that modal shows the
        // sub-meal for the stored meal code.
        if (!isSubRefeicao) {//monta a modal para caso esteja abrindo pela primeira vez a tela
            frag = ModalVerRefeicao.instantiate(getContext(), ModalVerRefeicao.class.getName());
        } else {
            /**
             * Se for a segunda vez que estara abrindo
             * */
            frag = ModalVerSubRefeicao.instantiate(getContext()
                    , ModalVerSubRefeicao.class.getName(), ModalVerSubRefeicao.getBundle(true, IdRefeicaoNoModalVerRefeicao));
        }
        // The returned dialog is kept so the check below can tell which kind of modal was opened.
        mModalSendoExibido = navigationManager.abrirPopup(getActivityNavegacao(), dadosDaRefeicao, (DialogBaseFragment) frag, new DialogFragmentListener() {
            @Override
            public void onAbriuDialogFragment() {

            }

            @Override
            public void onComunicacaoComTela(Object object) {
                // A Refeicao from the modal replaces index 0 and opens the sub-meal modal with a
                // listener of this same shape, so the chain can repeat.
                if (object instanceof Refeicao) {
                    dadosDaRefeicao.set(0, object);
                    abrirVerRefeicao(true, dadosDaRefeicao);
                } else if (object instanceof Number && (int) object == SUBSTITUIR_POR) {
                    mModalVerRefeicao.dismiss();
                    mAdapterRefeicoesDia.modificarRefeicaoPosicao(posicaoVerRefeicaoAdapter, (Refeicao) dadosDaRefeicao.get(0));
                }

            }

            @Override
            public void onFechouDialogFragment(Object object) {

            }
        });


        // Only a non-sub modal is stored, so after sub-meal modals open, mModalVerRefeicao and the
        // meal code still refer to the meal first tapped.
        if (!(mModalSendoExibido instanceof ModalVerSubRefeicao)) {
            /**
             * guarda a instancia para depois poder fechar o modal.
             * */
            mModalVerRefeicao = mModalSendoExibido;
            IdRefeicaoNoModalVerRefeicao = ((Refeicao) dadosDaRefeicao.get(0)).getCodigo();
        }
    }


}
