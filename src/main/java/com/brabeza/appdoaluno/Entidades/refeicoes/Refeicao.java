package com.brabeza.appdoaluno.Entidades.refeicoes;

import java.util.List;

/** A meal of the week that the server plans: its day, and the other options that can replace it. */
public class Refeicao {
    private Long codigo;
    private String nome;
    private String dia;
    private Integer calorias;
    private List<Refeicao> subRefeicoes;

    public Long getCodigo() {
        return codigo;
    }

    public String getNome() {
        return nome;
    }

    public String getDia() {
        return dia;
    }

    public void setDia(String dia) {
        this.dia = dia;
    }

    public String getTextoCalorias() {
        return calorias + " kcal";
    }

    public List<Refeicao> getSubRefeicoes() {
        return subRefeicoes;
    }

    @Override
    public String toString() {
        return nome;
    }
}
