/*
 * Hosts a ViewPager of meal-profile questions for the step that getBundle places in the arguments.
 * The pager's adapter reports back through onProximoPasso. A null step moves one page forward. Any
 * other step saves the answers through ConfiguracaoRefeicoes with a new Configuracao, sets
 * tagResult to true and closes the dialog.
 */
package com.brabeza.appdoaluno.Modal.refeicoes;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brabeza.appdoaluno.Adapter.refeicoes.AdapterConfigRefeicoes;
import com.brabeza.appdoaluno.Adapter.refeicoes.AdapterViewPagerRefeicoes;
import com.brabeza.appdoaluno.Configuracao.Configuracao;
import com.brabeza.appdoaluno.Entidades.refeicoes.ConfiguracaoRefeicoes;
import com.brabeza.appdoaluno.Entidades.refeicoes.PerguntaRefeicoes;
import com.brabeza.appdoaluno.Fragments.DialogBaseFragment;
import com.brabeza.appdoaluno.R;

import java.util.List;

/** The meal profile's questions of one step; the answers are saved, and it closes with true. */
public class ModalConfigRefeicoes extends DialogBaseFragment implements AdapterViewPagerRefeicoes.CallbackOnNextStep {
    private ViewPager vpConfigRefeicoes;

    /**
     * The "passo" key must match the one read in onCreateView; opening the dialog without this
     * bundle leaves getArguments() null there.
     */
    public static Bundle getBundle(AdapterConfigRefeicoes.Passo passo) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("passo", passo);
        return bundle;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.modal_config_refeicoes, container, false);
        vpConfigRefeicoes = view.findViewById(R.id.vpConfigRefeicoes);
        // Uses the child fragment manager because the pager's pages are fragments nested inside
        // this dialog.
        vpConfigRefeicoes.setAdapter(new AdapterViewPagerRefeicoes(getChildFragmentManager(),
                (AdapterConfigRefeicoes.Passo) getArguments().getSerializable("passo"), this));
        return view;
    }

    @Override
    public void onProximoPasso(AdapterConfigRefeicoes.Passo passo, List<PerguntaRefeicoes> perguntas) {
        if (passo == null) {
            // Advances with animation; ViewPager clamps an index past the last page to the last
            // page.
            vpConfigRefeicoes.setCurrentItem(vpConfigRefeicoes.getCurrentItem() + 1, true);
            return;
        }
        ConfiguracaoRefeicoes.salvarRespostas(new Configuracao(), perguntas);
        // Set before dismiss() so the result is in place when the dialog closes.
        tagResult = true;
        dismiss();
    }
}
