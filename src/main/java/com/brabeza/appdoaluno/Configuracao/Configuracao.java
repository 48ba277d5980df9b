/*
 * Keeps the app's settings as typed values in one private SharedPreferences file, with each enum
 * constant as a key. Every get/put pair builds its stored key through nome. The String keys share
 * getString and putString, so a null put removes the key and the next get falls back to the
 * constant's default. The unified app's company is read back from JSON with Gson.
 */
package com.brabeza.appdoaluno.Configuracao;

import android.content.Context;
import android.content.SharedPreferences;

import com.brabeza.appdoaluno.Entidades.appunificado.EmpresaUnificada;
import com.brabeza.appdoaluno.Enum.unificado.APPUNIFY;
import com.brabeza.appdoaluno.Inicializacao.AppDoAlunoApplication;
import com.brabeza.appdoaluno.di.ApplicationContext;
import com.google.gson.Gson;

import toothpick.Toothpick;

/**
 * The app's settings: one SharedPreferences file, a typed get/put for each key enum. Every instance,
 * injected or made with new, reads and writes the same file; a key never written gives its default.
 */
public class Configuracao {
    private static final String ARQUIVO = "Configuracao";

    private final SharedPreferences preferencias;

    public Configuracao() {
        // The application Context comes from the Toothpick scope named APPSCOPE under the
        // ApplicationContext qualifier, so that scope must already hold this binding before any
        // Configuracao is built.
        Context context = Toothpick.openScope(AppDoAlunoApplication.APPSCOPE).getInstance(Context.class, ApplicationContext.class.getName());
        preferencias = context.getSharedPreferences(ARQUIVO, Context.MODE_PRIVATE);
    }

    private static String nome(Enum<?> chave) {
        // The key is the enum's simple class name, a dot and the constant's name; for example
        // ConfigURL.TREINO is stored as "ConfigURL.TREINO". This keeps constants with the same
        // name in different key enums from overwriting each other.
        return chave.getClass().getSimpleName() + "." + chave.name();
    }

    private String getString(Enum<?> chave, String padrao) {
        return preferencias.getString(nome(chave), padrao);
    }

    private void putString(Enum<?> chave, String valor) {
        if (valor == null) {
            // Removing the key instead of storing null makes the following get return the
            // constant's default value again.
            preferencias.edit().remove(nome(chave)).apply();
        } else {
            preferencias.edit().putString(nome(chave), valor).apply();
        }
    }

    public boolean get(ConfigBoolInterno chave) {
        return preferencias.getBoolean(nome(chave), chave.getValorPadrao());
    }

    public void put(ConfigBoolInterno chave, boolean valor) {
        // apply() changes the in-memory preferences at once and writes to disk in the background,
        // so a get right after a put already sees the new value.
        preferencias.edit().putBoolean(nome(chave), valor).apply();
    }

    public String get(ConfigObjetosTemp chave) {
        return getString(chave, chave.getValorPadrao());
    }

    public void put(ConfigObjetosTemp chave, String valor) {
        putString(chave, valor);
    }

    public String get(ConfigURL chave) {
        return getString(chave, chave.getValorPadrao());
    }

    public void put(ConfigURL chave, String valor) {
        putString(chave, valor);
    }

    public String get(ConfigString chave) {
        return getString(chave, chave.getValorPadrao());
    }

    public void put(ConfigString chave, String valor) {
        putString(chave, valor);
    }

    /** The company chosen in the unified app; an empty one while none is stored. */
    public EmpresaUnificada get(APPUNIFY chave) {
        String json = getString(chave, null);
        // With no JSON stored, an empty EmpresaUnificada comes back instead of null, so callers
        // get an object either way.
        return json == null ? new EmpresaUnificada() : new Gson().fromJson(json, EmpresaUnificada.class);
    }
}
