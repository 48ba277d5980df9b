/*
 * Edits a copy of one series, so the exercise changes only on save. The exercise's cardio flag
 * decides which fields show and which series fields the shared inputs read and write: distance and
 * speed for cardio, repetitions and load otherwise, with duration only for cardio. Each input
 * handler writes to the copy as the user types; salvar then either replaces the one series at its
 * position or rebuilds the whole list from the copy, sets tagResult to the exercise and dismisses.
 */
package com.brabeza.appdoaluno.Modal.appProfessor;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brabeza.appdoaluno.Entidades.AppProfessor.AtividadeFicha_prof;
import com.brabeza.appdoaluno.Entidades.AppProfessor.Serie_prof;
import com.brabeza.appdoaluno.Fragments.DialogBaseFragment;
import com.brabeza.appdoaluno.R;
import com.google.gson.Gson;

import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Edits a series of an exercise in a sheet (the exercise comes as the dialog's data, the series'
 * position in the arguments). "Aplicar em todas" makes every series of the exercise like this one,
 * as many as etNumeroSeries says. Closes with the exercise.
 */
public class ModalManterSerie extends DialogBaseFragment {
    /**
     * Argument key for the series' zero-based position in the exercise's list; getBundle builds
     * the arguments.
     */
    private static final String POSICAO_SERIE = "POSICAO_SERIE";

    @BindView(R.id.llNumeroSeries) LinearLayout llNumeroSeries;
    @BindView(R.id.llDistReps) LinearLayout llDistReps;
    @BindView(R.id.llCargaVelo) LinearLayout llCargaVelo;
    @BindView(R.id.llDuracao) LinearLayout llDuracao;
    @BindView(R.id.etNumeroSeries) EditText etNumeroSeries;
    @BindView(R.id.etDistReps) EditText etDistReps;
    @BindView(R.id.etCargaVelo) EditText etCargaVelo;
    @BindView(R.id.etDescanso) EditText etDescanso;
    @BindView(R.id.etDuracao) EditText etDuracao;
    @BindView(R.id.etObsercacao) EditText etObsercacao;
    @BindView(R.id.vSeparador) View vSeparador;
    @BindView(R.id.vSeparadorBtnSav) View vSeparadorBtnSav;
    @BindView(R.id.rlAplicarEmTodas) RelativeLayout rlAplicarEmTodas;
    @BindView(R.id.btnSalvar) Button btnSalvar;
    @BindView(R.id.sAplicarEmtodas) SwitchCompat sAplicarEmtodas;
    @BindView(R.id.tvTituloRepsDist) TextView tvTituloRepsDist;
    @BindView(R.id.tvTituloCargaVelo) TextView tvTituloCargaVelo;
    @BindView(R.id.tvTitulo) TextView tvTitulo;

    private AtividadeFicha_prof mAtividade;
    private Serie_prof mSerie;
    private boolean mCardio;
    private int mNumeroSeries;

    public static Bundle getBundle(int posicaoSerie) {
        Bundle bundle = new Bundle();
        bundle.putInt(POSICAO_SERIE, posicaoSerie);
        return bundle;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.modal_manter_serie, container, false);
        mAtividade = (AtividadeFicha_prof) getDados();
        int posicao = getArguments().getInt(POSICAO_SERIE);
        mSerie = copia(mAtividade.getSeries().get(posicao));
        mCardio = mAtividade.getAtividade().isCardiovascular();
        ButterKnife.bind(this, view);

        // posicao is zero-based, so the title shows it plus one.
        tvTitulo.setText(getString(R.string.titulo_serie, mAtividade.getAtividade().getNome(), posicao + 1));
        tvTituloRepsDist.setText(mCardio ? R.string.distancia : R.string.repeticoes);
        tvTituloCargaVelo.setText(mCardio ? R.string.velocidade : R.string.carga);
        llDuracao.setVisibility(mCardio ? View.VISIBLE : View.GONE);
        // Starts with the current count of series.
        etNumeroSeries.setText(String.valueOf(mAtividade.getSeries().size()));
        etDistReps.setText(mCardio ? mSerie.getDistancia() : mSerie.getRepeticao());
        etCargaVelo.setText(mCardio ? mSerie.getVelocidade() : mSerie.getCarga());
        etDescanso.setText(mSerie.getDescanso());
        etDuracao.setText(mSerie.getDuracao());
        etObsercacao.setText(mSerie.getComplemento());
        return view;
    }

    /**
     * A deep copy by a Gson round trip: the series is written to JSON and read back, so only
     * fields Gson serializes survive.
     */
    private static Serie_prof copia(Serie_prof serie) {
        Gson gson = new Gson();
        return gson.fromJson(gson.toJson(serie), Serie_prof.class);
    }

    void onEtNumeroSeriesInput(Editable editable) {
        // Empty text counts as 0; text that is not a whole number makes parseInt throw.
        mNumeroSeries = editable.toString().isEmpty() ? 0 : Integer.parseInt(editable.toString());
    }

    void onEtDistRepsInput(Editable editable) {
        if (mCardio) {
            mSerie.setDistancia(editable.toString());
        } else {
            mSerie.setRepeticao(editable.toString());
        }
    }

    void onEtCargaVeloInput(Editable editable) {
        if (mCardio) {
            mSerie.setVelocidade(editable.toString());
        } else {
            mSerie.setCarga(editable.toString());
        }
    }

    void onEtDescansoInput(Editable editable) {
        mSerie.setDescanso(editable.toString());
    }

    void onEtDuracaoInput(Editable editable) {
        mSerie.setDuracao(editable.toString());
    }

    void onEtObsercacaoInput(Editable editable) {
        mSerie.setComplemento(editable.toString());
    }

    /** Rest and duration are typed as mm:ss on the keyboard that the field's time input type asks for. */
    void abrirTecladoTempo(EditText campo) {
        // Focus is taken first, since showSoftInput acts on the focused view.
        campo.requestFocus();
        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(campo, InputMethodManager.SHOW_IMPLICIT);
    }

    /** The number of series is asked only when the series is applied to all. */
    void onSelecaoAplicarEmTodas(SwitchCompat aplicar) {
        llNumeroSeries.setVisibility(aplicar.isChecked() ? View.VISIBLE : View.GONE);
    }

    void salvar(View botao) {
        List<Serie_prof> series = mAtividade.getSeries();
        // Applying to all discards every series and adds copies of the edited one; each is its own
        // copy, so later edits to one do not change the others.
        if (sAplicarEmtodas.isChecked()) {
            series.clear();
            // Example: etNumeroSeries 4 gives four copies; empty or 0 still gives one.
            for (int i = 0; i < Math.max(1, mNumeroSeries); i++) {
                series.add(copia(mSerie));
            }
        } else {
            // Otherwise the edited copy itself takes the series' old place.
            series.set(getArguments().getInt(POSICAO_SERIE), mSerie);
        }
        // The exercise's series list was changed in place above; tagResult hands back that same
        // exercise.
        tagResult = mAtividade;
        dismiss();
    }
}
