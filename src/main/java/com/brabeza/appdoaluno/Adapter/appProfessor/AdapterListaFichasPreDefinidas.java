/*
 * Lists predefined training sheets in Android's built-in two-line row, with the name above and the
 * category below, and hands the tapped sheet to the callback. The list is held by reference, so
 * after changing it the caller has to use the adapter's notify methods before the screen reflects
 * it.
 */
package com.brabeza.appdoaluno.Adapter.appProfessor;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brabeza.appdoaluno.Entidades.AppProfessor.Ficha_prof;

import java.util.List;

/** The predefined sheets (none for a null list), each with its category; a tap on one is told to the callback. */
public class AdapterListaFichasPreDefinidas extends RecyclerView.Adapter<AdapterListaFichasPreDefinidas.ViewHolder> {
    private final List<Ficha_prof> fichas;
    private final CallBackAdapter callBack;

    public interface CallBackAdapter {
        void onClickEmFicha(Ficha_prof ficha);
    }

    public AdapterListaFichasPreDefinidas(List<Ficha_prof> fichas, CallBackAdapter callBack) {
        this.fichas = fichas;
        this.callBack = callBack;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so binding is never reached for it; a non-null list is read
        // as it is.
        return fichas == null ? 0 : fichas.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Ficha_prof ficha = fichas.get(position);
        holder.tvNome.setText(ficha.getNome());
        holder.tvCategoria.setText(ficha.getCategoria());
        // The listener captures the sheet bound to this row, so a recycled row reports the sheet
        // it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.onClickEmFicha(ficha);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvNome;
        final TextView tvCategoria;

        ViewHolder(View itemView) {
            super(itemView);
            // text1 and text2 are the ids of the two TextViews in
            // android.R.layout.simple_list_item_2.
            tvNome = itemView.findViewById(android.R.id.text1);
            tvCategoria = itemView.findViewById(android.R.id.text2);
        }
    }
}
