package com.brabeza.appdoaluno.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brabeza.appdoaluno.Navegacao.FragmentsDoSistemaEnum;
import com.brabeza.appdoaluno.Navegacao.NavegacaoFragment;
import com.brabeza.appdoaluno.R;

/** Scheduling a physical assessment, opened from the physical assessment's bar; the app hands it nothing, and it shows its title. */
public class FragmentCalendarioAgendarAvaliacaoFisica extends NavegacaoFragment {
    @Override
    public FragmentsDoSistemaEnum getTipo() {
        return FragmentsDoSistemaEnum.CALENDARIOAGENDARAVALIACAOFISICA;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView titulo = new TextView(getContext());
        titulo.setText(R.string.agend_ava);
        return titulo;
    }
}
