/*
 * Shows a dialog holding mensagemLoading over the activity in front while a server call runs, and
 * closes it when the call ends, either way, before the listener hears the result. If no activity
 * is in front, no dialog is made and the call still reports to the listener.
 */
package com.brabeza.appdoaluno.RemoteServices;

import android.support.v7.app.AlertDialog;

import com.brabeza.appdoaluno.Inicializacao.AppDoAlunoApplication;
import com.brabeza.appdoaluno.Telas.NavegacaoActivity;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

import toothpick.Toothpick;

/** Shows a loading dialog with its text on the screen in front while the call runs. */
public class RemoteCallBackBaseComLoading<T> extends RemoteCallBackBase<T> {
    @Inject AppDoAlunoApplication application;

    private AlertDialog dialog;

    public RemoteCallBackBaseComLoading(String mensagemLoading, RemoteCallBackListener<T> listener) {
        super(listener);
        // Injection has to come first, because the next line reads application.
        Toothpick.inject(this, Toothpick.openScope(AppDoAlunoApplication.APPSCOPE));
        NavegacaoActivity activity = application.getActivityAtual();
        if (activity != null) {
            // Not cancelable, so the member can't dismiss it with back or a tap outside; only the
            // call's end closes it.
            dialog = new AlertDialog.Builder(activity).setMessage(mensagemLoading).setCancelable(false).show();
        }
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // Closing first means the listener's own reaction, such as an error dialog, runs with the
        // loading already gone.
        fecharLoading();
        super.onResponse(call, response);
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        fecharLoading();
        super.onFailure(call, t);
    }

    private void fecharLoading() {
        // dialog stays null when no activity was in front, and the dialog may already be closed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
