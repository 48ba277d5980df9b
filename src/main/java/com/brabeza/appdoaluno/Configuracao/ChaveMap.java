/*
 * Turns BuildConfig.CHAVES into a new list of ChaveZW on every call, pairing each key with its
 * name and keeping the map's insertion order; with the two units configured, Unidade Centro comes
 * first.
 */
package com.brabeza.appdoaluno.Configuracao;

import com.brabeza.appdoaluno.BuildConfig;
import com.brabeza.appdoaluno.Entidades.ChaveZW;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The units of this build (BuildConfig.CHAVES), in their order. */
public class ChaveMap {
    public static List<ChaveZW> get() {
        List<ChaveZW> chaves = new ArrayList<>();
        for (Map.Entry<String, String> chave : BuildConfig.CHAVES.entrySet()) {
            chaves.add(new ChaveZW(chave.getKey(), chave.getValue()));
        }
        return chaves;
    }
}
