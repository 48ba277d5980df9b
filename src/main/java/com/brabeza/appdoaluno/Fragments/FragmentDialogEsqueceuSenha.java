/*
 * A dialog that reads one login or e-mail from a text field and, when it is not blank, stores it
 * in the inherited tagResult before closing.
 */
package com.brabeza.appdoaluno.Fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.brabeza.appdoaluno.R;

/** Asks for the login or e-mail whose password was forgotten; null when cancelled. */
public class FragmentDialogEsqueceuSenha extends DialogBaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_esqueceu_senha, container, false);
        final EditText etLogin = view.findViewById(R.id.etLogin);
        view.findViewById(R.id.btnEnviar).setOnClickListener(v -> {
            // Trimmed first, so a field of only spaces counts as empty: "  " becomes "", the tap
            // does nothing and the dialog stays open.
            String login = etLogin.getText().toString().trim();
            if (login.length() > 0) {
                tagResult = login;
                dismiss();
            }
        });
        // Cancel dismisses without setting tagResult.
        view.findViewById(R.id.btnCancelar).setOnClickListener(v -> dismiss());
        return view;
    }
}
