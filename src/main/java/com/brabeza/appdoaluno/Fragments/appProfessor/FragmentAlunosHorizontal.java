/*
 * Lists the students of a filter in a horizontal RecyclerView, which is the fragment's whole view.
 * The filter and the matricula travel in the arguments built by getBundle. onCreateView asks
 * ControlAlunos for the students; when they arrive, it sets the adapter and scrolls to the
 * matching student. Taps go through the abrirPerfil callback to the profile screen.
 */
package com.brabeza.appdoaluno.Fragments.appProfessor;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brabeza.appdoaluno.Adapter.appProfessor.AdapterListaAlunosHorizontal;
import com.brabeza.appdoaluno.Controladores.AppProfessor.ControlAlunos;
import com.brabeza.appdoaluno.Controladores.ControladorCliente;
import com.brabeza.appdoaluno.Entidades.AppProfessor.Aluno_prof;
import com.brabeza.appdoaluno.Entidades.AppProfessor.ObservacaoAluno;
import com.brabeza.appdoaluno.Enum.appProfessor.FiltroAluno;
import com.brabeza.appdoaluno.Navegacao.FragmentsDoSistemaEnum;
import com.brabeza.appdoaluno.Navegacao.NavegacaoFragment;
import com.brabeza.appdoaluno.RemoteServices.RemoteCallBackListenerLogaErros;
import com.brabeza.appdoaluno.Retornos.RetornoClientesAlunosProfessor;

import java.util.List;

import javax.inject.Inject;

/** The students of a filter side by side, starting at the one with the given matricula; a tap opens that student's profile. */
public class FragmentAlunosHorizontal extends NavegacaoFragment {
    private static final String FILTRO = "FILTRO";
    private static final String MATRICULA = "MATRICULA";

    @Inject
    ControlAlunos mControlAlunos;
    @Inject
    ControladorCliente mControladorCliente;

    /**
     * matricula must not be null, because putLong unboxes it. The filter is read back in
     * onCreateView as a FiltroAluno under the FILTRO key.
     */
    public static Bundle getBundle(FiltroAluno filtro, Long matricula) {
        Bundle b = new Bundle();
        b.putSerializable(FILTRO, filtro);
        b.putLong(MATRICULA, matricula);
        return b;
    }

    @Override
    public FragmentsDoSistemaEnum getTipo() {
        return FragmentsDoSistemaEnum.PESQUISAEMHORIZONTAL;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Final so that the server callback can set its adapter later; until then the list is
        // empty.
        final RecyclerView rvLista = new RecyclerView(inflater.getContext());
        rvLista.setLayoutManager(new LinearLayoutManager(inflater.getContext(), LinearLayoutManager.HORIZONTAL, false));
        mControlAlunos.consultarAlunosAppProfessor((FiltroAluno) getArguments().getSerializable(FILTRO), mControladorCliente.getCliente(false),
                new RemoteCallBackListenerLogaErros<RetornoClientesAlunosProfessor>() {
                    @Override
                    public void recebeuDadosComSucesso(RetornoClientesAlunosProfessor retorno) {
                        rvLista.setAdapter(new AdapterListaAlunosHorizontal(retorno.getClientes(), abrirPerfil));
                        // Scans every student and scrolls to each match, so with duplicates the
                        // last match wins and with none the list stays at the start. For example,
                        // matriculas [10, 25, 31] with argument 25 scroll to position 1.
                        for (int i = 0; i < retorno.getClientes().size(); i++) {
                            if (retorno.getClientes().get(i).getMatricula() == getArguments().getLong(MATRICULA)) {
                                rvLista.scrollToPosition(i);
                            }
                        }
                    }
                }, false);
        return rvLista;
    }

    /**
     * A field initializer, so it is set when the fragment is constructed and is already non-null
     * when the server callback hands it to the adapter.
     */
    private final AdapterListaAlunosHorizontal.CallbackOnItemCLick abrirPerfil = new AdapterListaAlunosHorizontal.CallbackOnItemCLick() {
        @Override
        public void clickItem(Aluno_prof aluno, int posicaoNaLista) {
            navigationManager.abrirTelaSemEfeito(getActivityNavegacao(), FragmentsDoSistemaEnum.PERFILDOALUNO,
                    FragmentPerfilAluno.getBundle(aluno.getMatricula()), false, true);
        }

        @Override
        public void detalhesObservacoes(Aluno_prof aluno, List<ObservacaoAluno> observacoes, int posicaoNaLista) {
        }
    };
}
