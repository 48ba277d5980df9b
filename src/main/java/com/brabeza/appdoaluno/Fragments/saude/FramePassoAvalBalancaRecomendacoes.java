/*
 * Lists the recommendations and lets the user move on only while the high-priority question is
 * marked as accepted. The button starts disabled, and the adapter's callback enables or disables
 * it as that answer changes. Pressing it reports the RECOMENDACOES step to mCallback with no data.
 */
package com.brabeza.appdoaluno.Fragments.saude;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brabeza.appdoaluno.Adapter.saude.AdapterRecomendacoesBalanca;
import com.brabeza.appdoaluno.Enum.saude.PassosConfigAvalBalanca;
import com.brabeza.appdoaluno.R;

/**
 * Scale wizard, page 2: the recommendations before measuring. Going on (once the first one is
 * accepted) turns the scale on.
 */
public class FramePassoAvalBalancaRecomendacoes extends FramePassoAvalBalanca {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frame_passos_aval_balanca_lista, container, false);
        // Final so that the adapter callback can enable or disable it.
        final View btProsseguir = view.findViewById(R.id.btProsseguir);
        // Stays disabled until the high-priority question is answered as accepted.
        btProsseguir.setEnabled(false);
        btProsseguir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mCallback is the listener given through setListenerProximoPasso; this step
                // passes no data.
                mCallback.prosseguirParaProximo(PassosConfigAvalBalanca.RECOMENDACOES, null);
            }
        });
        RecyclerView rvLista = view.findViewById(R.id.rvLista);
        rvLista.setLayoutManager(new LinearLayoutManager(getContext()));
        rvLista.setAdapter(new AdapterRecomendacoesBalanca(new AdapterRecomendacoesBalanca.CallbackResposta() {
            @Override
            public void marcouPergunta(AdapterRecomendacoesBalanca.Pergunta mPergunta, boolean aceitoOuNao, int pos) {
                // Answers to other questions and the position are ignored; accepting and then
                // rejecting the high-priority one disables the button again.
                if (mPergunta == AdapterRecomendacoesBalanca.Pergunta.ALTA_PRIORIDADE) {
                    btProsseguir.setEnabled(aceitoOuNao);
                }
            }
        }));
        return view;
    }
}
