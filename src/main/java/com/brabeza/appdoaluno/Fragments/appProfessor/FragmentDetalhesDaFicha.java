/*
 * Edits a training sheet that arrives as JSON; onCreate rebuilds it into mProgramaFicha, which
 * every later step reads and replaces. The list shows one two-line row per exercise. Tapping a row
 * edits its series in a popup, the edit button edits the whole sheet on a copy, and the add button
 * opens the exercise list, whose choice comes back as a sticky EventBus event. Row edits and added
 * exercises go through salvar, which swaps in the server's version and refreshes the adapter.
 */
package com.brabeza.appdoaluno.Fragments.appProfessor;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brabeza.appdoaluno.Adapter.AdapterDuasLinhas;
import com.brabeza.appdoaluno.Controladores.AppProfessor.ControlFicha;
import com.brabeza.appdoaluno.Entidades.AppProfessor.AtividadeFicha_prof;
import com.brabeza.appdoaluno.Entidades.AppProfessor.Atividade_prof;
import com.brabeza.appdoaluno.Entidades.AppProfessor.ProgramaFicha_prof;
import com.brabeza.appdoaluno.Entidades.AppProfessor.Serie_prof;
import com.brabeza.appdoaluno.Modal.ModalManterFicha;
import com.brabeza.appdoaluno.Modal.appProfessor.ModalManterSerie;
import com.brabeza.appdoaluno.Navegacao.FragmentsDoSistemaEnum;
import com.brabeza.appdoaluno.Navegacao.NavegacaoFragment;
import com.brabeza.appdoaluno.R;
import com.brabeza.appdoaluno.RemoteServices.RemoteCallBackListenerMostraMensagem;
import com.brabeza.appdoaluno.RemoteServices.RetornoObjeto;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Objects;

import javax.inject.Inject;

/** A sheet's exercises and their series (DETALHESDAFICHA); each change is saved on the server. */
public class FragmentDetalhesDaFicha extends NavegacaoFragment {
    private static final String FICHA = "FICHA";

    @Inject ControlFicha mControlFicha;

    private ProgramaFicha_prof mProgramaFicha;
    private AdapterDuasLinhas<AtividadeFicha_prof> mAdapter;

    /**
     * The sheet travels as a Gson JSON string, so the fragment works on its own deserialized copy
     * and not on the caller's object.
     */
    public static Bundle getBundle(ProgramaFicha_prof programaFicha) {
        Bundle bundle = new Bundle();
        bundle.putString(FICHA, new Gson().toJson(programaFicha));
        return bundle;
    }

    @Override
    public FragmentsDoSistemaEnum getTipo() {
        return FragmentsDoSistemaEnum.DETALHESDAFICHA;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onCreateView, which reads mProgramaFicha to build the adapter.
        mProgramaFicha = new Gson().fromJson(getArguments().getString(FICHA), ProgramaFicha_prof.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_detalhes_da_ficha, container, false);
        mAdapter = new AdapterDuasLinhas<AtividadeFicha_prof>(mProgramaFicha.getFichaObj().getAtividadesFicha()) {
            @Override
            protected CharSequence linha1(AtividadeFicha_prof atividade) {
                return atividade.getAtividade().getNome();
            }

            @Override
            protected CharSequence linha2(AtividadeFicha_prof atividade) {
                // Only the first series is summarised, so every exercise needs at least one;
                // get(0) throws on an empty list.
                Serie_prof serie = atividade.getSeries().get(0);
                if (atividade.getAtividade().isCardiovascular()) {
                    // Cardio rows show the series count, distance, speed and duration; other rows
                    // show the count, repetitions and load. Nulls become empty strings, so a
                    // 3-series exercise whose first series has 12 repetitions and no load formats
                    // with (3, "12", "").
                    return getString(R.string.series_cardio, atividade.getSeries().size(), Objects.toString(serie.getDistancia(), ""),
                            Objects.toString(serie.getVelocidade(), ""), Objects.toString(serie.getDuracao(), ""));
                }
                return getString(R.string.series, atividade.getSeries().size(), Objects.toString(serie.getRepeticao(), ""), Objects.toString(serie.getCarga(), ""));
            }

            @Override
            protected void clicouItem(AtividadeFicha_prof atividade) {
                // a save may replace the sheet while the dialog is open
                final int posicao = mProgramaFicha.getFichaObj().getAtividadesFicha().indexOf(atividade);
                ModalManterSerie series = new ModalManterSerie();
                series.setArguments(ModalManterSerie.getBundle(0));
                navigationManager.abrirPopup(getActivityNavegacao(), atividade, series, new FragmentPerfilAluno.Resultado<AtividadeFicha_prof>() {
                    @Override
                    public void onFechouDialogFragment(AtividadeFicha_prof alterada) {
                        if (alterada != null) {
                            // The row is replaced by the position taken before the dialog opened.
                            // A null result means the dialog was cancelled, and nothing is saved.
                            mProgramaFicha.getFichaObj().getAtividadesFicha().set(posicao, alterada);
                            salvar();
                        }
                    }
                });
            }
        };
        ((RecyclerView) view.findViewById(R.id.rvLista)).setAdapter(mAdapter);
        // a copy: a cancelled edit changes nothing
        view.findViewById(R.id.btnEditarFicha).setOnClickListener(botao -> navigationManager.abrirPopup(getActivityNavegacao(),
                new Gson().fromJson(new Gson().toJson(mProgramaFicha), ProgramaFicha_prof.class), new ModalManterFicha(), new FragmentPerfilAluno.Resultado<ProgramaFicha_prof>() {
                    @Override
                    public void onFechouDialogFragment(ProgramaFicha_prof salva) {
                        if (salva != null) {
                            mProgramaFicha = salva;
                            // The edited sheet replaces the local one as it comes back; no salvar
                            // call follows here.
                            mAdapter.setLista(salva.getFichaObj().getAtividadesFicha());
                        }
                    }
                }));
        // The chosen exercise comes back through escolheuAtividade.
        view.findViewById(R.id.btnAdicionarAtividade).setOnClickListener(botao ->
                navigationManager.abrirTela(getActivityNavegacao(), FragmentsDoSistemaEnum.LISTARTODASATIVIDADES, null, false, true));
        return view;
    }

    /** The exercise tapped in LISTARTODASATIVIDADES. */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void escolheuAtividade(Atividade_prof atividade) {
        // Removing the sticky event first keeps a later register from delivering the same exercise
        // again and adding it twice.
        EventBus.getDefault().removeStickyEvent(atividade);
        // The new row is built from the exercise alone and is saved at once.
        mProgramaFicha.getFichaObj().getAtividadesFicha().add(new AtividadeFicha_prof(atividade));
        salvar();
    }

    private void salvar() {
        // Sends the whole sheet. On success the server's copy replaces the local one, so the list
        // shows what the server stored. If the call fails, mProgramaFicha keeps the unsaved
        // change.
        mControlFicha.salvarFicha(mProgramaFicha, new RemoteCallBackListenerMostraMensagem<RetornoObjeto<ProgramaFicha_prof>>("", "") {
            @Override
            public void recebeuDadosComSucesso(RetornoObjeto<ProgramaFicha_prof> retorno) {
                mProgramaFicha = retorno.getObjeto();
                mAdapter.setLista(mProgramaFicha.getFichaObj().getAtividadesFicha());
            }
        });
    }
}
