/*
 * Holds a teacher's training sheet as it is exchanged with the server. It carries the code, the
 * name, the message to the student, the category and the exercises with their series. versao and
 * usarComoPredefinida can be set but have no getters here, so nothing in this class reads them
 * back.
 */
package com.brabeza.appdoaluno.Entidades.AppProfessor;

import java.util.List;

/** A training sheet as the teacher keeps it on the gym's server; a predefined one is a model for new sheets. */
public class Ficha_prof {
    private Long codigo;
    private String nome;
    private String mensagemAluno;
    private String versao;
    private Boolean usarComoPredefinida;
    private String categoria;
    /**
     * Null until set, since nothing here initialises it; check before iterating.
     */
    private List<AtividadeFicha_prof> atividadesFicha;

    public Long getCodigo() {
        return codigo;
    }

    public void setCodigo(Long codigo) {
        this.codigo = codigo;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getMensagemAluno() {
        return mensagemAluno;
    }

    public void setMensagemAluno(String mensagemAluno) {
        this.mensagemAluno = mensagemAluno;
    }

    public void setVersao(String versao) {
        this.versao = versao;
    }

    public void setUsarComoPredefinida(Boolean usarComoPredefinida) {
        this.usarComoPredefinida = usarComoPredefinida;
    }

    public String getCategoria() {
        return categoria;
    }

    public void setCategoria(String categoria) {
        this.categoria = categoria;
    }

    public List<AtividadeFicha_prof> getAtividadesFicha() {
        return atividadesFicha;
    }

    public void setAtividadesFicha(List<AtividadeFicha_prof> atividadesFicha) {
        this.atividadesFicha = atividadesFicha;
    }
}
