package com.brabeza.appdoaluno.Entidades.AppProfessor;

import com.brabeza.appdoaluno.Entidades.ClienteAlunoProfessor;

/** A student booked in a class: whether the presence is confirmed, and the student's data. */
public class AlunoAulaTurma {
    private Long codigo;
    private String nome;
    private boolean confirmado;
    private ClienteAlunoProfessor clienteAluno;

    public Long getCodigo() {
        return codigo;
    }

    public String getNome() {
        return nome;
    }

    public boolean getConfirmado() {
        return confirmado;
    }

    public ClienteAlunoProfessor getClienteAluno() {
        return clienteAluno;
    }
}
