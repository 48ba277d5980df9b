/*
 * Checks the modal that creates a training sheet. With an empty name it marks the field and sends
 * nothing to the server. Once filled in, with a category, a run type that shows the weekday row
 * and some day toggles, it saves to the test server. The saved program is then handed back through
 * a one-element result slot.
 */
package com.brabeza.appdoaluno.Modal;

import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.EditText;

import com.brabeza.appdoaluno.Entidades.AppProfessor.Ficha_prof;
import com.brabeza.appdoaluno.Entidades.AppProfessor.ProgramaFicha_prof;
import com.brabeza.appdoaluno.R;
import com.brabeza.appdoaluno.Telas.TabNoRodapeActivity;
import com.brabeza.appdoaluno.TesteComServidor;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

public class ModalManterFichaTest extends TesteComServidor {

    @Test
    public void recusaONomeVazioEGuardaAFichaNoServidor() {
        Ficha_prof ficha = new Ficha_prof();
        ficha.setNome("");
        ProgramaFicha_prof programaFicha = new ProgramaFicha_prof();
        programaFicha.setFichaObj(ficha);
        TabNoRodapeActivity activity = abrirFeed();
        // One-element array used as a slot for the modal's result; waiting for it to be non-null
        // tells when the save has finished.
        Object[] resultado = new Object[1];
        View tela = abrirPopup(activity, programaFicha, new ModalManterFicha(), null, resultado);
        // An empty name opens the modal as a new sheet: title "Nova ficha" and the weekday row
        // hidden.
        assertEquals("Nova ficha", texto(tela.findViewById(R.id.tvTitulo)));
        assertEquals(View.GONE, tela.findViewById(R.id.llDiasSemana).getVisibility());

        clicar(tela.findViewById(R.id.btnSalvar));
        assertEquals("Informe o nome da ficha", ((EditText) tela.findViewById(R.id.etNomeFicha)).getError().toString());
        // The refusal happens before any request, so the server's sheet list stays at 0.
        assertEquals(0, servidor.dados().getAsJsonArray("fichas").size());

        ((EditText) tela.findViewById(R.id.etNomeFicha)).setText("Treino A");
        ((EditText) tela.findViewById(R.id.etObservacoes)).setText("Beba água");
        ((AppCompatSpinner) tela.findViewById(R.id.spCategoria)).setSelection(2);
        ((AppCompatSpinner) tela.findViewById(R.id.spTipoExecucao)).setSelection(1);
        // rodar lets the spinners' selection callbacks run; only after that is the weekday row
        // visible with run type 1.
        rodar();
        assertEquals(View.VISIBLE, tela.findViewById(R.id.llDiasSemana).getVisibility());
        // Wednesday and Monday are toggled on, Sunday twice so it ends off: vSeg visible and vDom
        // invisible.
        clicar(tela.findViewById(R.id.rlQua));
        clicar(tela.findViewById(R.id.rlSeg));
        clicar(tela.findViewById(R.id.rlDom));
        clicar(tela.findViewById(R.id.rlDom));
        assertEquals(View.VISIBLE, tela.findViewById(R.id.vSeg).getVisibility());
        assertEquals(View.INVISIBLE, tela.findViewById(R.id.vDom).getVisibility());
        clicar(tela.findViewById(R.id.btnSalvar));
        esperar(() -> resultado[0] != null);

        // The program handed back is the saved one, with its sheet numbered 3.
        assertEquals(Long.valueOf(3), ((ProgramaFicha_prof) resultado[0]).getFichaObj().getCodigo());
        JsonObject guardada = servidor.dados().getAsJsonArray("fichas").get(0).getAsJsonObject();
        // Sunday, toggled on and off, is absent from the saved days.
        assertEquals("[\"QA\",\"SG\"]", guardada.get("diaSemana").toString());
        assertEquals(1, guardada.get("tipoExecucao").getAsInt());
        assertEquals("Treino A", guardada.getAsJsonObject("fichaObj").get("nome").getAsString());
        assertEquals("Beba água", guardada.getAsJsonObject("fichaObj").get("mensagemAluno").getAsString());
        // Spinner position 2 is saved as the category text "Intermediário", not as an index.
        assertEquals("Intermediário", guardada.getAsJsonObject("fichaObj").get("categoria").getAsString());
    }
}
