package com.brabeza.appdoaluno.Enum.appProfessor;

/** Which of a teacher's students the server lists (its name goes in the request). */
public enum FiltroAluno {
    todosAlunos, minhaCarteira, vencidos, semTreino, agendados, naAcademia, desacompanhados
}
