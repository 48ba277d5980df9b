/*
 * Fetches the gym's exercise list from the TREINO server for the teacher's sheets. Each call
 * builds a ProfessorService through ServiceProvider and queues the request, and RemoteCallBackBase
 * passes the outcome to the caller's listener.
 */
package com.brabeza.appdoaluno.Controladores.AppProfessor;

import com.brabeza.appdoaluno.Configuracao.ConfigURL;
import com.brabeza.appdoaluno.Entidades.AppProfessor.Atividade_prof;
import com.brabeza.appdoaluno.RemoteServices.ProfessorService;
import com.brabeza.appdoaluno.RemoteServices.RemoteCallBackBase;
import com.brabeza.appdoaluno.RemoteServices.RemoteCallBackListener;
import com.brabeza.appdoaluno.RemoteServices.RetornoLista;
import com.brabeza.appdoaluno.RemoteServices.ServiceProvider;

import javax.inject.Inject;

/** The gym's exercises, from its server, for the teacher's sheets. */
public class ControlAtividade {
    @Inject ServiceProvider serviceProvider;

    public void listarAtividades(RemoteCallBackListener<RetornoLista<Atividade_prof>> listener) {
        // The request is only queued, so listarAtividades returns before the listener receives any
        // result.
        serviceProvider.createService(ConfigURL.TREINO, ProfessorService.class).atividades().enqueue(new RemoteCallBackBase<>(listener));
    }
}
