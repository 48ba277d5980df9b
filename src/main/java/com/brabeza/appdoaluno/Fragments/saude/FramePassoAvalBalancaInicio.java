/*
 * First step of the scale-assessment pager: one button that hands control to the personal-info
 * step through a callback the pager sets.
 */
package com.brabeza.appdoaluno.Fragments.saude;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brabeza.appdoaluno.Adapter.saude.AdapterViewPagerAvalBalanca;
import com.brabeza.appdoaluno.Enum.saude.PassosConfigAvalBalanca;
import com.brabeza.appdoaluno.Interfaces.saude.ProximoPasso;
import com.brabeza.appdoaluno.R;

public class FramePassoAvalBalancaInicio extends Fragment implements ProximoPasso {

    /**
     * Set only by setListenerProximoPasso; prosseguir uses it unchecked, so that setter must run
     * before the button is pressed.
     */
    private AdapterViewPagerAvalBalanca.CallBackProximoPasso mCallback;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.frame_passos_aval_balaca_inicio, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.btProsseguir)
    public void prosseguir() {
        // Null payload, since this step collects no data.
        mCallback.prosseguirParaProximo(PassosConfigAvalBalanca.INFOPESSOAL, null);
    }

    @Override
    public void mandouMensagem(Object mensagem) {
    }

    @Override
    public void setListenerProximoPasso(AdapterViewPagerAvalBalanca.CallBackProximoPasso callBackProximoPasso) {
        this.mCallback = callBackProximoPasso;
    }

    @Override
    public ProximoPasso capturarInstancia() {
        // The fragment is its own ProximoPasso.
        return this;
    }
}
