package com.brabeza.appdoaluno.RemoteServices;

import com.brabeza.appdoaluno.Inicializacao.AppDoAlunoApplication;
import com.brabeza.appdoaluno.Navegacao.DialogUtil;
import com.brabeza.appdoaluno.Telas.NavegacaoActivity;

import javax.inject.Inject;

import toothpick.Toothpick;

/**
 * A listener that shows the errors to the member in a dialog on the screen in front: the server's
 * own text, or mensagemErroComunicacao when the server could not be reached. Empty texts take the
 * defaults.
 */
public abstract class RemoteCallBackListenerMostraMensagem<T> implements RemoteCallBackListener<T> {
    @Inject AppDoAlunoApplication application;

    private final String titulo;
    private final String mensagemErroComunicacao;

    public RemoteCallBackListenerMostraMensagem(String titulo, String mensagemErroComunicacao) {
        Toothpick.inject(this, Toothpick.openScope(AppDoAlunoApplication.APPSCOPE));
        this.titulo = titulo.isEmpty() ? "Ops!" : titulo;
        this.mensagemErroComunicacao = mensagemErroComunicacao.isEmpty()
                ? "Não foi possível falar com o servidor. Verifique sua conexão e tente de novo." : mensagemErroComunicacao;
    }

    @Override
    public void recebeuErroVindoDoServidor(String mensagem) {
        mostrar(mensagem);
    }

    @Override
    public void recebeuErroDeComunicacao(String mensagem) {
        mostrar(mensagemErroComunicacao);
    }

    private void mostrar(String mensagem) {
        NavegacaoActivity activity = application.getActivityAtual();
        if (activity != null) {
            new DialogUtil(activity).dialogInformativo(titulo, mensagem);
        }
    }
}
