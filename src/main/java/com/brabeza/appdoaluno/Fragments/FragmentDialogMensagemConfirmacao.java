/*
 * A confirmation dialog whose title, message and two button labels all come from the arguments
 * Bundle built by getBundle. Confirm sets tagResult to true and dismisses; cancel only dismisses.
 * onCreateView reads the arguments without a null check, so the dialog must be given getBundle's
 * result as arguments before it is shown.
 */
package com.brabeza.appdoaluno.Fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.brabeza.appdoaluno.R;

/** Asks to confirm: closes with true when confirmed, with null when cancelled. */
public class FragmentDialogMensagemConfirmacao extends DialogBaseFragment {
    /**
     * Bundle keys shared by getBundle and onCreateView; renaming one without the other breaks the
     * lookup.
     */
    private static final String TITULO = "TITULO";
    private static final String MENSAGEM = "MENSAGEM";
    private static final String BOTAO_CONFIRMAR = "BOTAO_CONFIRMAR";
    private static final String BOTAO_CANCELAR = "BOTAO_CANCELAR";

    /**
     * Short form that fills in R.string.cancelar as the cancel label, e.g. getBundle(t, m, id)
     * equals getBundle(t, m, id, R.string.cancelar).
     */
    public static Bundle getBundle(String titulo, String mensagem, int textoBotaoResId) {
        return getBundle(titulo, mensagem, textoBotaoResId, R.string.cancelar);
    }

    /**
     * Both labels are string resource ids, not text, because onCreateView passes them to
     * setText(int).
     */
    public static Bundle getBundle(String titulo, String mensagem, int textoBotaoConfirmarResId, int textoBotaoCancelarResId) {
        Bundle bundle = new Bundle();
        bundle.putString(TITULO, titulo);
        bundle.putString(MENSAGEM, mensagem);
        bundle.putInt(BOTAO_CONFIRMAR, textoBotaoConfirmarResId);
        bundle.putInt(BOTAO_CANCELAR, textoBotaoCancelarResId);
        return bundle;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_mensagem_confirmacao, container, false);
        ((TextView) view.findViewById(R.id.tvTitulo)).setText(getArguments().getString(TITULO));
        ((TextView) view.findViewById(R.id.tvMensagem)).setText(getArguments().getString(MENSAGEM));
        Button confirmar = view.findViewById(R.id.btnConfirmar);
        // Read as a resource id; getBundle always stores one under this key.
        confirmar.setText(getArguments().getInt(BOTAO_CONFIRMAR));
        confirmar.setOnClickListener(v -> {
            // Boxed Boolean true, so a caller sees true for confirm and the untouched tagResult
            // for cancel.
            tagResult = true;
            dismiss();
        });
        Button cancelar = view.findViewById(R.id.btnCancelar);
        cancelar.setText(getArguments().getInt(BOTAO_CANCELAR));
        cancelar.setOnClickListener(v -> dismiss());
        return view;
    }
}
