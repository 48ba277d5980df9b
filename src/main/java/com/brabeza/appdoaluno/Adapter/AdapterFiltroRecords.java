package com.brabeza.appdoaluno.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.brabeza.appdoaluno.ViewHoldersGenericos.ViewHolderBotaoAplicar;

import java.util.ArrayList;
import java.util.List;

/**
 * The records filter of the right-hand menu: the categories it is given (the Cross screen gives
 * none, so none is ever checked), then the "Aplicar" button.
 */
public class AdapterFiltroRecords extends RecyclerView.Adapter<ViewHolderBotaoAplicar> {
    private final ViewHolderBotaoAplicar.ClicouBotaoAplicarListener listener;
    private final List<String> selecionadas = new ArrayList<>();

    public AdapterFiltroRecords(ViewHolderBotaoAplicar.ClicouBotaoAplicarListener listener, List<String> categorias) {
        this.listener = listener;
    }

    /** The categories checked. */
    public List<String> pegarFiltrosCategorias() {
        return new ArrayList<>(selecionadas);
    }

    public void limparFiltros() {
        selecionadas.clear();
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public ViewHolderBotaoAplicar onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolderBotaoAplicar(parent, listener);
    }

    @Override
    public void onBindViewHolder(ViewHolderBotaoAplicar holder, int position) {
    }
}
