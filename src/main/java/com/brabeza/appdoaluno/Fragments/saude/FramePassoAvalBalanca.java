package com.brabeza.appdoaluno.Fragments.saude;

import android.support.v4.app.Fragment;

import com.brabeza.appdoaluno.Adapter.saude.AdapterViewPagerAvalBalanca;
import com.brabeza.appdoaluno.Interfaces.saude.ProximoPasso;

/** A page of the scale wizard that reports to mCallback; it ignores messages unless it overrides mandouMensagem. */
public abstract class FramePassoAvalBalanca extends Fragment implements ProximoPasso {

    protected AdapterViewPagerAvalBalanca.CallBackProximoPasso mCallback;

    @Override
    public void mandouMensagem(Object mensagem) {
    }

    @Override
    public void setListenerProximoPasso(AdapterViewPagerAvalBalanca.CallBackProximoPasso callBackProximoPasso) {
        this.mCallback = callBackProximoPasso;
    }

    @Override
    public ProximoPasso capturarInstancia() {
        return this;
    }
}
