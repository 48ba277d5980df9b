package com.brabeza.appdoaluno.Eventos;

/** Posted when a controller has a new object of that class selected (the next appointment, ...). */
public class MensagemObjetoFoiSelecionadoNoControlador {
    public Class classe;

    public MensagemObjetoFoiSelecionadoNoControlador(Class<?> classe) {
        this.classe = classe;
    }
}
