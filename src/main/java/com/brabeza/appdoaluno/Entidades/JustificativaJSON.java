package com.brabeza.appdoaluno.Entidades;

/** A reason for freezing a contract. */
public class JustificativaJSON {
    private Integer codigo;
    private String descricao;

    public Integer getCodigo() {
        return codigo;
    }

    public String getDescricao() {
        return descricao;
    }
}
