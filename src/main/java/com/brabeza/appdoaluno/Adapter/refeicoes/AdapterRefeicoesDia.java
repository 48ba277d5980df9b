/*
 * Shows one day's meals, with the name above and the calorie text below. A tap reports the meal,
 * its calories, its row and this adapter itself. That last argument lets the receiver call
 * modificarRefeicaoPosicao to swap in another meal and refresh just that row.
 */
package com.brabeza.appdoaluno.Adapter.refeicoes;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brabeza.appdoaluno.Entidades.refeicoes.Refeicao;

import java.util.List;

/** The meals of a day, with their calories; a click hands the meal on. */
public class AdapterRefeicoesDia extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<Refeicao> refeicoes;
    private final AdaperListaGrupoRefeicoes.CallbackRefeicao callback;

    public AdapterRefeicoesDia(List<Refeicao> refeicoes, AdaperListaGrupoRefeicoes.CallbackRefeicao callback) {
        this.refeicoes = refeicoes;
        this.callback = callback;
    }

    /**
     * Writes into the list given to the constructor, which is the same list the day-grouping
     * adapter holds, so the grouping sees the swapped meal too. The day must be copied before set
     * replaces the old meal. posicao must be within the list, or get throws.
     */
    public void modificarRefeicaoPosicao(int posicao, Refeicao refeicao) {
        refeicao.setDia(refeicoes.get(posicao).getDia()); // an option comes with no day
        refeicoes.set(posicao, refeicao);
        notifyItemChanged(posicao);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Refeicao refeicao = refeicoes.get(position);
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(refeicao.getNome());
        ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(refeicao.getTextoCalorias());
        holder.itemView.setOnClickListener(v -> callback.onClickRefeicao(refeicao, refeicao.getTextoCalorias(), position, this));
    }

    @Override
    public int getItemCount() {
        return refeicoes.size();
    }
}
