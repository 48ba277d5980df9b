/*
 * Builds the checkable list of answers for one step of the meal-profile questions. Each step
 * carries its question text and the values of one answer enum. The adapter wraps each value in a
 * PerguntaRefeicoes, in enum declaration order, and the row text is the item's toString, as
 * ArrayAdapter does by default.
 */
package com.brabeza.appdoaluno.Adapter.refeicoes;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.brabeza.appdoaluno.Entidades.refeicoes.PerguntaRefeicoes;
import com.brabeza.appdoaluno.Enum.refeicao.ObjetivoRefeicao;
import com.brabeza.appdoaluno.Enum.refeicao.RefeicoesDia;
import com.brabeza.appdoaluno.Enum.refeicao.RestricoesRefeicao;

/** The answers of one step of the meal profile, to mark. */
public class AdapterConfigRefeicoes extends ArrayAdapter<PerguntaRefeicoes> {

    /** The profile's steps, each with its question and its answers. */
    public enum Passo {
        OBJETIVO("Qual é o seu objetivo?", ObjetivoRefeicao.values()),
        ALERGIAS("O que você não come?", RestricoesRefeicao.values()),
        REFEICOESDIA("Quantas refeições você faz por dia?", RefeicoesDia.values());

        private final String pergunta;
        private final Enum<?>[] respostas;

        Passo(String pergunta, Enum<?>[] respostas) {
            this.pergunta = pergunta;
            this.respostas = respostas;
        }

        public String getPergunta() {
            return pergunta;
        }
    }

    public AdapterConfigRefeicoes(Context context, Passo passo) {
        super(context, android.R.layout.simple_list_item_multiple_choice);
        // Choice mode is not set here; the hosting ListView decides whether one row or many can be
        // checked.
        for (Enum<?> resposta : passo.respostas) {
            add(new PerguntaRefeicoes(resposta));
        }
    }
}
