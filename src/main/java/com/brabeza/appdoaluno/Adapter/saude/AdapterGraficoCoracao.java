/*
 * Feeds a RecyclerView with one line-chart row per heart-rate entry, using four blank entries when
 * the list passed in is null. Each bound row shows a "-" max/min placeholder and the date that
 * lies position days before now. A click on a row calls the CallbackCoracao with null. The list
 * only sets the row count, because binding never reads its entries.
 */
package com.brabeza.appdoaluno.Adapter.saude;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fitpolo.support.entity.HeartRate;
import com.github.mikephil.charting.charts.LineChart;
import com.brabeza.appdoaluno.R;
import com.brabeza.appdoaluno.Util.UtilDataHora;
import com.brabeza.appdoaluno.Util.UtilUI;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * One chart row per reading; the row position is also the number of days back when the date
 * is drawn.
 */
public class AdapterGraficoCoracao extends RecyclerView.Adapter<AdapterGraficoCoracao.HolderGrafico> {


    private CallbackCoracao mCallbackCoracao;

    public interface CallbackCoracao {
        void verDetalhesDoDia(List<HeartRate> dia);
    }

    private List<HeartRate> LeiturasCoracao;


    public AdapterGraficoCoracao(List<HeartRate> lista,CallbackCoracao callbackCoracao) {

        // Sem leituras, mostra quatro dias vazios
        LeiturasCoracao = lista==null? new ArrayList<HeartRate>(){
            {
                add(new HeartRate());
                add(new HeartRate());
                add(new HeartRate());
                add(new HeartRate());
            }
        }:lista;
        // The callback is called without a null check on every row click, so it must be non-null.
        mCallbackCoracao = callbackCoracao;
    }

    @NonNull
    @Override
    public HolderGrafico onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HolderGrafico(LayoutInflater.from(parent.getContext()).inflate(R.layout.grafico_coracao, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HolderGrafico holder, int position) {

        holder.mostrarDados(position);

    }

    @Override
    public int getItemCount() {
        // An empty but non-null list gives zero rows; only a null list gets the four-day fallback.
        return LeiturasCoracao.size();
    }

    class HolderGrafico extends RecyclerView.ViewHolder {
        @BindView(R.id.lcBatimentos)
        LineChart lcBatimentos;
        @BindView(R.id.tvData)
        TextView tvData;
        @BindView(R.id.tvMaxMin)
        TextView tvMaxMin;

        HolderGrafico(@NonNull View itemView) {
            super(itemView);
            // Fills the three @BindView fields through the generated binding; it must run before
            // mostrarDados touches them.
            ButterKnife.bind(this, itemView);
        }

        /**
         * dia is the adapter position, the number of days before the current date. Position 0
         * uses today.
         */
        void mostrarDados(int dia) {


            UtilUI.setTexto(tvMaxMin, "-", "");
            // Example: position 2 passes -2 to incDay, so the row shows the current date minus two
            // days, formatted for the device's country.
            UtilUI.setTexto(tvData, UtilDataHora.getDataFormatadaPais(UtilDataHora.getDataDDMMYYYYHHMMSS(UtilDataHora.incDay(new Date(), -dia)), itemView.getContext()), "-");


            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The receiver always gets null here, never a day's readings, so
                    // verDetalhesDoDia implementations must accept a null list.
                    mCallbackCoracao.verDetalhesDoDia(null);
                }
            });


        }

    }
}
