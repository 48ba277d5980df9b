package com.brabeza.appdoaluno.Configuracao;

public enum ConfigObjetosTemp {
    APPPROF(""),
    IDIOMA(""),
    TEM_ASSINATURA(""),
    PARABENS("0"),
    PERGUNTASREFEICOES("[]"),
    /** the address of the band chosen, none at first */
    BLEDEVICE(null);

    private final String valorPadrao;

    ConfigObjetosTemp(String valorPadrao) {
        this.valorPadrao = valorPadrao;
    }

    public String getValorPadrao() {
        return valorPadrao;
    }
}
