/*
 * Checks the series-editing dialog on an activity read with Gson from the server's data: the
 * second activity of the first predefined sheet. The dialog opens for series index 1 on the feed
 * host. The test changes repetitions and load, turns on applying the change to all series with a
 * count of 3, and saves. The dialog's close result lands in resultado[0]. That result must be the
 * very object passed in as the dialog's data, with its series list rebuilt.
 */
package com.brabeza.appdoaluno.Modal.appProfessor;

import android.view.View;
import android.widget.EditText;

import com.brabeza.appdoaluno.Entidades.AppProfessor.AtividadeFicha_prof;
import com.brabeza.appdoaluno.Entidades.AppProfessor.Serie_prof;
import com.brabeza.appdoaluno.R;
import com.brabeza.appdoaluno.Telas.TabNoRodapeActivity;
import com.brabeza.appdoaluno.TesteComServidor;
import com.google.gson.Gson;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

public class ModalManterSerieTest extends TesteComServidor {

    @Test
    public void editaASerieEAplicarEmTodasAlcancaTodasAsSeriesDaAtividade() {
        AtividadeFicha_prof supino = new Gson().fromJson(servidor.dados().getAsJsonArray("fichasPreDefinidas").get(0)
                .getAsJsonObject().getAsJsonArray("atividadesFicha").get(1), AtividadeFicha_prof.class);
        TabNoRodapeActivity activity = abrirFeed();
        Object[] resultado = new Object[1];
        // getBundle(1) picks the series at index 1, and the title expected below numbers it as
        // série 2.
        View serie = abrirPopup(activity, supino, new ModalManterSerie(), ModalManterSerie.getBundle(1), resultado);
        assertEquals("Supino reto – série 2", texto(serie.findViewById(R.id.tvTitulo)));
        assertEquals("Repetições", texto(serie.findViewById(R.id.tvTituloRepsDist)));
        assertEquals("12", texto(serie.findViewById(R.id.etDistReps)));
        // For this activity the field is titled Repetições, and the duration row is expected to be
        // hidden.
        assertEquals(View.GONE, serie.findViewById(R.id.llDuracao).getVisibility());

        ((EditText) serie.findViewById(R.id.etDistReps)).setText("10");
        ((EditText) serie.findViewById(R.id.etCargaVelo)).setText("30");
        clicar(serie.findViewById(R.id.sAplicarEmtodas));
        // The series-count row appears only after the switch is tapped, so the count is typed
        // after clicar.
        assertEquals(View.VISIBLE, serie.findViewById(R.id.llNumeroSeries).getVisibility());
        ((EditText) serie.findViewById(R.id.etNumeroSeries)).setText("3");
        clicar(serie.findViewById(R.id.btnSalvar));

        assertSame(supino, resultado[0]);
        // A count of 3 leaves exactly three series, each with the typed 10 and 30; rest was not
        // touched in the form and reads 01:00 in every one.
        assertEquals(3, supino.getSeries().size());
        for (Serie_prof cada : supino.getSeries()) {
            assertEquals("10", cada.getRepeticao());
            assertEquals("30", cada.getCarga());
            assertEquals("01:00", cada.getDescanso());
        }
    }
}
