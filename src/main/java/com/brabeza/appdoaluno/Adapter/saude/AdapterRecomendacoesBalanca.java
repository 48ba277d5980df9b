/*
 * Shows four fixed scale recommendation strings and reports through CallbackResposta. Each bind
 * reports its row as accepted, with position 0 as high priority and the others as low. The
 * constructor also starts a timer that reports row 0 as high priority once more after a delay that
 * grows with the row count. The callback must be non-null, because both paths call it without a
 * check.
 */
package com.brabeza.appdoaluno.Adapter.saude;

import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brabeza.appdoaluno.R;
import com.brabeza.appdoaluno.Util.UtilUI;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the fixed scale recommendations; the row count follows the recomendacoes list.
 */
public class AdapterRecomendacoesBalanca extends RecyclerView.Adapter<AdapterRecomendacoesBalanca.Holder> {

    @Override
    @NonNull
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.celula_recomendacao_balanca, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {

        // The position indexes recomendacoes to get a string resource id, which is resolved to
        // text here.
        holder.mostrarDados(holder.itemView.getResources().getString(recomendacoes.get(position)), position);
    }

    @Override
    public int getItemCount() {
        return recomendacoes.size();
    }

    public enum Pergunta {
        ALTA_PRIORIDADE,
        BAIXA_PRIORIDADE
    }

    class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvRecomendacao)
        TextView tvRecomendacao;
        @BindView(R.id.ivSelecionar)
        ImageView ivSelecionar;

        public Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        public void mostrarDados(String texto, int posicao) {
            UtilUI.setTexto(tvRecomendacao, texto, "");
            // Example: position 0 reports (ALTA_PRIORIDADE, true, 0) and position 3 reports
            // (BAIXA_PRIORIDADE, true, 3). This fires on every bind, including rebinds while
            // scrolling, so the receiver can see the same position more than once.
            mCallbackResposta.marcouPergunta(posicao == 0 ? Pergunta.ALTA_PRIORIDADE : Pergunta.BAIXA_PRIORIDADE, true, posicao);
            // Each bind resets the tag to "N", so a recycled view doesn't keep its previous row's
            // tag.
            ivSelecionar.setTag("N");
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    ivSelecionar.getTag().toString();
                }
            });

        }

    }

    /**
     * String ids in display order. Each one added makes another row and adds 1400 ms to the
     * constructor's timer.
     */
    List<Integer> recomendacoes = new ArrayList<Integer>() {
        {
            add(R.string.recomendacao_balanca_01);
            add(R.string.recomendacao_balanca_02);
            add(R.string.recomendacao_balanca_03);
            add(R.string.recomendacao_balanca_04);
        }
    };

    public interface CallbackResposta {
        void marcouPergunta(Pergunta mPergunta, boolean aceitoOuNao, int pos);
    }

    private CallbackResposta mCallbackResposta;

    public AdapterRecomendacoesBalanca(CallbackResposta mCallbackResposta) {
        this.mCallbackResposta = mCallbackResposta;
        // The field initializer has already filled recomendacoes at this point, so the timer
        // length is based on the full row count, and it starts before any row is shown.
        mandarConcluiu();
    }

    private void mandarConcluiu() {
        // Example: 4 rows × 1400 = 5600 ms in total, with a tick every 1000 ms that does nothing.
        new CountDownTimer(getItemCount() * 1400, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {


                // When the timer ends, row 0 is reported as accepted high priority once more,
                // whether or not any row was bound.
                mCallbackResposta.marcouPergunta(Pergunta.ALTA_PRIORIDADE, true, 0);
            }
        }.start();
    }
}
