/*
 * Shows predefined fichas fetched through ControlFicha in a dialog and lets the user pick one as
 * the base for a new ficha. The choice is returned as a ProgramaFicha_prof in tagResult before the
 * dialog is dismissed. onCreate injects ControlFicha from the APPSCOPE Toothpick scope, and
 * onCreateView then starts the asynchronous listing, whose success callback fills the RecyclerView
 * and sets mFichaNova as the default. Tapping a list item asks for confirmation in a second dialog
 * opened through the host NavegacaoActivity, while tapping tvNovaFicha uses mFichaNova directly.
 * Both paths build a ProgramaFicha_prof with an empty list of week days.
 */
package com.brabeza.appdoaluno.Modal.appProfessor;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brabeza.appdoaluno.Adapter.appProfessor.AdapterListaFichasPreDefinidas;
import com.brabeza.appdoaluno.Controladores.AppProfessor.ControlFicha;
import com.brabeza.appdoaluno.Entidades.AppProfessor.Ficha_prof;
import com.brabeza.appdoaluno.Entidades.AppProfessor.ProgramaFicha_prof;
import com.brabeza.appdoaluno.Fragments.DialogBaseFragment;
import com.brabeza.appdoaluno.Fragments.FragmentDialogMensagemConfirmacao;
import com.brabeza.appdoaluno.Interfaces.DialogFragmentListener;
import com.brabeza.appdoaluno.R;
import com.brabeza.appdoaluno.RemoteServices.RemoteCallBackListener;
import com.brabeza.appdoaluno.RemoteServices.RetornoLista;
import com.brabeza.appdoaluno.Telas.NavegacaoActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import javax.inject.Inject;

import toothpick.Toothpick;

/**
 * Dialog que possui a lista fichas pré definidas como modelo para a criação de uma nova ficha
 */
public class ModalNovaFichaDeTreinoPreDef extends DialogBaseFragment {

    @Inject
    ControlFicha mControlFicha;

    @BindView(R.id.rvLista)
    RecyclerView rvLista;
    @BindView(R.id.tvNovaFicha)
    TextView tvNovaFicha;
    @BindView(R.id.tvMsgSemFicha)
    TextView tvMsgSemFicha;

    /**
     * Default ficha used by tvNovaFicha. It is the first listed ficha on a non-empty reply and a
     * blank Ficha_prof on an empty one.
     */
    private Ficha_prof mFichaNova;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to be applied in onCreate, before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.dialogMensagem);
        // Injection fills mControlFicha here, before onCreateView uses it.
        Toothpick.inject(this, Toothpick.openScope("APPSCOPE"));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.dialog_criar_ficha_basico, container, false);
        ButterKnife.bind(this, view);

        tvNovaFicha.setTextColor(getResources().getColor(R.color.corPrimaria));

        // The listing is asynchronous. mFichaNova stays null until a successful reply arrives, and
        // onAdicionarNovaFicha does nothing until then.
        mControlFicha.listarFichasPreDefinidas(true, new RemoteCallBackListener<RetornoLista<Ficha_prof>>() {
            @Override
            public void recebeuDadosComSucesso(RetornoLista<Ficha_prof> retornoLista) {

                if (retornoLista.getLista().size() > 0) {

                    // mFichaNova is the same object as the list's first element, so
                    // onAdicionarNovaFicha later renames that shown element in place.
                    mFichaNova = retornoLista.getLista().get(0);

                    rvLista.setAdapter(new AdapterListaFichasPreDefinidas(retornoLista.getLista(), clicouEmAdicionarFicha()));
                    rvLista.setVisibility(View.VISIBLE);
                } else {

                    // sem fichas pré-definidas: cria uma ficha zerada, sem programa
                    mFichaNova = new Ficha_prof();
                    mFichaNova.setCodigo(0L);
                    mFichaNova.setMensagemAluno("");

                    mFichaNova.setNome("");
                    mFichaNova.setVersao("0");
                    mFichaNova.setUsarComoPredefinida(true);

                    // The blank ficha is still given to an adapter, but the list is hidden and
                    // only tvMsgSemFicha shows. The user can still create the ficha through
                    // tvNovaFicha.
                    rvLista.setAdapter(new AdapterListaFichasPreDefinidas(Collections.singletonList(mFichaNova), clicouEmAdicionarFicha()));
                    rvLista.setVisibility(View.GONE);
                    tvMsgSemFicha.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void recebeuErroVindoDoServidor(String erro) {
                // On either error the adapter gets a null list, no visibility changes and
                // mFichaNova stays unset, so tapping tvNovaFicha does nothing.
                rvLista.setAdapter(new AdapterListaFichasPreDefinidas(null, clicouEmAdicionarFicha()));
            }

            @Override
            public void recebeuErroDeComunicacao(String erro) {
                rvLista.setAdapter(new AdapterListaFichasPreDefinidas(null, clicouEmAdicionarFicha()));
            }
        });

        // Handler() posts to the looper of the thread running onCreateView. It sets tvNovaFicha
        // clickable 1500 ms later, whether or not the listing has finished.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                tvNovaFicha.setClickable(true);
            }
        }, 1500);

        return view;
    }

    @OnClick(R.id.tvNovaFicha)
    public void onAdicionarNovaFicha() {
        if (mFichaNova == null) return;

        // These two setters change mFichaNova itself, so when it came from the reply the object
        // behind the first list item changes too.
        mFichaNova.setNome(getString(R.string.constante_nova_ficha));
        mFichaNova.setAtividadesFicha(new ArrayList<>());

        //cria a referência para a ficha
        final ProgramaFicha_prof mProgramaFicha = new ProgramaFicha_prof();
        mProgramaFicha.setDiaSemana(new ArrayList<>());
        mProgramaFicha.setNomeFicha(mFichaNova.getNome());
        mProgramaFicha.setFichaObj(mFichaNova);

        // tagResult, inherited from DialogBaseFragment, is assigned before dismiss so it is
        // already set when the dialog closes.
        tagResult = mProgramaFicha;
        dismiss();
    }

    /**
     * Each call builds a new callback; every adapter created in onCreateView gets its own.
     */
    public AdapterListaFichasPreDefinidas.CallBackAdapter clicouEmAdicionarFicha() {
        return new AdapterListaFichasPreDefinidas.CallBackAdapter() {
            @Override
            public void onClickEmFicha(final Ficha_prof ficha_prof) {

                // The cast requires the host activity to be a NavegacaoActivity; any other host
                // throws ClassCastException.
                NavegacaoActivity navegacaoActivity = (NavegacaoActivity) getActivity();
                // The confirmation message inserts the clicked ficha's name using Locale.US
                // formatting. The confirm and cancel buttons use the confirmar and act_cancelar
                // strings.
                navegacaoActivity.navigationManager.abrirPopup(navegacaoActivity,
                        (DialogBaseFragment) FragmentDialogMensagemConfirmacao.instantiate(
                                ModalNovaFichaDeTreinoPreDef.this.getContext(),
                                FragmentDialogMensagemConfirmacao.class.getName(),
                                FragmentDialogMensagemConfirmacao.getBundle(getString(R.string.adicionar_ficha),
                                        String.format(Locale.US, getString(R.string.deseja_adicionar_a_ficha), ficha_prof.getNome()),
                                        R.string.confirmar,
                                        R.string.act_cancelar)),
                        new DialogFragmentListener<Boolean>() {
                            @Override
                            public void onFechouDialogFragment(Boolean confirmou) {

                                // Unlike the tvNovaFicha path, the chosen ficha is passed on
                                // unchanged, keeping its name and activities. The
                                // ProgramaFicha_prof is built on every close but stored only when
                                // an answer is present.
                                final ProgramaFicha_prof mProgramaFicha = new ProgramaFicha_prof();
                                mProgramaFicha.setDiaSemana(new ArrayList<>());
                                mProgramaFicha.setNomeFicha(ficha_prof.getNome());
                                mProgramaFicha.setFichaObj(ficha_prof);
                                if (confirmou != null) {
                                    tagResult = mProgramaFicha;
                                    dismiss();
                                }

                            }

                            // Opening and screen-communication events need no handling here.
                            @Override
                            public void onAbriuDialogFragment() {

                            }

                            @Override
                            public void onComunicacaoComTela(Object parametro) {

                            }
                        });
            }
        };
    }
}
