/*
 * A view holder that inflates the apply-button row and passes each click on its button to the
 * listener given at construction.
 */
package com.brabeza.appdoaluno.ViewHoldersGenericos;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brabeza.appdoaluno.R;

/** The "Aplicar" button at the end of a filter list. */
public class ViewHolderBotaoAplicar extends RecyclerView.ViewHolder {

    public interface ClicouBotaoAplicarListener {
        void clicouBotaoAplicar();
    }

    public ViewHolderBotaoAplicar(ViewGroup parent, final ClicouBotaoAplicarListener listener) {
        // Inflated with attachToRoot set to false, since the RecyclerView attaches rows itself.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_botao_aplicar, parent, false));
        itemView.findViewById(R.id.btnAplicar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.clicouBotaoAplicar();
            }
        });
    }
}
