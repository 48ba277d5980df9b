package com.brabeza.appdoaluno.Controladores.AppProfessor;

import com.brabeza.appdoaluno.Configuracao.ConfigURL;
import com.brabeza.appdoaluno.Entidades.AppProfessor.Aluno_prof;
import com.brabeza.appdoaluno.Entidades.AppProfessor.Aluno_profDao;
import com.brabeza.appdoaluno.Entidades.Cliente;
import com.brabeza.appdoaluno.Enum.appProfessor.FiltroAluno;
import com.brabeza.appdoaluno.Inicializacao.AppDoAlunoApplication;
import com.brabeza.appdoaluno.RemoteServices.ProfessorService;
import com.brabeza.appdoaluno.RemoteServices.RemoteCallBackBase;
import com.brabeza.appdoaluno.RemoteServices.RemoteCallBackListener;
import com.brabeza.appdoaluno.RemoteServices.ServiceProvider;
import com.brabeza.appdoaluno.Retornos.RetornoClientesAlunosProfessor;

import java.util.List;

import javax.inject.Inject;

/** A teacher's students: from the gym's server, and those kept on the device. */
public class ControlAlunos {
    @Inject AppDoAlunoApplication application;
    @Inject ServiceProvider serviceProvider;

    /** Unless forcarSincronizacao, all students come from the device when it keeps some. */
    public void consultarAlunosAppProfessor(FiltroAluno filtro, Cliente professor, RemoteCallBackListener<RetornoClientesAlunosProfessor> listener, boolean forcarSincronizacao) {
        List<Aluno_prof> guardados = dao().loadAll();
        if (!forcarSincronizacao && filtro == FiltroAluno.todosAlunos && !guardados.isEmpty()) {
            listener.recebeuDadosComSucesso(new RetornoClientesAlunosProfessor(guardados));
            return;
        }
        serviceProvider.createService(ConfigURL.TREINO, ProfessorService.class).alunos(professor.getId(), filtro)
                .enqueue(new RemoteCallBackBase<>(listener));
    }

    public void limparTodos(Class<?> classe) {
        application.getDaoSession().deleteAll(classe);
    }

    /** A student stored again replaces its row: its key is its code on the server. */
    public void salvarLista(List<Aluno_prof> alunos) {
        for (Aluno_prof aluno : alunos) {
            aluno.setId(aluno.getCodigo());
        }
        dao().insertOrReplaceInTx(alunos);
    }

    /** The student kept on the device with that matricula, or null. */
    public Aluno_prof getAluno(long matricula) {
        return dao().queryBuilder().where(Aluno_profDao.Properties.Matricula.eq(matricula)).limit(1).unique();
    }

    private Aluno_profDao dao() {
        return application.getDaoSession().getAluno_profDao();
    }
}
