package com.brabeza.appdoaluno.Fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.app.DialogFragment;

import com.brabeza.appdoaluno.Inicializacao.AppDoAlunoApplication;
import com.brabeza.appdoaluno.Interfaces.DialogFragmentListener;

import toothpick.Toothpick;

/**
 * A dialog of the app: injected when attached. It tells its activity (the blur) and its listener
 * when it opens and closes; tagObjetoInterno holds the data it is given, tagResult is the result
 * handed to the listener.
 */
public abstract class DialogBaseFragment extends DialogFragment {
    protected Object tagResult;
    protected Object tagObjetoInterno;
    private DialogFragmentListener listener;

    public void setDados(Object dados) {
        this.tagObjetoInterno = dados;
    }

    public Object getDados() {
        return tagObjetoInterno;
    }

    public void setDialogFragmentListener(DialogFragmentListener listener) {
        this.listener = listener;
    }

    public DialogFragmentListener getDialogFragmentListener() {
        return listener;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Toothpick.inject(this, Toothpick.openScope(AppDoAlunoApplication.APPSCOPE));
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getActivity() instanceof DialogFragmentListener) {
            ((DialogFragmentListener) getActivity()).onAbriuDialogFragment();
        }
        if (listener != null && listener != getActivity()) {
            listener.onAbriuDialogFragment();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (getActivity() instanceof DialogFragmentListener) {
            ((DialogFragmentListener) getActivity()).onFechouDialogFragment(tagResult);
        }
        if (listener != null && listener != getActivity()) {
            listener.onFechouDialogFragment(tagResult);
        }
    }
}
