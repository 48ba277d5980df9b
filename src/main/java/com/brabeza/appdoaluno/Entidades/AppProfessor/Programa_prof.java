/*
 * Carries a student's training program between the gym's server and the teacher's screens: whose
 * it is, its planned period, its next review, the planned frequency and total classes, its
 * objectives and the sheets that make it up. Gson maps the JSON keys cod and cliente onto codigo
 * and aluno; every other field uses its own name as the key.
 */
package com.brabeza.appdoaluno.Entidades.AppProfessor;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A student's training program as the gym's server gives it to the teacher; dates are dd/MM/yyyy. */
public class Programa_prof {
    /**
     * The JSON key is cod; renaming the Java field is harmless, but changing this annotation would
     * leave codigo null after parsing.
     */
    @SerializedName("cod")
    private Long codigo;
    /** The student's code and matricula. */
    @SerializedName("cliente")
    private Long aluno;
    private Long matricula;
    private String nome;
    private String dataInicio;
    private String dataTerminoPrevisto;
    private String dataProximaRevisao;
    /**
     * Boxed, so it reads null when the server omits it, where an int would read 0.
     */
    private Integer diasPorSemana;
    private Integer totalAulasPrevistas;
    /** The teacher who saved it last. */
    private String username;
    private List<ObjetivoPrograma_prof> objetivosPrograma;
    /**
     * There is no setter, so this list is filled only when Gson parses the JSON.
     */
    private List<ProgramaFicha_prof> programaFichas;

    public Long getCodigo() {
        return codigo;
    }

    public Long getAluno() {
        return aluno;
    }

    public Long getMatricula() {
        return matricula;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getDataInicio() {
        return dataInicio;
    }

    public void setDataInicio(String dataInicio) {
        this.dataInicio = dataInicio;
    }

    public String getDataTerminoPrevisto() {
        return dataTerminoPrevisto;
    }

    public void setDataTerminoPrevisto(String dataTerminoPrevisto) {
        this.dataTerminoPrevisto = dataTerminoPrevisto;
    }

    public String getDataProximaRevisao() {
        return dataProximaRevisao;
    }

    public Integer getDiasPorSemana() {
        return diasPorSemana;
    }

    public void setDiasPorSemana(Integer diasPorSemana) {
        this.diasPorSemana = diasPorSemana;
    }

    public Integer getTotalAulasPrevistas() {
        return totalAulasPrevistas;
    }

    public void setTotalAulasPrevistas(Integer totalAulasPrevistas) {
        this.totalAulasPrevistas = totalAulasPrevistas;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public List<ObjetivoPrograma_prof> getObjetivosPrograma() {
        return objetivosPrograma;
    }

    public void setObjetivosPrograma(List<ObjetivoPrograma_prof> objetivosPrograma) {
        this.objetivosPrograma = objetivosPrograma;
    }

    public List<ProgramaFicha_prof> getProgramaFichas() {
        return programaFichas;
    }
}
