package com.brabeza.appdoaluno.Fotos;

import android.widget.ImageView;

import com.brabeza.appdoaluno.Inicializacao.AppDoAlunoApplication;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import javax.inject.Inject;

/** Loads photos from their address into image views. */
public class ControladorFotos {
    @Inject AppDoAlunoApplication application;

    private Picasso picasso;

    /** With no address the placeholder shows; placeholderNoErro shows it also when the photo fails. */
    public void carregarFoto(ImageView imageView, String url, int placeholder, boolean placeholderNoErro) {
        if (url == null || url.isEmpty()) {
            imageView.setImageResource(placeholder);
            return;
        }
        if (picasso == null) {
            picasso = new Picasso.Builder(application).build();
        }
        RequestCreator pedido = picasso.load(url).placeholder(placeholder);
        if (placeholderNoErro) {
            pedido.error(placeholder);
        }
        pedido.into(imageView);
    }
}
