/*
 * Shows the names of the units returned by ChaveMap.get in a plain list and, on a tap, puts the
 * matching ChaveZW into tagResult and closes.
 */
package com.brabeza.appdoaluno.Fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.brabeza.appdoaluno.Configuracao.ChaveMap;
import com.brabeza.appdoaluno.Entidades.ChaveZW;
import com.brabeza.appdoaluno.R;

import java.util.ArrayList;
import java.util.List;

/** Lists the build's units; its result is the unit chosen, null when closed without a choice. */
public class FragmentDialogSelecionarUnidade extends DialogBaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_selecionar_unidade, container, false);
        // Final so the click lambda indexes this same list; nomes is built from it in order, so
        // row 2 returns unidades.get(2).
        final List<ChaveZW> unidades = ChaveMap.get();
        List<String> nomes = new ArrayList<>();
        for (ChaveZW unidade : unidades) {
            nomes.add(unidade.getNome());
        }
        ListView lvUnidades = view.findViewById(R.id.lvUnidades);
        // simple_list_item_1 shows each name as a single line of text.
        lvUnidades.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, nomes));
        lvUnidades.setOnItemClickListener((parent, item, posicao, id) -> {
            tagResult = unidades.get(posicao);
            dismiss();
        });
        return view;
    }
}
