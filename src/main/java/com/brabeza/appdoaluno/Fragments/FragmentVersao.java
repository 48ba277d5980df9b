/*
 * Shows the about screen: it inflates the layout, binds its views, fills in the installed app's
 * version name and wires the privacy-policy and terms rows to open web pages. In unified builds it
 * also gives the section titles the primary color, swaps in the company logo from configuration
 * and reports a screen view to analytics on each resume. The tracker is a static field set in
 * onCreateView, so onResume relies on onCreateView having run first. The unbinder kept from
 * binding is released in onDestroyView.
 */
package com.brabeza.appdoaluno.Fragments;

import android.content.Intent;
import android.content.pm.PackageManager;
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
import butterknife.Unbinder;

import com.google.android.gms.analytics.HitBuilders;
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

    /**
     * Static, so one tracker is shared by every instance of this screen; it stays null in
     * non-unified builds, where onResume never touches it.
     */
    private static Tracker mTracker;
    private static final String TAG = "FragmentVersao";
    /**
     * Kept from ButterKnife.bind in onCreateView and released in onDestroyView, so the bound views
     * are not held after the view is gone.
     */
    private Unbinder unbinder;

    @Inject
    AppDoAlunoApplication application;

    @Inject
    Configuracao mConfiguracao;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sobre, container,false);
        // The tracker is fetched only in unified builds, and only they send this screen's view.
        if(BuildConfig.APPUNIFICADO) {
            mTracker = application.getDefaultTracker();
        }

        // Views must be bound before colorirAppUnificado and the listeners below, since they touch
        // the bound fields.
        unbinder = ButterKnife.bind(this,view);

        colorirAppUnificado();

        try {
            // Reads versionName of this app's own package; if the lookup fails, the error is
            // logged and the version text keeps whatever the layout set.
            tvVersao.setText(getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "versionName", e);
        }

        // The listener is built from OnClickListenerNaoPermiteCliquesSeguidos with true, and the
        // work goes in onClickImplementacao rather than onClick.
        llPolitica.setOnClickListener(new OnClickListenerNaoPermiteCliquesSeguidos(true) {
            @Override
            public void onClickImplementacao(View view) {
                // ACTION_VIEW with a web URI lets the system choose an app that can show the page.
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
        Log.i(TAG, "Setting screen name: " + NomesTelasGoogleAnalytics.sobre.getNomeTela());
        if (BuildConfig.APPUNIFICADO) {
            // The screen name is set before send, so the hit built here carries this screen's
            // name.
            mTracker.setScreenName(NomesTelasGoogleAnalytics.sobre.getNomeTela());
            mTracker.send(new HitBuilders.ScreenViewBuilder().build());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView.
        unbinder.unbind();
    }

    private void colorirAppUnificado () {
        // The company entry is read before the build check but is only used in unified builds,
        // where it supplies the drawable id of the transparent logo.
        EmpresaUnificada empresaUnificada = mConfiguracao.get(APPUNIFY.EMPRESA_APP_UNIFICADO);

        if(BuildConfig.APPUNIFICADO) {
            // All three section titles take the same primary color resource.
            tvTituloPoliticaPrivacidade.setTextColor(getResources().getColor(R.color.corPrimaria));
            tvTituloTermosCondicoes.setTextColor(getResources().getColor(R.color.corPrimaria));
            tvTituloVersaoApp.setTextColor(getResources().getColor(R.color.corPrimaria));

            iivLogoApp.setImageDrawable(getResources().getDrawable(empresaUnificada.getImg_logo_transparente()));
        }
    }
}
