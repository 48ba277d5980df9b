/*
 * Lists the Bluetooth bands found by a scan and keeps at most one selected. The selected row index
 * lives in the adapter, and bind paints that row light grey. Each tap toggles the selection and
 * tells the callback which device was touched and whether it ended up selected.
 */
package com.brabeza.appdoaluno.Adapter.saude;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brabeza.appdoaluno.R;
import com.fitpolo.support.entity.BleDevice;

import java.util.List;

/** The bands a scan found; a tap selects one (a second tap on it deselects it). */
public class AdapterPulseira extends RecyclerView.Adapter<AdapterPulseira.Holder> {

    public interface CallbackAdapterPulseira {
        void onSeleciou(BleDevice bleDevice, int posicao, boolean isSelecionado);

        void onBuscarPorDispositivo();
    }

    private final List<BleDevice> dispositivos;
    private final CallbackAdapterPulseira callback;
    /**
     * NO_POSITION (-1) means nothing is selected, which is how the adapter starts.
     */
    private int selecionado = RecyclerView.NO_POSITION;

    public AdapterPulseira(List<BleDevice> dispositivos, CallbackAdapterPulseira callback) {
        this.dispositivos = dispositivos;
        this.callback = callback;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.celula_pulseira, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, int position) {
        BleDevice dispositivo = dispositivos.get(position);
        // A nameless device shows only its address; any other device shows its name with the
        // address in parentheses.
        holder.tvNome.setText(dispositivo.name == null ? dispositivo.address : dispositivo.name + " (" + dispositivo.address + ")");
        holder.itemView.setBackgroundColor(position == selecionado ? Color.LTGRAY : Color.TRANSPARENT);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read from the holder at tap time, not captured at bind, so it
                // stays right after inserts or removals.
                int posicao = holder.getAdapterPosition();
                // This is the toggle. With 2 selected, tapping 2 clears the selection and reports
                // false; tapping 3 moves the selection to 3 and reports true.
                selecionado = posicao == selecionado ? RecyclerView.NO_POSITION : posicao;
                // The full refresh repaints both the old and the new highlighted rows.
                notifyDataSetChanged();
                callback.onSeleciou(dispositivos.get(posicao), posicao, selecionado == posicao);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dispositivos.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView tvNome;

        Holder(@NonNull View itemView) {
            super(itemView);
            tvNome = itemView.findViewById(R.id.tvNome);
        }
    }
}
