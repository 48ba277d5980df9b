package com.brabeza.appdoaluno.Configuracao;

public enum ConfigBoolInterno {
    APPDEHOMOLOGACAO(false),
    GRUPO1(false),
    GRUPO2(false),
    PODEUSARDICASNUTRI(true),
    PODEUSARBEBERAGUA(true),
    PODEUSARAVALIACAOFISICA(true),
    PODEUSARREFEICOES(true);

    private final boolean valorPadrao;

    ConfigBoolInterno(boolean valorPadrao) {
        this.valorPadrao = valorPadrao;
    }

    public boolean getValorPadrao() {
        return valorPadrao;
    }
}
