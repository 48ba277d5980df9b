/*
 * Collects a review date and a note for the Programa_prof held in tagObjetoInterno and sends both
 * to the injected controller. The date field first shows the program's stored next-review date,
 * and the date picker replaces that text. Every edit of the note is trimmed into mObservacao. On
 * save, the program, the date field's current text and that note go to
 * ControlPrograma.revisarPrograma. On success, the returned program is stored in tagResult and the
 * dialog closes.
 */
package com.brabeza.appdoaluno.Modal.appProfessor;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.brabeza.appdoaluno.Controladores.AppProfessor.ControlPrograma;
import com.brabeza.appdoaluno.Entidades.AppProfessor.Programa_prof;
import com.brabeza.appdoaluno.Fragments.DialogBaseFragment;
import com.brabeza.appdoaluno.R;
import com.brabeza.appdoaluno.RemoteServices.RemoteCallBackListenerMostraMensagem;
import com.brabeza.appdoaluno.RemoteServices.RetornoObjeto;

import java.util.Calendar;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Reviews a student's program (handed in as the dialog's data): the next review's date and a note
 * go to the server; the reviewed program is the result.
 */
public class ModalRevisarPrograma extends DialogBaseFragment {
    @BindView(R.id.etdata)
    EditText etdata;
    @BindView(R.id.etObsercacao)
    EditText etObsercacao;
    @BindView(R.id.btnSalvar)
    Button btnSalvar;

    /**
     * Filled by injection and used only by the save handler.
     */
    @Inject
    ControlPrograma mControlPrograma;

    /**
     * Starts empty, so saving before any typing sends an empty note rather than null.
     */
    private String mObservacao = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DialogFragment only honours setStyle before its dialog is built, which is why this runs
        // in onCreate.
        setStyle(STYLE_NORMAL, R.style.dialogMensagem);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_revisar_programa, container, false);
        // Binds the fields and the click and text handlers; etdata is null until this runs, so the
        // next line depends on it.
        ButterKnife.bind(this, view);
        // If the picker is never opened, this stored date text is exactly what gets sent on save.
        etdata.setText(programa().getDataProximaRevisao());
        return view;
    }

    /**
     * A plain cast: anything other than a Programa_prof in tagObjetoInterno throws
     * ClassCastException on first use.
     */
    private Programa_prof programa() {
        return (Programa_prof) tagObjetoInterno;
    }

    @OnClick(R.id.etdata)
    public void clicouSetarData() {
        // The picker opens on today's date, not on the date shown in the field.
        Calendar hoje = Calendar.getInstance();
        new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker picker, int ano, int mes, int dia) {
                // DatePicker months are zero-based, hence mes + 1: day 7 of picker month 0 becomes
                // "07/01/" plus the four-digit year. Locale.US keeps the digits ASCII on any
                // device locale.
                etdata.setText(String.format(Locale.US, "%02d/%02d/%04d", dia, mes + 1, ano));
            }
        }, hoje.get(Calendar.YEAR), hoje.get(Calendar.MONTH), hoje.get(Calendar.DAY_OF_MONTH)).show();
    }

    @OnTextChanged(R.id.etObsercacao)
    public void editandoCampoObservacao(Editable texto) {
        // Runs on every keystroke, so surrounding spaces never reach the server.
        mObservacao = texto.toString().trim();
    }

    @OnClick(R.id.btnSalvar)
    public void clicouEmSalvar() {
        mControlPrograma.revisarPrograma(programa(), etdata.getText().toString(), mObservacao, new RemoteCallBackListenerMostraMensagem<RetornoObjeto<Programa_prof>>("", "") {
            @Override
            public void recebeuDadosComSucesso(RetornoObjeto<Programa_prof> retorno) {
                // Set before dismiss() so the result is already in place when the dialog closes.
                tagResult = retorno.getObjeto();
                dismiss();
            }
        });
    }
}
