/*
 * Shows one of two texts depending on the last message handed to the page. The message may arrive
 * before or after the view exists, so it is stored, and mostrar runs from both mandouMensagem and
 * onViewCreated. Whichever of the two happens second is the one that shows the text.
 */
package com.brabeza.appdoaluno.Fragments.saude;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brabeza.appdoaluno.Enum.saude.TipoMensagemBalanca;
import com.brabeza.appdoaluno.R;

/** Scale wizard, page 3: measuring (MEDICAO), or the scale that failed to turn on (FALHA_AO_LIGAR). */
public class FramePassoAvalBalancaMedicao extends FramePassoAvalBalanca {

    /**
     * Last message received; until mandouMensagem is first called it stays null and the text is
     * left as the layout has it.
     */
    private Object mMensagem;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frame_passos_aval_balanca_medicao, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mostrar();
    }

    private void mostrar() {
        // Either one missing means there is nothing to show yet; the other entry point shows it
        // later.
        if (getView() == null || mMensagem == null) {
            return;
        }
        // Any message other than FALHA_AO_LIGAR, including objects of other types, shows the
        // step-on-the-scale text.
        boolean falhou = mMensagem == TipoMensagemBalanca.FALHA_AO_LIGAR;
        ((TextView) getView().findViewById(R.id.tvMensagem)).setText(falhou ? R.string.falha_ligar_balanca : R.string.suba_na_balanca);
    }

    @Override
    public void mandouMensagem(Object mensagem) {
        mMensagem = mensagem;
        mostrar();
    }
}
