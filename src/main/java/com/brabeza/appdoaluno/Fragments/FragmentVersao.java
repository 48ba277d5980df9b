package com.brabeza.appdoaluno.Fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.analytics.Tracker;
import com.brabeza.appdoaluno.BuildConfig;
import com.brabeza.appdoaluno.Configuracao.Configuracao;
import com.brabeza.appdoaluno.Configuracao.NomesTelasGoogleAnalytics;
import com.brabeza.appdoaluno.Entidades.appunificado.EmpresaUnificada;
import com.brabeza.appdoaluno.Enum.unificado.APPUNIFY;
import com.brabeza.appdoaluno.Inicializacao.AppDoAlunoApplication;
import com.brabeza.appdoaluno.Interfaces.OnClickListenerNaoPermiteCliquesSeguidos;
import com.brabeza.appdoaluno.Navegacao.FragmentsDoSistemaEnum;
import com.brabeza.appdoaluno.Navegacao.NavegacaoFragment;
import com.brabeza.appdoaluno.R;

import javax.inject.Inject;

public class FragmentVersao extends NavegacaoFragment {

    @BindView(R.id.llTermos)
    LinearLayout llTermos;

    @BindView(R.id.llPolitica)
    LinearLayout llPolitica;

    @BindView(R.id.tvVersao)
    TextView tvVersao;

    /*UNIFICADO*/

    @BindView(R.id.tvTituloTermosCondicoes)
    TextView tvTituloTermosCondicoes;

    @BindView(R.id.tvTituloPoliticaPrivacidade)
    TextView tvTituloPoliticaPrivacidade;

    @BindView(R.id.tvTituloVersaoApp)
    TextView tvTituloVersaoApp;

    @BindView(R.id.llVersao)
    LinearLayout llVersao;

    @BindView(R.id.iivLogoApp)
    ImageView iivLogoApp;

    private static Tracker mTracker;
    private static final String TAG = "FragmentVersao";

    @Inject
    AppDoAlunoApplication application;

    @Inject
    Configuracao mConfiguracao;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sobre, container,false);
        // The tracker is fetched only in unified builds; in this class onResume only logs and
        // never sends a hit with it.
        if(BuildConfig.APPUNIFICADO) {
            mTracker = application.getDefaultTracker();
        }

        // Views must be bound before cololirAppUnificado and the listeners below, since they touch
        // the bound fields.
        ButterKnife.bind(this,view);

        cololirAppUnificado();

        // The shown version is a fixed literal, so it changes only when this line is edited.
        tvVersao.setText("2.0.1.5");

        llPolitica.setOnClickListener(new OnClickListenerNaoPermiteCliquesSeguidos(true) {
            @Override
            public void onClickImplementacao(View view) {
                // Each link is handed to whatever app handles ACTION_VIEW for the URL.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://empresa.example/politica-de-privacidade/"));
                startActivity(browserIntent);
            }
        });

        llTermos.setOnClickListener(new OnClickListenerNaoPermiteCliquesSeguidos(true) {
            @Override
            public void onClickImplementacao(View view) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://empresa.example/termos-de-uso"));
                startActivity(browserIntent);
            }
        });
        return view;
    }

    @Override
    public FragmentsDoSistemaEnum getTipo() {
        return FragmentsDoSistemaEnum.SOBRE;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only logs the screen name; no analytics hit is sent from this screen.
        Log.i(TAG, "Setting screen name: " + NomesTelasGoogleAnalytics.sobre.getNomeTela());
    }

    private void cololirAppUnificado () {
        // Read in every build but used only inside the unified branch below.
        EmpresaUnificada empresaUnificada = mConfiguracao.get(APPUNIFY.EMPRESA_APP_UNIFICADO);

        if(BuildConfig.APPUNIFICADO) {
            tvTituloPoliticaPrivacidade.setTextColor(getResources().getColor(R.color.corPrimaria));
            tvTituloTermosCondicoes.setTextColor(getResources().getColor(R.color.corPrimaria));
            tvTituloVersaoApp.setTextColor(getResources().getColor(R.color.corPrimaria));

            // In unified builds the configuration must hold the company entry, or this call throws
            // on null.
            iivLogoApp.setImageDrawable(getResources().getDrawable(empresaUnificada.getImg_logo_transparente()));
        }
    }
}
