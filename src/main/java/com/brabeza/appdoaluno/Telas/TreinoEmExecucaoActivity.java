package com.brabeza.appdoaluno.Telas;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.brabeza.appdoaluno.Controladores.ControladorFotoPessoalAtividade;
import com.brabeza.appdoaluno.Eventos.MensagemImagemFoiSelecionada;
import com.brabeza.appdoaluno.Modal.ModalManterFoto;
import com.brabeza.appdoaluno.Navegacao.ActivitiesDoSistemaEnum;
import com.brabeza.appdoaluno.Navegacao.FragmentsDoSistemaEnum;
import com.brabeza.appdoaluno.R;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Hosts the sheet in execution (LISTAEXERCICIOSDOTREINO). A photo chosen in the photo screen
 * (ModalManterFoto, tagged "id!@#") becomes that exercise's photo.
 */
public class TreinoEmExecucaoActivity extends NavegacaoActivity {
    @Inject ControladorFotoPessoalAtividade controladorFotoPessoalAtividade;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tela_treino_em_execucao);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void recebeuImagem(MensagemImagemFoiSelecionada mensagem) {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ModalManterFoto) {
                controladorFotoPessoalAtividade.salvarFoto(Integer.parseInt(fragment.getTag().split("!@#")[0]), mensagem.imagePath);
                EventBus.getDefault().removeStickyEvent(mensagem);
            }
        }
    }

    @Override
    public ActivitiesDoSistemaEnum getTipo() {
        return ActivitiesDoSistemaEnum.TREINOEMEXECUCAO;
    }

    @Override
    public int getIdFragmentContainer() {
        return R.id.flContainer;
    }

    @Override
    protected FragmentsDoSistemaEnum getFragmentAbrirPadrao() {
        return FragmentsDoSistemaEnum.LISTAEXERCICIOSDOTREINO;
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
