package com.brabeza.appdoaluno.Entidades;

/** The member's own photo of an exercise (atividade), kept on the device. */
public class FotoAtividade {
    private final int id;
    private final String fotoPath;

    public FotoAtividade(int id, String fotoPath) {
        this.id = id;
        this.fotoPath = fotoPath;
    }

    public int getId() {
        return id;
    }

    public String getFotoPath() {
        return fotoPath;
    }
}
