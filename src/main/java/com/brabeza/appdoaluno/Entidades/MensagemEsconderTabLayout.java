package com.brabeza.appdoaluno.Entidades;

/** Posted (sticky) to hide or show again the host's tab layout. */
public class MensagemEsconderTabLayout {
    public boolean esconder;

    public MensagemEsconderTabLayout(boolean esconder) {
        this.esconder = esconder;
    }
}
