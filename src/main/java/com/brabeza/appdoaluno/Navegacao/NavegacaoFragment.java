package com.brabeza.appdoaluno.Navegacao;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.Menu;

import com.brabeza.appdoaluno.Eventos.MensagemInformacoesDestaClasseForamAtualizadas;
import com.brabeza.appdoaluno.Inicializacao.AppDoAlunoApplication;
import com.brabeza.appdoaluno.Telas.NavegacaoActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import javax.inject.Inject;

import toothpick.Toothpick;

/** A screen of the app: injected when attached, and on the EventBus while started. */
public abstract class NavegacaoFragment extends Fragment {
    @Inject public NavigationManager navigationManager;

    public abstract FragmentsDoSistemaEnum getTipo();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Toothpick.inject(this, Toothpick.openScope(AppDoAlunoApplication.APPSCOPE));
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    public void executarAoMostrar() {
    }

    /** Leaves the menu to the screen: the host activities put no items of their own in it. */
    protected void desabilitarMenusDaActivity(Menu menu) {
    }

    public NavegacaoActivity getActivityNavegacao() {
        return (NavegacaoActivity) getActivity();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recebeuMensagemAtualizarDados(MensagemInformacoesDestaClasseForamAtualizadas mensagem) {
    }
}
