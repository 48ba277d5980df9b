/*
 * Lists the gym's activities by name with a live text filter. The full list is kept as given, and
 * a second list holds what is on screen. pesquisar rebuilds the second list from the first. Every
 * count, bind and tap reads the on-screen list, so positions always refer to the filtered results.
 */
package com.brabeza.appdoaluno.Adapter.appProfessor;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brabeza.appdoaluno.Entidades.AppProfessor.Atividade_prof;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** The gym's exercises by name; a search shows those whose name holds the text. */
public class AdapterListaAtividades extends RecyclerView.Adapter<AdapterListaAtividades.ViewHolder> {
    private final List<Atividade_prof> atividades;
    /**
     * Starts as a copy of all activities, so the list shows everything before any search.
     */
    private final List<Atividade_prof> mostradas = new ArrayList<>();

    public AdapterListaAtividades(List<Atividade_prof> atividades) {
        this.atividades = atividades;
        mostradas.addAll(atividades);
    }

    public void pesquisar(String texto) {
        mostradas.clear();
        for (Atividade_prof atividade : atividades) {
            // Both sides are lower-cased in the default locale and the query is trimmed, so "  SUP
            // " matches "Supino". An empty or blank query matches every name.
            if (atividade.getNome().toLowerCase(Locale.getDefault()).contains(texto.trim().toLowerCase(Locale.getDefault()))) {
                mostradas.add(atividade);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mostradas.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    /**
     * An empty hook that subclasses override to react to a tap on an activity.
     */
    protected void clicouAtividade(Atividade_prof atividade) {
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Atividade_prof atividade = mostradas.get(position);
        holder.tvNome.setText(atividade.getNome());
        holder.itemView.setOnClickListener(v -> clicouAtividade(atividade));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvNome;

        ViewHolder(View itemView) {
            super(itemView);
            tvNome = itemView.findViewById(android.R.id.text1);
        }
    }
}
