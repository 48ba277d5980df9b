/*
 * Base for lists whose rows show two lines of text. Subclasses supply each line for an item and
 * may override clicouItem to react to taps. The list is held by reference and swapped with
 * setLista, which redraws every row.
 */
package com.brabeza.appdoaluno.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/** A list of items of two lines (Android's simple_list_item_2); a tap on one goes to clicouItem. */
public abstract class AdapterDuasLinhas<T> extends RecyclerView.Adapter<AdapterDuasLinhas.ViewHolder> {
    /**
     * May be null, in which case getItemCount reports 0 rows.
     */
    private List<T> lista;

    protected AdapterDuasLinhas(List<T> lista) {
        this.lista = lista;
    }

    protected abstract CharSequence linha1(T item);

    protected abstract CharSequence linha2(T item);

    /**
     * Does nothing unless a subclass overrides it.
     */
    protected void clicouItem(T item) {
    }

    /**
     * Keeps the given list itself rather than a copy, so later changes to it show on the next
     * redraw.
     */
    public void setLista(List<T> lista) {
        this.lista = lista;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return lista == null ? 0 : lista.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Captured at bind time so the click handler reports this very item.
        final T item = lista.get(position);
        holder.tvLinha1.setText(linha1(item));
        holder.tvLinha2.setText(linha2(item));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clicouItem(item);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvLinha1;
        final TextView tvLinha2;

        ViewHolder(View itemView) {
            super(itemView);
            tvLinha1 = itemView.findViewById(android.R.id.text1);
            tvLinha2 = itemView.findViewById(android.R.id.text2);
        }
    }
}
