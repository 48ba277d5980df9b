/*
 * Has no fields, so a receiver acts on its arrival alone.
 */
package com.brabeza.appdoaluno.Eventos;

public class MensagemTrocouCoresDoSistema {
}
