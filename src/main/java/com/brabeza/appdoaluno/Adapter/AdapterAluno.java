/*
 * Lists a teacher's students by name and filters them by search text. The adapter keeps the full
 * list it was given and a second list of the rows shown. pesquisar rebuilds the shown list from
 * the full one, and item count, binding and clicks all read the shown list, so positions always
 * refer to the filtered rows.
 */
package com.brabeza.appdoaluno.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brabeza.appdoaluno.Entidades.AppProfessor.Aluno_prof;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** A teacher's students, each by name; pesquisar shows only those whose name holds the text. */
public class AdapterAluno extends RecyclerView.Adapter<AdapterAluno.ViewHolder> {
    /**
     * Held by reference, so pesquisar matches against this list as it is at the moment of the
     * call.
     */
    private final List<Aluno_prof> alunos;
    /**
     * Starts as a copy of all students, so every one shows before the first search.
     */
    private final List<Aluno_prof> mostrados;
    private final CallbackClickListener callback;

    public interface CallbackClickListener {
        void onClick(Aluno_prof cliente, int posicao);

        void onLongClick(Aluno_prof cliente, int posicao);
    }

    public AdapterAluno(List<Aluno_prof> alunos, CallbackClickListener callback) {
        this.alunos = alunos;
        this.mostrados = new ArrayList<>(alunos);
        this.callback = callback;
    }

    /**
     * Case-insensitive substring match under the default locale, with the text trimmed first; e.g.
     * "ana " matches "Mariana". Empty text matches every name, since any string contains "". texto
     * must not be null.
     */
    public void pesquisar(String texto) {
        mostrados.clear();
        for (Aluno_prof aluno : alunos) {
            if (aluno.getNome().toLowerCase(Locale.getDefault()).contains(texto.trim().toLowerCase(Locale.getDefault()))) {
                mostrados.add(aluno);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * True when the last search matched nobody, or the list was empty to begin with.
     */
    public boolean mostrarTelaSemAlunosEncontrados() {
        return mostrados.isEmpty();
    }

    @Override
    public int getItemCount() {
        return mostrados.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.tvNome.setText(mostrados.get(position).getNome());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the position at tap time rather than bind time, so the student passed to
                // the callback matches the rows as they stand after later searches.
                callback.onClick(mostrados.get(holder.getAdapterPosition()), holder.getAdapterPosition());
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvNome;

        ViewHolder(View itemView) {
            super(itemView);
            tvNome = itemView.findViewById(android.R.id.text1);
        }
    }
}
