/*
 * Loads the gym's exercises from ControlAtividade, shows them in a list and filters them by the
 * text in etPesquisa. A tap posts the exercise as a sticky EventBus event and goes back, so the
 * previous screen receives it when it registers again. Until the list arrives only the loader
 * shows, and a failed load shows the empty state.
 */
package com.brabeza.appdoaluno.Fragments.appProfessor;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brabeza.appdoaluno.Adapter.appProfessor.AdapterListaAtividades;
import com.brabeza.appdoaluno.Controladores.AppProfessor.ControlAtividade;
import com.brabeza.appdoaluno.Entidades.AppProfessor.Atividade_prof;
import com.brabeza.appdoaluno.Navegacao.FragmentsDoSistemaEnum;
import com.brabeza.appdoaluno.Navegacao.NavegacaoFragment;
import com.brabeza.appdoaluno.R;
import com.brabeza.appdoaluno.RemoteServices.RemoteCallBackListener;
import com.brabeza.appdoaluno.RemoteServices.RetornoLista;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

/** All the gym's exercises, from its server, with a search by name; the one tapped goes back to the sheet. */
public class FragmentListarTodasAtividade extends NavegacaoFragment {
    @Inject ControlAtividade mControlAtividade;

    @BindView(R.id.rvLista) RecyclerView rvLista;
    @BindView(R.id.tvTitulo) TextView tvTitulo;
    @BindView(R.id.llSemDados) LinearLayout llSemDados;
    @BindView(R.id.rlDados) RelativeLayout rlDados;
    @BindView(R.id.llLoading) LinearLayout llLoading;
    @BindView(R.id.etPesquisa) EditText etPesquisa;

    @Override
    public FragmentsDoSistemaEnum getTipo() {
        return FragmentsDoSistemaEnum.LISTARTODASATIVIDADES;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_listar_todas_atividades, container, false);
        ButterKnife.bind(this, view);
        // The loader stays visible until the server answers, whether it succeeds or fails.
        llLoading.setVisibility(View.VISIBLE);
        mControlAtividade.listarAtividades(new RemoteCallBackListener<RetornoLista<Atividade_prof>>() {
            @Override
            public void recebeuDadosComSucesso(RetornoLista<Atividade_prof> retorno) {
                llLoading.setVisibility(View.GONE);
                rvLista.setAdapter(new AdapterListaAtividades(retorno.getLista()) {
                    @Override
                    protected void clicouAtividade(Atividade_prof atividade) {
                        // Sticky, so the event outlives this screen and waits for the sheet
                        // screen's subscriber after the back press.
                        EventBus.getDefault().postSticky(atividade);
                        getActivity().onBackPressed();
                    }
                });
                // Applies any text typed before the list arrived and chooses between the list
                // panel and the empty panel.
                pesquisa();
            }

            @Override
            public void recebeuErroVindoDoServidor(String mensagem) {
                // Server errors take the same path as communication errors.
                recebeuErroDeComunicacao(mensagem);
            }

            @Override
            public void recebeuErroDeComunicacao(String mensagem) {
                llLoading.setVisibility(View.GONE);
                mostrarDados(false);
            }
        });
        return view;
    }

    @OnTextChanged(R.id.etPesquisa)
    void pesquisa() {
        AdapterListaAtividades adapter = (AdapterListaAtividades) rvLista.getAdapter();
        if (adapter != null) {
            adapter.pesquisar(etPesquisa.getText().toString());
            mostrarDados(adapter.getItemCount() > 0);
        }
    }

    private void mostrarDados(boolean temDados) {
        // Exactly one of the two panels is visible.
        rlDados.setVisibility(temDados ? View.VISIBLE : View.GONE);
        llSemDados.setVisibility(temDados ? View.GONE : View.VISIBLE);
    }
}
