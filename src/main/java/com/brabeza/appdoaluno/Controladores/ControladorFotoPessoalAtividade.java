package com.brabeza.appdoaluno.Controladores;

import android.content.Context;
import android.content.SharedPreferences;

import com.brabeza.appdoaluno.Entidades.FotoAtividade;
import com.brabeza.appdoaluno.Inicializacao.AppDoAlunoApplication;

import java.io.File;

import javax.inject.Inject;

/** The member's own photos of the exercises: the path of each photo, by the exercise's id. */
public class ControladorFotoPessoalAtividade {
    private static final String ARQUIVO = "FotosAtividades";

    @Inject AppDoAlunoApplication application;

    /** The exercise's photo; its path is null when it has none. */
    public FotoAtividade getFotoDeAtividade(int id) {
        return new FotoAtividade(id, preferencias().getString(String.valueOf(id), null));
    }

    /** The photo at caminho becomes the exercise's photo; the one before is deleted. */
    public void salvarFoto(int id, String caminho) {
        removerFoto(getFotoDeAtividade(id));
        preferencias().edit().putString(String.valueOf(id), caminho).apply();
    }

    /** Deletes the photo kept now for the photo's exercise and forgets it; false when it has none. */
    public boolean removerFoto(FotoAtividade foto) {
        String caminho = foto == null ? null : getFotoDeAtividade(foto.getId()).getFotoPath();
        if (caminho == null) {
            return false;
        }
        new File(caminho).delete();
        return preferencias().edit().remove(String.valueOf(foto.getId())).commit();
    }

    private SharedPreferences preferencias() {
        return application.getSharedPreferences(ARQUIVO, Context.MODE_PRIVATE);
    }
}
