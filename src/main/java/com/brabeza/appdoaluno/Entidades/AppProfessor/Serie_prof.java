/*
 * Holds the prescription of one series as free strings: repetitions, load, distance, speed, rest,
 * duration and a complement. Nothing here parses or checks the values, so a rest typed as "90"
 * instead of "01:30" passes through unchanged to whatever reads it.
 */
package com.brabeza.appdoaluno.Entidades.AppProfessor;

/** A series of an exercise in a sheet; durations and rests are "mm:ss". */
public class Serie_prof {
    private String repeticao;
    private String carga;
    private String distancia;
    private String velocidade;
    private String descanso;
    private String duracao;
    private String complemento;

    public String getRepeticao() {
        return repeticao;
    }

    public void setRepeticao(String repeticao) {
        this.repeticao = repeticao;
    }

    public String getCarga() {
        return carga;
    }

    public void setCarga(String carga) {
        this.carga = carga;
    }

    public String getDistancia() {
        return distancia;
    }

    public void setDistancia(String distancia) {
        this.distancia = distancia;
    }

    public String getVelocidade() {
        return velocidade;
    }

    public void setVelocidade(String velocidade) {
        this.velocidade = velocidade;
    }

    public String getDescanso() {
        return descanso;
    }

    public void setDescanso(String descanso) {
        this.descanso = descanso;
    }

    public String getDuracao() {
        return duracao;
    }

    public void setDuracao(String duracao) {
        this.duracao = duracao;
    }

    public String getComplemento() {
        return complemento;
    }

    public void setComplemento(String complemento) {
        this.complemento = complemento;
    }
}
