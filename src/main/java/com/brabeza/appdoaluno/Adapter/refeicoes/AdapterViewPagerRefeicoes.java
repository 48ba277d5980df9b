/*
 * Pages the meal-profile setup for one step: page 0 is a static card from FrameSimples, and page 1
 * asks the step's question. Both pages report to the same callback, which decides what comes next;
 * nothing here moves the pager between pages.
 */
package com.brabeza.appdoaluno.Adapter.refeicoes;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.brabeza.appdoaluno.Entidades.refeicoes.PerguntaRefeicoes;
import com.brabeza.appdoaluno.Fragments.FrameSimples;
import com.brabeza.appdoaluno.R;

import java.util.ArrayList;
import java.util.List;

/** The meal profile's pages: the start card, then the questions of the step. */
public class AdapterViewPagerRefeicoes extends FragmentPagerAdapter {

    /** Told when a page is done: by the start card with nulls, by the questions with their answers. */
    public interface CallbackOnNextStep {
        void onProximoPasso(AdapterConfigRefeicoes.Passo passo, List<PerguntaRefeicoes> perguntas);
    }

    private final AdapterConfigRefeicoes.Passo passo;
    private final CallbackOnNextStep callback;

    public AdapterViewPagerRefeicoes(FragmentManager fm, AdapterConfigRefeicoes.Passo passo, CallbackOnNextStep callback) {
        super(fm);
        this.passo = passo;
        this.callback = callback;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            FrameSimples card = new FrameSimples();
            // The card only inflates the given layout; the callback is set directly on the
            // instance, not through arguments.
            card.setArguments(FrameSimples.getBundle(R.layout.card_config_0_refeicao));
            card.setmCallback(callback);
            return card;
        }
        FramePerguntas perguntas = new FramePerguntas();
        // The step and the callback go into package fields rather than arguments, so they exist
        // only on this instance.
        perguntas.passo = passo;
        perguntas.callback = callback;
        return perguntas;
    }

    @Override
    public int getCount() {
        // Fixed at two pages: the start card and the question page.
        return 2;
    }

    /** The step's question and answers (one, or any for ALERGIAS), and the button that ends the step. */
    public static class FramePerguntas extends Fragment {
        AdapterConfigRefeicoes.Passo passo;
        CallbackOnNextStep callback;

        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.frame_perguntas_refeicao, container, false);
            ((TextView) view.findViewById(R.id.tvPergunta)).setText(passo.getPergunta());
            ListView lista = view.findViewById(R.id.lvPerguntas);
            // Only ALERGIAS lets several answers be checked; every other step allows just one.
            lista.setChoiceMode(passo == AdapterConfigRefeicoes.Passo.ALERGIAS ? ListView.CHOICE_MODE_MULTIPLE : ListView.CHOICE_MODE_SINGLE);
            lista.setAdapter(new AdapterConfigRefeicoes(getContext(), passo));
            view.findViewById(R.id.btnSalvar).setOnClickListener(v -> {
                List<PerguntaRefeicoes> perguntas = new ArrayList<>();
                // Walks every row, not only the checked ones, and sets marcou on the adapter's own
                // items, so index i in perguntas matches row i. With single choice, at most one
                // item comes back marked.
                for (int i = 0; i < lista.getCount(); i++) {
                    perguntas.add((PerguntaRefeicoes) lista.getItemAtPosition(i));
                    perguntas.get(i).setMarcou(lista.isItemChecked(i));
                }
                // The step is sent back with the answers, so one callback can tell which step
                // finished.
                callback.onProximoPasso(passo, perguntas);
            });
            return view;
        }
    }
}
