package com.brabeza.appdoaluno.Adapter.refeicoes;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import com.brabeza.appdoaluno.Entidades.refeicoes.PerguntaRefeicoes;
import com.brabeza.appdoaluno.Enum.refeicao.ObjetivoRefeicao;
import com.brabeza.appdoaluno.Enum.refeicao.RefeicoesDia;
import com.brabeza.appdoaluno.Enum.refeicao.RestricoesRefeicao;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The answers of one step of the meal profile, to mark: one of them, or any for ALERGIAS. */
public class AdapterConfigRefeicoes extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** The profile's steps, each with its question and its answers. */
    public enum Passo {
        OBJETIVO("Qual é o seu objetivo?", ObjetivoRefeicao.values()),
        ALERGIAS("O que você não come?", RestricoesRefeicao.values()),
        REFEICOESDIA("Quantas refeições você faz por dia?", RefeicoesDia.values());

        private final String pergunta;
        private final List<Enum<?>> respostas;

        Passo(String pergunta, Enum<?>[] respostas) {
            this.pergunta = pergunta;
            this.respostas = Arrays.asList(respostas);
        }

        public String getPergunta() {
            return pergunta;
        }

        /** Whether the answer is one of this step's. */
        public boolean contem(PerguntaRefeicoes pergunta) {
            return respostas.contains(pergunta.getRefeicoesDia()) || respostas.contains(pergunta.getObjetivoRefeicao())
                    || respostas.contains(pergunta.getRestricoesRefeicao());
        }
    }

    private final Passo passo;
    private final List<PerguntaRefeicoes> perguntas = new ArrayList<>();

    public AdapterConfigRefeicoes(Passo passo) {
        this.passo = passo;
        for (Enum<?> resposta : passo.respostas) {
            perguntas.add(new PerguntaRefeicoes(resposta));
        }
    }

    public List<PerguntaRefeicoes> getPerguntas() {
        return perguntas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_multiple_choice, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        PerguntaRefeicoes pergunta = perguntas.get(position);
        CheckedTextView item = (CheckedTextView) holder.itemView;
        item.setText(pergunta.getTitulo());
        item.setChecked(pergunta.getMarcou());
        item.setOnClickListener(v -> {
            boolean marcar = !pergunta.getMarcou();
            if (passo != Passo.ALERGIAS) {
                for (PerguntaRefeicoes outra : perguntas) {
                    outra.setMarcou(false);
                }
            }
            pergunta.setMarcou(marcar);
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return perguntas.size();
    }
}
