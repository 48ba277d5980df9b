package com.brabeza.appdoaluno.Fragments.saude;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.brabeza.appdoaluno.Navegacao.FragmentsDoSistemaEnum;
import com.brabeza.appdoaluno.Navegacao.NavegacaoFragment;

/** The sleep tab of BIOMONITOR: the tabs open it, and nothing is handed to it to show. */
public class FragmentSono extends NavegacaoFragment {
    @Override
    public FragmentsDoSistemaEnum getTipo() {
        return FragmentsDoSistemaEnum.SONO;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(getContext());
    }
}
