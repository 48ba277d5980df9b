package com.brabeza.appdoaluno.Interfaces.saude;

import com.brabeza.appdoaluno.Adapter.saude.AdapterViewPagerAvalBalanca;

/** A page of the scale wizard: it hears the wizard's messages and reports when it is done. */
public interface ProximoPasso {
    void mandouMensagem(Object mensagem);

    void setListenerProximoPasso(AdapterViewPagerAvalBalanca.CallBackProximoPasso callBackProximoPasso);

    ProximoPasso capturarInstancia();
}
