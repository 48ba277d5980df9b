/*
 * Moves the teacher's training sheets to and from the TREINO server. Both calls get a
 * ProfessorService through servico() and queue the request, and RemoteCallBackBase passes the
 * outcome to the caller's listener. A sheet being saved travels as Gson JSON text, not as an
 * object.
 */
package com.brabeza.appdoaluno.Controladores.AppProfessor;

import com.brabeza.appdoaluno.Configuracao.ConfigURL;
import com.brabeza.appdoaluno.Entidades.AppProfessor.Ficha_prof;
import com.brabeza.appdoaluno.Entidades.AppProfessor.ProgramaFicha_prof;
import com.brabeza.appdoaluno.RemoteServices.ProfessorService;
import com.brabeza.appdoaluno.RemoteServices.RemoteCallBackBase;
import com.brabeza.appdoaluno.RemoteServices.RemoteCallBackListener;
import com.brabeza.appdoaluno.RemoteServices.RetornoLista;
import com.brabeza.appdoaluno.RemoteServices.RetornoObjeto;
import com.brabeza.appdoaluno.RemoteServices.ServiceProvider;
import com.google.gson.Gson;

import javax.inject.Inject;

/** The teacher's training sheets on the gym's server. */
public class ControlFicha {
    @Inject ServiceProvider serviceProvider;

    /** The predefined sheets; the server is always asked, whatever forcarOnline says. */
    public void listarFichasPreDefinidas(boolean forcarOnline, RemoteCallBackListener<RetornoLista<Ficha_prof>> listener) {
        servico().fichasPreDefinidas().enqueue(new RemoteCallBackBase<>(listener));
    }

    public void salvarFicha(ProgramaFicha_prof programaFicha, RemoteCallBackListener<RetornoObjeto<ProgramaFicha_prof>> listener) {
        // The whole ProgramaFicha_prof is serialized by Gson into one String; under Gson's default
        // settings its null fields are left out of that text.
        servico().salvarFicha(new Gson().toJson(programaFicha)).enqueue(new RemoteCallBackBase<>(listener));
    }

    private ProfessorService servico() {
        // A new service is asked of ServiceProvider on each call; no instance is kept in this
        // class.
        return serviceProvider.createService(ConfigURL.TREINO, ProfessorService.class);
    }
}
