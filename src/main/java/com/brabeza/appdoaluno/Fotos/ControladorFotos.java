package com.brabeza.appdoaluno.Fotos;

/** The app's photos. The screens so far only inject it. */
public class ControladorFotos {
}
