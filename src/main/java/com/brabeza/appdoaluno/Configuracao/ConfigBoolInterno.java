package com.brabeza.appdoaluno.Configuracao;

/** Internal flags; the premium resources stay closed until the subscription check opens them. */
public enum ConfigBoolInterno {
    APPDEHOMOLOGACAO(false),
    GRUPO1(false),
    GRUPO2(false),
    PODEUSARDICASNUTRI(false),
    PODEUSARBEBERAGUA(false),
    PODEUSARAVALIACAOFISICA(false),
    PODEUSARREFEICOES(false);

    private final boolean valorPadrao;

    ConfigBoolInterno(boolean valorPadrao) {
        this.valorPadrao = valorPadrao;
    }

    public boolean getValorPadrao() {
        return valorPadrao;
    }
}
