package com.brabeza.appdoaluno.Controladores;

import com.brabeza.appdoaluno.Configuracao.ConfigURL;
import com.brabeza.appdoaluno.Entidades.AtividadeFicha;
import com.brabeza.appdoaluno.Entidades.DaoSession;
import com.brabeza.appdoaluno.Entidades.Ficha;
import com.brabeza.appdoaluno.Entidades.Programa;
import com.brabeza.appdoaluno.Eventos.MensagemInformacoesDestaClasseForamAtualizadas;
import com.brabeza.appdoaluno.Inicializacao.AppDoAlunoApplication;
import com.brabeza.appdoaluno.RemoteServices.ProgramaService;
import com.brabeza.appdoaluno.RemoteServices.RemoteCallBackBase;
import com.brabeza.appdoaluno.RemoteServices.RemoteCallBackListenerLogaErros;
import com.brabeza.appdoaluno.RemoteServices.RetornoObjeto;
import com.brabeza.appdoaluno.RemoteServices.ServiceProvider;
import com.brabeza.appdoaluno.Util.UtilDataHora;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

/**
 * The member's current program with its sheets and their exercises: loaded from the server and
 * kept in the local store in place of the one before.
 */
public class ControladorPrograma {
    public static final String TREINO_VENCIDO = "Treino vencido. Contate seu Professor!";
    public static final String RECARREGAR = "RecarregarListaFicha";
    public static final String SEM_TREINO = "Nenhum treino. Contate seu Professor!";

    @Inject AppDoAlunoApplication application;
    @Inject ServiceProvider serviceProvider;
    @Inject ControladorCliente controladorCliente;

    private Programa programa;

    /** The stored program, or null; recarregar reads the store again. */
    public Programa getPrograma(boolean recarregar) {
        if (programa == null || recarregar) {
            programa = sessao().getProgramaDao().queryBuilder().limit(1).unique();
        }
        return programa;
    }

    /** The next getPrograma reads the store again. */
    public void refreshPrograma() {
        programa = null;
    }

    /**
     * Loads the program from the server and stores it, then tells the screens RECARREGAR, or
     * TREINO_VENCIDO when it has expired; no program (SEM_TREINO) clears the store; the server's
     * error text goes to the screens.
     */
    public void carregarDadosOnline() {
        serviceProvider.createService(ConfigURL.TREINO, ProgramaService.class).atual(controladorCliente.getCliente(false).getId())
                .enqueue(new RemoteCallBackBase<>(new RemoteCallBackListenerLogaErros<RetornoObjeto<Programa>>() {
                    @Override
                    public void recebeuDadosComSucesso(RetornoObjeto<Programa> retorno) {
                        guardar(retorno.getObjeto());
                        avisar(UtilDataHora.dataPassou(retorno.getObjeto().getDataTerminoPrevisto()) ? TREINO_VENCIDO : RECARREGAR);
                    }

                    @Override
                    public void recebeuErroVindoDoServidor(String mensagem) {
                        super.recebeuErroVindoDoServidor(mensagem);
                        if (SEM_TREINO.equals(mensagem)) {
                            limpar();
                        }
                        avisar(mensagem);
                    }
                }));
    }

    private void guardar(Programa novo) {
        DaoSession sessao = limpar();
        sessao.getProgramaDao().insert(novo);
        for (Ficha ficha : novo.getFichas()) {
            ficha.setProgramaId(novo.getId());
            sessao.getFichaDao().insert(ficha);
            for (AtividadeFicha atividade : ficha.getAtividades()) {
                atividade.setFichaId(ficha.getId());
                sessao.getAtividadeFichaDao().insert(atividade);
            }
        }
        programa = novo;
    }

    /** Deletes the stored program with its sheets and exercises. */
    private DaoSession limpar() {
        DaoSession sessao = sessao();
        sessao.getAtividadeFichaDao().deleteAll();
        sessao.getFichaDao().deleteAll();
        sessao.getProgramaDao().deleteAll();
        programa = null;
        return sessao;
    }

    private static void avisar(String texto) {
        EventBus.getDefault().post(new MensagemInformacoesDestaClasseForamAtualizadas(null, texto));
    }

    private DaoSession sessao() {
        return application.getDaoSession();
    }
}
