/*
 * Fetches the member's credit statements from the server and keeps them on the device as one JSON
 * text in shared preferences. getListaExtratos reads that saved copy, so it shows what the last
 * successful carregarDadosOnline stored. It does not wait for the network.
 */
package com.brabeza.appdoaluno.Controladores;

import android.content.Context;
import android.content.SharedPreferences;

import com.brabeza.appdoaluno.Configuracao.ConfigURL;
import com.brabeza.appdoaluno.Entidades.ExtratoTurma;
import com.brabeza.appdoaluno.Eventos.MensagemInformacoesDestaClasseForamAtualizadas;
import com.brabeza.appdoaluno.Inicializacao.AppDoAlunoApplication;
import com.brabeza.appdoaluno.RemoteServices.ContratoService;
import com.brabeza.appdoaluno.RemoteServices.RemoteCallBackBase;
import com.brabeza.appdoaluno.RemoteServices.RemoteCallBackListenerLogaErros;
import com.brabeza.appdoaluno.RemoteServices.RetornoLista;
import com.brabeza.appdoaluno.RemoteServices.ServiceProvider;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

import javax.inject.Inject;

/** The member's credit statements, loaded from the server and kept on the device. */
public class ControladorCreditos {
    /**
     * Used both as the preferences file name and as the key inside it that holds the JSON list.
     */
    private static final String ARQUIVO = "Extratos";

    @Inject AppDoAlunoApplication application;
    @Inject ServiceProvider serviceProvider;
    @Inject ControladorCliente controladorCliente;

    /** The statements last loaded, or an empty list. */
    public ArrayList<ExtratoTurma> getListaExtratos() {
        // The value is null until a load has succeeded, which gives an empty list.
        String json = preferencias().getString(ARQUIVO, null);
        // The TypeToken carries the generic element type, so Gson builds ExtratoTurma objects
        // rather than plain maps.
        return json == null ? new ArrayList<ExtratoTurma>() : new Gson().<ArrayList<ExtratoTurma>>fromJson(json, new TypeToken<ArrayList<ExtratoTurma>>() {
        }.getType());
    }

    /** Loads the statements from the server, keeps them and tells the screens ("recebeuDadosComSucesso"). */
    public void carregarDadosOnline() {
        // The member's id comes from the member already stored on the device.
        serviceProvider.createService(ConfigURL.TREINO, ContratoService.class).extratos(controladorCliente.getCliente(false).getId())
                .enqueue(new RemoteCallBackBase<>(new RemoteCallBackListenerLogaErros<RetornoLista<ExtratoTurma>>() {
                    @Override
                    public void recebeuDadosComSucesso(RetornoLista<ExtratoTurma> retorno) {
                        // Each successful load replaces the whole saved list. apply writes in the
                        // background.
                        preferencias().edit().putString(ARQUIVO, new Gson().toJson(retorno.getLista())).apply();
                        // The event carries a fixed text, not the list, so screens reread it
                        // through getListaExtratos.
                        EventBus.getDefault().post(new MensagemInformacoesDestaClasseForamAtualizadas(ExtratoTurma.class, "recebeuDadosComSucesso"));
                    }
                }));
    }

    private SharedPreferences preferencias() {
        return application.getSharedPreferences(ARQUIVO, Context.MODE_PRIVATE);
    }
}
