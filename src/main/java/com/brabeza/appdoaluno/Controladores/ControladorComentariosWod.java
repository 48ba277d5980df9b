/*
 * Holds, for each WOD code, the comment list the server last returned, in memory only.
 * refreshComentarios and comentarWod both get the service from ControladorCrossfit. On success
 * both go through guardar, which replaces that WOD's list and posts a Comentario update carrying
 * the WOD code, so screens can reload with getComentarios or getPrimeirosComentarios.
 */
package com.brabeza.appdoaluno.Controladores;

import com.brabeza.appdoaluno.Entidades.Comentario;
import com.brabeza.appdoaluno.Eventos.MensagemInformacoesDestaClasseForamAtualizadas;
import com.brabeza.appdoaluno.RemoteServices.RemoteCallBackBase;
import com.brabeza.appdoaluno.RemoteServices.RemoteCallBackListenerLogaErros;
import com.brabeza.appdoaluno.RemoteServices.RemoteCallBackListenerMostraMensagem;
import com.brabeza.appdoaluno.RemoteServices.RetornoLista;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/** The comments of each WOD, as last loaded from the server; changes are announced as Comentario updates. */
public class ControladorComentariosWod {
    /** How many comments the WOD's screen shows. */
    public static final int PRIMEIROS = 3;

    @Inject ControladorCrossfit controladorCrossfit;
    @Inject ControladorCliente controladorCliente;

    /**
     * Keyed by WOD code; a WOD that was never loaded has no entry.
     */
    private final Map<Long, List<Comentario>> comentarios = new HashMap<>();

    public List<Comentario> getComentarios(Long codigoWod) {
        List<Comentario> lista = comentarios.get(codigoWod);
        // A WOD without an entry gives a new empty list, not null. For a loaded WOD the stored
        // list itself is returned, so changing it changes what later calls see.
        return lista == null ? new ArrayList<Comentario>() : lista;
    }

    public List<Comentario> getPrimeirosComentarios(Long codigoWod) {
        List<Comentario> lista = getComentarios(codigoWod);
        // The end of the sublist is capped at the list's size, so 2 comments give 2 and 5 give the
        // first 3. The copy into a new ArrayList detaches the result from the stored list.
        return new ArrayList<>(lista.subList(0, Math.min(PRIMEIROS, lista.size())));
    }

    public void refreshComentarios(final Long codigoWod) {
        controladorCrossfit.servico().comentarios(codigoWod).enqueue(new RemoteCallBackBase<>(new RemoteCallBackListenerLogaErros<RetornoLista<Comentario>>() {
            @Override
            public void recebeuDadosComSucesso(RetornoLista<Comentario> retorno) {
                guardar(codigoWod, retorno);
            }
        }));
    }

    public void comentarWod(final Long codigoWod, String texto) {
        // Posting a comment answers with the WOD's full comment list, which replaces the stored
        // one just as a refresh does.
        controladorCrossfit.servico().comentar(codigoWod, controladorCliente.getCliente(false).getId(), texto).enqueue(new RemoteCallBackBase<>(new RemoteCallBackListenerMostraMensagem<RetornoLista<Comentario>>("", "") {
            @Override
            public void recebeuDadosComSucesso(RetornoLista<Comentario> retorno) {
                guardar(codigoWod, retorno);
            }
        }));
    }

    private void guardar(Long codigoWod, RetornoLista<Comentario> retorno) {
        // The whole list is replaced, not merged with what was there.
        comentarios.put(codigoWod, retorno.getLista());
        EventBus.getDefault().post(new MensagemInformacoesDestaClasseForamAtualizadas(Comentario.class, codigoWod));
    }
}
