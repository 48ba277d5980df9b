/*
 * Text settings, each holding the default value it starts with; CHAVEACADEMIA is the only one.
 */
package com.brabeza.appdoaluno.Configuracao;

public enum ConfigString {
    CHAVEACADEMIA("");

    private final String valorPadrao;

    ConfigString(String valorPadrao) {
        this.valorPadrao = valorPadrao;
    }

    public String getValorPadrao() {
        return valorPadrao;
    }
}
