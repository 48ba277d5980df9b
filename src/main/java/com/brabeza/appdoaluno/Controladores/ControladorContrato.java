package com.brabeza.appdoaluno.Controladores;

import com.brabeza.appdoaluno.Configuracao.ConfigURL;
import com.brabeza.appdoaluno.Entidades.CarenciaOuTrancamento;
import com.brabeza.appdoaluno.Entidades.Contrato;
import com.brabeza.appdoaluno.Entidades.ContratoDao;
import com.brabeza.appdoaluno.Entidades.JustificativaJSON;
import com.brabeza.appdoaluno.Entidades.ProdutoTrancamentoJSON;
import com.brabeza.appdoaluno.Eventos.MensagemInformacoesDestaClasseForamAtualizadas;
import com.brabeza.appdoaluno.Inicializacao.AppDoAlunoApplication;
import com.brabeza.appdoaluno.R;
import com.brabeza.appdoaluno.RemoteServices.ContratoService;
import com.brabeza.appdoaluno.RemoteServices.RemoteCallBackBase;
import com.brabeza.appdoaluno.RemoteServices.RemoteCallBackListener;
import com.brabeza.appdoaluno.RemoteServices.RemoteCallBackListenerLogaErros;
import com.brabeza.appdoaluno.RemoteServices.RetornoLista;
import com.brabeza.appdoaluno.RemoteServices.RetornoObjeto;
import com.brabeza.appdoaluno.RemoteServices.ServiceProvider;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

/**
 * The member's contracts, kept on the device (the current one is the latest), their renewal, and
 * their freeze: the options the server offers and the product and reason chosen on the way to
 * TRANCAMENTOCONFIRMACAO.
 */
public class ControladorContrato {
    @Inject AppDoAlunoApplication application;
    @Inject ServiceProvider serviceProvider;
    @Inject ControladorCliente controladorCliente;

    private Contrato contratoAtual;
    private CarenciaOuTrancamento trancamento;
    private ProdutoTrancamentoJSON produtoTrancamentoJSONAtual;
    private JustificativaJSON justificativaJSONAtual;

    private ContratoService servico() {
        return serviceProvider.createService(ConfigURL.TREINO, ContratoService.class);
    }

    private ContratoDao dao() {
        return application.getDaoSession().getContratoDao();
    }

    /** Reads the current contract from the store. */
    public void carregarContratoAtual() {
        contratoAtual = dao().queryBuilder().orderDesc(ContratoDao.Properties.Id).limit(1).unique();
    }

    /** The current contract; read from the store while none is held. */
    public Contrato getContratoAtual() {
        if (contratoAtual == null) {
            carregarContratoAtual();
        }
        return contratoAtual;
    }

    /** Loads the member's contracts from the server, stores them and tells the screens (Contrato). */
    public void carregarDadosOnline() {
        servico().contratos(controladorCliente.getCliente(false).getId()).enqueue(new RemoteCallBackBase<>(new RemoteCallBackListenerLogaErros<RetornoLista<Contrato>>() {
            @Override
            public void recebeuDadosComSucesso(RetornoLista<Contrato> retorno) {
                dao().deleteAll();
                dao().insertInTx(retorno.getLista());
                carregarContratoAtual();
                EventBus.getDefault().post(new MensagemInformacoesDestaClasseForamAtualizadas(Contrato.class, contratoAtual));
            }
        }));
    }

    /** The contract renewed (simular: only as it would be); a real renewal is stored as the current one. */
    public void renovarContrato(Contrato contrato, boolean simular, RemoteCallBackListener<RetornoObjeto<Contrato>> listener) {
        servico().renovar(contrato.getCodigo(), simular).enqueue(new RemoteCallBackBase<>(simular ? listener : guardando(listener)));
    }

    /** Loads the freeze options of the contract (CarenciaOuTrancamento); the choice starts empty. */
    public void consultarTrancamento(Long codigo) {
        produtoTrancamentoJSONAtual = null;
        justificativaJSONAtual = null;
        servico().trancamento(codigo).enqueue(new RemoteCallBackBase<>(new RemoteCallBackListenerLogaErros<RetornoObjeto<CarenciaOuTrancamento>>() {
            @Override
            public void recebeuDadosComSucesso(RetornoObjeto<CarenciaOuTrancamento> retorno) {
                trancamento = retorno.getObjeto();
                EventBus.getDefault().post(new MensagemInformacoesDestaClasseForamAtualizadas(CarenciaOuTrancamento.class, trancamento));
            }
        }));
    }

    /** Loads the contract as its operations (bonuses, freezes) left it, and stores it. */
    public void consultarContratoOperacoesOnline(Long codigo) {
        servico().contrato(codigo).enqueue(new RemoteCallBackBase<>(guardando(new RemoteCallBackListenerLogaErros<RetornoObjeto<Contrato>>() {
            @Override
            public void recebeuDadosComSucesso(RetornoObjeto<Contrato> retorno) {
            }
        })));
    }

    /** Loads the contract's bonus days and tells the screens (Integer, the text "N dias"). */
    public void obterDiasBonusContrato(Long codigo) {
        servico().diasBonus(codigo).enqueue(new RemoteCallBackBase<>(new RemoteCallBackListenerLogaErros<RetornoObjeto<Integer>>() {
            @Override
            public void recebeuDadosComSucesso(RetornoObjeto<Integer> retorno) {
                EventBus.getDefault().post(new MensagemInformacoesDestaClasseForamAtualizadas(Integer.class,
                        retorno.getObjeto() + " " + application.getString(R.string._dias)));
            }
        }));
    }

    /** Freezes the current contract with the product and reason chosen, and stores it as the server left it. */
    public void trancarContrato(RemoteCallBackListener<RetornoObjeto<Contrato>> listener) {
        servico().trancar(contratoAtual.getCodigo(), produtoTrancamentoJSONAtual.getCodigo(), justificativaJSONAtual.getCodigo())
                .enqueue(new RemoteCallBackBase<>(guardando(listener)));
    }

    public CarenciaOuTrancamento getTrancamento() {
        return trancamento;
    }

    public ProdutoTrancamentoJSON getProdutoTrancamentoJSONAtual() {
        return produtoTrancamentoJSONAtual;
    }

    public void setProdutoTrancamentoJSONAtual(ProdutoTrancamentoJSON produtoTrancamentoJSONAtual) {
        this.produtoTrancamentoJSONAtual = produtoTrancamentoJSONAtual;
    }

    public JustificativaJSON getJustificativaJSONAtual() {
        return justificativaJSONAtual;
    }

    public void setJustificativaJSONAtual(JustificativaJSON justificativaJSONAtual) {
        this.justificativaJSONAtual = justificativaJSONAtual;
    }

    /** Stores the contract the server answers, makes it the current one and tells the screens, then the listener. */
    private RemoteCallBackListener<RetornoObjeto<Contrato>> guardando(RemoteCallBackListener<RetornoObjeto<Contrato>> listener) {
        return new ControladorFeed.Antes<RetornoObjeto<Contrato>>(listener) {
            @Override
            void fazer(RetornoObjeto<Contrato> retorno) {
                dao().insertOrReplace(retorno.getObjeto());
                carregarContratoAtual();
                EventBus.getDefault().post(new MensagemInformacoesDestaClasseForamAtualizadas(Contrato.class, contratoAtual));
            }
        };
    }
}
