/*
 * Exit screen with a single button, whose layout tela_sair provides the flContainer container.
 * getFragmentAbrirPadrao returns null, so a fragment opens only when the starting intent names
 * one.
 */
package com.brabeza.appdoaluno.Telas;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brabeza.appdoaluno.Navegacao.ActivitiesDoSistemaEnum;
import com.brabeza.appdoaluno.Navegacao.FragmentsDoSistemaEnum;
import com.brabeza.appdoaluno.R;

public class SairActivity extends NavegacaoActivity {

    @BindView(R.id.btnSair)
    ImageButton btnSair;

    /**
     * Mirrors back handling: it pops one fragment transaction if there is one, otherwise it
     * finishes the activity.
     */
    @OnClick(R.id.btnSair)
    public void clicouSair() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0)
            getSupportFragmentManager().popBackStack();
        else
            finish();
    }

    @Override
    public ActivitiesDoSistemaEnum getTipo() {
        return ActivitiesDoSistemaEnum.SAIR;
    }

    @Override
    public int getIdFragmentContainer() {
        return R.id.flContainer;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView also runs the base first-screen logic; ButterKnife binds after it so
        // btnSair exists in the inflated layout.
        setContentView(R.layout.tela_sair);
        ButterKnife.bind(this);
    }

    @Override
    public void onComunicacaoComTela(Object objeto) {

    }

    @Override
    protected FragmentsDoSistemaEnum getFragmentAbrirPadrao() {
        return null;
    }

    @Override
    protected void atualizarCores() {

    }

    @Override
    public void atualizarTelaDeAcordoComFragmentSendoMostrado() {

    }

    @Override
    protected Bundle getBundlePadraoDoFragment(FragmentsDoSistemaEnum fragmentsDoSistemaEnum) {
        return null;
    }
}
