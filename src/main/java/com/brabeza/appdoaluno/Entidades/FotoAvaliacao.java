package com.brabeza.appdoaluno.Entidades;

/** A photo of an assessment (front, back, ...): its code on the server, its kind and the image (base64 JPEG), or none yet. */
public class FotoAvaliacao {
    private Long codigo;
    private String tipo;
    private String imagem;

    public Long getCodigo() {
        return codigo;
    }

    public String getTipo() {
        return tipo;
    }

    public String getImagem() {
        return imagem;
    }

    public void setImagem(String imagem) {
        this.imagem = imagem;
    }
}
