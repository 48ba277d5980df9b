/*
 * Reuses FragmentListaRecords' single-message screen, changing only the screen type and the text
 * resource.
 */
package com.brabeza.appdoaluno.Fragments;

import com.brabeza.appdoaluno.Navegacao.FragmentsDoSistemaEnum;
import com.brabeza.appdoaluno.R;

/** LISTARANKINGS, the Cross tab of the rankings. */
public class FragmentListaRankings extends FragmentListaRecords {
    @Override
    public FragmentsDoSistemaEnum getTipo() {
        return FragmentsDoSistemaEnum.LISTARANKINGS;
    }

    @Override
    protected int getTexto() {
        return R.string.rankings;
    }
}
