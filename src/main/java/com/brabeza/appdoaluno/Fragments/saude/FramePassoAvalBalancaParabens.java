/*
 * Displays the weight, plus the BMI when present, from the scale's result event and then passes
 * that result to the wizard callback. It listens on the default EventBus only between onStart and
 * onStop. Because the subscription is sticky, a result posted before this page started is still
 * delivered when it registers. It reuses the measuring page's layout and its tvMensagem text.
 */
package com.brabeza.appdoaluno.Fragments.saude;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brabeza.appdoaluno.Enum.saude.PassosConfigAvalBalanca;
import com.brabeza.appdoaluno.Enum.saude.TipoMensagemBalanca;
import com.brabeza.appdoaluno.Eventos.saude.MensgemBioImpedancia;
import com.brabeza.appdoaluno.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/** Scale wizard, last page: the scale's result; it reports the measurement done (MEDICAO) to celebrate it. */
public class FramePassoAvalBalancaParabens extends FramePassoAvalBalanca {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frame_passos_aval_balanca_medicao, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering also delivers the last sticky MensgemBioImpedancia at once, if one was
        // posted.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * MAIN delivery runs the handler on the UI thread, so it may set the text directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void recebeuMensagemBioImpedancia(MensgemBioImpedancia mensagem) {
        // Only scale results are handled; other message types posted on the same event class are
        // ignored.
        if (mensagem.getmTipoMensagem() != TipoMensagemBalanca.RESULTADO_BALANCA) {
            return;
        }
        String resultado = getString(R.string.resultado_peso, mensagem.getPeso());
        // The BMI line is added only when getImc is non-null, giving the weight line, a newline,
        // then the BMI line.
        if (mensagem.getImc() != null) {
            resultado += "\n" + getString(R.string.resultado_imc, mensagem.getImc());
        }
        ((TextView) getView().findViewById(R.id.tvMensagem)).setText(resultado);
        // Runs on every delivery, including the sticky redelivery each time the page starts again.
        mCallback.prosseguirParaProximo(PassosConfigAvalBalanca.MEDICAO, mensagem);
    }
}
