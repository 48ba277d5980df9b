package com.brabeza.appdoaluno.Configuracao;

/** The subscription plans sold in the store, by the id of their subscription. */
public enum ConfigPlanosAssinaturas {
    MENSAL("assinatura_mensal"),
    ANUAL("assinatura_anual");

    private final String idPlano;

    ConfigPlanosAssinaturas(String idPlano) {
        this.idPlano = idPlano;
    }

    public String getIdPlano() {
        return idPlano;
    }
}
