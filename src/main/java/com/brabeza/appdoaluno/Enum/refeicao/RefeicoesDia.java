/*
 * Gives each meal-count answer its number and a title built from it.
 */
package com.brabeza.appdoaluno.Enum.refeicao;

/** The profile's answer "how many meals a day". */
public enum RefeicoesDia {
    TRES(3), QUATRO(4), CINCO(5);

    private final int quantidade;

    RefeicoesDia(int quantidade) {
        this.quantidade = quantidade;
    }

    public int getQuantidade() {
        return quantidade;
    }

    @Override
    public String toString() {
        // QUATRO gives "4 refeições por dia", which PerguntaRefeicoes takes as its title.
        return quantidade + " refeições por dia";
    }
}
