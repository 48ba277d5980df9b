package com.brabeza.appdoaluno.Configuracao;

public enum ConfigObjetosTemp {
    APPPROF(""),
    IDIOMA(""),
    TEM_ASSINATURA(""),
    PARABENS("0"),
    PERGUNTASREFEICOES("[]"),
    /** the address of the band chosen, none at first */
    BLEDEVICE(null),
    /** The code of the sheet last opened for execution. */
    FICHAEXE(""),
    /** "1" while a sheet's execution was left with time counted, to recover it. */
    CONGELAR_TREINO(""),
    TELA_EXECUCAO_FOI_ANTERIOR("");

    private final String valorPadrao;

    ConfigObjetosTemp(String valorPadrao) {
        this.valorPadrao = valorPadrao;
    }

    public String getValorPadrao() {
        return valorPadrao;
    }
}
