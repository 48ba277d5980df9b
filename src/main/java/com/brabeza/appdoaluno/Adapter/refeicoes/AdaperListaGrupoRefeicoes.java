/*
 * Shows meals grouped by day. Each outer row takes one day's list, titles it with that day and
 * nests a RecyclerView fed by an AdapterRefeicoesDia for the same list. The callback is handed
 * down unchanged, so taps on any inner meal reach it.
 */
package com.brabeza.appdoaluno.Adapter.refeicoes;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brabeza.appdoaluno.Entidades.refeicoes.Refeicao;
import com.brabeza.appdoaluno.R;

import java.util.List;

/** The week's meals: a row a day, titled by its day, with that day's meals. */
public class AdaperListaGrupoRefeicoes extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface CallbackRefeicao {
        /**
         * Receives the inner adapter that owns the meal, so the caller can later replace that meal
         * through it.
         */
        void onClickRefeicao(Refeicao refeicao, String textoCalorias, int posicao, AdapterRefeicoesDia adapterOrigem);
    }

    private final List<List<Refeicao>> grupos;
    private final CallbackRefeicao callback;

    public AdaperListaGrupoRefeicoes(List<List<Refeicao>> grupos, CallbackRefeicao callback) {
        this.grupos = grupos;
        this.callback = callback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grupo_refeicoes, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every day's list needs at least one meal, because the title is read from its first
        // entry; an empty group throws here.
        List<Refeicao> dia = grupos.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tvTitulo)).setText(dia.get(0).getDia());
        ((RecyclerView) holder.itemView.findViewById(R.id.rvLista)).setAdapter(new AdapterRefeicoesDia(dia, callback));
    }

    @Override
    public int getItemCount() {
        return grupos.size();
    }
}
