/*
 * Builds the screen of the sheet in execution from ControladorTreinoAtual. It shows an optional
 * cover image taken from the arguments, the sheet's name, and one row per activity, each with the
 * photo path from ControladorFotoPessoalAtividade decoded to a bitmap. Tapping a row opens
 * ModalManterFoto with a tag that joins the id and name. A MensagemAlterouFotoAtividade event,
 * delivered on the main thread, rebuilds the rows in place.
 */
package com.brabeza.appdoaluno.Fragments;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brabeza.appdoaluno.Controladores.ControladorFotoPessoalAtividade;
import com.brabeza.appdoaluno.Controladores.ControladorTreinoAtual;
import com.brabeza.appdoaluno.Entidades.AtividadeFicha;
import com.brabeza.appdoaluno.Entidades.Ficha;
import com.brabeza.appdoaluno.Eventos.MensagemAlterouFotoAtividade;
import com.brabeza.appdoaluno.Modal.ModalManterFoto;
import com.brabeza.appdoaluno.Navegacao.FragmentsDoSistemaEnum;
import com.brabeza.appdoaluno.Navegacao.NavegacaoFragment;
import com.brabeza.appdoaluno.R;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/** The exercises of the sheet in execution, under the sheet's picture (IMG_FICHA) and name. */
public class FragmentListaExerciciosDoTreino extends NavegacaoFragment {
    @Inject ControladorTreinoAtual controladorTreinoAtual;
    @Inject ControladorFotoPessoalAtividade controladorFotoPessoalAtividade;

    @Override
    public FragmentsDoSistemaEnum getTipo() {
        return FragmentsDoSistemaEnum.LISTAEXERCICIOSDOTREINO;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lista_exercicios_treino, container, false);
        // IMG_FICHA holds a drawable id stored as a Serializable Integer and unboxed for
        // setImageResource; the containsKey check keeps a missing key from being unboxed.
        if (getArguments() != null && getArguments().containsKey("IMG_FICHA")) {
            ((ImageView) view.findViewById(R.id.ivCapaFicha)).setImageResource((Integer) getArguments().getSerializable("IMG_FICHA"));
        }
        Ficha ficha = controladorTreinoAtual.getFichaEmExecucao();
        // With no sheet in execution, both the name and the rows are skipped.
        if (ficha != null) {
            ((TextView) view.findViewById(R.id.tvNomeFicha)).setText(ficha.getNome());
            mostrarExercicios(view);
        }
        return view;
    }

    /** A row an exercise: its name and the member's photo of it; a tap opens its photo screen, tagged "id!@#name". */
    private void mostrarExercicios(View view) {
        LinearLayout exercicios = view.findViewById(R.id.llExercicios);
        // Clearing the earlier rows first lets alterouFoto call this again without duplicating
        // them.
        exercicios.removeAllViews();
        // Reads the sheet from the controller on every call, so a rebuild shows the controller's
        // current sheet.
        for (final AtividadeFicha atividade : controladorTreinoAtual.getFichaEmExecucao().getAtividades()) {
            // attachToRoot is false because addView attaches the row at the end of the loop.
            View linha = getLayoutInflater().inflate(R.layout.item_foto_avaliacao, exercicios, false);
            ((TextView) linha.findViewById(R.id.tvTipo)).setText(atividade.getNome());
            ((ImageView) linha.findViewById(R.id.ivFoto)).setImageBitmap(BitmapFactory.decodeFile(
                    controladorFotoPessoalAtividade.getFotoDeAtividade(atividade.getId().intValue()).getFotoPath()));
            // The tag joins id and name with !@#, e.g. id 12 and name Supino give "12!@#Supino".
            linha.setOnClickListener(v -> new ModalManterFoto().show(getFragmentManager(), atividade.getId() + "!@#" + atividade.getNome()));
            exercicios.addView(linha);
        }
    }

    /**
     * Runs on the main thread, so the rows are rebuilt on the UI thread inside this fragment's
     * current root view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void alterouFoto(MensagemAlterouFotoAtividade mensagem) {
        mostrarExercicios(getView());
    }
}
