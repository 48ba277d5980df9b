/*
 * Checklist of objectives with a search. Each objective's chosen state lives on the objective
 * itself, so a tap toggles it there and updates the check at once. Searching only rebuilds the
 * list of rows shown, so choices survive it, and getObjetivosSelecionados reads the full list, so
 * hidden chosen ones count too.
 */
package com.brabeza.appdoaluno.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import com.brabeza.appdoaluno.Entidades.AppProfessor.Objetivo_prof;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** The objectives, each checked when chosen (a tap chooses it or takes it off); a search shows those whose name holds the text. */
public class AdapterObjetivo extends RecyclerView.Adapter<AdapterObjetivo.ViewHolder> {
    private final List<Objetivo_prof> objetivos;
    /**
     * Starts holding all objectives; pesquisar replaces its content.
     */
    private final List<Objetivo_prof> mostrados = new ArrayList<>();

    public AdapterObjetivo(List<Objetivo_prof> objetivos) {
        this.objetivos = objetivos;
        mostrados.addAll(objetivos);
    }

    /** The chosen ones, searched or not. */
    public List<Objetivo_prof> getObjetivosSelecionados() {
        // Scans all objectives in their original order, not only the rows shown.
        List<Objetivo_prof> selecionados = new ArrayList<>();
        for (Objetivo_prof objetivo : objetivos) {
            if (objetivo.isSelecionado()) {
                selecionados.add(objetivo);
            }
        }
        return selecionados;
    }

    public void pesquisar(String texto) {
        mostrados.clear();
        for (Objetivo_prof objetivo : objetivos) {
            // Trimmed, case-insensitive match under the default locale; empty text shows all,
            // since every name contains "".
            if (objetivo.getNome().toLowerCase(Locale.getDefault()).contains(texto.trim().toLowerCase(Locale.getDefault()))) {
                mostrados.add(objetivo);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mostrados.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_multiple_choice, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final Objetivo_prof objetivo = mostrados.get(position);
        holder.tvNome.setText(objetivo.getNome());
        // Set on every bind because a recycled row would otherwise keep the previous objective's
        // check.
        holder.tvNome.setChecked(objetivo.isSelecionado());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles without notifying the adapter; only this row's check is redrawn.
                objetivo.setSelecionado(!objetivo.isSelecionado());
                holder.tvNome.setChecked(objetivo.isSelecionado());
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final CheckedTextView tvNome;

        ViewHolder(View itemView) {
            super(itemView);
            tvNome = itemView.findViewById(android.R.id.text1);
        }
    }
}
