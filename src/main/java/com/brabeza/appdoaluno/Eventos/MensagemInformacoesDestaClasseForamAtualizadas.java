package com.brabeza.appdoaluno.Eventos;

/** Posted when the data of a class changed: its screens show them again. */
public class MensagemInformacoesDestaClasseForamAtualizadas {
    public Class classe;
    public Object object;
    public Object extraData;

    public MensagemInformacoesDestaClasseForamAtualizadas(Class<?> classe, Object object) {
        this.classe = classe;
        this.object = object;
    }
}
