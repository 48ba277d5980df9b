package com.brabeza.appdoaluno.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brabeza.appdoaluno.Entidades.Comentario;

import java.util.List;

/** A post's comments: who wrote each and what. */
public class ComentariosAdapter extends RecyclerView.Adapter<ComentariosAdapter.ViewHolder> {
    private final List<Comentario> comentarios;

    public ComentariosAdapter(List<Comentario> comentarios) {
        this.comentarios = comentarios;
    }

    @Override
    public int getItemCount() {
        return comentarios.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvNome.setText(comentarios.get(position).getNomeAluno());
        holder.tvTexto.setText(comentarios.get(position).getTexto());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvNome;
        final TextView tvTexto;

        ViewHolder(View itemView) {
            super(itemView);
            tvNome = itemView.findViewById(android.R.id.text1);
            tvTexto = itemView.findViewById(android.R.id.text2);
        }
    }
}
