package com.brabeza.appdoaluno.Inicializacao;

import com.brabeza.appdoaluno.Controladores.ControladorCliente;

import javax.inject.Inject;

/** What the app does when a member logs in. */
public class ControleSistema {
    @Inject ControladorCliente controladorCliente;

    /** Loads the member's data from the server: with them stored, the next start skips the login. */
    public void loginNoSistema() {
        controladorCliente.carregarDadosOnline();
    }
}
