/*
 * Shows a program's training sheets in item_ficha rows, each with the same cover image, the
 * sheet's name and its week days. A tap asks the listener to open the sheet, passing the action
 * code ACAO_ABRIR and the cover's drawable id so the receiver can show the same picture.
 */
package com.brabeza.appdoaluno.Adapter.treino;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brabeza.appdoaluno.Entidades.Ficha;
import com.brabeza.appdoaluno.Entidades.Programa;
import com.brabeza.appdoaluno.R;

import java.util.List;

/** The program's sheets, each with its picture, name and week days; a tap opens it. */
public class AdapterListaFicha extends RecyclerView.Adapter<AdapterListaFicha.ViewHolder> {
    /**
     * The action code for opening a sheet; it is the only action this adapter reports.
     */
    public static final int ACAO_ABRIR = 0;

    public interface OnClickItemFichaComImage {
        void onItemClick(Ficha ficha, int position, int acao, int imagemFicha);

        void onItemClick(Ficha ficha, int position, int acao);

        void onRemoverFicha(Ficha ficha, int position);
    }

    private final List<Ficha> fichas;
    private final OnClickItemFichaComImage listener;

    /** editavel: the teacher's mode; the member's list passes false. */
    public AdapterListaFicha(List<Ficha> fichas, Programa programa, OnClickItemFichaComImage listener, boolean editavel) {
        this.fichas = fichas;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return fichas.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ficha, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final Ficha ficha = fichas.get(position);
        // The image is set on each bind, so a recycled row never keeps an earlier picture.
        holder.ivFicha.setImageResource(R.drawable.capa_ficha);
        holder.tvNomeFicha.setText(ficha.getNome());
        holder.tvDiasSemana.setText(ficha.getDiasSemana());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the row is tapped, so it matches the sheet's current
                // row even after items above it are inserted or removed; the sheet itself was
                // captured at bind.
                listener.onItemClick(ficha, holder.getAdapterPosition(), ACAO_ABRIR, R.drawable.capa_ficha);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivFicha;
        final TextView tvNomeFicha;
        final TextView tvDiasSemana;

        ViewHolder(View itemView) {
            super(itemView);
            // These ids must exist in item_ficha; otherwise the fields are null and binding
            // throws.
            ivFicha = itemView.findViewById(R.id.ivFicha);
            tvNomeFicha = itemView.findViewById(R.id.tvNomeFicha);
            tvDiasSemana = itemView.findViewById(R.id.tvDiasSemana);
        }
    }
}
