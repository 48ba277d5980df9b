package com.brabeza.appdoaluno.RemoteServices;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands a call's end to its listener: the data of a successful answer; the text of a server's error
 * answer (the "erro" of its JSON body, else the HTTP status text); or the failure to reach it.
 */
public class RemoteCallBackBase<T> implements Callback<T> {
    private final RemoteCallBackListener<T> listener;

    public RemoteCallBackBase(RemoteCallBackListener<T> listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            listener.recebeuDadosComSucesso(response.body());
        } else {
            listener.recebeuErroVindoDoServidor(mensagemDeErro(response));
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        listener.recebeuErroDeComunicacao(t.getMessage());
    }

    private static String mensagemDeErro(Response<?> response) {
        try {
            return new Gson().fromJson(response.errorBody().string(), JsonObject.class).get("erro").getAsString();
        } catch (Exception e) {
            return response.message();
        }
    }
}
