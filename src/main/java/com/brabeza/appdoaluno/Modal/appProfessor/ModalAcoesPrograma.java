/*
 * Offers the actions for a student's program in a dialog: edit, review or renew. The chosen action
 * is stored in tagResult as one of the MODAL_ constants, then the dialog closes, so the caller
 * reads the choice after it dismisses. onCreate applies the dialog style and injects controllers
 * from the "APPSCOPE" Toothpick scope before the layout is bound.
 */
package com.brabeza.appdoaluno.Modal.appProfessor;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brabeza.appdoaluno.Controladores.AppProfessor.ControlPrograma;
import com.brabeza.appdoaluno.Controladores.ControladorCliente;
import com.brabeza.appdoaluno.Entidades.AppProfessor.Programa_prof;
import com.brabeza.appdoaluno.Fragments.DialogBaseFragment;
import com.brabeza.appdoaluno.Fragments.appProfessor.FragmentPerfilAluno;
import com.brabeza.appdoaluno.R;

import javax.inject.Inject;

import toothpick.Toothpick;

public class ModalAcoesPrograma extends DialogBaseFragment {

    public ModalAcoesPrograma() {
    }

    /**
     * Result codes placed in tagResult, so callers compare the dialog's result against these
     * values.
     */
    public static int MODAL_SELECAO_OBJETIVOS = 0;
    public static int MODAL_MANTER_PROGRAMA = 1;
    public static int MODAL_REVISAR_PROGRAMA = 2;
    public static int MODAL_RENOVAR_PROGRAMA = 3;

    @Inject
    ControlPrograma mControlProgramaProfessor;
    @Inject
    ControladorCliente mControladorCliente;

    private Programa_prof mPrograma;

    /**
     * Stores the student id under FragmentPerfilAluno's key; idAluno must not be null because
     * putLong unboxes it.
     */
    public static Bundle getBundle(Long idAluno) {
        Bundle args = new Bundle();
        args.putLong(FragmentPerfilAluno.ID_ALUNO_PESQUISA_ABRIR, idAluno);
        return args;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.dialogMensagem);
        Toothpick.inject(ModalAcoesPrograma.this, Toothpick.openScope("APPSCOPE"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_acoes_programa, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick({R.id.btnEditarPrograma,
            R.id.btnRenovarPrograma,
            R.id.btnRevisarPrograma})
    public void realizarAcaoNoPrograma(View view) {
        switch (view.getId()) {
            case R.id.btnEditarPrograma:
                tagResult = MODAL_MANTER_PROGRAMA;
                break;
            case R.id.btnRevisarPrograma:
                tagResult = MODAL_REVISAR_PROGRAMA;
                break;
            case R.id.btnRenovarPrograma:
                tagResult = MODAL_RENOVAR_PROGRAMA;
                break;
        }

        dismiss();
    }

}
