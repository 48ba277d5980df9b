package com.brabeza.appdoaluno.Controladores;

import android.content.Context;

import com.brabeza.appdoaluno.Entidades.AvaliacaoFisica;
import com.brabeza.appdoaluno.Inicializacao.AppDoAlunoApplication;
import com.google.gson.Gson;

import javax.inject.Inject;

/** The member's physical assessments, kept on the device (the latest first). */
public class ControladorAvaliacaoFisica {
    private static final String ARQUIVO = "AvaliacaoFisica";

    @Inject AppDoAlunoApplication application;

    /** The latest assessment kept, or null. */
    public AvaliacaoFisica getUltimaAvaliacaoFisica() {
        String json = application.getSharedPreferences(ARQUIVO, Context.MODE_PRIVATE).getString(ARQUIVO, null);
        AvaliacaoFisica[] avaliacoes = json == null ? null : new Gson().fromJson(json, AvaliacaoFisica[].class);
        return avaliacoes == null || avaliacoes.length == 0 ? null : avaliacoes[0];
    }
}
