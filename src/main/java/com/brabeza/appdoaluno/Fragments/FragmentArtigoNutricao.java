/*
 * A navigation screen with no content of its own: on first creation it opens ModalVerDicaSaude as
 * a popup, passing its own arguments through unchanged, and leaves this screen when that popup
 * closes. getBundle builds those arguments from a feed code.
 */
package com.brabeza.appdoaluno.Fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.brabeza.appdoaluno.Interfaces.DialogFragmentListener;
import com.brabeza.appdoaluno.Modal.DicasDeSaude.ModalVerDicaSaude;
import com.brabeza.appdoaluno.Navegacao.FragmentsDoSistemaEnum;
import com.brabeza.appdoaluno.Navegacao.NavegacaoFragment;

/**
 * ARTIGONUTRICAO: the nutrition tip of a feed post. It shows the tip in ModalVerDicaSaude and goes
 * back to the screen before when the tip is closed.
 */
public class FragmentArtigoNutricao extends NavegacaoFragment {
    public static final String CODIGO_FEED = "CODIGO_FEED";

    public static Bundle getBundle(Long codigoFeed) {
        Bundle bundle = new Bundle();
        // putLong unboxes the Long, so a null codigoFeed throws NullPointerException here.
        bundle.putLong(CODIGO_FEED, codigoFeed);
        return bundle;
    }

    @Override
    public FragmentsDoSistemaEnum getTipo() {
        return FragmentsDoSistemaEnum.ARTIGONUTRICAO;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Opens the popup only on first creation, not when the screen is recreated from saved
        // state.
        if (savedInstanceState == null) {
            navigationManager.abrirPopup(getActivityNavegacao(), (DialogBaseFragment) DialogFragment.instantiate(
                    getContext(), ModalVerDicaSaude.class.getName(), getArguments()), new DialogFragmentListener<Object>() {
                @Override
                public void onFechouDialogFragment(Object data) {
                    // Goes back only while resumed, so a popup that closes while this screen is
                    // paused or stopped causes no navigation.
                    if (isResumed()) {
                        getActivityNavegacao().onBackPressed();
                    }
                }

                @Override
                public void onComunicacaoComTela(Object data) {
                }

                @Override
                public void onAbriuDialogFragment() {
                }
            });
        }
        // An empty FrameLayout serves as the view, since everything visible is in the popup.
        return new FrameLayout(getContext());
    }
}
