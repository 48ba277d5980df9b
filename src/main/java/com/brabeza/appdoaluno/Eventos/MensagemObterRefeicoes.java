package com.brabeza.appdoaluno.Eventos;

import com.brabeza.appdoaluno.Entidades.refeicoes.Refeicao;

import java.util.List;

/** Meals that arrived from the server; REFEICOESSEMANA: the week's meals, one list a day. */
public class MensagemObterRefeicoes {
    public enum Tipo {
        REFEICOESSEMANA
    }

    private final Tipo tipo;
    private final List<List<Refeicao>> mList;

    public MensagemObterRefeicoes(Tipo tipo, List<List<Refeicao>> mList) {
        this.tipo = tipo;
        this.mList = mList;
    }

    public Tipo getTipo() {
        return tipo;
    }

    public List<List<Refeicao>> getmList() {
        return mList;
    }
}
