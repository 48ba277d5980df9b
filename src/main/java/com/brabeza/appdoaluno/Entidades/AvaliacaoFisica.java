package com.brabeza.appdoaluno.Entidades;

/** A physical assessment of the member. */
public class AvaliacaoFisica {
    /** metres */
    private Double altura;

    public Double getAltura() {
        return altura;
    }
}
