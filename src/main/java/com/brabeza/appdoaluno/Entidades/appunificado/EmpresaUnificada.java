package com.brabeza.appdoaluno.Entidades.appunificado;

/** The company chosen in the unified app: its logo (a drawable id). */
public class EmpresaUnificada {
    private int img_logo_transparente;

    public int getImg_logo_transparente() {
        return img_logo_transparente;
    }
}
