/*
 * Shows the user's saved meal-plan answers (meals per day, restrictions and objective) and lets
 * them change one step at a time. Each of the three clickable areas calls abrirPopUpConfigracao
 * with its step. That method first asks for confirmation and only then opens ModalConfigRefeicoes
 * for the step. When that modal closes, the fragment is detached and attached again, so
 * onCreateView runs anew, rereads the answered questions from mConfiguracao and rebuilds the three
 * labels.
 */
package com.brabeza.appdoaluno.Fragments.refeicoes;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brabeza.appdoaluno.Adapter.refeicoes.AdapterConfigRefeicoes;
import com.brabeza.appdoaluno.Configuracao.Configuracao;
import com.brabeza.appdoaluno.Entidades.refeicoes.ConfiguracaoRefeicoes;
import com.brabeza.appdoaluno.Entidades.refeicoes.PerguntaRefeicoes;
import com.brabeza.appdoaluno.Fragments.DialogBaseFragment;
import com.brabeza.appdoaluno.Fragments.FragmentDialogMensagemConfirmacao;
import com.brabeza.appdoaluno.Interfaces.DialogFragmentListener;
import com.brabeza.appdoaluno.Modal.refeicoes.ModalConfigRefeicoes;
import com.brabeza.appdoaluno.Navegacao.FragmentsDoSistemaEnum;
import com.brabeza.appdoaluno.Navegacao.NavegacaoFragment;
import com.brabeza.appdoaluno.R;
import com.brabeza.appdoaluno.Util.UtilUI;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FragmentConfigRefeicao extends NavegacaoFragment {

    /**
     * Source handed to ConfiguracaoRefeicoes.getPerguntasRespondidas in onCreateView to read the
     * stored answers.
     */
    @Inject
    Configuracao mConfiguracao;
    @BindView(R.id.tvQuantidadeRefeicoes)
    TextView tvQuantidadeRefeicoes;
    @BindView(R.id.tvRestricoes)
    TextView tvRestricoes;
    @BindView(R.id.tvObjetivo)
    TextView tvObjetivo;
    /**
     * Answered questions as read on each onCreateView; never null after that, because a missing
     * list is replaced by an empty one.
     */
    List<PerguntaRefeicoes> mPerguntaRefeicoesRespondias;

    public FragmentConfigRefeicao() {
    }

    @Override
    public FragmentsDoSistemaEnum getTipo() {
        return FragmentsDoSistemaEnum.CONFIGREFEICOES;
    }

    @OnClick(R.id.clObjetivos)
    public void onClickclObjetivos() {
        abrirPopUpConfigracao(AdapterConfigRefeicoes.Passo.OBJETIVO);
    }

    @OnClick(R.id.clRestricoes)
    public void onClickclRestricoes() {
        abrirPopUpConfigracao(AdapterConfigRefeicoes.Passo.ALERGIAS);
    }

    @OnClick(R.id.clDiasSemana)
    public void onClickclDiasSemana() {
        abrirPopUpConfigracao(AdapterConfigRefeicoes.Passo.REFEICOESDIA);
    }

    /**
     * Chains two popups: a confirmation dialog, then the step modal. The step is captured by the
     * inner listener, so the modal opens on the step the user tapped; for example, tapping
     * clRestricoes leads to Passo.ALERGIAS.
     */
    void abrirPopUpConfigracao(AdapterConfigRefeicoes.Passo passo) {

        navigationManager.abrirPopup(getActivityNavegacao(), (DialogBaseFragment)
                DialogFragment.instantiate(this.getContext()
                        , FragmentDialogMensagemConfirmacao.class.getName()
                        , FragmentDialogMensagemConfirmacao.getBundle(getString(R.string.deseja_alterar_seu_perfil)
                                , getString(R.string.alteracoes_nao_seram_desfeitas)
                                , R.string.continuar)), new DialogFragmentListener() {
            @Override
            public void onAbriuDialogFragment() {

            }

            @Override
            public void onComunicacaoComTela(Object object) {
            }

            @Override
            public void onFechouDialogFragment(Object object) {
                // Any Boolean result, true or false, opens the step modal; a null or non-Boolean
                // result ends the flow with nothing opened.
                if (object != null && object instanceof Boolean)
                    navigationManager.abrirPopup(getActivityNavegacao(), (DialogBaseFragment)
                            ModalConfigRefeicoes.instantiate(getContext()
                                    , ModalConfigRefeicoes.class.getName()
                                    , ModalConfigRefeicoes.getBundle(passo)), new DialogFragmentListener<Boolean>() {
                        @Override
                        public void onAbriuDialogFragment() {

                        }

                        @Override
                        public void onComunicacaoComTela(Object object) {
                        }

                        @Override
                        public void onFechouDialogFragment(Boolean object) {
                            // The view is made again, so that it shows the answers just saved.
                            getFragmentManager().beginTransaction().detach(FragmentConfigRefeicao.this).attach(FragmentConfigRefeicao.this).commit();
                        }
                    });
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_configuracao_refeicao, container, false);
        ButterKnife.bind(this, view);

        // A null result becomes an empty list, so the loop below runs zero times and all three
        // labels are given empty text.
        mPerguntaRefeicoesRespondias = ConfiguracaoRefeicoes.getPerguntasRespondidas(mConfiguracao) == null ? new ArrayList<PerguntaRefeicoes>() : ConfiguracaoRefeicoes.getPerguntasRespondidas(mConfiguracao);

        String refeicoesDia = "", objetivosRefeicoes = "", restricoesRefeicoes = "";

        StringBuilder restricoesMarcadas = new StringBuilder();
        // One pass over the answers: each checked restriction is appended with a trailing
        // separator, while for objective and meals per day the last answer carrying that field
        // wins.
        for (PerguntaRefeicoes mPerguntaRefeicoe : mPerguntaRefeicoesRespondias) {

            // A restriction answer is shown only if it was checked; unchecked ones are skipped.
            if (mPerguntaRefeicoe.getRestricoesRefeicao() != null)
                if (mPerguntaRefeicoe.getMarcou()) {
                    restricoesMarcadas.append(mPerguntaRefeicoe.getTitulo());
                    restricoesMarcadas.append(", ");
                }
            if (mPerguntaRefeicoe.getObjetivoRefeicao() != null)
                objetivosRefeicoes = mPerguntaRefeicoe.getTitulo();

            if (mPerguntaRefeicoe.getRefeicoesDia() != null)
                refeicoesDia = mPerguntaRefeicoe.getTitulo();
        }
        restricoesRefeicoes = restricoesMarcadas.toString();
        // Drops the final ", " left by the loop, e.g. "A, B, " becomes "A, B"; with no checked
        // restriction the string stays empty and substring is not reached.
        restricoesRefeicoes = !restricoesRefeicoes.isEmpty() ? restricoesRefeicoes.substring(0, restricoesMarcadas.toString().length() - 2) : restricoesRefeicoes;

        UtilUI.setTexto(tvQuantidadeRefeicoes, refeicoesDia, "-");
        UtilUI.setTexto(tvRestricoes, restricoesRefeicoes, "-");
        UtilUI.setTexto(tvObjetivo, objetivosRefeicoes, "-");

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
