/*
 * Logs the member in, in two steps that must run in order. verificarURL asks the central OAMD
 * server which server serves this login and saves that address as TREINO. realizarLogin then sends
 * login and password to TREINO; on success it replaces the stored member with the one returned.
 * Results reach the screen only through the two listener interfaces, so each caller learns success
 * or failure by callback.
 */
package com.brabeza.appdoaluno.Controladores;

import android.content.Context;

import com.brabeza.appdoaluno.Configuracao.ConfigURL;
import com.brabeza.appdoaluno.Configuracao.Configuracao;
import com.brabeza.appdoaluno.Entidades.Cliente;
import com.brabeza.appdoaluno.Entidades.ClienteDao;
import com.brabeza.appdoaluno.Inicializacao.AppDoAlunoApplication;
import com.brabeza.appdoaluno.RemoteServices.LoginService;
import com.brabeza.appdoaluno.RemoteServices.RemoteCallBackBase;
import com.brabeza.appdoaluno.RemoteServices.RemoteCallBackBaseComLoading;
import com.brabeza.appdoaluno.RemoteServices.RemoteCallBackListenerLogaErros;
import com.brabeza.appdoaluno.RemoteServices.RemoteCallBackListenerMostraMensagem;
import com.brabeza.appdoaluno.RemoteServices.RetornoObjeto;
import com.brabeza.appdoaluno.RemoteServices.ServiceProvider;

import javax.inject.Inject;

/**
 * Logs the member in: the central server (OAMD) tells which unit's server serves the login, whose
 * address is kept as TREINO; that server checks the password, and the member is stored on the device.
 */
public class ControladorLogin {
    /**
     * Holds the server addresses; the TREINO entry written here is the one used by this and every
     * other controller's TREINO services.
     */
    @Inject Configuracao configuracao;
    @Inject ServiceProvider serviceProvider;

    /**
     * setContext must be called before a successful realizarLogin, because the success path reads
     * the store through it.
     */
    private Context context;

    public interface RealizarLoginListener {
        void onLoginRealizadoComSucesso();

        void onLoginInexistente();
    }

    public interface VerificarURLListener {
        void onVerificarUrlResultSuccess();

        void onVerificarUrlResultFail();
    }

    /** The screen that logs in; its application holds the store where the member is kept. */
    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Must finish successfully before realizarLogin, since the login call goes to the address this
     * saves.
     */
    public void verificarURL(String login, final VerificarURLListener listener) {
        serviceProvider.createService(ConfigURL.OAMD, LoginService.class).buscarUrlTreino(login)
                .enqueue(new RemoteCallBackBase<>(new RemoteCallBackListenerLogaErros<RetornoObjeto<String>>() {
                    @Override
                    public void recebeuDadosComSucesso(RetornoObjeto<String> retorno) {
                        // Later TREINO service calls go to this address.
                        configuracao.put(ConfigURL.TREINO, retorno.getObjeto());
                        listener.onVerificarUrlResultSuccess();
                    }

                    @Override
                    public void recebeuErroVindoDoServidor(String mensagem) {
                        // The super calls keep the parent's error logging before the screen is
                        // told the lookup failed.
                        super.recebeuErroVindoDoServidor(mensagem);
                        listener.onVerificarUrlResultFail();
                    }

                    @Override
                    public void recebeuErroDeComunicacao(String mensagem) {
                        super.recebeuErroDeComunicacao(mensagem);
                        listener.onVerificarUrlResultFail();
                    }
                }));
    }

    public void realizarLogin(String login, String senha, final RealizarLoginListener listener) {
        serviceProvider.createService(ConfigURL.TREINO, LoginService.class).login(login, senha)
                .enqueue(new RemoteCallBackBaseComLoading<>("Entrando", new RemoteCallBackListenerMostraMensagem<RetornoObjeto<Cliente>>("", "") {
                    @Override
                    public void recebeuDadosComSucesso(RetornoObjeto<Cliente> retorno) {
                        ClienteDao clientes = ((AppDoAlunoApplication) context.getApplicationContext()).getDaoSession().getClienteDao();
                        // Deleting first keeps exactly one member stored, the one just logged in.
                        clientes.deleteAll();
                        clientes.insert(retorno.getObjeto());
                        listener.onLoginRealizadoComSucesso();
                    }

                    @Override
                    public void recebeuErroVindoDoServidor(String mensagem) {
                        // Any error text from the server is reported as a login that does not
                        // exist; the text is not passed on. Communication errors are left to the
                        // parent listener.
                        listener.onLoginInexistente();
                    }
                }));
    }
}
