/*
 * Shows the comments of one WOD: onCreateView fills ComentariosAdapter with the comments
 * ControladorComentariosWod already holds for the code in the arguments, then asks it to refresh.
 * When an update message for the Comentario class arrives, the adapter gets the controller's list
 * again.
 */
package com.brabeza.appdoaluno.Fragments;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brabeza.appdoaluno.Adapter.ComentariosAdapter;
import com.brabeza.appdoaluno.Controladores.ControladorComentariosWod;
import com.brabeza.appdoaluno.Entidades.Comentario;
import com.brabeza.appdoaluno.Eventos.MensagemInformacoesDestaClasseForamAtualizadas;
import com.brabeza.appdoaluno.Navegacao.FragmentsDoSistemaEnum;
import com.brabeza.appdoaluno.Navegacao.NavegacaoFragment;
import com.brabeza.appdoaluno.R;

import javax.inject.Inject;

/** COMENTARIOS: all the comments of a WOD, newest first. */
public class FragmentComentarios extends NavegacaoFragment {
    public enum TipoComentario {CROSSFIT}

    private static final String CODIGO = "CODIGO";

    @Inject
    ControladorComentariosWod controladorComentariosWod;

    private ComentariosAdapter adapter;

    /**
     * Only the code goes into the bundle; codigo must not be null, since putLong unboxes it.
     */
    public static Bundle getBundle(TipoComentario tipo, Long codigo) {
        Bundle bundle = new Bundle();
        bundle.putLong(CODIGO, codigo);
        return bundle;
    }

    @Override
    public FragmentsDoSistemaEnum getTipo() {
        return FragmentsDoSistemaEnum.COMENTARIOS;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_feed_comentarios, container, false);
        ((TextView) v.findViewById(R.id.tvTitulo)).setText(R.string.comentarios);
        // Shows the comments already held right away, before the refresh requested below has
        // answered.
        adapter = new ComentariosAdapter(controladorComentariosWod.getComentarios(codigo()));
        ((RecyclerView) v.findViewById(R.id.rvComentarios)).setAdapter(adapter);
        controladorComentariosWod.refreshComentarios(codigo());
        return v;
    }

    private Long codigo() {
        // getArguments() must be the bundle from getBundle; a missing CODIGO key reads as 0.
        return getArguments().getLong(CODIGO);
    }

    @Override
    public void recebeuMensagemAtualizarDados(MensagemInformacoesDestaClasseForamAtualizadas mensagem) {
        // Messages about other classes are ignored; only Comentario updates reload the list.
        if (mensagem.classe.equals(Comentario.class)) {
            adapter.setListaComentarios(controladorComentariosWod.getComentarios(codigo()));
        }
    }
}
