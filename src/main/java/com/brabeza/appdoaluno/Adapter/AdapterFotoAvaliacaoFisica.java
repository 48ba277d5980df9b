package com.brabeza.appdoaluno.Adapter;

import com.brabeza.appdoaluno.Entidades.FotoAvaliacao;

/** The photos of the assessments: the listener of a tap on one. */
public class AdapterFotoAvaliacaoFisica {

    public interface AdapterFotoAvaliacaoFisicaListener {
        void clicouNaFoto(FotoAvaliacao fotoAvaliacao);
    }
}
