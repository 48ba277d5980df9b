/*
 * Maps each app font to its resource id, which getIdFonte returns for loading it.
 */
package com.brabeza.appdoaluno.Util;

import com.brabeza.appdoaluno.R;

/** The app's fonts (res/font). */
public enum Fontes {
    DINProLight(R.font.dinprolight);

    private final int idFonte;

    Fontes(int idFonte) {
        this.idFonte = idFonte;
    }

    public int getIdFonte() {
        return idFonte;
    }
}
