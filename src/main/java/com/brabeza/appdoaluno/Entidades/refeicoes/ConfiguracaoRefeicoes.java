package com.brabeza.appdoaluno.Entidades.refeicoes;

import com.brabeza.appdoaluno.Adapter.refeicoes.AdapterConfigRefeicoes;
import com.brabeza.appdoaluno.Configuracao.ConfigObjetosTemp;
import com.brabeza.appdoaluno.Configuracao.Configuracao;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Iterator;
import java.util.List;

/** The meal profile: the answers chosen, kept in Configuracao as JSON. */
public class ConfiguracaoRefeicoes {

    public static List<PerguntaRefeicoes> getPerguntasRespondidas(Configuracao configuracao) {
        return new Gson().fromJson(configuracao.get(ConfigObjetosTemp.PERGUNTASREFEICOES), new TypeToken<List<PerguntaRefeicoes>>() {
        }.getType());
    }

    /** The marked answers of the step replace the ones it had. */
    public static void salvarRespostas(Configuracao configuracao, AdapterConfigRefeicoes.Passo passo, List<PerguntaRefeicoes> perguntas) {
        List<PerguntaRefeicoes> respostas = getPerguntasRespondidas(configuracao);
        for (Iterator<PerguntaRefeicoes> i = respostas.iterator(); i.hasNext(); ) {
            if (passo.contem(i.next())) {
                i.remove();
            }
        }
        for (PerguntaRefeicoes pergunta : perguntas) {
            if (pergunta.getMarcou()) {
                respostas.add(pergunta);
            }
        }
        configuracao.put(ConfigObjetosTemp.PERGUNTASREFEICOES, new Gson().toJson(respostas));
    }
}
