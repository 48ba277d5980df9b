package com.brabeza.appdoaluno.Configuracao;

/**
 * The addresses of the gym's servers. The defaults point at the stand-in server on this machine
 * (stubs/servidor, see README).
 */
public enum ConfigURL {
    OAMD("http://localhost:18765/oamd/"),
    TREINO("http://localhost:18765/treino/"),
    DICASNUTRI("http://localhost:18765/dicasnutri/");

    private final String valorPadrao;

    ConfigURL(String valorPadrao) {
        this.valorPadrao = valorPadrao;
    }

    public String getValorPadrao() {
        return valorPadrao;
    }
}
