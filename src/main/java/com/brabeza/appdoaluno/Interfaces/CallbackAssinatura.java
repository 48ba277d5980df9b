/*
 * Two parameterless callbacks: one for yes (temAssinatura), one for no.
 */
package com.brabeza.appdoaluno.Interfaces;

public interface CallbackAssinatura {
    void temAssinatura();

    void naoTemAssinatura();
}
