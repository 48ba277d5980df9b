package com.brabeza.appdoaluno.Entidades;

/** A member's result of a WOD, as the server sends it. */
public class ResultadoWod {
    private String nomeAluno;
    private String resultado;

    public String getNomeAluno() {
        return nomeAluno;
    }

    public String getResultado() {
        return resultado;
    }
}
