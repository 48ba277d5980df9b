/*
 * Builds and shows AlertDialogs on the stored context and reports button presses through the two
 * one-method callback interfaces. dialogoDeConfirmacao adapts a CallbackResultado to
 * CallbackDialog with a method reference. dialogoCarregando only builds a ProgressDialog and
 * leaves showing it to the caller.
 */
package com.brabeza.appdoaluno.Navegacao;

import android.app.ProgressDialog;
import android.content.Context;
import android.support.v7.app.AlertDialog;

import com.brabeza.appdoaluno.R;

/** The app's alert dialogs. */
public class DialogUtil {
    /**
     * Every dialog is built on this context, so it must be one that can host a dialog window.
     */
    private final Context context;

    public DialogUtil(Context context) {
        this.context = context;
    }

    public interface CallbackDialog {
        void confirmado(boolean confirmado);
    }

    public interface CallbackResultado {
        void resultado(boolean resultado);
    }

    /**
     * No callback and still cancelable: OK, Back or an outside tap just close it.
     */
    public void dialogInformativo(String titulo, String mensagem) {
        new AlertDialog.Builder(context).setTitle(titulo).setMessage(mensagem)
                .setPositiveButton(android.R.string.ok, null).show();
    }

    public void dialogInformativo(String titulo, String mensagem, final CallbackDialog callback) {
        // Not cancelable, so the only way out is OK, which always calls confirmado(true); callback
        // must be non-null.
        new AlertDialog.Builder(context).setTitle(titulo).setMessage(mensagem).setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> callback.confirmado(true)).show();
    }

    /** callback.confirmado(true) for the first button, false for the second. */
    public void dialogConfirmaComCallback(String titulo, String mensagem, int resBotaoSim, int resBotaoNao, final CallbackDialog callback) {
        // Not cancelable, so the dialog closes only through one of the two buttons and the
        // callback fires exactly once with true or false.
        new AlertDialog.Builder(context).setTitle(titulo).setMessage(mensagem).setCancelable(false)
                .setPositiveButton(resBotaoSim, (dialog, which) -> callback.confirmado(true))
                .setNegativeButton(resBotaoNao, (dialog, which) -> callback.confirmado(false)).show();
    }

    public void dialogoDeConfirmacao(String titulo, String mensagem, int resBotaoPositivo, int resBotaoNegativo, final CallbackResultado callback) {
        // callback::resultado turns the CallbackResultado into a CallbackDialog, so both APIs
        // share one dialog builder.
        dialogConfirmaComCallback(titulo, mensagem, resBotaoPositivo, resBotaoNegativo, callback::resultado);
    }

    /** A waiting dialog with the message; the caller shows and dismisses it. */
    public ProgressDialog dialogoCarregando(String mensagem) {
        ProgressDialog dialog = new ProgressDialog(context, R.style.DialogoCarregando);
        dialog.setMessage(mensagem);
        // Back cannot close it; it stays until the caller dismisses it.
        dialog.setCancelable(false);
        return dialog;
    }
}
