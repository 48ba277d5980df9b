/*
 * Shows the sheets of a student's latest program and lets new ones be added. onCreateView asks
 * ControlPrograma for the program of the student passed in through getBundle. When the answer
 * arrives, it fills the list with one row per sheet and only then hooks up the new-sheet button.
 * Adding a sheet chains two popups: the first picks a predefined sheet and the second edits it.
 * The saved sheet is then appended to mPrograma's sheet list and the adapter is refreshed.
 */
package com.brabeza.appdoaluno.Fragments.appProfessor;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brabeza.appdoaluno.Adapter.AdapterDuasLinhas;
import com.brabeza.appdoaluno.Controladores.AppProfessor.ControlPrograma;
import com.brabeza.appdoaluno.Entidades.AppProfessor.Aluno_prof;
import com.brabeza.appdoaluno.Entidades.AppProfessor.ProgramaFicha_prof;
import com.brabeza.appdoaluno.Entidades.AppProfessor.Programa_prof;
import com.brabeza.appdoaluno.Modal.ModalManterFicha;
import com.brabeza.appdoaluno.Modal.appProfessor.ModalNovaFichaDeTreinoPreDef;
import com.brabeza.appdoaluno.Navegacao.FragmentsDoSistemaEnum;
import com.brabeza.appdoaluno.Navegacao.NavegacaoFragment;
import com.brabeza.appdoaluno.R;
import com.brabeza.appdoaluno.RemoteServices.RemoteCallBackListenerMostraMensagem;
import com.brabeza.appdoaluno.RemoteServices.RetornoObjeto;

import javax.inject.Inject;

/** The sheets of the student's program as the server gives it (FICHASPROGRAMA), with their days. */
public class FragmentProgramaFichaManter extends NavegacaoFragment {
    /**
     * Bundle key under which getBundle stores the student and onCreateView reads it back.
     */
    private static final String ALUNO = "ALUNO";

    @Inject ControlPrograma mControlPrograma;

    /**
     * Set only when the remote call succeeds; novaFicha reads it, which is why the button is wired
     * inside the success callback.
     */
    private Programa_prof mPrograma;
    private RecyclerView rvLista;

    public static Bundle getBundle(Aluno_prof aluno) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(ALUNO, aluno);
        return bundle;
    }

    @Override
    public FragmentsDoSistemaEnum getTipo() {
        return FragmentsDoSistemaEnum.FICHASPROGRAMA;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_programa_ficha_manter, container, false);
        rvLista = view.findViewById(R.id.rvLista);
        // The list has no adapter and the button no listener until recebeuDadosComSucesso runs;
        // view is final so the callback can look up the button later.
        mControlPrograma.retornaUltimoPrograma((Aluno_prof) getArguments().getParcelable(ALUNO), new RemoteCallBackListenerMostraMensagem<RetornoObjeto<Programa_prof>>("", "") {
            @Override
            public void recebeuDadosComSucesso(RetornoObjeto<Programa_prof> retorno) {
                mPrograma = retorno.getObjeto();
                // Each sheet shows two lines: its sheet's name first, then its weekdays.
                rvLista.setAdapter(new AdapterDuasLinhas<ProgramaFicha_prof>(mPrograma.getProgramaFichas()) {
                    @Override
                    protected CharSequence linha1(ProgramaFicha_prof ficha) {
                        return ficha.getFichaObj().getNome();
                    }

                    @Override
                    protected CharSequence linha2(ProgramaFicha_prof ficha) {
                        // Joins the sheet's days with a comma and a space, so two days A and B
                        // show as "A, B"; an empty list gives an empty second line.
                        return TextUtils.join(", ", ficha.getDiaSemana());
                    }

                    @Override
                    protected void clicouItem(ProgramaFicha_prof ficha) {
                        // Opens the detail screen with the tapped sheet in its arguments.
                        navigationManager.abrirTela(getActivityNavegacao(), FragmentsDoSistemaEnum.DETALHESDAFICHA, FragmentDetalhesDaFicha.getBundle(ficha), false, true);
                    }
                });
                // Wired here rather than at inflation, so novaFicha cannot run before mPrograma is
                // set.
                view.findViewById(R.id.btnNovaFicha).setOnClickListener(botao -> novaFicha());
            }
        });
        return view;
    }

    private void novaFicha() {
        // First popup: picking a predefined sheet. A null result ends the flow without opening the
        // editor.
        navigationManager.abrirPopup(getActivityNavegacao(), new ModalNovaFichaDeTreinoPreDef(), new FragmentPerfilAluno.Resultado<ProgramaFicha_prof>() {
            @Override
            public void onFechouDialogFragment(ProgramaFicha_prof ficha) {
                if (ficha != null) {
                    // Ties the chosen sheet to the current program by its code before the edit
                    // popup opens with it.
                    ficha.setPrograma(mPrograma.getCodigo());
                    navigationManager.abrirPopup(getActivityNavegacao(), ficha, new ModalManterFicha(), new FragmentPerfilAluno.Resultado<ProgramaFicha_prof>() {
                        @Override
                        public void onFechouDialogFragment(ProgramaFicha_prof salva) {
                            if (salva != null) {
                                // Only a sheet returned from the editor is added; the whole list
                                // is then redrawn.
                                mPrograma.getProgramaFichas().add(salva);
                                rvLista.getAdapter().notifyDataSetChanged();
                            }
                        }
                    });
                }
            }
        });
    }
}
