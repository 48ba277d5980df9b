package com.brabeza.appdoaluno.Eventos;

/** Posted to the frame of that class: the data it is to show. */
public class MensagemAtualizarFrameComEstesDados {
    public Class classe;
    public Object[] dados;

    public MensagemAtualizarFrameComEstesDados(Class<?> classe, Object... dados) {
        this.classe = classe;
        this.dados = dados;
    }
}
