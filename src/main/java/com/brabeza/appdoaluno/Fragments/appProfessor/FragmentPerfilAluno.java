package com.brabeza.appdoaluno.Fragments.appProfessor;

/** A student's profile (teacher mode). */
public class FragmentPerfilAluno {
    /** Bundle key of the student's id that the profile and the screens it opens show. */
    public static final String ID_ALUNO_PESQUISA_ABRIR = "ID_ALUNO_PESQUISA_ABRIR";
}
