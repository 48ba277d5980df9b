/*
 * Shows credit statements, two lines each: the description, then the date, quantity and balance
 * through a string resource. The full list stays untouched; setFiltro rebuilds the filtered list
 * from it, and binding and item count read only the filtered one. The constructor applies filter
 * 0, so the latest five show first.
 */
package com.brabeza.appdoaluno.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brabeza.appdoaluno.Entidades.ExtratoTurma;
import com.brabeza.appdoaluno.R;
import com.brabeza.appdoaluno.Util.UtilDataHora;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/** The credit statements, in the order given, narrowed by a filter (setFiltro). */
public class AdapterExtratos extends RecyclerView.Adapter<AdapterExtratos.Holder> {
    /** How many statements "the latest transactions" shows. */
    private static final int ULTIMAS_TRANSACOES = 5;

    private final List<ExtratoTurma> extratos;
    /**
     * Rebuilt by each setFiltro call and cleared first, so successive filters do not pile up.
     */
    private final List<ExtratoTurma> filtrados = new ArrayList<>();

    public AdapterExtratos(List<ExtratoTurma> extratos) {
        this.extratos = extratos;
        setFiltro(0);
    }

    /** 0: the latest transactions; 1: those of the last 30 days; 2: those of the previous month; 3: all. */
    public void setFiltro(int filtro) {
        filtrados.clear();
        // Today moved back one month; Calendar rolls the year, so in January this becomes December
        // of the previous year.
        Calendar mesAnterior = Calendar.getInstance();
        mesAnterior.add(Calendar.MONTH, -1);
        for (ExtratoTurma extrato : extratos) {
            Calendar data = Calendar.getInstance();
            data.setTime(extrato.getData());
            // Filter 0 takes the first five in the given order, whatever their dates. Filter 1
            // leaves to UtilDataHora.daysBetween how the day count is taken. Filter 2 needs both
            // the same year and the same month as mesAnterior. Any other value makes the last test
            // true, so every statement passes.
            if (filtro == 0 ? filtrados.size() < ULTIMAS_TRANSACOES
                    : filtro == 1 ? UtilDataHora.daysBetween(new Date(), extrato.getData()) <= 30
                    : filtro != 2 || (data.get(Calendar.YEAR) == mesAnterior.get(Calendar.YEAR) && data.get(Calendar.MONTH) == mesAnterior.get(Calendar.MONTH))) {
                filtrados.add(extrato);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ExtratoTurma extrato = filtrados.get(position);
        holder.tvDescricao.setText(extrato.getDescricao());
        // The date is formatted day/month/year; quantity and balance fill the resource's
        // placeholders in that order.
        holder.tvDetalhe.setText(holder.itemView.getContext().getString(R.string.extrato_detalhe,
                extrato.getDataStrFormatado("dd/MM/yyyy"), extrato.getQuantidade(), extrato.getSaldo()));
    }

    @Override
    public int getItemCount() {
        return filtrados.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView tvDescricao;
        final TextView tvDetalhe;

        Holder(View itemView) {
            super(itemView);
            tvDescricao = itemView.findViewById(android.R.id.text1);
            tvDetalhe = itemView.findViewById(android.R.id.text2);
        }
    }
}
