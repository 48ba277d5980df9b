package com.brabeza.appdoaluno.Entidades;

/** A comment on a post, as the server sends it. */
public class Comentario {
    private Long codigo;
    private String nomeAluno;
    private String texto;

    public Long getCodigo() {
        return codigo;
    }

    public String getNomeAluno() {
        return nomeAluno;
    }

    public String getTexto() {
        return texto;
    }
}
