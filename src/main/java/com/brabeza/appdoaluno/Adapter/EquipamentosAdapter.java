/*
 * Lists the WOD's equipment by name only; the second line stays empty, and setListaAparelhos swaps
 * the list and redraws.
 */
package com.brabeza.appdoaluno.Adapter;

import com.brabeza.appdoaluno.Entidades.Wod;

import java.util.List;

/** The equipment the WOD uses. */
public class EquipamentosAdapter extends AdapterDuasLinhas<Wod.AparelhoWod> {

    public EquipamentosAdapter(List<Wod.AparelhoWod> aparelhos) {
        super(aparelhos);
    }

    public void setListaAparelhos(List<Wod.AparelhoWod> aparelhos) {
        setLista(aparelhos);
    }

    @Override
    protected CharSequence linha1(Wod.AparelhoWod aparelho) {
        return aparelho.getNome();
    }

    @Override
    protected CharSequence linha2(Wod.AparelhoWod aparelho) {
        // Empty text leaves the row showing only the equipment name.
        return "";
    }
}
