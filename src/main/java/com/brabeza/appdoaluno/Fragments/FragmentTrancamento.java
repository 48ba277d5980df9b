/*
 * Shows the current contract and lets the member choose a lock-period product and a reason before
 * moving on to confirmation. Creating the view starts three controller requests keyed by the
 * contract code. Their results come back through recebeuMensagemAtualizarDados: a
 * CarenciaOuTrancamento message fills the contract texts and both spinners, and an Integer message
 * sets the bonus-days text. Each spinner choice is written into the controller, and the Avançar
 * button reads those stored choices before opening the confirmation screen. onResume reports the
 * screen view to the analytics tracker.
 */
package com.brabeza.appdoaluno.Fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.brabeza.appdoaluno.Configuracao.NomesTelasGoogleAnalytics;
import com.brabeza.appdoaluno.Controladores.ControladorContrato;
import com.brabeza.appdoaluno.Entidades.CarenciaOuTrancamento;
import com.brabeza.appdoaluno.Entidades.Contrato;
import com.brabeza.appdoaluno.Entidades.JustificativaJSON;
import com.brabeza.appdoaluno.Entidades.ProdutoTrancamentoJSON;
import com.brabeza.appdoaluno.Eventos.MensagemInformacoesDestaClasseForamAtualizadas;
import com.brabeza.appdoaluno.Inicializacao.AppDoAlunoApplication;
import com.brabeza.appdoaluno.Navegacao.DialogUtil;
import com.brabeza.appdoaluno.Navegacao.FragmentsDoSistemaEnum;
import com.brabeza.appdoaluno.Navegacao.NavegacaoFragment;
import com.brabeza.appdoaluno.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FragmentTrancamento extends NavegacaoFragment
{
    private static final String TAG = "FragmentTrancamento";
    @BindView(R.id.tvNumeroContrato)       TextView tvNumeroContrato;
    @BindView(R.id.tvPlano)                TextView tvPlano;
    @BindView(R.id.tvPrecoContrato)        TextView tvPrecoContrato;
    @BindView(R.id.tvDiasContratados)      TextView tvDiasContratados;
    @BindView(R.id.tvDiasBonus)            TextView tvDiasBonus;
    @BindView(R.id.spMotivoTrancamento)    Spinner spMotivoTrancamento;
    @BindView(R.id.spProdutosTrancamento)  Spinner spProdutosTrancamento;
    @BindView(R.id.btnAvancar)             Button btnAvancar;

	/**
	 * Shared with the confirmation screen through the controller's current justification and
	 * product.
	 */
	@Inject                          ControladorContrato controladorContrato;
    @Inject                          AppDoAlunoApplication application;
    /**
     * Static and assigned in onCreateView, which runs before onResume reads it.
     */
    private static Tracker mTracker;

    private View view;

    @Override
    public FragmentsDoSistemaEnum getTipo()
    {
        return FragmentsDoSistemaEnum.TRANCAMENTO;
    }

    @Override
    public void onAttach(Context context)
    {

        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance)
    {
       view = inflater.inflate(R.layout.fragment_trancamento, container, false);
       // The current contract must already be loaded in the controller, because its code drives
       // the three requests below.
       Contrato contrato = controladorContrato.getContratoAtual();
       controladorContrato.consultarTrancamento(contrato.getCodigo());
        controladorContrato.consultarContratoOperacoesOnline(contrato.getCodigo());
        controladorContrato.obterDiasBonusContrato(contrato.getCodigo());
       // Views are bound only after the requests start. The text fields are filled later, when the
       // answer messages arrive.
       ButterKnife.bind(this,view);
        btnAvancar.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(final View v)
            {
                clicouBtnAvancar();
            }
        });
        mTracker = application.getDefaultTracker();
      return view;
    }

    private void clicouBtnAvancar()
    {
        // The product is checked before the justification, so when both are missing only the first
        // message is shown.
        if(controladorContrato.getProdutoTrancamentoJSONAtual() == null)
        {
            DialogUtil dialogUtil = new DialogUtil(getContext());
            dialogUtil.dialogInformativo(getString(R.string.ops),
                    getString(R.string.message_configuracoesTrancamentoInvalidas1));
        }
        else if(controladorContrato.getJustificativaJSONAtual() == null)
        {
            DialogUtil dialogUtil = new DialogUtil(getContext());
            dialogUtil.dialogInformativo(getString(R.string.ops),
                    getString(R.string.message_configuracoesTrancamentoInvalidas2));
        }
        else
        {
            // Opens the confirmation screen only when both choices are stored in the controller.
            navigationManager.abrirTela(getActivityNavegacao(), FragmentsDoSistemaEnum.TRANCAMENTOCONFIRMACAO, null, false, true);
        }
    }

    @Override
    public void recebeuMensagemAtualizarDados(MensagemInformacoesDestaClasseForamAtualizadas message)
    {
        // Messages are told apart by the class they carry; messages for any other class are
        // ignored.
        if(message.classe.equals(CarenciaOuTrancamento.class))
        {

            final CarenciaOuTrancamento trancamento = controladorContrato.getTrancamento();
            // A null result leaves every field and spinner as it was.
            if(trancamento != null)
            {

                tvNumeroContrato.setText(String.valueOf(trancamento.getContrato()));
                tvPlano.setText(controladorContrato.getContratoAtual().getNomePlano());
                tvPrecoContrato.setText(controladorContrato.getContratoAtual().getValorFinalFormatado(getContext()));
                tvDiasContratados.setText(controladorContrato.getContratoAtual().getDiasContratadosFormatado(getContext()));


                List<String> stringsJustificativas = new ArrayList<>();
                // Labels are built in the same order as getJustificativas(), so a spinner position
                // indexes straight into that list.
                for (JustificativaJSON justificativa : trancamento.getJustificativas())
                {
                    stringsJustificativas.add(justificativa.getDescricao());

                }
                // Translates known descriptions in place so positions keep matching the justificativas list
                for (int i = 0; stringsJustificativas.size() > i; i++)
                {
                    if(stringsJustificativas.get(i).equals("TRANCAMENTO"))
                    {
                        stringsJustificativas.set(i, getString(R.string.trancamento));
                    }
                    if(stringsJustificativas.get(i).equals("ESTUDAR"))
                    {
                        stringsJustificativas.set(i, getString(R.string.estudar));
                    }
                }
                ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, stringsJustificativas);
                spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                spMotivoTrancamento.setAdapter(spinnerAdapter);
                spMotivoTrancamento.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(final AdapterView<?> parent,
                                               final View view,
                                               final int position, final long id)
                    {
                        // The position maps back to the JSON object, not the displayed text, so
                        // the translated labels do not affect what is stored.
                        controladorContrato.setJustificativaJSONAtual(trancamento.getJustificativas().get(position));
                    }

                    @Override
                    public void onNothingSelected(final AdapterView<?> parent)
                    {

                    }
                });

                // Selecting the first entry gives the controller a default reason before the user
                // touches the spinner.
                spMotivoTrancamento.setSelection(0, true);
                List<String> stringsProdutosTrancamento = new ArrayList<>();
                for (ProdutoTrancamentoJSON produto : trancamento.getProdutos())
                {
                    // For example, a product with 30 days of validity gives the R.string.tranc_por
                    // text, then " 30 ", then the R.string._dias text.
                    stringsProdutosTrancamento.add(getString(R.string.tranc_por) + " " + produto.getNrDiasVigencia() + " " + getString(R.string._dias));
                }
                ArrayAdapter<String> spinnerAdapterProdutos = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, stringsProdutosTrancamento);
                spinnerAdapterProdutos.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spProdutosTrancamento.setAdapter(spinnerAdapterProdutos);
                spProdutosTrancamento.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id)
                    {
                        // As with the reasons, the position indexes getProdutos(), whose order
                        // matches the labels built above.
                        controladorContrato.setProdutoTrancamentoJSONAtual(trancamento.getProdutos().get(position));
                    }

                    @Override
                    public void onNothingSelected(final AdapterView<?> parent)
                    {

                    }
                });
                spProdutosTrancamento.setSelection(0, true);



            }

        }
        else if(message.classe.equals(Integer.class))
        {
            if(message.object != null)
            {
                tvDiasBonus.setText((String) message.object);
            }
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // The same screen name is logged locally and set on the tracker, then a screen-view hit is
        // sent on every resume.
        Log.i(TAG, "Setting screen name: " + NomesTelasGoogleAnalytics.trancamento.getNomeTela());
        mTracker.setScreenName(NomesTelasGoogleAnalytics.trancamento.getNomeTela());
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());

    }
}
