package com.brabeza.appdoaluno.Controladores;

import android.content.Context;
import android.content.SharedPreferences;

import com.brabeza.appdoaluno.Configuracao.ConfigURL;
import com.brabeza.appdoaluno.Entidades.Cliente;
import com.brabeza.appdoaluno.Entidades.DadosCliente;
import com.brabeza.appdoaluno.Eventos.MensagemInformacoesDestaClasseForamAtualizadas;
import com.brabeza.appdoaluno.Inicializacao.AppDoAlunoApplication;
import com.brabeza.appdoaluno.RemoteServices.ClienteService;
import com.brabeza.appdoaluno.RemoteServices.RemoteCallBackBase;
import com.brabeza.appdoaluno.RemoteServices.RemoteCallBackListenerLogaErros;
import com.brabeza.appdoaluno.RemoteServices.RetornoObjeto;
import com.brabeza.appdoaluno.RemoteServices.ServiceProvider;
import com.brabeza.appdoaluno.Util.UtilDataHora;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

import java.util.Calendar;

import javax.inject.Inject;

/**
 * The member logged in: the one stored at login (its id is its code on the gym's server) and the
 * data the server keeps about it, kept on the device.
 */
public class ControladorCliente {
    private static final String ARQUIVO = "DadosCliente";

    @Inject AppDoAlunoApplication application;
    @Inject ServiceProvider serviceProvider;

    private Cliente cliente;

    /** The stored member, or null; recarregar reads the store again (and the name, login and age from the member's data). */
    public Cliente getCliente(boolean recarregar) {
        if (cliente == null || recarregar) {
            cliente = application.getDaoSession().getClienteDao().queryBuilder().limit(1).unique();
            DadosCliente dados = getDadosCliente();
            if (cliente != null && dados != null) {
                cliente.setNome(dados.getNome());
                cliente.setUsername(dados.getLogin());
            }
            if (cliente != null && dados != null && dados.getDataNascimento() != null) {
                Calendar nascimento = UtilDataHora.getCalendar(dados.getDataNascimento());
                Calendar hoje = Calendar.getInstance();
                int meses = hoje.get(Calendar.MONTH) - nascimento.get(Calendar.MONTH);
                boolean fezAniversario = meses > 0 || meses == 0 && hoje.get(Calendar.DAY_OF_MONTH) >= nascimento.get(Calendar.DAY_OF_MONTH);
                cliente.setIdade(hoje.get(Calendar.YEAR) - nascimento.get(Calendar.YEAR) - (fezAniversario ? 0 : 1));
            }
        }
        return cliente;
    }

    /** The member's data last loaded from the server, or null. */
    public DadosCliente getDadosCliente() {
        String json = preferencias().getString(ARQUIVO, null);
        return json == null ? null : new Gson().fromJson(json, DadosCliente.class);
    }

    /** Loads the member's data from the server, keeps them and tells the screens (DadosCliente). */
    public void carregarDadosOnline() {
        serviceProvider.createService(ConfigURL.TREINO, ClienteService.class).dados(getCliente(false).getId())
                .enqueue(new RemoteCallBackBase<>(new RemoteCallBackListenerLogaErros<RetornoObjeto<DadosCliente>>() {
                    @Override
                    public void recebeuDadosComSucesso(RetornoObjeto<DadosCliente> retorno) {
                        preferencias().edit().putString(ARQUIVO, new Gson().toJson(retorno.getObjeto())).apply();
                        EventBus.getDefault().post(new MensagemInformacoesDestaClasseForamAtualizadas(DadosCliente.class, retorno.getObjeto()));
                    }
                }));
    }

    private SharedPreferences preferencias() {
        return application.getSharedPreferences(ARQUIVO, Context.MODE_PRIVATE);
    }
}
