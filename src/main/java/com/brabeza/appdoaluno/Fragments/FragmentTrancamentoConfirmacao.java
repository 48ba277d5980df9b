/*
 * Shows a summary of a pending contract freeze from three selections held in ControladorContrato:
 * the current contract, the freeze product and the reason. On confirm it asks the controller to
 * freeze the contract. On success it shows an information dialog with the adjusted end date and
 * pops this screen off the back stack. All three selections must be set before the view is
 * created, since they are read with no null checks.
 */
package com.brabeza.appdoaluno.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brabeza.appdoaluno.Controladores.ControladorContrato;
import com.brabeza.appdoaluno.Entidades.Contrato;
import com.brabeza.appdoaluno.Navegacao.DialogUtil;
import com.brabeza.appdoaluno.Navegacao.FragmentsDoSistemaEnum;
import com.brabeza.appdoaluno.Navegacao.NavegacaoFragment;
import com.brabeza.appdoaluno.R;
import com.brabeza.appdoaluno.RemoteServices.RemoteCallBackListenerMostraMensagem;
import com.brabeza.appdoaluno.RemoteServices.RetornoObjeto;

import javax.inject.Inject;

/** Confirms the freeze of the current contract with the product and reason chosen in TRANCAMENTO. */
public class FragmentTrancamentoConfirmacao extends NavegacaoFragment {
    @Inject ControladorContrato controladorContrato;

    @Override
    public FragmentsDoSistemaEnum getTipo() {
        return FragmentsDoSistemaEnum.TRANCAMENTOCONFIRMACAO;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_trancamento_confirmacao, container, false);
        // the reason in the words of TRANCAMENTO's list
        String motivo = controladorContrato.getJustificativaJSONAtual().getDescricao();
        // Only two descriptions are swapped for local strings, e.g. ESTUDAR becomes
        // R.string.estudar; any other description is shown as received.
        motivo = motivo.equals("TRANCAMENTO") ? getString(R.string.trancamento) : motivo.equals("ESTUDAR") ? getString(R.string.estudar) : motivo;
        ((TextView) v.findViewById(R.id.tvResumo)).setText(getString(R.string.resumo_trancamento,
                controladorContrato.getContratoAtual().getNomePlano(), controladorContrato.getProdutoTrancamentoJSONAtual().getNrDiasVigencia(), motivo));
        // trancarContrato takes only the callback, so it works on the selections already held by
        // the controller.
        v.findViewById(R.id.btnConfirmar).setOnClickListener(view -> controladorContrato.trancarContrato(
                new RemoteCallBackListenerMostraMensagem<RetornoObjeto<Contrato>>(getString(R.string.ops), "") {
                    @Override
                    public void recebeuDadosComSucesso(RetornoObjeto<Contrato> retorno) {
                        new DialogUtil(getActivity()).dialogInformativo(getString(R.string.suce_so),
                                getString(R.string.contrato_trancado, retorno.getObjeto().getVigenciaAteAjustada()));
                        // Pops after showing the dialog, returning to the screen below this one.
                        getActivityNavegacao().getSupportFragmentManager().popBackStack();
                    }
                }));
        return v;
    }
}
