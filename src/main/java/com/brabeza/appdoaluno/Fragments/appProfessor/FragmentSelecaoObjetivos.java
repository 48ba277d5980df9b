/*
 * Works as a pass-through screen: it shows only an empty FrameLayout and, once its view exists,
 * opens ModalSelecaoObjetivos. The modal opens with the objectives that were passed in through
 * getBundle already marked. Those objectives travel as JSON in the arguments and are reduced to an
 * array of codes for the modal. The close handler converts each chosen Objetivo_prof into an
 * ObjetivoPrograma_prof before storing the result.
 */
package com.brabeza.appdoaluno.Fragments.appProfessor;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.brabeza.appdoaluno.Controladores.AppProfessor.ControlPrograma;
import com.brabeza.appdoaluno.Entidades.AppProfessor.ObjetivoPrograma_prof;
import com.brabeza.appdoaluno.Entidades.AppProfessor.Objetivo_prof;
import com.brabeza.appdoaluno.Fragments.DialogBaseFragment;
import com.brabeza.appdoaluno.Interfaces.DialogFragmentListener;
import com.brabeza.appdoaluno.Modal.appProfessor.ModalSelecaoObjetivos;
import com.brabeza.appdoaluno.Navegacao.FragmentsDoSistemaEnum;
import com.brabeza.appdoaluno.Navegacao.NavegacaoFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The program's objectives (OBJETIVOSPROGRAMA): chosen in ModalSelecaoObjetivos, for the student of
 * the program being edited (the draft). The chosen ones are left as JSON in the activity's
 * preferences under TAG_OBJETIVOS_SELECIONADOS, and the screen goes back.
 */
public class FragmentSelecaoObjetivos extends NavegacaoFragment {
    /**
     * Package-visible so that code in this package can use the same preference key; the stored
     * value is a JSON array of ObjetivoPrograma_prof.
     */
    static String TAG_OBJETIVOS_SELECIONADOS = "TAG_OBJETIVOS_SELECIONADOS";
    /**
     * Argument key holding the incoming objectives as JSON.
     */
    private static final String OBJETIVOS = "OBJETIVOS";

    @Inject ControlPrograma mControlPrograma;

    /**
     * Gson serialisation means the list needs no Parcelable; a null list is written as the JSON
     * text null.
     */
    public static Bundle getBundle(List<ObjetivoPrograma_prof> objetivos) {
        Bundle bundle = new Bundle();
        bundle.putString(OBJETIVOS, new Gson().toJson(objetivos));
        return bundle;
    }

    @Override
    public FragmentsDoSistemaEnum getTipo() {
        return FragmentsDoSistemaEnum.OBJETIVOSPROGRAMA;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Empty container; the only visible interface this screen opens is the popup.
        return new FrameLayout(getContext());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The TypeToken makes Gson build ObjetivoPrograma_prof items instead of generic maps; JSON
        // null gives a null list, which the next line handles.
        List<ObjetivoPrograma_prof> atuais = new Gson().fromJson(getArguments().getString(OBJETIVOS), new TypeToken<ArrayList<ObjetivoPrograma_prof>>() {}.getType());
        // A null list gives an empty array; objectives whose codes are 3 and 7 give {3, 7}.
        int[] codigos = new int[atuais == null ? 0 : atuais.size()];
        for (int i = 0; i < codigos.length; i++) {
            codigos[i] = atuais.get(i).getObjetivo().intValue();
        }
        // The modal is told the enrolment of the program draft held by ControlPrograma, plus the
        // codes to preselect.
        Bundle argumentos = ModalSelecaoObjetivos.getBundle(mControlPrograma.retornaProgramaSalvoTemporario(false).getMatricula(), codigos);
        // Fragment.instantiate creates the modal with argumentos already set as its arguments.
        navigationManager.abrirPopup(getActivityNavegacao(), (DialogBaseFragment) instantiate(getContext(), ModalSelecaoObjetivos.class.getName(), argumentos),
                new DialogFragmentListener<List<Objetivo_prof>>() {
                    @Override
                    public void onFechouDialogFragment(List<Objetivo_prof> selecionados) {
                        // Null means the modal closed without a selection; nothing is written, so
                        // any earlier stored value stays.
                        if (selecionados != null) {
                            List<ObjetivoPrograma_prof> objetivos = new ArrayList<>();
                            for (Objetivo_prof objetivo : selecionados) {
                                objetivos.add(new ObjetivoPrograma_prof(objetivo));
                            }
                            // commit writes synchronously, so the value is stored before the back
                            // navigation below.
                            getActivity().getPreferences(Context.MODE_PRIVATE).edit().putString(TAG_OBJETIVOS_SELECIONADOS, new Gson().toJson(objetivos)).commit();
                        }
                        // Runs whether or not a selection was made.
                        getActivity().onBackPressed();
                    }

                    // This screen reacts only to the modal closing.
                    @Override
                    public void onComunicacaoComTela(Object data) {
                    }

                    @Override
                    public void onAbriuDialogFragment() {
                    }
                });
    }
}
