/*
 * Holds whether the member wants drinking-water notifications; a new instance has them switched
 * on.
 */
package com.brabeza.appdoaluno.Entidades;

/** The member's drinking-water settings. */
public class AguaConfiguracao {
    private boolean notificar = true;

    public boolean getNotificar() {
        return notificar;
    }

    public void setNotificar(boolean notificar) {
        this.notificar = notificar;
    }
}
