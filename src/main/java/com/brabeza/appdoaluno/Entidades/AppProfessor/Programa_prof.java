package com.brabeza.appdoaluno.Entidades.AppProfessor;

import com.google.gson.annotations.SerializedName;

/** A student's training program as the gym's server gives it to the teacher; dates are dd/MM/yyyy. */
public class Programa_prof {
    @SerializedName("cod")
    private Long codigo;
    private String nome;
    private String dataInicio;
    private String dataTerminoPrevisto;
    private String dataProximaRevisao;

    public Long getCodigo() {
        return codigo;
    }

    public String getNome() {
        return nome;
    }

    public String getDataInicio() {
        return dataInicio;
    }

    public String getDataTerminoPrevisto() {
        return dataTerminoPrevisto;
    }

    public String getDataProximaRevisao() {
        return dataProximaRevisao;
    }
}
