package com.brabeza.appdoaluno.Entidades;

/** A unit of the gym: its key on the server and its name. */
public class ChaveZW {
    private final String chave;
    private final String nome;

    public ChaveZW(String chave, String nome) {
        this.chave = chave;
        this.nome = nome;
    }

    public String getChave() {
        return chave;
    }

    public String getNome() {
        return nome;
    }
}
