package com.brabeza.appdoaluno.Controladores.AppProfessor;

import com.brabeza.appdoaluno.Entidades.AppProfessor.Aluno_prof;
import com.brabeza.appdoaluno.Entidades.AppProfessor.Aluno_profDao;
import com.brabeza.appdoaluno.Inicializacao.AppDoAlunoApplication;

import javax.inject.Inject;

/** The teacher's students, kept on the device. */
public class ControlAlunos {
    @Inject AppDoAlunoApplication application;

    /** The student kept on the device with that matricula, or null. */
    public Aluno_prof getAluno(long matricula) {
        return application.getDaoSession().getAluno_profDao().queryBuilder().where(Aluno_profDao.Properties.Matricula.eq(matricula)).limit(1).unique();
    }
}
