/*
 * Wraps one value of the three meal-profile enums as an answer: the constructor copies its text
 * into titulo and stores the value in the field matching its type, leaving the other two null.
 * titulo is what ConfiguracaoRefeicoes compares to replace answers, and marcou decides whether an
 * answer is kept.
 */
package com.brabeza.appdoaluno.Entidades.refeicoes;

import com.brabeza.appdoaluno.Enum.refeicao.ObjetivoRefeicao;
import com.brabeza.appdoaluno.Enum.refeicao.RefeicoesDia;
import com.brabeza.appdoaluno.Enum.refeicao.RestricoesRefeicao;

/** One answer of the meal profile, titled as its value; marcou when the member chose it. */
public class PerguntaRefeicoes {
    private String titulo;
    private boolean marcou;
    private RefeicoesDia refeicoesDia;
    private ObjetivoRefeicao objetivoRefeicao;
    private RestricoesRefeicao restricoesRefeicao;

    /** The answer of that value of RefeicoesDia, ObjetivoRefeicao or RestricoesRefeicao. */
    public PerguntaRefeicoes(Enum<?> resposta) {
        // For RefeicoesDia.CINCO titulo becomes "5 refeições por dia"; for
        // ObjetivoRefeicao.EMAGRECER it becomes "Emagrecer".
        titulo = resposta.toString();
        if (resposta instanceof RefeicoesDia) {
            refeicoesDia = (RefeicoesDia) resposta;
        } else if (resposta instanceof ObjetivoRefeicao) {
            objetivoRefeicao = (ObjetivoRefeicao) resposta;
        } else {
            // Any other enum lands here and the cast throws ClassCastException, so only the three
            // profile enums may be passed.
            restricoesRefeicao = (RestricoesRefeicao) resposta;
        }
    }

    public String getTitulo() {
        return titulo;
    }

    @Override
    public String toString() {
        // Returning titulo makes the answer print as its enum value's own text.
        return titulo;
    }

    public boolean getMarcou() {
        return marcou;
    }

    public void setMarcou(boolean marcou) {
        this.marcou = marcou;
    }

    public RefeicoesDia getRefeicoesDia() {
        return refeicoesDia;
    }

    public ObjetivoRefeicao getObjetivoRefeicao() {
        return objetivoRefeicao;
    }

    public RestricoesRefeicao getRestricoesRefeicao() {
        return restricoesRefeicao;
    }
}
