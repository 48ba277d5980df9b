/*
 * Loads physical assessments from the TREINO server into listaAvaliacaoFisica, which both the
 * member's load and a student's load overwrite. The member's list is also kept as Gson JSON in a
 * private SharedPreferences file. Results arrive asynchronously, and each success updates a field
 * and posts an EventBus message, so screens should read the getters after that message.
 * getNomesMedidas and getCountDadosParaGraficos work on whichever list is loaded, and
 * salvarFotoAvaliacao sends a photo read from a file as Base64.
 */
package com.brabeza.appdoaluno.Controladores;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.brabeza.appdoaluno.Bean.DadosAgendamento;
import com.brabeza.appdoaluno.Configuracao.ConfigURL;
import com.brabeza.appdoaluno.Entidades.AvaliacaoFisica;
import com.brabeza.appdoaluno.Entidades.FotoAvaliacao;
import com.brabeza.appdoaluno.Eventos.MensagemInformacoesDestaClasseForamAtualizadas;
import com.brabeza.appdoaluno.Eventos.MensagemObjetoFoiSelecionadoNoControlador;
import com.brabeza.appdoaluno.Inicializacao.AppDoAlunoApplication;
import com.brabeza.appdoaluno.RemoteServices.AvaliacaoFisicaService;
import com.brabeza.appdoaluno.RemoteServices.RemoteCallBackBase;
import com.brabeza.appdoaluno.RemoteServices.RemoteCallBackListenerLogaErros;
import com.brabeza.appdoaluno.RemoteServices.RetornoLista;
import com.brabeza.appdoaluno.RemoteServices.RetornoObjeto;
import com.brabeza.appdoaluno.RemoteServices.ServiceProvider;
import com.brabeza.appdoaluno.Util.UtilIO;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import retrofit2.Call;

/** Physical assessments, newest first: the member's, kept on the device, or a student's (the list loaded last); the next appointment. */
public class ControladorAvaliacaoFisica {
    private static final String ARQUIVO = "AvaliacaoFisica";

    /**
     * The kind of measure passed to AvaliacaoFisica.getMedidas; each kind gives its own map of
     * measure names for one chart.
     */
    public enum TipoGrafico {
        DOBRA, PERIMETRIADIREITA, PERIMETRIAESQUERDA, PERIMETRIAOUTROS
    }

    @Inject AppDoAlunoApplication application;
    @Inject ServiceProvider serviceProvider;
    @Inject ControladorCliente controladorCliente;

    /**
     * Stays null until something is loaded. carregarAvaliacaoAluno sets it to null before its
     * request, dropping the list shown until then.
     */
    private List<AvaliacaoFisica> listaAvaliacaoFisica;
    private DadosAgendamento proximoAgendamento;

    public List<AvaliacaoFisica> getListaAvaliacaoFisica() {
        return listaAvaliacaoFisica;
    }

    public DadosAgendamento getProximoAgendamento() {
        return proximoAgendamento;
    }

    /** The kept assessments at once, then the server's, which are kept; and the next appointment. */
    public void carregarAvaliacaoFisicaOnline() {
        // The stored list fills the field before the request goes out, so screens have data even
        // offline; it stays null when nothing was stored yet.
        listaAvaliacaoFisica = guardadas();
        Long codigo = controladorCliente.getCliente(false).getId();
        carregar(servico().doCliente(codigo), true);
        // The appointment request runs apart from the assessments request. Its message names
        // DadosAgendamento.class, so listeners can tell it apart from the assessments' update.
        servico().proximoAgendamento(codigo).enqueue(new RemoteCallBackBase<>(new RemoteCallBackListenerLogaErros<RetornoObjeto<DadosAgendamento>>() {
            @Override
            public void recebeuDadosComSucesso(RetornoObjeto<DadosAgendamento> retorno) {
                proximoAgendamento = retorno.getObjeto();
                EventBus.getDefault().post(new MensagemObjetoFoiSelecionadoNoControlador(DadosAgendamento.class));
            }
        }));
    }

    public void carregarAvaliacaoAluno(Long matricula) {
        listaAvaliacaoFisica = null;
        carregar(servico().doAluno(matricula), false);
    }

    /**
     * guardar is true only for the member's own list, so a student's assessments are held in
     * memory but not written to the preferences.
     */
    private void carregar(Call<RetornoLista<AvaliacaoFisica>> chamada, final boolean guardar) {
        chamada.enqueue(new RemoteCallBackBase<>(new RemoteCallBackListenerLogaErros<RetornoLista<AvaliacaoFisica>>() {
            @Override
            public void recebeuDadosComSucesso(RetornoLista<AvaliacaoFisica> retorno) {
                // The server's list replaces the field outright, including the stored copy that
                // was shown meanwhile.
                listaAvaliacaoFisica = retorno.getLista();
                if (guardar) {
                    guardar();
                }
                EventBus.getDefault().post(new MensagemInformacoesDestaClasseForamAtualizadas(AvaliacaoFisica.class, null));
            }
        }));
    }

    /** The names of the measures of that kind in the assessments shown, in the order they first appear. */
    public List<String> getNomesMedidas(TipoGrafico tipo) {
        // LinkedHashSet drops repeated names and keeps first-seen order. For example, if one
        // assessment's keys come as A, B and the next one's as B, C, the result is A, B, C.
        Set<String> nomes = new LinkedHashSet<>();
        if (listaAvaliacaoFisica != null) {
            for (AvaliacaoFisica avaliacao : listaAvaliacaoFisica) {
                nomes.addAll(avaliacao.getMedidas(tipo).keySet());
            }
        }
        return new ArrayList<>(nomes);
    }

    public int getCountDadosParaGraficos(TipoGrafico tipo, Context context) {
        // Gives one chart entry for each distinct measure name of that kind in the loaded list.
        return getNomesMedidas(tipo).size();
    }

    /** The photo takes the image of that file, on the server and here. */
    public void salvarFotoAvaliacao(final FotoAvaliacao foto, String caminhoImagem) {
        String imagem;
        try {
            // The image file is read and Base64-encoded before any request is made; if reading
            // fails, the error is logged under the ARQUIVO tag and nothing is sent.
            imagem = UtilIO.lerEmBase64(caminhoImagem);
        } catch (IOException e) {
            Log.e(ARQUIVO, "Foto não lida: " + e.getMessage());
            return;
        }
        servico().salvarFoto(foto.getCodigo(), imagem).enqueue(new RemoteCallBackBase<>(new RemoteCallBackListenerLogaErros<RetornoObjeto<FotoAvaliacao>>() {
            @Override
            public void recebeuDadosComSucesso(RetornoObjeto<FotoAvaliacao> retorno) {
                // The server's image is copied into the photo object passed in. The loaded list is
                // then written back to the preferences, and a FotoAvaliacao update carrying that
                // photo is posted.
                foto.setImagem(retorno.getObjeto().getImagem());
                guardar();
                EventBus.getDefault().post(new MensagemInformacoesDestaClasseForamAtualizadas(FotoAvaliacao.class, foto));
            }
        }));
    }

    /** The latest assessment kept, or null. */
    public AvaliacaoFisica getUltimaAvaliacaoFisica() {
        List<AvaliacaoFisica> guardadas = guardadas();
        // Reads the preferences on each call rather than the field, so it gives the member's
        // stored assessment even while a student's list is loaded. Index 0 is taken because the
        // list is kept newest first.
        return guardadas == null || guardadas.isEmpty() ? null : guardadas.get(0);
    }

    private List<AvaliacaoFisica> guardadas() {
        String json = preferencias().getString(ARQUIVO, null);
        // The JSON holds an array, which is wrapped in a new ArrayList so the result can be
        // resized, unlike Arrays.asList alone.
        return json == null ? null : new ArrayList<>(Arrays.asList(new Gson().fromJson(json, AvaliacaoFisica[].class)));
    }

    private void guardar() {
        preferencias().edit().putString(ARQUIVO, new Gson().toJson(listaAvaliacaoFisica)).apply();
    }

    private SharedPreferences preferencias() {
        // The preferences come from the injected application, so every instance shares the same
        // file.
        return application.getSharedPreferences(ARQUIVO, Context.MODE_PRIVATE);
    }

    private AvaliacaoFisicaService servico() {
        return serviceProvider.createService(ConfigURL.TREINO, AvaliacaoFisicaService.class);
    }
}
