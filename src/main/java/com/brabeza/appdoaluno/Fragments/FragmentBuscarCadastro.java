/*
 * Looks up a member's registration from the text typed in etBusca: a tap on btnBuscar sends the
 * trimmed text and the configured CHAVEACADEMIA to LoginService.buscarCadastro on the OAMD
 * service, wrapped in a loading callback. A registration found fills tvResultado with its name and
 * login; an error from the server opens TELANAOTEMUSUARIO instead. The unit name shown comes from
 * the optional nomeUnid argument.
 */
package com.brabeza.appdoaluno.Fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.brabeza.appdoaluno.Configuracao.ConfigString;
import com.brabeza.appdoaluno.Configuracao.ConfigURL;
import com.brabeza.appdoaluno.Configuracao.Configuracao;
import com.brabeza.appdoaluno.Entidades.DadosCliente;
import com.brabeza.appdoaluno.Navegacao.FragmentsDoSistemaEnum;
import com.brabeza.appdoaluno.Navegacao.NavegacaoFragment;
import com.brabeza.appdoaluno.R;
import com.brabeza.appdoaluno.RemoteServices.LoginService;
import com.brabeza.appdoaluno.RemoteServices.RemoteCallBackBaseComLoading;
import com.brabeza.appdoaluno.RemoteServices.RemoteCallBackListenerMostraMensagem;
import com.brabeza.appdoaluno.RemoteServices.RetornoObjeto;
import com.brabeza.appdoaluno.RemoteServices.ServiceProvider;

import javax.inject.Inject;

/**
 * Searches the member's registration, by CPF or e-mail, in the unit chosen (CHAVEACADEMIA): shows
 * the login found, or the screen that says there is none.
 */
public class FragmentBuscarCadastro extends NavegacaoFragment {
    @Inject Configuracao configuracao;
    @Inject ServiceProvider serviceProvider;

    @Override
    public FragmentsDoSistemaEnum getTipo() {
        return FragmentsDoSistemaEnum.BUSCARCADASTRO;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_buscar_cadastro, container, false);
        // Arguments are optional; without them tvUnidade keeps its layout text, and a bundle
        // without nomeUnid leaves the label empty.
        if (getArguments() != null) {
            ((TextView) view.findViewById(R.id.tvUnidade)).setText(getArguments().getString("nomeUnid"));
        }
        final EditText etBusca = view.findViewById(R.id.etBusca);
        final TextView tvResultado = view.findViewById(R.id.tvResultado);
        // Each tap starts a new request with the text read and trimmed at that moment, so " 123 "
        // is sent as "123", and an empty field is still sent.
        view.findViewById(R.id.btnBuscar).setOnClickListener(v -> serviceProvider.createService(ConfigURL.OAMD, LoginService.class)
                .buscarCadastro(configuracao.get(ConfigString.CHAVEACADEMIA), etBusca.getText().toString().trim())
                .enqueue(new RemoteCallBackBaseComLoading<>("Buscando o seu cadastro", new RemoteCallBackListenerMostraMensagem<RetornoObjeto<DadosCliente>>("", "") {
                    @Override
                    public void recebeuDadosComSucesso(RetornoObjeto<DadosCliente> retorno) {
                        // The string resource gets the name as its first and the login as its
                        // second format argument.
                        tvResultado.setText(getString(R.string.cadastro_encontrado, retorno.getObjeto().getNome(), retorno.getObjeto().getLogin()));
                    }

                    @Override
                    public void recebeuErroVindoDoServidor(String mensagem) {
                        // Any server error is treated as no registration: the screen moves to
                        // TELANAOTEMUSUARIO with no arguments, whatever the message text.
                        navigationManager.abrirTela(getActivityNavegacao(), FragmentsDoSistemaEnum.TELANAOTEMUSUARIO, null, false, true);
                    }
                })));
        return view;
    }
}
