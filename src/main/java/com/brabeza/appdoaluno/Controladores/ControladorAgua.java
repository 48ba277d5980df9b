/*
 * Stores the drinking-water settings as one Gson JSON string in a private SharedPreferences file.
 * salvar writes that string, and getAguaConfiguracao reads it back, or builds a fresh object or
 * returns null when nothing was saved.
 */
package com.brabeza.appdoaluno.Controladores;

import android.content.Context;
import android.content.SharedPreferences;

import com.brabeza.appdoaluno.Entidades.AguaConfiguracao;
import com.google.gson.Gson;

import javax.inject.Inject;

/** Keeps the drinking-water settings on the device. */
public class ControladorAgua {
    /**
     * The same name serves both as the file's name and as the key of the single entry in it.
     */
    private static final String ARQUIVO = "AguaConfiguracao";

    @Inject Context context;

    private SharedPreferences preferencias() {
        return context.getSharedPreferences(ARQUIVO, Context.MODE_PRIVATE);
    }

    /** The stored settings; with criarSeNaoExistir, new ones when none are stored, else null. */
    public AguaConfiguracao getAguaConfiguracao(boolean criarSeNaoExistir) {
        String json = preferencias().getString(ARQUIVO, null);
        if (json != null) {
            return new Gson().fromJson(json, AguaConfiguracao.class);
        }
        return criarSeNaoExistir ? new AguaConfiguracao() : null;
    }

    public void salvar(AguaConfiguracao aguaConfiguracao) {
        // apply() updates the preferences in memory at once and writes to disk in the background,
        // so a read right after salvar already sees the new settings.
        preferencias().edit().putString(ARQUIVO, new Gson().toJson(aguaConfiguracao)).apply();
    }
}
