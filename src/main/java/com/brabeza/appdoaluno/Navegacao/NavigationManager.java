package com.brabeza.appdoaluno.Navegacao;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.Toast;

import com.brabeza.appdoaluno.Fragments.DialogBaseFragment;
import com.brabeza.appdoaluno.Interfaces.DialogFragmentListener;
import com.brabeza.appdoaluno.R;
import com.brabeza.appdoaluno.Telas.NavegacaoActivity;

/** Opens the app's activities, screens and dialogs. */
public class NavigationManager {

    /** Starts the activity; finalizarAtual finishes the one that opens it. */
    public void abrirTela(NavegacaoActivity origem, ActivitiesDoSistemaEnum tela, boolean finalizarAtual) {
        origem.startActivity(new Intent(origem, tela.getClasse()));
        if (finalizarAtual) {
            origem.finish();
        }
    }

    /**
     * Opens the screen: in a new activity of its host's kind (novaActivity), or in the container of
     * the one given, on its back stack when adicionarNaPilha.
     */
    public void abrirTela(NavegacaoActivity origem, FragmentsDoSistemaEnum tela, Bundle bundle, boolean novaActivity, boolean adicionarNaPilha) {
        abrirTelaComAnimacao(origem, tela, bundle, novaActivity, R.anim.slide_up, R.anim.slide_down, adicionarNaPilha);
    }

    public void abrirTelaSemEfeito(NavegacaoActivity origem, FragmentsDoSistemaEnum tela, Bundle bundle, boolean novaActivity, boolean adicionarNaPilha) {
        abrirTelaComAnimacao(origem, tela, bundle, novaActivity, 0, 0, adicionarNaPilha);
    }

    public void abrirTelaComAnimacao(NavegacaoActivity origem, FragmentsDoSistemaEnum tela, Bundle bundle, boolean novaActivity, int idAnimIn, int idAnimOut, boolean adicionarNaPilha) {
        if (novaActivity || origem.getTipo() != tela.getActivity()) {
            Intent intent = new Intent(origem, tela.getActivity().getClasse());
            intent.putExtra(NavegacaoActivity.EXTRA_FRAGMENTABRIR, tela);
            intent.putExtra(NavegacaoActivity.EXTRA_BUNDLEARBRIR, bundle);
            intent.putExtra(NavegacaoActivity.EXTRA_ANIMIN, idAnimIn);
            intent.putExtra(NavegacaoActivity.EXTRA_ANIMOUT, idAnimOut);
            origem.startActivity(intent);
            return;
        }
        Fragment fragment = Fragment.instantiate(origem, tela.getClasse().getName(), bundle);
        // off the stack over a screen of the stack, it takes that screen's place: Back shows the one before
        if (!adicionarNaPilha && origem.getSupportFragmentManager().getBackStackEntryCount() > 0) {
            origem.getSupportFragmentManager().popBackStack();
            adicionarNaPilha = true;
        }
        FragmentTransaction transacao = origem.getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(idAnimIn, idAnimOut, idAnimIn, idAnimOut)
                .replace(origem.getIdFragmentContainer(), fragment);
        if (adicionarNaPilha) {
            transacao.addToBackStack(tela.name());
        }
        transacao.commit();
    }

    public DialogBaseFragment abrirPopup(NavegacaoActivity origem, DialogBaseFragment dialog, DialogFragmentListener listener) {
        return abrirPopup(origem, null, dialog, listener);
    }

    /** Shows the dialog with its data; the listener gets its result when it closes. */
    public DialogBaseFragment abrirPopup(NavegacaoActivity origem, Object dados, DialogBaseFragment dialog, DialogFragmentListener listener) {
        dialog.setDados(dados);
        dialog.setDialogFragmentListener(listener);
        dialog.show(origem.getSupportFragmentManager(), dialog.getClass().getName());
        return dialog;
    }

    /** Puts a new fragment of the class into the host's frame. */
    public void transformarFrame(Fragment host, int idFrame, Class<? extends Fragment> classe, Bundle bundle) {
        host.getChildFragmentManager().beginTransaction()
                .replace(idFrame, Fragment.instantiate(host.getContext(), classe.getName(), bundle))
                .commit();
    }

    public void mostrarFeedbackPositivoTemporario(NavegacaoActivity activity, String mensagem) {
        Toast.makeText(activity, mensagem, Toast.LENGTH_SHORT).show();
    }

    public void mostrarFeedbackNegativoTemporario(NavegacaoActivity activity, String mensagem) {
        Toast.makeText(activity, mensagem, Toast.LENGTH_LONG).show();
    }
}
