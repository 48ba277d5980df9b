package com.brabeza.appdoaluno.Entidades.AppProfessor;

/** An objective of a student's program: the objective's code and name. */
public class ObjetivoPrograma_prof {
    private Long objetivo;
    private String nome;

    public ObjetivoPrograma_prof(Objetivo_prof objetivo) {
        this.objetivo = objetivo.getCodigo();
        this.nome = objetivo.getNome();
    }

    public Long getObjetivo() {
        return objetivo;
    }
}
