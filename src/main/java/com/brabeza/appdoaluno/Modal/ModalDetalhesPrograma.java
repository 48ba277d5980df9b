/*
 * Fills the details layout from the Programa passed as dialog data and shows, as a 0 to 100 bar,
 * how much of its planned span has passed; the close button dismisses.
 */
package com.brabeza.appdoaluno.Modal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brabeza.appdoaluno.Entidades.Programa;
import com.brabeza.appdoaluno.Fragments.DialogBaseFragment;
import com.brabeza.appdoaluno.R;
import com.brabeza.appdoaluno.Util.UtilDataHora;

import java.util.Date;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

/** The program handed in (abrirPopup's data): name, objectives, dates, method, teacher and how far its days went. */
public class ModalDetalhesPrograma extends DialogBaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.info_programa, container, false);
        // The dialog data must be a Programa, or the cast throws.
        Programa programa = (Programa) getDados();
        texto(view, R.id.tvNomePrograma, programa.getNome());
        texto(view, R.id.tvObjetivos, programa.getObjetivosAjustado());
        texto(view, R.id.tvDataInicio, programa.getDataInicio());
        texto(view, R.id.tvDataFim, programa.getDataTerminoPrevisto());
        texto(view, R.id.tvMensagem, programa.getDescricaoMetodo());
        texto(view, R.id.tvProfessor, programa.getProfessorCarteira());
        Date inicio = UtilDataHora.getDateFromStringDDMMYYYY(programa.getDataInicio());
        // dias is the planned length and passados the days so far, both counted by daysBetween
        // against the start date.
        long dias = UtilDataHora.daysBetween(UtilDataHora.getDateFromStringDDMMYYYY(programa.getDataTerminoPrevisto()), inicio);
        // Example: dias 30, passados 10 gives 100 * 10 / 30 = 33 in long division; Math.max(1,
        // dias) avoids dividing by zero for a same-day program, and the result is clamped to
        // 0..100 before and after the span.
        long passados = UtilDataHora.daysBetween(new Date(), inicio);
        ((MaterialProgressBar) view.findViewById(R.id.progessoPrograma)).setProgress((int) Math.min(100, Math.max(0, 100 * passados / Math.max(1, dias))));
        view.findViewById(R.id.ivFechar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }

    private static void texto(View view, int id, String texto) {
        ((TextView) view.findViewById(id)).setText(texto);
    }
}
