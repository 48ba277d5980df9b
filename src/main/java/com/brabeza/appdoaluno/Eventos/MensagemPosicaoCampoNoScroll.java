package com.brabeza.appdoaluno.Eventos;

/** The height on screen of a field being typed in, so its screen can scroll it above the keyboard; -1 for none. */
public class MensagemPosicaoCampoNoScroll {
    public int posicao = -1;
}
