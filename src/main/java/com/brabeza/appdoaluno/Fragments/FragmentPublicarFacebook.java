package com.brabeza.appdoaluno.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brabeza.appdoaluno.R;

/**
 * Stand-in for publishing the WOD's result on Facebook, a service that can't be had here: the
 * dialog only says so, and closing it goes on as after a publication.
 */
public class FragmentPublicarFacebook extends DialogBaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView tvMensagem = (TextView) inflater.inflate(R.layout.fragment_mensagem, container, false);
        tvMensagem.setText(R.string.publicar_facebook_indisponivel);
        return tvMensagem;
    }
}
