package com.brabeza.appdoaluno.Util;

/** The system's colours; screens repaint when MensagemTrocouCoresDoSistema is posted. */
public class ControladorCores {
}
