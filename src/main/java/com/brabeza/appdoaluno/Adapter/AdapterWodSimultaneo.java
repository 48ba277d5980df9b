/*
 * Lists WODs to choose from, showing each one's name and day, and hands the tapped one to the
 * listener.
 */
package com.brabeza.appdoaluno.Adapter;

import com.brabeza.appdoaluno.Entidades.Wod;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/** The recent WODs to pick from: each one's name and day. */
public class AdapterWodSimultaneo extends AdapterDuasLinhas<Wod> {

    public interface AdapterWodSimultaneoListener {
        void selecionouWod(Wod wod);
    }

    private final AdapterWodSimultaneoListener listener;

    public AdapterWodSimultaneo(List<Wod> wods, AdapterWodSimultaneoListener listener) {
        super(wods);
        this.listener = listener;
    }

    @Override
    protected CharSequence linha1(Wod wod) {
        return wod.getNome();
    }

    @Override
    protected CharSequence linha2(Wod wod) {
        // Builds a formatter for each row, with the pattern day/month/year under the default
        // locale.
        return new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(wod.getDia());
    }

    @Override
    protected void clicouItem(Wod wod) {
        // Replaces the base class's empty click handler so a tap reaches the listener.
        listener.selecionouWod(wod);
    }
}
