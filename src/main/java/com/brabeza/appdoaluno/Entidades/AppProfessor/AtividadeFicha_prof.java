/*
 * Pairs a catalogue exercise with the series prescribed for it in a sheet.
 */
package com.brabeza.appdoaluno.Entidades.AppProfessor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** An exercise in a sheet, with its series. */
public class AtividadeFicha_prof {
    private Atividade_prof atividade;
    private List<Serie_prof> series;

    public AtividadeFicha_prof(Atividade_prof atividade) {
        this.atividade = atividade;
        // A new exercise begins with one blank series, held in a mutable list so more can be added
        // or removed.
        series = new ArrayList<>(Collections.singletonList(new Serie_prof()));
    }

    public Atividade_prof getAtividade() {
        return atividade;
    }

    public List<Serie_prof> getSeries() {
        return series;
    }
}
