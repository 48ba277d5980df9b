/*
 * Reuses the student adapter to show students in a horizontal list, turning its click listener
 * into this class's simpler callback.
 */
package com.brabeza.appdoaluno.Adapter.appProfessor;

import com.brabeza.appdoaluno.Adapter.AdapterAluno;
import com.brabeza.appdoaluno.Entidades.AppProfessor.Aluno_prof;
import com.brabeza.appdoaluno.Entidades.AppProfessor.ObservacaoAluno;

import java.util.List;

/** The students side by side; a tap hands the student to clickItem. */
public class AdapterListaAlunosHorizontal extends AdapterAluno {

    public interface CallbackOnItemCLick {
        void clickItem(Aluno_prof aluno, int posicaoNaLista);

        void detalhesObservacoes(Aluno_prof aluno, List<ObservacaoAluno> observacoes, int posicaoNaLista);
    }

    public AdapterListaAlunosHorizontal(List<Aluno_prof> alunos, final CallbackOnItemCLick callback) {
        // The anonymous listener adapts the base callback: a plain tap goes to clickItem with the
        // student and its list position, while a long press is taken and has no effect.
        super(alunos, new CallbackClickListener() {
            @Override
            public void onClick(Aluno_prof cliente, int posicao) {
                callback.clickItem(cliente, posicao);
            }

            @Override
            public void onLongClick(Aluno_prof cliente, int posicao) {
            }
        });
    }
}
