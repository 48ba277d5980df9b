package com.brabeza.appdoaluno.Eventos;

/** Posted (sticky) when the member chose a photo: the path of its prepared copy. */
public class MensagemImagemFoiSelecionada {
    public String imagePath;

    public MensagemImagemFoiSelecionada(String imagePath) {
        this.imagePath = imagePath;
    }
}
