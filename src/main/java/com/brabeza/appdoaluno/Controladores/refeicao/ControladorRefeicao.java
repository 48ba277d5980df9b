/*
 * Asks the server's meal service, at the TREINO address, for meals filtered by quantity, objective
 * and restrictions. It regroups the flat list it gets back into one list per day and posts that as
 * a sticky message on the default EventBus, so a screen that subscribes after the reply still
 * receives it. Only a successful reply posts anything here.
 */
package com.brabeza.appdoaluno.Controladores.refeicao;

import com.brabeza.appdoaluno.Configuracao.ConfigURL;
import com.brabeza.appdoaluno.Entidades.refeicoes.Refeicao;
import com.brabeza.appdoaluno.Enum.refeicao.ObjetivoRefeicao;
import com.brabeza.appdoaluno.Eventos.MensagemObterRefeicoes;
import com.brabeza.appdoaluno.RemoteServices.RefeicaoService;
import com.brabeza.appdoaluno.RemoteServices.RemoteCallBackBase;
import com.brabeza.appdoaluno.RemoteServices.RemoteCallBackListenerLogaErros;
import com.brabeza.appdoaluno.RemoteServices.RetornoLista;
import com.brabeza.appdoaluno.RemoteServices.ServiceProvider;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/** The meals that the server plans for a meal profile. */
public class ControladorRefeicao {
    @Inject ServiceProvider serviceProvider;

    /** The week's meals that match arrive as a sticky REFEICOESSEMANA message, a list a day. */
    public void getRefeicaoFiltro(int quantidade, ObjetivoRefeicao objetivo, String restricoes) {
        // A null objective is sent as null; otherwise the enum constant's name is sent as the text
        // value.
        serviceProvider.createService(ConfigURL.TREINO, RefeicaoService.class)
                .filtrar(quantidade, objetivo == null ? null : objetivo.name(), restricoes)
                .enqueue(new RemoteCallBackBase<>(new RemoteCallBackListenerLogaErros<RetornoLista<Refeicao>>() {
                    @Override
                    public void recebeuDadosComSucesso(RetornoLista<Refeicao> retorno) {
                        List<List<Refeicao>> dias = new ArrayList<>();
                        for (Refeicao refeicao : retorno.getLista()) {
                            // A new group starts whenever this meal's day differs from the day of
                            // the first meal in the last group, so only consecutive meals of one
                            // day share a list: days A, A, B, A give three lists, not two.
                            if (dias.isEmpty() || !refeicao.getDia().equals(dias.get(dias.size() - 1).get(0).getDia())) {
                                dias.add(new ArrayList<>());
                            }
                            dias.get(dias.size() - 1).add(refeicao);
                        }
                        // Sticky, so the last week posted stays available to later subscribers
                        // until it is removed.
                        EventBus.getDefault().postSticky(new MensagemObterRefeicoes(MensagemObterRefeicoes.Tipo.REFEICOESSEMANA, dias));
                    }
                }));
    }
}
