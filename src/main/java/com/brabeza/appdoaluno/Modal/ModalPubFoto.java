/*
 * Shows the photo file named in the arguments, takes a caption and hands both to the feed
 * controller; the dialog closes only when the server accepts the post.
 */
package com.brabeza.appdoaluno.Modal;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.brabeza.appdoaluno.Controladores.ControladorFeed;
import com.brabeza.appdoaluno.Entidades.Feed;
import com.brabeza.appdoaluno.Fragments.DialogBaseFragment;
import com.brabeza.appdoaluno.Interfaces.OnClickListenerNaoPermiteCliquesSeguidos;
import com.brabeza.appdoaluno.Navegacao.DialogUtil;
import com.brabeza.appdoaluno.R;
import com.brabeza.appdoaluno.RemoteServices.RemoteCallBackListenerMostraMensagem;
import com.brabeza.appdoaluno.RemoteServices.RetornoObjeto;

import java.io.IOException;

import javax.inject.Inject;

/** Publishes the chosen photo (FOTO_PUB_FEED: its file) with a text on the feed; the result is true once published. */
public class ModalPubFoto extends DialogBaseFragment {
    public static final String FOTO_PUB_FEED = "FOTO_PUB_FEED";

    @Inject
    ControladorFeed controladorFeed;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.modal_pub_foto, container, false);
        // A file path; it is decoded straight into the preview, and the same path is handed to
        // publicar.
        final String caminho = getArguments().getString(FOTO_PUB_FEED);
        final EditText etLegenda = v.findViewById(R.id.etLegenda);
        ((ImageView) v.findViewById(R.id.ivFoto)).setImageBitmap(BitmapFactory.decodeFile(caminho));
        // The debounced, vibrating listener ignores taps within a second of an accepted one, so a
        // double tap publishes once.
        v.findViewById(R.id.btnPublicar).setOnClickListener(new OnClickListenerNaoPermiteCliquesSeguidos(true) {
            @Override
            public void onClickImplementacao(View view) {
                try {
                    // The caption is trimmed and may be empty; publicar can throw IOException,
                    // which leaves the dialog open with an error message.
                    controladorFeed.publicar(etLegenda.getText().toString().trim(), caminho, new RemoteCallBackListenerMostraMensagem<RetornoObjeto<Feed>>("", "") {
                        @Override
                        public void recebeuDadosComSucesso(RetornoObjeto<Feed> retorno) {
                            // Only this success path sets tagResult and dismisses; on any failure
                            // the dialog stays open.
                            tagResult = true;
                            dismiss();
                        }
                    });
                } catch (IOException e) {
                    new DialogUtil(getContext()).dialogInformativo("Ops!", getString(R.string.erro_ler_foto));
                }
            }
        });
        return v;
    }
}
