/*
 * Screen with no layout of its own. On create it starts loading the member's contracts from the
 * server, opens the FEED screen through navigationManager and finishes itself. Its navigation
 * hooks return 0, null or nothing, since it hosts no fragments.
 */
package com.brabeza.appdoaluno.Telas;

import android.os.Bundle;

import com.brabeza.appdoaluno.Controladores.ControladorContrato;
import com.brabeza.appdoaluno.Navegacao.ActivitiesDoSistemaEnum;
import com.brabeza.appdoaluno.Navegacao.FragmentsDoSistemaEnum;

import javax.inject.Inject;

/** Opening screen of a member already logged in: it loads the member's contracts and opens the screens' host on the feed. */
public class SplashActivity extends NavegacaoActivity {
    @Inject ControladorContrato controladorContrato;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The load starts before the feed opens.
        controladorContrato.carregarDadosOnline();
        // The FEED screen is opened with no bundle.
        navigationManager.abrirTela(this, FragmentsDoSistemaEnum.FEED, null, true, false);
        // Finishing right away keeps the splash off the back stack, so back from the feed doesn't
        // show it again.
        finish();
    }

    @Override
    public ActivitiesDoSistemaEnum getTipo() {
        return ActivitiesDoSistemaEnum.SPLASH;
    }

    @Override
    public int getIdFragmentContainer() {
        // 0: no container, because this screen shows nothing itself.
        return 0;
    }

    @Override
    protected FragmentsDoSistemaEnum getFragmentAbrirPadrao() {
        return null;
    }

    @Override
    protected Bundle getBundlePadraoDoFragment(FragmentsDoSistemaEnum fragment) {
        return null;
    }

    @Override
    protected void atualizarCores() {
    }

    @Override
    public void atualizarTelaDeAcordoComFragmentSendoMostrado() {
    }

    @Override
    public void onComunicacaoComTela(Object objeto) {
    }
}
