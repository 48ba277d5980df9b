/*
 * Reads and writes the meal-profile answers as one JSON list under the PERGUNTASREFEICOES key of
 * Configuracao; salvarRespostas reads the stored list through getPerguntasRespondidas, merges one
 * step's answers into it by title, and writes the whole list back.
 */
package com.brabeza.appdoaluno.Entidades.refeicoes;

import com.brabeza.appdoaluno.Configuracao.ConfigObjetosTemp;
import com.brabeza.appdoaluno.Configuracao.Configuracao;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Iterator;
import java.util.List;

/** The meal profile: the answers chosen, kept in Configuracao as JSON. */
public class ConfiguracaoRefeicoes {

    public static List<PerguntaRefeicoes> getPerguntasRespondidas(Configuracao configuracao) {
        // The anonymous TypeToken keeps the element type PerguntaRefeicoes for Gson, which a plain
        // List class would lose.
        return new Gson().fromJson(configuracao.get(ConfigObjetosTemp.PERGUNTASREFEICOES), new TypeToken<List<PerguntaRefeicoes>>() {
        }.getType());
    }

    /** The answers of one step: the marked ones replace what that step had. */
    public static void salvarRespostas(Configuracao configuracao, List<PerguntaRefeicoes> perguntas) {
        List<PerguntaRefeicoes> respostas = getPerguntasRespondidas(configuracao);
        for (PerguntaRefeicoes pergunta : perguntas) {
            // Each stored answer with the same title is dropped, so an answer unmarked in this
            // step disappears and a marked one is never stored twice.
            for (Iterator<PerguntaRefeicoes> i = respostas.iterator(); i.hasNext(); ) {
                if (i.next().getTitulo().equals(pergunta.getTitulo())) {
                    i.remove();
                }
            }
            // Only marked answers go back in; a step sending Lactose marked and Carne unmarked
            // leaves Lactose once and no Carne.
            if (pergunta.getMarcou()) {
                respostas.add(pergunta);
            }
        }
        configuracao.put(ConfigObjetosTemp.PERGUNTASREFEICOES, new Gson().toJson(respostas));
    }
}
