/*
 * Shows a meal's name, calorie text and sub-meal options; the meal is the first element of the
 * List given as dialog data. Clicking an option hands that option object to the listener's
 * onComunicacaoComTela. The replace button appears only when the SUBSTITUIR argument is true. It
 * sends FragmentRefeicoes.SUBSTITUIR_POR to the same listener and then dismisses.
 */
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
 * A meal (its data's first item) and its other options, each handed to the screen when clicked.
 * With SUBSTITUIR, its button asks the screen to put this meal in the list (SUBSTITUIR_POR).
 */
public class ModalVerRefeicao extends DialogBaseFragment {
    /**
     * Package-private so ModalVerSubRefeicao's getBundle writes the same argument key.
     */
    static final String SUBSTITUIR = "SUBSTITUIR";

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.modal_ver_refeicao, container, false);
        // The data must be a non-empty List whose first item is a Refeicao; later items are
        // ignored.
        Refeicao refeicao = (Refeicao) ((List<?>) getDados()).get(0);
        ((TextView) view.findViewById(R.id.tvNome)).setText(refeicao.getNome());
        ((TextView) view.findViewById(R.id.tvCalorias)).setText(refeicao.getTextoCalorias());
        ListView opcoes = view.findViewById(R.id.lvOpcoes);
        // With no sub-meals, the list gets no adapter and shows no rows to click.
        if (refeicao.getSubRefeicoes() != null) {
            opcoes.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, refeicao.getSubRefeicoes()));
        }
        // Looks up the clicked row through the adapter, so the listener receives the sub-meal
        // object itself, not its text.
        opcoes.setOnItemClickListener((lista, item, posicao, id) -> getDialogFragmentListener().onComunicacaoComTela(lista.getItemAtPosition(posicao)));
        View substituir = view.findViewById(R.id.btnSubstituir);
        // With no arguments at all, the button is hidden, so only a bundle with SUBSTITUIR true
        // offers replacement.
        substituir.setVisibility(getArguments() != null && getArguments().getBoolean(SUBSTITUIR) ? View.VISIBLE : View.GONE);
        substituir.setOnClickListener(v -> {
            getDialogFragmentListener().onComunicacaoComTela(FragmentRefeicoes.SUBSTITUIR_POR);
            dismiss();
        });
        return view;
    }
}
