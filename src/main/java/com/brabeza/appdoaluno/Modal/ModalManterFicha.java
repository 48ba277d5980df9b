/*
 * Edits the sheet held inside a ProgramaFicha_prof given as dialog data; text edits and day taps
 * write straight into that object and its Ficha_prof, so the data object holds them even before
 * saving. The weekday row shows only for TIPO_DIAS_SEMANA, and each day's button toggles its code
 * in the program's weekday list. Spinners are read only on save, then the button stays disabled
 * until the server answers: success sets tagResult to the server's copy and dismisses, an error
 * re-enables it and shows the message.
 */
package com.brabeza.appdoaluno.Modal;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatSpinner;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brabeza.appdoaluno.Controladores.AppProfessor.ControlFicha;
import com.brabeza.appdoaluno.Entidades.AppProfessor.Ficha_prof;
import com.brabeza.appdoaluno.Entidades.AppProfessor.ProgramaFicha_prof;
import com.brabeza.appdoaluno.Fragments.DialogBaseFragment;
import com.brabeza.appdoaluno.Navegacao.DialogUtil;
import com.brabeza.appdoaluno.R;
import com.brabeza.appdoaluno.RemoteServices.RemoteCallBackListener;
import com.brabeza.appdoaluno.RemoteServices.RetornoObjeto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Creates or edits a sheet of a student's program (the ProgramaFicha_prof given as the dialog's
 * data): its name, notes for the student, category, execution type and weekdays. Saving sends it to
 * the server; the dialog closes with the sheet as the server keeps it.
 */
public class ModalManterFicha extends DialogBaseFragment {
    @Inject ControlFicha mControlFicha;

    @BindView(R.id.etNomeFicha) EditText etNomeFicha;
    @BindView(R.id.etObservacoes) EditText etObservacoes;
    @BindView(R.id.tvTitulo) TextView tvTitulo;
    @BindView(R.id.vDom) View vDom;
    @BindView(R.id.vSeg) View vSeg;
    @BindView(R.id.vTer) View vTer;
    @BindView(R.id.vQua) View vQua;
    @BindView(R.id.vQui) View vQui;
    @BindView(R.id.vSex) View vSex;
    @BindView(R.id.vSab) View vSab;
    @BindView(R.id.rlDom) RelativeLayout rlDom;
    @BindView(R.id.rlSeg) RelativeLayout rlSeg;
    @BindView(R.id.rlTer) RelativeLayout rlTer;
    @BindView(R.id.rlQua) RelativeLayout rlQua;
    @BindView(R.id.rlQui) RelativeLayout rlQui;
    @BindView(R.id.rlSex) RelativeLayout rlSex;
    @BindView(R.id.rlSab) RelativeLayout rlSab;
    @BindView(R.id.spCategoria) AppCompatSpinner spCategoria;
    @BindView(R.id.spTipoExecucao) AppCompatSpinner spTipoExecucao;
    @BindView(R.id.llDiasSemana) LinearLayout llDiasSemana;
    @BindView(R.id.llExpandirPrimeiro) LinearLayout llExpandirPrimeiro;
    @BindView(R.id.btnSalvar) Button btnSalvar;

    private ProgramaFicha_prof mProgramaFicha;
    private Ficha_prof mFicha;
    private List<String> mCategorias;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.modal_manter_ficha, container, false);
        mProgramaFicha = (ProgramaFicha_prof) getDados();
        // The sheet is nested in the program entry; name and notes are written to these objects as
        // the user types.
        mFicha = mProgramaFicha.getFichaObj();
        // A null weekday list becomes empty so the contains, add and remove calls later never meet
        // null.
        if (mProgramaFicha.getDiaSemana() == null) {
            mProgramaFicha.setDiaSemana(new ArrayList<String>());
        }
        ButterKnife.bind(this, view);

        // A sheet with no code, or code 0, counts as new and gets the new-sheet title.
        boolean nova = mFicha.getCodigo() == null || mFicha.getCodigo() == 0;
        tvTitulo.setText(nova ? R.string.constante_nova_ficha : R.string.editar_ficha);
        etNomeFicha.setText(mFicha.getNome());
        etObservacoes.setText(mFicha.getMensagemAluno());

        mCategorias = Arrays.asList(getResources().getStringArray(R.array.categorias_ficha));
        spCategoria.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, mCategorias));
        // indexOf gives -1 for a null or unknown category; Math.max(0, ...) falls back to the
        // first entry.
        spCategoria.setSelection(Math.max(0, mCategorias.indexOf(mFicha.getCategoria())));
        spTipoExecucao.setAdapter(ArrayAdapter.createFromResource(getContext(), R.array.tipos_execucao, android.R.layout.simple_spinner_dropdown_item));
        // The execution type is used directly as the spinner position, so its values follow the
        // order of tipos_execucao.
        spTipoExecucao.setSelection(mProgramaFicha.getTipoExecucao());
        spTipoExecucao.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View item, int posicao, long id) {
                mostrarDiasSemana(posicao);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Called directly so the weekday row matches the stored type from the start, not only
        // after a selection event.
        mostrarDiasSemana(mProgramaFicha.getTipoExecucao());
        for (RelativeLayout dia : dias()) {
            // A day's tag is its code; its mark shows if the code is in the list, and INVISIBLE
            // keeps the space when it is not.
            marcador(dia).setVisibility(mProgramaFicha.getDiaSemana().contains((String) dia.getTag()) ? View.VISIBLE : View.INVISIBLE);
        }
        return view;
    }

    private void mostrarDiasSemana(int tipoExecucao) {
        llDiasSemana.setVisibility(tipoExecucao == ProgramaFicha_prof.TIPO_DIAS_SEMANA ? View.VISIBLE : View.GONE);
    }

    private RelativeLayout[] dias() {
        // Sunday to Saturday, the same order as the marks array in marcador, which pairs them by
        // index.
        return new RelativeLayout[]{rlDom, rlSeg, rlTer, rlQua, rlQui, rlSex, rlSab};
    }

    /** The mark of a chosen day, inside the day's button. */
    private View marcador(RelativeLayout dia) {
        View[] marcadores = {vDom, vSeg, vTer, vQua, vQui, vSex, vSab};
        // A fresh array is built each call; indexOf matches by identity since views do not
        // override equals, and a view outside the seven gives -1 and throws.
        return marcadores[Arrays.asList(dias()).indexOf(dia)];
    }

    void editouNomeFicha(Editable editable) {
        // The name is kept in both the sheet and the program entry.
        mFicha.setNome(editable.toString());
        mProgramaFicha.setNomeFicha(editable.toString());
    }

    void editouMensagemAluno(Editable editable) {
        mFicha.setMensagemAluno(editable.toString());
    }

    /** A day's tag is its code in the sheet's weekdays; a tap chooses it or takes it off. */
    void selecaoDeDia(View dia) {
        String codigo = (String) dia.getTag();
        // List.remove returns false when the code was absent, which then adds it: a toggle.
        // Example: with code A in the list a tap removes it and hides its mark, a second tap adds
        // it back.
        if (!mProgramaFicha.getDiaSemana().remove(codigo)) {
            mProgramaFicha.getDiaSemana().add(codigo);
        }
        marcador((RelativeLayout) dia).setVisibility(mProgramaFicha.getDiaSemana().contains(codigo) ? View.VISIBLE : View.INVISIBLE);
    }

    void clicouBotaoSalvar(View botao) {
        // Checks the sheet's name, which editouNomeFicha keeps up to date, not the field itself.
        if (mFicha.getNome() == null || mFicha.getNome().trim().isEmpty()) {
            etNomeFicha.setError(getString(R.string.informe_nome_ficha));
            return;
        }
        // Category is stored as its text, execution type as its position.
        mFicha.setCategoria(mCategorias.get(spCategoria.getSelectedItemPosition()));
        mProgramaFicha.setTipoExecucao(spTipoExecucao.getSelectedItemPosition());
        // Disabled so a second tap cannot send again while the request runs; the error path
        // re-enables it.
        btnSalvar.setEnabled(false);
        mControlFicha.salvarFicha(mProgramaFicha, new RemoteCallBackListener<RetornoObjeto<ProgramaFicha_prof>>() {
            @Override
            public void recebeuDadosComSucesso(RetornoObjeto<ProgramaFicha_prof> retorno) {
                tagResult = retorno.getObjeto();
                dismiss();
            }

            @Override
            public void recebeuErroVindoDoServidor(String mensagem) {
                btnSalvar.setEnabled(true);
                new DialogUtil(getContext()).dialogInformativo(mensagem, "");
            }

            @Override
            public void recebeuErroDeComunicacao(String mensagem) {
                // A communication failure is handled like a server error.
                recebeuErroVindoDoServidor(mensagem);
            }
        });
    }
}
