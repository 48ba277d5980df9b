package com.brabeza.appdoaluno.Controladores;

/** The follow-up of the program's days. The screens so far only inject it. */
public class ControladorAcompanhamento {
}
