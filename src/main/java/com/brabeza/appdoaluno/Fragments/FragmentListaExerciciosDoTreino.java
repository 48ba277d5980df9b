package com.brabeza.appdoaluno.Fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brabeza.appdoaluno.Controladores.ControladorTreinoAtual;
import com.brabeza.appdoaluno.Entidades.AtividadeFicha;
import com.brabeza.appdoaluno.Entidades.Ficha;
import com.brabeza.appdoaluno.Navegacao.FragmentsDoSistemaEnum;
import com.brabeza.appdoaluno.Navegacao.NavegacaoFragment;
import com.brabeza.appdoaluno.R;

import javax.inject.Inject;

/** The exercises of the sheet in execution, under the sheet's picture (IMG_FICHA) and name. */
public class FragmentListaExerciciosDoTreino extends NavegacaoFragment {
    @Inject ControladorTreinoAtual controladorTreinoAtual;

    @Override
    public FragmentsDoSistemaEnum getTipo() {
        return FragmentsDoSistemaEnum.LISTAEXERCICIOSDOTREINO;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lista_exercicios_treino, container, false);
        if (getArguments() != null && getArguments().containsKey("IMG_FICHA")) {
            ((ImageView) view.findViewById(R.id.ivCapaFicha)).setImageResource((Integer) getArguments().getSerializable("IMG_FICHA"));
        }
        Ficha ficha = controladorTreinoAtual.getFichaEmExecucao();
        if (ficha != null) {
            ((TextView) view.findViewById(R.id.tvNomeFicha)).setText(ficha.getNome());
            StringBuilder exercicios = new StringBuilder();
            for (AtividadeFicha atividade : ficha.getAtividades()) {
                exercicios.append(exercicios.length() == 0 ? "" : "\n").append(atividade.getNome());
            }
            ((TextView) view.findViewById(R.id.tvExercicios)).setText(exercicios);
        }
        return view;
    }
}
