package com.brabeza.appdoaluno.RemoteServices;

import android.util.Log;

/** A listener that only logs the errors; the caller handles the data. */
public abstract class RemoteCallBackListenerLogaErros<T> implements RemoteCallBackListener<T> {
    private static final String TAG = "RemoteCallBack";

    @Override
    public void recebeuErroVindoDoServidor(String mensagem) {
        Log.e(TAG, "Erro vindo do servidor: " + mensagem);
    }

    @Override
    public void recebeuErroDeComunicacao(String mensagem) {
        Log.e(TAG, "Erro de comunicação: " + mensagem);
    }
}
