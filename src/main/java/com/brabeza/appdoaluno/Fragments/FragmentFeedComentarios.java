/*
 * A navigation screen that either loads a post's comments or, when the arguments carry a comment
 * text, sends that comment first. Both calls share one callback that fills the RecyclerView with
 * the comment list from the server's answer. Arguments must come from getBundle. The RecyclerView
 * reference is nulled in onDestroyView, so an answer arriving after the view is gone changes
 * nothing.
 */
package com.brabeza.appdoaluno.Fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brabeza.appdoaluno.Adapter.ComentariosAdapter;
import com.brabeza.appdoaluno.Controladores.ControladorFeed;
import com.brabeza.appdoaluno.Entidades.FeedComentarios;
import com.brabeza.appdoaluno.Navegacao.FragmentsDoSistemaEnum;
import com.brabeza.appdoaluno.Navegacao.NavegacaoFragment;
import com.brabeza.appdoaluno.R;
import com.brabeza.appdoaluno.RemoteServices.RemoteCallBackListenerMostraMensagem;
import com.brabeza.appdoaluno.RemoteServices.RetornoObjeto;

import javax.inject.Inject;

/**
 * COMENTARIOSFEED: a post's comments. With a comment handed to it, it sends that one first (the
 * card that sent it keeps it pending under codigoRemoverFaker until then).
 */
public class FragmentFeedComentarios extends NavegacaoFragment {
    /**
     * Argument keys written by getBundle and read back in onCreateView.
     */
    private static final String CODIGO_REMOVER_FAKER = "CODIGO_REMOVER_FAKER";
    private static final String CODIGO_FEED = "CODIGO_FEED";
    private static final String COMENTARIO = "COMENTARIO";
    private static final String DICA_NUTRI = "DICA_NUTRI";

    @Inject
    ControladorFeed controladorFeed;

    private RecyclerView rvComentarios;

    /**
     * codigoFeed is unboxed by putLong, so it must not be null; a null dicaNutri is stored as
     * false through Boolean.TRUE.equals.
     */
    public static Bundle getBundle(int codigoRemoverFaker, Long codigoFeed, String comentario, Boolean dicaNutri) {
        Bundle bundle = new Bundle();
        bundle.putInt(CODIGO_REMOVER_FAKER, codigoRemoverFaker);
        bundle.putLong(CODIGO_FEED, codigoFeed);
        bundle.putString(COMENTARIO, comentario);
        bundle.putBoolean(DICA_NUTRI, Boolean.TRUE.equals(dicaNutri));
        return bundle;
    }

    @Override
    public FragmentsDoSistemaEnum getTipo() {
        return FragmentsDoSistemaEnum.COMENTARIOSFEED;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_feed_comentarios, container, false);
        rvComentarios = v.findViewById(R.id.rvComentarios);
        Bundle bundle = getArguments();
        ((TextView) v.findViewById(R.id.tvTitulo)).setText(bundle.getBoolean(DICA_NUTRI) ? R.string.comentarios_da_dica : R.string.comentarios);

        // One callback serves both the load and the send, so either path ends with the same kind
        // of list on screen.
        RemoteCallBackListenerMostraMensagem<RetornoObjeto<FeedComentarios>> mostrar = new RemoteCallBackListenerMostraMensagem<RetornoObjeto<FeedComentarios>>("", "") {
            @Override
            public void recebeuDadosComSucesso(RetornoObjeto<FeedComentarios> retorno) {
                // Null once onDestroyView has run; a late answer is then dropped.
                if (rvComentarios != null) {
                    rvComentarios.setAdapter(new ComentariosAdapter(retorno.getObjeto().getComentarios()));
                }
            }
        };
        String comentario = bundle.getString(COMENTARIO);
        // With no comment the screen only loads; with one, the send also carries the pending
        // card's code so it can be matched.
        if (comentario == null) {
            controladorFeed.carregarComentarios(bundle.getLong(CODIGO_FEED), mostrar);
        } else {
            // sent once: a view made again (back stack, recreation) only shows the comments
            bundle.remove(COMENTARIO);
            // getInt yields 0 if CODIGO_REMOVER_FAKER is absent; getBundle always writes it.
            controladorFeed.comentarFeed(bundle.getLong(CODIGO_FEED), comentario, bundle.getInt(CODIGO_REMOVER_FAKER), mostrar);
        }
        return v;
    }

    @Override
    public void onDestroyView() {
        // Clearing the reference before the parent's teardown makes any later network answer see
        // null.
        rvComentarios = null;
        super.onDestroyView();
    }
}
