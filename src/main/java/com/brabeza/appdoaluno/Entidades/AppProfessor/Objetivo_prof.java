package com.brabeza.appdoaluno.Entidades.AppProfessor;

/** An objective a program can have (hypertrophy, weight loss...), as the gym's server lists them. */
public class Objetivo_prof {
    private Long codigo;
    private String nome;
    private transient boolean selecionado;

    public Long getCodigo() {
        return codigo;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public boolean isSelecionado() {
        return selecionado;
    }

    public void setSelecionado(boolean selecionado) {
        this.selecionado = selecionado;
    }
}
