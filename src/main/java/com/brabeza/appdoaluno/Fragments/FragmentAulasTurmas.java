/*
 * Lists the students of the teacher's classes in a RecyclerView built in code: onCreateView sets
 * the list up and calls carregarAulas, which asks ControladorAulasColetivas for the classes of the
 * current client and flattens them into one row per student. Tapping a row opens
 * DialogManterAlunoTurma with that row, and aoFecharDialogo reloads the whole list when the dialog
 * closes with the result "ok".
 */
package com.brabeza.appdoaluno.Fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brabeza.appdoaluno.Adapter.AdapterDuasLinhas;
import com.brabeza.appdoaluno.Controladores.ControladorAulasColetivas;
import com.brabeza.appdoaluno.Controladores.ControladorCliente;
import com.brabeza.appdoaluno.Entidades.AppProfessor.AlunoAulaTurma;
import com.brabeza.appdoaluno.Entidades.Aula;
import com.brabeza.appdoaluno.Fragments.appProfessor.FragmentPerfilAluno;
import com.brabeza.appdoaluno.Modal.appProfessor.DialogManterAlunoTurma;
import com.brabeza.appdoaluno.Navegacao.FragmentsDoSistemaEnum;
import com.brabeza.appdoaluno.Navegacao.NavegacaoFragment;
import com.brabeza.appdoaluno.R;
import com.brabeza.appdoaluno.RemoteServices.RemoteCallBackListenerLogaErros;
import com.brabeza.appdoaluno.RemoteServices.RetornoLista;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/** The teacher's classes, a row a student of each; a tap opens the student's DialogManterAlunoTurma, and a confirmation reloads the list. */
public class FragmentAulasTurmas extends NavegacaoFragment {
    @Inject
    ControladorAulasColetivas controladorAulasColetivas;
    @Inject
    ControladorCliente mControladorCliente;

    private RecyclerView rvLista;

    @Override
    public FragmentsDoSistemaEnum getTipo() {
        return FragmentsDoSistemaEnum.AULASTURMAS;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rvLista = new RecyclerView(inflater.getContext());
        rvLista.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        // The list starts with no adapter and gets one only when the server answers, so it stays
        // blank until then.
        carregarAulas();
        return rvLista;
    }

    private void carregarAulas() {
        // Only a successful answer replaces the adapter, so after a failed reload the rows already
        // shown stay.
        controladorAulasColetivas.aulas(mControladorCliente.getCliente(false), new RemoteCallBackListenerLogaErros<RetornoLista<Aula>>() {
            @Override
            public void recebeuDadosComSucesso(RetornoLista<Aula> retorno) {
                // a row a student: [AlunoAulaTurma, Aula], the dialog's data
                List<List<Object>> alunos = new ArrayList<>();
                // Example: two classes with 3 and 2 students give 5 rows, ordered by class and
                // then by student; a class with no students adds no row.
                for (Aula aula : retorno.getLista()) {
                    for (AlunoAulaTurma aluno : aula.getAlunos()) {
                        alunos.add(Arrays.<Object>asList(aluno, aula));
                    }
                }
                // Each reload builds a fresh adapter over the new rows instead of changing the old
                // one.
                rvLista.setAdapter(new AdapterDuasLinhas<List<Object>>(alunos) {
                    @Override
                    protected CharSequence linha1(List<Object> item) {
                        return ((AlunoAulaTurma) item.get(0)).getNome();
                    }

                    @Override
                    protected CharSequence linha2(List<Object> item) {
                        String aula = ((Aula) item.get(1)).getNome();
                        // A confirmed student shows the class name, " - " and the
                        // presence-confirmed text; an unconfirmed one shows the class name alone.
                        return ((AlunoAulaTurma) item.get(0)).getConfirmado() ? aula + " - " + getString(R.string.presenca_confirmada) : aula;
                    }

                    @Override
                    protected void clicouItem(List<Object> item) {
                        // The dialog receives the whole [student, class] pair as its data, and its
                        // close result goes to aoFecharDialogo.
                        navigationManager.abrirPopup(getActivityNavegacao(), item, new DialogManterAlunoTurma(), aoFecharDialogo);
                    }
                });
            }
        });
    }

    /**
     * Reloads only on the exact string "ok"; any other result, null included, leaves the list as
     * it is.
     */
    private final FragmentPerfilAluno.Resultado<Object> aoFecharDialogo = new FragmentPerfilAluno.Resultado<Object>() {
        @Override
        public void onFechouDialogFragment(Object data) {
            if ("ok".equals(data)) {
                carregarAulas();
            }
        }
    };
}
