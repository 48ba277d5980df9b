/*
 * Shows the workout selected in ControladorCrossfit. The fragment asks the server for the workouts
 * when its view is created and on each pull-to-refresh, but it draws only in mostrarWod, which
 * runs when an update message names the Wod class. That message path is also what hides the loader
 * and stops the refresh spinner. Choosing another workout or going back to the day's one changes
 * the controller's selection and closes the list. The panel then changes only when the next Wod
 * message arrives.
 */
package com.brabeza.appdoaluno.Fragments;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brabeza.appdoaluno.Adapter.AdapterWodSimultaneo;
import com.brabeza.appdoaluno.Controladores.ControladorCrossfit;
import com.brabeza.appdoaluno.Entidades.Wod;
import com.brabeza.appdoaluno.Eventos.MensagemInformacoesDestaClasseForamAtualizadas;
import com.brabeza.appdoaluno.Fotos.ControladorFotos;
import com.brabeza.appdoaluno.Navegacao.FragmentsDoSistemaEnum;
import com.brabeza.appdoaluno.Navegacao.NavegacaoFragment;
import com.brabeza.appdoaluno.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

import javax.inject.Inject;

/**
 * WOD, the Cross tab of the WOD selected (the day's, from the server; a tap opens WODINFO), another
 * to pick, and back to the day's.
 */
public class FragmentWod extends NavegacaoFragment implements AdapterWodSimultaneo.AdapterWodSimultaneoListener {
    @Inject ControladorCrossfit controladorCrossfit;
    @Inject ControladorFotos controladorFotos;

    @BindView(R.id.rlRoot) RelativeLayout rlRoot;
    @BindView(R.id.tvWod) TextView tvWod;
    @BindView(R.id.ivAdicionarResultado) ImageView ivAdicionarResultado;
    @BindView(R.id.ivSpotify) ImageView ivSpotify;
    @BindView(R.id.tvDataDia) TextView tvDataDia;
    @BindView(R.id.tvDataMes) TextView tvDataMes;
    @BindView(R.id.tvTipoWod) TextView tvTipoWod;
    @BindView(R.id.tvPosicao) TextView tvPosicao;
    @BindView(R.id.ivImagemWod) ImageView ivImagemWod;
    @BindView(R.id.ivIniciar) ImageView ivIniciar;
    @BindView(R.id.srlRefresh) SwipeRefreshLayout srlRefresh;
    @BindView(R.id.imgBtnEscolherWod) ImageButton imgBtnEscolherWod;
    @BindView(R.id.llWod) LinearLayout llWod;
    @BindView(R.id.rlWodDisponivel) RelativeLayout rlWodDisponivel;
    @BindView(R.id.rvListaSimultaneos) RecyclerView rvListaSimultaneos;
    @BindView(R.id.rlInfoSobreWod) RelativeLayout rlInfoSobreWod;
    @BindView(R.id.rlWodNaoCadastrado) RelativeLayout rlWodNaoCadastrado;
    @BindView(R.id.llLoading) LinearLayout llLoading;
    @BindView(R.id.llListaSimultaneos) RelativeLayout llListaSimultaneos;

    @Override
    public FragmentsDoSistemaEnum getTipo() {
        return FragmentsDoSistemaEnum.WOD;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wod, container, false);
        ButterKnife.bind(this, view);
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull reloads from the server, and the spinner is stopped only in mostrarWod,
                // after the update message.
                controladorCrossfit.carregarWodsOnline();
            }
        });
        rlInfoSobreWod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigationManager.abrirTela(getActivityNavegacao(), FragmentsDoSistemaEnum.WODINFO, null, false, true);
            }
        });
        controladorCrossfit.carregarWodsOnline();
        return view;
    }

    /**
     * Shows exactly one of rlWodDisponivel and rlWodNaoCadastrado. With no selected workout, only
     * the "not registered" panel is visible, and the fields below are left with their old texts.
     */
    private void mostrarWod() {
        Wod wod = controladorCrossfit.getWodSelecionado();
        llLoading.setVisibility(View.GONE);
        srlRefresh.setRefreshing(false);
        rlWodDisponivel.setVisibility(wod == null ? View.GONE : View.VISIBLE);
        rlWodNaoCadastrado.setVisibility(wod == null ? View.VISIBLE : View.GONE);
        if (wod != null) {
            // Day and month follow the device locale: a workout dated the 5th of March shows "05"
            // and, in an English locale, "Mar".
            tvDataDia.setText(new SimpleDateFormat("dd", Locale.getDefault()).format(wod.getDia()));
            tvDataMes.setText(new SimpleDateFormat("MMM", Locale.getDefault()).format(wod.getDia()));
            tvWod.setText(wod.getNome());
            // A workout with no type table shows "*" as its type.
            tvTipoWod.setText(wod.getTipoWodTabela() == null ? "*" : wod.getTipoWodTabela().getNome());
            // The icon shows whether a result was already sent for this workout.
            ivAdicionarResultado.setImageDrawable(ContextCompat.getDrawable(getContext(), wod.getTemResultado() ? R.drawable.icon_wod_enviado : R.drawable.icon_wod_adicionar_resultado));
            controladorFotos.carregarFoto(ivImagemWod, wod.getUrlImagem(), R.drawable.background_wods, true);
        }
    }

    void mostrarMaisWods(View view) {
        // The adapter gets the controller's full workout list and reports the pick back through
        // selecionouWod.
        rvListaSimultaneos.setAdapter(new AdapterWodSimultaneo(controladorCrossfit.getWods(), this));
        llListaSimultaneos.setVisibility(View.VISIBLE);
    }

    void voltarAoOriginal() {
        llListaSimultaneos.setVisibility(View.GONE);
        // Returns to the day's workout by selecting it again; the panel is redrawn only when the
        // Wod message comes, not here.
        controladorCrossfit.setWodSelecionado(controladorCrossfit.getWodDoDia());
    }

    @Override
    public void selecionouWod(Wod wod) {
        llListaSimultaneos.setVisibility(View.GONE);
        // The list closes and the controller's selection changes, and mostrarWod runs only on the
        // next Wod message.
        controladorCrossfit.setWodSelecionado(wod);
    }

    @Override
    public void recebeuMensagemAtualizarDados(MensagemInformacoesDestaClasseForamAtualizadas mensagem) {
        // Messages about any other class are ignored.
        if (mensagem.classe.equals(Wod.class)) {
            mostrarWod();
        }
    }
}
