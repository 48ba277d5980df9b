/*
 * Asks for a report comment in a dialog. Pressing OK with blank text shakes the field; otherwise
 * the trimmed comment goes into tagResult and the dialog is dismissed. Each time the dialog
 * resumes, it sends an analytics screen view.
 */
package com.brabeza.appdoaluno.Fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.brabeza.appdoaluno.Configuracao.NomesTelasGoogleAnalytics;
import com.brabeza.appdoaluno.Inicializacao.AppDoAlunoApplication;
import com.brabeza.appdoaluno.Interfaces.OnClickListenerNaoPermiteCliquesSeguidos;
import com.brabeza.appdoaluno.R;
import com.brabeza.appdoaluno.Util.UtilAnimacao;

import javax.inject.Inject;

public class FragmentDialogDenuncia extends DialogBaseFragment {

    @BindView(R.id.btnOK)
    Button btnOK;

    @BindView(R.id.etComentario)
    EditText etComentario;

    private static final String TAG = "FragmentDialogDenuncia";
    private static Tracker mTracker;
    @Inject
    AppDoAlunoApplication application;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_dialog_denunciar,container,false);
        ButterKnife.bind(this,v);

        // The tracker is static and is assigned here, before onResume uses it.
        mTracker = application.getDefaultTracker();

        btnOK.setOnClickListener(new OnClickListenerNaoPermiteCliquesSeguidos(true) {
            @Override
            public void onClickImplementacao(View v) {
                String comentario = etComentario.getText().toString().trim();
                // Because the text is trimmed first, text made only of spaces also counts as
                // empty.
                if (comentario.equals("")){
                    UtilAnimacao.tremerEdit(etComentario,false);
                }else {
                    // tagResult comes from DialogBaseFragment and is set before dismiss, so it
                    // already holds the comment when the dialog closes.
                    tagResult = comentario;
                    dismiss();
                }
            }
        });
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();

        Log.i(TAG, "Setting screen name: " + NomesTelasGoogleAnalytics.denunciarPublicacao.getNomeTela());
        mTracker.setScreenName(NomesTelasGoogleAnalytics.denunciarPublicacao.getNomeTela());
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());

    }
}
