/*
 * Lists the results of one WOD. getBundlePadrao stores the code under CODIGO_WOD, and onCreateView
 * reads it back to ask ControladorCrossfit for the results, shown in a two-line adapter with the
 * member's name over the result. It reuses the comments layout for its title and RecyclerView.
 * Failures are left to RemoteCallBackListenerLogaErros, so the list then stays empty.
 */
package com.brabeza.appdoaluno.Fragments;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brabeza.appdoaluno.Adapter.AdapterDuasLinhas;
import com.brabeza.appdoaluno.Controladores.ControladorCrossfit;
import com.brabeza.appdoaluno.Entidades.ResultadoWod;
import com.brabeza.appdoaluno.Navegacao.FragmentsDoSistemaEnum;
import com.brabeza.appdoaluno.Navegacao.NavegacaoFragment;
import com.brabeza.appdoaluno.R;
import com.brabeza.appdoaluno.RemoteServices.RemoteCallBackListenerLogaErros;
import com.brabeza.appdoaluno.RemoteServices.RetornoLista;

import javax.inject.Inject;

/** RANKINGS: the results of the WOD that getBundlePadrao names (member and result), in the server's order. */
public class FragmentRankings extends NavegacaoFragment {
    @Inject
    ControladorCrossfit controladorCrossfit;

    /**
     * codigoWod is unboxed by putLong, so the code must not be null.
     */
    public static Bundle getBundlePadrao(Long codigoWod) {
        Bundle bundle = new Bundle();
        bundle.putLong("CODIGO_WOD", codigoWod);
        return bundle;
    }

    @Override
    public FragmentsDoSistemaEnum getTipo() {
        return FragmentsDoSistemaEnum.RANKINGS;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // fragment_feed_comentarios is reused: its tvTitulo and rvComentarios hold the title and
        // the ranking rows.
        View v = inflater.inflate(R.layout.fragment_feed_comentarios, container, false);
        final TextView tvTitulo = v.findViewById(R.id.tvTitulo);
        // Starts with a null list; setLista fills it once the server answers.
        final AdapterDuasLinhas<ResultadoWod> adapter = new AdapterDuasLinhas<ResultadoWod>(null) {
            @Override
            protected CharSequence linha1(ResultadoWod item) {
                return item.getNomeAluno();
            }

            @Override
            protected CharSequence linha2(ResultadoWod item) {
                return item.getResultado();
            }
        };
        ((RecyclerView) v.findViewById(R.id.rvComentarios)).setAdapter(adapter);
        // getLong yields 0 when CODIGO_WOD is absent, so the arguments must come from
        // getBundlePadrao.
        controladorCrossfit.carregarResultados(getArguments().getLong("CODIGO_WOD"), new RemoteCallBackListenerLogaErros<RetornoLista<ResultadoWod>>() {
            @Override
            public void recebeuDadosComSucesso(RetornoLista<ResultadoWod> retorno) {
                adapter.setLista(retorno.getLista());
                // An empty answer replaces the title with the no-data message; a non-empty one
                // keeps the layout's title.
                if (retorno.getLista().isEmpty()) {
                    tvTitulo.setText(R.string.nao_dados_disponiveis);
                }
            }
        });
        return v;
    }
}
