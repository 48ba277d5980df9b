package com.brabeza.appdoaluno.RemoteServices;

/** Told how a call to the server ended. */
public interface RemoteCallBackListener<T> {
    void recebeuDadosComSucesso(T objeto);

    /** The server answered with an error; mensagem is its text. */
    void recebeuErroVindoDoServidor(String mensagem);

    /** The server could not be reached. */
    void recebeuErroDeComunicacao(String mensagem);
}
