package com.brabeza.appdoaluno.Controladores.AppProfessor;

import com.brabeza.appdoaluno.Configuracao.ConfigURL;
import com.brabeza.appdoaluno.Controladores.ControladorCliente;
import com.brabeza.appdoaluno.Entidades.AppProfessor.Aluno_prof;
import com.brabeza.appdoaluno.Entidades.AppProfessor.Programa_prof;
import com.brabeza.appdoaluno.RemoteServices.ProfessorService;
import com.brabeza.appdoaluno.RemoteServices.RemoteCallBackBase;
import com.brabeza.appdoaluno.RemoteServices.RemoteCallBackListener;
import com.brabeza.appdoaluno.RemoteServices.RetornoObjeto;
import com.brabeza.appdoaluno.RemoteServices.ServiceProvider;

import javax.inject.Inject;

/** A student's training program, as the teacher (the member logged in) keeps it on the gym's server. */
public class ControlPrograma {
    @Inject ServiceProvider serviceProvider;
    @Inject ControladorCliente controladorCliente;

    public void retornaUltimoPrograma(Aluno_prof aluno, RemoteCallBackListener<RetornoObjeto<Programa_prof>> listener) {
        servico().programa(aluno.getCodigo()).enqueue(new RemoteCallBackBase<>(listener));
    }

    public void renovarPrograma(Programa_prof programa, RemoteCallBackListener<RetornoObjeto<Programa_prof>> listener) {
        servico().renovar(programa.getCodigo(), professor()).enqueue(new RemoteCallBackBase<>(listener));
    }

    public void revisarPrograma(Programa_prof programa, String dataProximaRevisao, String observacao, RemoteCallBackListener<RetornoObjeto<Programa_prof>> listener) {
        servico().revisar(programa.getCodigo(), professor(), dataProximaRevisao, observacao).enqueue(new RemoteCallBackBase<>(listener));
    }

    private Long professor() {
        return controladorCliente.getCliente(false).getId();
    }

    private ProfessorService servico() {
        return serviceProvider.createService(ConfigURL.TREINO, ProfessorService.class);
    }
}
