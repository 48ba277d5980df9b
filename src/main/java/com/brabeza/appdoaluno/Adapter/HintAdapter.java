package com.brabeza.appdoaluno.Adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * A spinner's adapter whose list may end with a hint (ultimoEhDica): the hint shows in the field
 * while nothing is chosen, and is not offered among the choices.
 */
public class HintAdapter<T> extends ArrayAdapter<T> {
    private final boolean ultimoEhDica;

    public HintAdapter(Context context, int idLayout, List<T> itens, boolean ultimoEhDica) {
        super(context, idLayout, itens);
        this.ultimoEhDica = ultimoEhDica;
    }

    @Override
    public int getCount() {
        return ultimoEhDica ? super.getCount() - 1 : super.getCount();
    }
}
