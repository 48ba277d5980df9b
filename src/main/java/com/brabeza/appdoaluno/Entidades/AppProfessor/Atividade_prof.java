package com.brabeza.appdoaluno.Entidades.AppProfessor;

/** An exercise of the gym's catalogue, as the server gives it to the teacher. */
public class Atividade_prof {
    public static final int TIPO_CARDIOVASCULAR = 1;

    private Long codigo;
    private String nome;
    /** 0 for a strength exercise (repetitions, load), TIPO_CARDIOVASCULAR for one done over a distance at a speed. */
    private int tipo;

    public Long getCodigo() {
        return codigo;
    }

    public String getNome() {
        return nome;
    }

    public boolean isCardiovascular() {
        return tipo == TIPO_CARDIOVASCULAR;
    }
}
