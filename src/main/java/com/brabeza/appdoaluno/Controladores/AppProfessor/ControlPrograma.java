package com.brabeza.appdoaluno.Controladores.AppProfessor;

import com.brabeza.appdoaluno.Configuracao.ConfigURL;
import com.brabeza.appdoaluno.Controladores.ControladorCliente;
import com.brabeza.appdoaluno.Entidades.AppProfessor.Aluno_prof;
import com.brabeza.appdoaluno.Entidades.AppProfessor.Objetivo_prof;
import com.brabeza.appdoaluno.Entidades.AppProfessor.Programa_prof;
import com.brabeza.appdoaluno.Entidades.Cliente;
import com.brabeza.appdoaluno.RemoteServices.ProfessorService;
import com.brabeza.appdoaluno.RemoteServices.RemoteCallBackBase;
import com.brabeza.appdoaluno.RemoteServices.RemoteCallBackListener;
import com.brabeza.appdoaluno.RemoteServices.RetornoLista;
import com.brabeza.appdoaluno.RemoteServices.RetornoObjeto;
import com.brabeza.appdoaluno.RemoteServices.ServiceProvider;
import com.brabeza.appdoaluno.Retornos.RetornoSucessoErro;
import com.google.gson.Gson;

import java.util.Calendar;

import javax.inject.Inject;

/**
 * A student's training program, as the teacher (the member logged in) keeps it on the gym's server.
 * The program being edited is kept here as a draft while the teacher leaves its screen.
 */
public class ControlPrograma {
    @Inject ServiceProvider serviceProvider;
    @Inject ControladorCliente controladorCliente;

    private Programa_prof programaTemporario;

    public void retornaUltimoPrograma(Aluno_prof aluno, RemoteCallBackListener<RetornoObjeto<Programa_prof>> listener) {
        servico().programa(aluno.getCodigo()).enqueue(new RemoteCallBackBase<>(listener));
    }

    public void renovarPrograma(Programa_prof programa, RemoteCallBackListener<RetornoObjeto<Programa_prof>> listener) {
        servico().renovar(programa.getCodigo(), professor()).enqueue(new RemoteCallBackBase<>(listener));
    }

    public void revisarPrograma(Programa_prof programa, String dataProximaRevisao, String observacao, RemoteCallBackListener<RetornoObjeto<Programa_prof>> listener) {
        servico().revisar(programa.getCodigo(), professor(), dataProximaRevisao, observacao).enqueue(new RemoteCallBackBase<>(listener));
    }

    /** The draft, or null; remover takes it away. */
    public Programa_prof retornaProgramaSalvoTemporario(boolean remover) {
        Programa_prof programa = programaTemporario;
        if (remover) {
            programaTemporario = null;
        }
        return programa;
    }

    public void salvarProgramaTemporario(Programa_prof programa) {
        programaTemporario = programa;
    }

    /** The draft when it is that student's program, else null. */
    public Programa_prof getPrograma(Long codigoAluno) {
        return programaTemporario != null && codigoAluno != null && codigoAluno.equals(programaTemporario.getAluno()) ? programaTemporario : null;
    }

    /** A new program for the student, as the server starts it (the gym's defaults). */
    public void programaEsqueleto(Cliente professor, Aluno_prof aluno, RemoteCallBackListener<RetornoSucessoErro<Programa_prof>> listener) {
        servico().esqueleto(aluno.getCodigo(), professor.getId()).enqueue(new RemoteCallBackBase<>(listener));
    }

    /** Creates (no code) or updates the program on the server; it is no longer a draft. */
    public void manterPrograma(Programa_prof programa, RemoteCallBackListener<RetornoObjeto<Object>> listener) {
        programaTemporario = null;
        servico().salvarPrograma(new Gson().toJson(programa)).enqueue(new RemoteCallBackBase<>(listener));
    }

    /** The objectives a program can have; all of the server's are valid on any date. */
    public void listaProgramaObjetivos(Calendar data, RemoteCallBackListener<RetornoLista<Objetivo_prof>> listener) {
        servico().objetivos().enqueue(new RemoteCallBackBase<>(listener));
    }

    private Long professor() {
        return controladorCliente.getCliente(false).getId();
    }

    private ProfessorService servico() {
        return serviceProvider.createService(ConfigURL.TREINO, ProfessorService.class);
    }
}
