package com.brabeza.appdoaluno.Interfaces;

/** An activity that shows the title of the screen it hosts. */
public interface AtualizaTituloListener {
    void atualizarTitulo(String titulo);

    void mostrarLogoActionBar(boolean mostrar);

    void ocultarTooblar(boolean ocultar);
}
