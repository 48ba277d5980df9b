/*
 * Colour settings with defaults; Color.parseColor turns the "#RRGGBB" text into an opaque ARGB int
 * when the enum loads.
 */
package com.brabeza.appdoaluno.Configuracao;

import android.graphics.Color;

/** The system's colours, each with its default. */
public enum ConfigCores {
    CORFUNDOPRIMARIA(Color.parseColor("#1565C0"));

    private final int valorPadrao;

    ConfigCores(int valorPadrao) {
        this.valorPadrao = valorPadrao;
    }

    public int getValorPadrao() {
        return valorPadrao;
    }
}
