/*
 * Shows a contract renewal preview and lets the member confirm it. In onCreate the controller
 * loads the current contract and requests its renewal with flag true. The listener built by
 * mostrarDadosNaTela then fills the plan, dates, value, duration and installment texts, or shows
 * the no-data panel on any error. Over-scrolling the scroll view by an offset above 150 sends the
 * same request again, and isLoading lets only one such pull through every five seconds. Confirming
 * in the dialog sends the request with flag false and pops this screen on success.
 */
package com.brabeza.appdoaluno.Fragments;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.analytics.Tracker;
import com.brabeza.appdoaluno.Controladores.ControladorContrato;
import com.brabeza.appdoaluno.Entidades.Contrato;
import com.brabeza.appdoaluno.Inicializacao.AppDoAlunoApplication;
import com.brabeza.appdoaluno.Navegacao.DialogUtil;
import com.brabeza.appdoaluno.Navegacao.FragmentsDoSistemaEnum;
import com.brabeza.appdoaluno.Navegacao.NavegacaoFragment;
import com.brabeza.appdoaluno.R;
import com.brabeza.appdoaluno.RemoteServices.RemoteCallBackListenerLogaErros;
import com.brabeza.appdoaluno.RemoteServices.RetornoObjeto;
import com.brabeza.appdoaluno.Util.UtilUI;

import java.util.Locale;

import javax.inject.Inject;

import me.everything.android.ui.overscroll.IOverScrollDecor;
import me.everything.android.ui.overscroll.IOverScrollUpdateListener;
import me.everything.android.ui.overscroll.VerticalOverScrollBounceEffectDecorator;
import me.everything.android.ui.overscroll.adapters.IOverScrollDecoratorAdapter;

public class FragmentRenovarContrato extends NavegacaoFragment
{
    @BindView(R.id.tvTipoPlano)
    TextView tvTipoPlano;
    @BindView(R.id.tvDataDeInicio)
    TextView tvDataDeInicio;
    @BindView(R.id.tvDataFim)
    TextView tvDataFim;
    @BindView(R.id.tvValorRenov)
    TextView tvValorRenov;
    @BindView(R.id.tvDuracaoRenov)
    TextView tvDuracaoRenov;
    @BindView(R.id.tvCondicaoPagamento)
    TextView tvCondicaoPagamento;
    @BindView(R.id.tvVerDetalhes)
    TextView tvVerDetalhes;
    @BindView(R.id.llLoading)
    LinearLayout llLoading;
    @BindView(R.id.llSemDados)
    LinearLayout llSemDados;
    @BindView(R.id.llDadosSimulacao)
    LinearLayout llDadosSimulacao;
    @BindView(R.id.svMain)
    ScrollView svMain;
    @BindView(R.id.btnVoltar)
    Button btnVoltar;
    @BindView(R.id.btnConfirmar)
    Button btnConfirmar;
    /**
     * Static, so every instance shares one tracker. It is assigned from the application in
     * onCreateView.
     */
    private static Tracker mTracker;
    @Inject
    AppDoAlunoApplication application;
    /**
     * Set by an over-scroll refresh and cleared only by the 5-second timer, so pulls made in
     * between are ignored.
     */
    private boolean isLoading = false;
    /**
     * Time in milliseconds when the last over-scroll refresh started. fecharLoading uses it to
     * work out how long the loading panel has been shown.
     */
    private Long ultimoLoading = 0l;
    @Inject
    ControladorContrato controladorContrato;

    /**
     * Called repeatedly while the user drags. Only the first update past 150 while not loading
     * starts a refresh.
     */
    private IOverScrollUpdateListener iOverScrollUpdateListener = new IOverScrollUpdateListener() {
        @Override
        public void onOverScrollUpdate(final IOverScrollDecor decor, final int state, final float offset) {
            if (offset > 150f && !isLoading) {
                ultimoLoading = System.currentTimeMillis();
                llLoading.setVisibility(View.VISIBLE);
                UtilUI.encolherView(llLoading, 1000, 200);
                isLoading = true;
                // A fresh listener from mostrarDadosNaTela makes the new answer refill the same
                // views and panels.
                controladorContrato.renovarContrato(controladorContrato.getContratoAtual(), true, mostrarDadosNaTela());
                // The timer does not depend on the request's reply. After 5000 ms the guard clears
                // and fecharLoading runs, even if no answer came.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isLoading = false;
                        fecharLoading();
                    }
                }, 5000);
            }
        }
    };

    @Override
    public FragmentsDoSistemaEnum getTipo()
    {
        return FragmentsDoSistemaEnum.RENOVARCONTRTAO;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Runs before getContratoAtual so the renewal request uses the contract just loaded.
        controladorContrato.carregarContratoAtual();
        controladorContrato.renovarContrato(controladorContrato.getContratoAtual(), true,mostrarDadosNaTela() );
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View v = inflater.inflate(R.layout.fragment_renovar_contrato, container, false);
        mTracker = application.getDefaultTracker();
        // Must run before llLoading is touched on the next line, because bound fields are null
        // until this call.
        ButterKnife.bind(this,v);
        // The loading panel stays visible until one of the listener methods hides it.
        llLoading.setVisibility(View.VISIBLE);
        controladorContrato.carregarDadosOnline();
        // The adapter tells the bounce effect when svMain is at an edge. canScrollVertically(-1)
        // returning false means it cannot move further up, so it is at the top, and 1 does the
        // same for the bottom.
        VerticalOverScrollBounceEffectDecorator decorator = new VerticalOverScrollBounceEffectDecorator(new IOverScrollDecoratorAdapter() {
            @Override
            public View getView() {
                return svMain;
            }

            @Override
            public boolean isInAbsoluteStart() {
                return !svMain.canScrollVertically(-1);
            }

            @Override
            public boolean isInAbsoluteEnd() {
                return !svMain.canScrollVertically(1);
            }
        });
        decorator.setOverScrollUpdateListener(iOverScrollUpdateListener);

        return v;
    }

    /**
     * Builds a new listener for each request. Success reads every field from result.getObjeto()
     * and shows the data panel and both buttons.
     */
    private RemoteCallBackListenerLogaErros<RetornoObjeto<Contrato>> mostrarDadosNaTela()
    {
        return new RemoteCallBackListenerLogaErros<RetornoObjeto<Contrato>>() {
            @Override
            public void recebeuDadosComSucesso(RetornoObjeto<Contrato> result)
            {
                tvTipoPlano.setText(result.getObjeto().getNomePlano());
                tvDataDeInicio.setText(result.getObjeto().getVigenciaDe());
                tvDataFim.setText(result.getObjeto().getVigenciaAteAjustada());
                tvValorRenov.setText(result.getObjeto().getValorFinalFormatado(getContext()));
                tvDuracaoRenov.setText(result.getObjeto().getDuracaoFormatado(getContext()));
                // The count and the singular or plural word are joined before formatting. For
                // example, getNrParcelas() of 3 gives "3 " followed by the R.string.vezes text,
                // and 1 selects R.string.vez.
                tvCondicaoPagamento.setText(String.format(Locale.US,"%s ".concat(getString(result.getObjeto().getNrParcelas() == 1 ? R.string.vez : R.string.vezes)),result.getObjeto().getNrParcelas()));
                llLoading.setVisibility(View.GONE);
                llSemDados.setVisibility(View.GONE);
                llDadosSimulacao.setVisibility(View.VISIBLE);
                btnVoltar.setVisibility(View.VISIBLE);
                btnConfirmar.setVisibility(View.VISIBLE);
            }

            @Override
            public void recebeuErroVindoDoServidor(String erro) {
                // The base class handling runs first, then the no-data panel replaces both the
                // loading and data panels.
                super.recebeuErroVindoDoServidor(erro);
                llLoading.setVisibility(View.GONE);
                llSemDados.setVisibility(View.VISIBLE);
                llDadosSimulacao.setVisibility(View.GONE);
            }

            @Override
            public void recebeuErroDeComunicacao(String erro) {
                super.recebeuErroDeComunicacao(erro);
                llLoading.setVisibility(View.GONE);
                llSemDados.setVisibility(View.VISIBLE);
                llDadosSimulacao.setVisibility(View.GONE);
            }
        };
    }

    @OnClick({R.id.btnVoltar, R.id.btnConfirmar})
    public void onClickBotoes(View v) {
        switch (v.getId()) {
            case R.id.btnVoltar:
                // Back simply pops this fragment off the activity's back stack.
                getActivityNavegacao().getSupportFragmentManager().popBackStack();
                break;
            case R.id.btnConfirmar:
                 // Nothing is sent until the dialog returns; the handling of its answer is
                 // described below.
                 DialogUtil dialogUtil = new DialogUtil(getContext());
                 dialogUtil.dialogoDeConfirmacao(getString(R.string.conf_renov),
                         getString(R.string.msg_conf_renoc), R.string.confirmar, R.string.act_cancelar, new DialogUtil.CallbackResultado()
                         {
                             @Override
                             public void resultado(boolean resultado)
                             {
                                 // This is the call with false, made only when the member confirms.
                                 // Only success is handled here: an info dialog is shown and the
                                 // screen is popped. Errors fall to the base listener.
                                 if (resultado) controladorContrato.renovarContrato(controladorContrato.getContratoAtual(),false, new RemoteCallBackListenerLogaErros<RetornoObjeto<Contrato>>() {
                                     @Override
                                     public void recebeuDadosComSucesso(RetornoObjeto<Contrato> result) {
                                         new DialogUtil(getActivity()).dialogInformativo(getString(R.string.suce_so),
                                         getString(R.string.contra_foi_renov));
                                         getActivityNavegacao().getSupportFragmentManager().popBackStack();
                                     }
                                 });
                             }
                         });

                break;

        }
    }

    // Keeps the loading view visible for at least 2 seconds before hiding it
    private void fecharLoading()
    {
        // For example, if the panel has been shown for 500 ms, diferenca is 1500 and hiding is
        // posted 1500 ms later. Zero or a negative value hides it at once.
        Long tempoPassado = System.currentTimeMillis() - ultimoLoading;
        final Long diferenca = 2000l - tempoPassado;
        if(diferenca <= 0l)
        {
            llLoading.setVisibility(View.GONE);
            UtilUI.encolherView(llLoading, 500, 0);
        }
        else
        {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    llLoading.setVisibility(View.GONE);
                    UtilUI.encolherView(llLoading, 500, 0);
                }
            }, diferenca);
        }
    }

}
