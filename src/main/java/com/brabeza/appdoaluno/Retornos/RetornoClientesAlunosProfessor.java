package com.brabeza.appdoaluno.Retornos;

import com.brabeza.appdoaluno.Entidades.AppProfessor.Aluno_prof;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A teacher's students: the server's list answer, or the ones kept on the device. */
public class RetornoClientesAlunosProfessor {
    @SerializedName("lista")
    private List<Aluno_prof> clientes;

    public RetornoClientesAlunosProfessor(List<Aluno_prof> clientes) {
        this.clientes = clientes;
    }

    public List<Aluno_prof> getClientes() {
        return clientes;
    }
}
