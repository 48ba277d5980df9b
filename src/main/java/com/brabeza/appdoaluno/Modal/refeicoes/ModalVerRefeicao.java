package com.brabeza.appdoaluno.Modal.refeicoes;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.brabeza.appdoaluno.Entidades.refeicoes.Refeicao;
import com.brabeza.appdoaluno.Fragments.DialogBaseFragment;
import com.brabeza.appdoaluno.Fragments.refeicoes.FragmentRefeicoes;
import com.brabeza.appdoaluno.R;

import java.util.List;

/**
 * A meal (data: the meal, its calories' text, its position) and its other options; an option is
 * handed to the screen. With "substituir" in its arguments, "replace by" asks the screen to put
 * this meal in place of the one of the list (FragmentRefeicoes.SUBSTITUIR_POR).
 */
public class ModalVerRefeicao extends DialogBaseFragment {
    static final String SUBSTITUIR = "SUBSTITUIR";

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.modal_ver_refeicao, container, false);
        Refeicao refeicao = (Refeicao) ((List<?>) getDados()).get(0);
        ((TextView) view.findViewById(R.id.tvNome)).setText(refeicao.getNome());
        ((TextView) view.findViewById(R.id.tvCalorias)).setText(refeicao.getTextoCalorias());
        ListView opcoes = view.findViewById(R.id.lvOpcoes);
        if (refeicao.getSubRefeicoes() != null) {
            opcoes.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, refeicao.getSubRefeicoes()));
        }
        opcoes.setOnItemClickListener((parent, item, posicao, id) -> getDialogFragmentListener().onComunicacaoComTela(parent.getItemAtPosition(posicao)));
        View substituir = view.findViewById(R.id.btnSubstituir);
        substituir.setVisibility(getArguments() != null && getArguments().getBoolean(SUBSTITUIR) ? View.VISIBLE : View.GONE);
        substituir.setOnClickListener(v -> {
            getDialogFragmentListener().onComunicacaoComTela(FragmentRefeicoes.SUBSTITUIR_POR);
            dismiss();
        });
        view.findViewById(R.id.ivFechar).setOnClickListener(v -> dismiss());
        return view;
    }
}
