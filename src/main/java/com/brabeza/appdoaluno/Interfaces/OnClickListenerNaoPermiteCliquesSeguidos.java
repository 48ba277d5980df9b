package com.brabeza.appdoaluno.Interfaces;

import android.os.SystemClock;
import android.view.HapticFeedbackConstants;
import android.view.View;

/**
 * A click listener that takes one click and ignores those that follow within a second (a double tap
 * sends once). vibrar gives a touch feedback on each click taken.
 */
public abstract class OnClickListenerNaoPermiteCliquesSeguidos implements View.OnClickListener {
    private static final long INTERVALO = 1000;

    private final boolean vibrar;
    private long ultimoClique = -INTERVALO;

    public OnClickListenerNaoPermiteCliquesSeguidos(boolean vibrar) {
        this.vibrar = vibrar;
    }

    public abstract void onClickImplementacao(View v);

    @Override
    public final void onClick(View v) {
        long agora = SystemClock.elapsedRealtime();
        if (agora - ultimoClique < INTERVALO) {
            return;
        }
        ultimoClique = agora;
        if (vibrar) {
            v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
        }
        onClickImplementacao(v);
    }
}
