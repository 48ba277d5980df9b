/*
 * Looks up a feed item by the code stored under FragmentArtigoNutricao.CODIGO_FEED, shows its
 * title, and offers two buttons. One simply closes; the other opens the ASSINATURA screen through
 * NavigationManager and then closes.
 */
package com.brabeza.appdoaluno.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brabeza.appdoaluno.Controladores.ControladorFeed;
import com.brabeza.appdoaluno.Entidades.Feed;
import com.brabeza.appdoaluno.Navegacao.ActivitiesDoSistemaEnum;
import com.brabeza.appdoaluno.Navegacao.NavigationManager;
import com.brabeza.appdoaluno.R;
import com.brabeza.appdoaluno.Telas.NavegacaoActivity;

import javax.inject.Inject;

/** Tells the member that the nutrition tip (FragmentArtigoNutricao's bundle) is for subscribers only, and opens the subscription. */
public class FragmentDialogPremiumNutri extends DialogBaseFragment {
    @Inject
    ControladorFeed controladorFeed;
    @Inject
    NavigationManager navigationManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_dialog_premium_nutri, container, false);
        // getLong yields 0 when the key is absent; when getFeed gives null, the title view keeps
        // the layout's own text.
        Feed dica = controladorFeed.getFeed(getArguments().getLong(FragmentArtigoNutricao.CODIGO_FEED));
        if (dica != null) {
            ((TextView) v.findViewById(R.id.tvTitulo)).setText(dica.getTitulo());
        }
        v.findViewById(R.id.btnOK).setOnClickListener(view -> dismiss());
        v.findViewById(R.id.btnAssinar).setOnClickListener(view -> {
            // The host activity is cast to NavegacaoActivity, so this dialog must be shown from
            // one; navigation runs before dismiss, while getActivity is still attached.
            navigationManager.abrirTela((NavegacaoActivity) getActivity(), ActivitiesDoSistemaEnum.ASSINATURA, false);
            dismiss();
        });
        return v;
    }
}
