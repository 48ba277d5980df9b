package com.brabeza.appdoaluno.Controladores;

import com.brabeza.appdoaluno.Configuracao.ConfigURL;
import com.brabeza.appdoaluno.Entidades.ResultadoWod;
import com.brabeza.appdoaluno.Entidades.Wod;
import com.brabeza.appdoaluno.Eventos.MensagemInformacoesDestaClasseForamAtualizadas;
import com.brabeza.appdoaluno.RemoteServices.CrossfitService;
import com.brabeza.appdoaluno.RemoteServices.RemoteCallBackBase;
import com.brabeza.appdoaluno.RemoteServices.RemoteCallBackListener;
import com.brabeza.appdoaluno.RemoteServices.RemoteCallBackListenerLogaErros;
import com.brabeza.appdoaluno.RemoteServices.RetornoLista;
import com.brabeza.appdoaluno.RemoteServices.RetornoObjeto;
import com.brabeza.appdoaluno.RemoteServices.ServiceProvider;
import com.brabeza.appdoaluno.Util.UtilDataHora;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * The Cross WODs: the recent ones from the server and the one the member looks at (the day's WOD
 * unless another was picked). Changes are announced as Wod updates.
 */
public class ControladorCrossfit {
    @Inject ServiceProvider serviceProvider;
    @Inject ControladorCliente controladorCliente;

    private List<Wod> wods = new ArrayList<>();
    private Wod wodSelecionado;

    public List<Wod> getWods() {
        return wods;
    }

    public Wod getWodSelecionado() {
        return wodSelecionado;
    }

    public void setWodSelecionado(Wod wod) {
        wodSelecionado = wod;
        EventBus.getDefault().post(new MensagemInformacoesDestaClasseForamAtualizadas(Wod.class, wod));
    }

    /** Today's WOD, or null when there is none. */
    public Wod getWodDoDia() {
        for (Wod wod : wods) {
            if (UtilDataHora.dataIguais(new Date(), wod.getDia())) {
                return wod;
            }
        }
        return null;
    }

    /** Loads the recent WODs; the one picked stays selected (as loaded now), else the day's WOD is. */
    public void carregarWodsOnline() {
        servico().listar(controladorCliente.getCliente(false).getId()).enqueue(new RemoteCallBackBase<>(new RemoteCallBackListenerLogaErros<RetornoLista<Wod>>() {
            @Override
            public void recebeuDadosComSucesso(RetornoLista<Wod> retorno) {
                wods = retorno.getLista();
                Wod selecionado = getWodDoDia();
                for (Wod wod : wods) {
                    if (wodSelecionado != null && wod.getCodigo().equals(wodSelecionado.getCodigo())) {
                        selecionado = wod;
                    }
                }
                setWodSelecionado(selecionado);
            }
        }));
    }

    /** Records the member's result of the WOD; the server answers the WOD as it is now. */
    public void gravarResultado(Wod wod, String resultado, RemoteCallBackListener<RetornoObjeto<Wod>> listener) {
        servico().gravarResultado(wod.getCodigo(), controladorCliente.getCliente(false).getId(), resultado).enqueue(new RemoteCallBackBase<>(listener));
    }

    public void carregarResultados(Long codigoWod, RemoteCallBackListener<RetornoLista<ResultadoWod>> listener) {
        servico().resultados(codigoWod).enqueue(new RemoteCallBackBase<>(listener));
    }

    CrossfitService servico() {
        return serviceProvider.createService(ConfigURL.TREINO, CrossfitService.class);
    }
}
