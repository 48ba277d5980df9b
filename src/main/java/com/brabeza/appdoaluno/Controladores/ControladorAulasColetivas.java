/*
 * Reaches the TREINO server for the teacher's group classes. aulas lists the classes for the
 * teacher's id, and confirmarAlunoAula marks one student present in one class. Both build a
 * ProfessorService on each call and queue the request, passing the outcome to the caller's
 * listener through RemoteCallBackBase.
 */
package com.brabeza.appdoaluno.Controladores;

import com.brabeza.appdoaluno.Configuracao.ConfigURL;
import com.brabeza.appdoaluno.Entidades.AppProfessor.AlunoAulaTurma;
import com.brabeza.appdoaluno.Entidades.Aula;
import com.brabeza.appdoaluno.Entidades.Cliente;
import com.brabeza.appdoaluno.RemoteServices.ProfessorService;
import com.brabeza.appdoaluno.RemoteServices.RemoteCallBackBase;
import com.brabeza.appdoaluno.RemoteServices.RemoteCallBackListener;
import com.brabeza.appdoaluno.RemoteServices.RetornoLista;
import com.brabeza.appdoaluno.RemoteServices.RetornoObjeto;
import com.brabeza.appdoaluno.RemoteServices.ServiceProvider;

import javax.inject.Inject;

/** The gym's group classes on its server. */
public class ControladorAulasColetivas {
    @Inject ServiceProvider serviceProvider;

    /** The teacher's classes, each with its students. */
    public void aulas(Cliente professor, RemoteCallBackListener<RetornoLista<Aula>> listener) {
        serviceProvider.createService(ConfigURL.TREINO, ProfessorService.class).aulas(professor.getId()).enqueue(new RemoteCallBackBase<>(listener));
    }

    public void confirmarAlunoAula(Aula aula, AlunoAulaTurma aluno, RemoteCallBackListener<RetornoObjeto<String>> listener) {
        // The request carries only the class's id and the student's code. Nothing here changes the
        // Aula or AlunoAulaTurma passed in, so screens must update or reload them after a success.
        serviceProvider.createService(ConfigURL.TREINO, ProfessorService.class).confirmarPresenca(aula.getId(), aluno.getCodigo())
                .enqueue(new RemoteCallBackBase<>(listener));
    }
}
