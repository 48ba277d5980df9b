package com.brabeza.appdoaluno.Util;

import com.brabeza.appdoaluno.Configuracao.ConfigCores;

/** The system's colours; screens repaint when MensagemTrocouCoresDoSistema is posted. */
public class ControladorCores {

    public int getCor(ConfigCores cor) {
        return cor.getValorPadrao();
    }
}
