package com.brabeza.appdoaluno.Eventos.saude;

import com.brabeza.appdoaluno.Enum.saude.TipoMensagemBalanca;

/** Posted (sticky) with what the scale did; a result brings the weight and the IMC (null without a height). */
public class MensgemBioImpedancia {
    private final TipoMensagemBalanca mTipoMensagem;
    private final Double peso;
    private final Double imc;

    public MensgemBioImpedancia(TipoMensagemBalanca mTipoMensagem, Double peso, Double imc) {
        this.mTipoMensagem = mTipoMensagem;
        this.peso = peso;
        this.imc = imc;
    }

    public TipoMensagemBalanca getmTipoMensagem() {
        return mTipoMensagem;
    }

    public Double getPeso() {
        return peso;
    }

    public Double getImc() {
        return imc;
    }
}
