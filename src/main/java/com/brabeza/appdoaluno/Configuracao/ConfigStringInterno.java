package com.brabeza.appdoaluno.Configuracao;

/** Addresses built into the app: the central server of production and of homologation, and the tips' server. */
public enum ConfigStringInterno {
    OAMDHOMOLOGACAO(ConfigURL.OAMD.getValorPadrao()),
    OAMDPRODUCAO(ConfigURL.OAMD.getValorPadrao()),
    DICASNUTRI(ConfigURL.DICASNUTRI.getValorPadrao());

    private final String valorPadrao;

    ConfigStringInterno(String valorPadrao) {
        this.valorPadrao = valorPadrao;
    }

    public String getValorPadrao() {
        return valorPadrao;
    }
}
