/*
 * Sends the typed result of the WOD that ControladorCrossfit currently holds as selected, then
 * copies the server's temResultado flag back onto that same selected WOD. Only after a successful
 * save does it read the publish checkbox, which decides which of the two constants goes into
 * tagResult before the dialog closes. A failed save never reaches recebeuDadosComSucesso, so the
 * dialog stays open with tagResult untouched.
 */
package com.brabeza.appdoaluno.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import com.brabeza.appdoaluno.Controladores.ControladorCrossfit;
import com.brabeza.appdoaluno.Entidades.Wod;
import com.brabeza.appdoaluno.Interfaces.OnClickListenerNaoPermiteCliquesSeguidos;
import com.brabeza.appdoaluno.R;
import com.brabeza.appdoaluno.RemoteServices.RemoteCallBackListenerMostraMensagem;
import com.brabeza.appdoaluno.RemoteServices.RetornoObjeto;
import com.brabeza.appdoaluno.Util.UtilAnimacao;

import javax.inject.Inject;

/**
 * Records the member's result of the selected WOD on the server. It closes with FINALIZADOCOMSUCESSO,
 * or ABRIRPUBFEED when the member also wants to publish it.
 */
public class FragmentDialogGravarResultadoWod extends DialogBaseFragment {
    /**
     * Put in tagResult when the publish box is checked at the moment the save succeeds.
     */
    public static final String ABRIRPUBFEED = "ABRIRPUBFEED";
    /**
     * Put in tagResult when the save succeeds with the publish box unchecked.
     */
    public static final String FINALIZADOCOMSUCESSO = "FINALIZADOCOMSUCESSO";

    /**
     * Must be injected before OK is tapped, since the click handler uses it both to read the
     * selected WOD and to save.
     */
    @Inject
    ControladorCrossfit controladorCrossfit;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_dialog_gravar_resultado, container, false);
        final EditText etResultado = v.findViewById(R.id.etResultado);
        final CheckBox cbPublicar = v.findViewById(R.id.cbPublicar);
        v.findViewById(R.id.btnOK).setOnClickListener(new OnClickListenerNaoPermiteCliquesSeguidos(true) {
            @Override
            public void onClickImplementacao(View view) {
                String resultado = etResultado.getText().toString().trim();
                // A blank result is never sent: the field gets UtilAnimacao.tremerEdit's feedback
                // and the dialog stays open.
                if (resultado.isEmpty()) {
                    UtilAnimacao.tremerEdit(etResultado, false);
                    return;
                }
                // The callback gets empty title and message strings; any failure is handled by
                // that callback, not here.
                controladorCrossfit.gravarResultado(controladorCrossfit.getWodSelecionado(), resultado, new RemoteCallBackListenerMostraMensagem<RetornoObjeto<Wod>>("", "") {
                    @Override
                    public void recebeuDadosComSucesso(RetornoObjeto<Wod> retorno) {
                        // Keeps the in-memory selected WOD in step with the server's answer, so
                        // later reads of getWodSelecionado see the new flag without a reload.
                        controladorCrossfit.getWodSelecionado().setTemResultado(retorno.getObjeto().getTemResultado());
                        tagResult = cbPublicar.isChecked() ? ABRIRPUBFEED : FINALIZADOCOMSUCESSO;
                        dismiss();
                    }
                });
            }
        });
        return v;
    }
}
