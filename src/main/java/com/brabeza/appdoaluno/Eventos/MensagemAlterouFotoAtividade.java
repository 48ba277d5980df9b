package com.brabeza.appdoaluno.Eventos;

/** Posted when an exercise's photo was removed or replaced. */
public class MensagemAlterouFotoAtividade {
}
