/*
 * Drives the credits screen against the test server and checks the balance text, a line chart of
 * balances, and a statement list whose length changes with the spinner filter. abrirCreditos opens
 * the screen and blocks until the balance text arrives, so every later check reads loaded data.
 * filtrar selects a filter position, lets the main looper run, and returns the resulting item
 * count. The second test appends a statement to the server's data and expects a pull-down refresh
 * to pick it up.
 */
package com.brabeza.appdoaluno.Fragments;

import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;

import com.brabeza.appdoaluno.Navegacao.FragmentsDoSistemaEnum;
import com.brabeza.appdoaluno.R;
import com.brabeza.appdoaluno.Telas.TabNoRodapeActivity;
import com.brabeza.appdoaluno.TesteComServidor;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import static org.junit.Assert.assertEquals;

public class FragmentCreditosTest extends TesteComServidor {

    /**
     * Waits on the balance label rather than a fixed delay, because the value comes back from the
     * server asynchronously.
     */
    private static TabNoRodapeActivity abrirCreditos(String saldo) {
        TabNoRodapeActivity activity = abrirTela(FragmentsDoSistemaEnum.CREDITOS);
        esperar(() -> saldo.equals(texto(activity.findViewById(R.id.tvSaldo))));
        return activity;
    }

    /**
     * rodar runs the pending UI work so the adapter reflects the new selection before its count is
     * read.
     */
    private static int filtrar(TabNoRodapeActivity activity, int filtro) {
        ((AppCompatSpinner) activity.findViewById(R.id.spExtrato)).setSelection(filtro);
        rodar();
        return ((RecyclerView) activity.findViewById(R.id.rvLista)).getAdapter().getItemCount();
    }

    @Test
    public void mostraSaldoGraficoDosUltimosDiasEExtratosFiltrados() {
        TabNoRodapeActivity activity = abrirCreditos("8 créditos");

        // the last five days with statements (10, 6, 3, 1 and 0 days ago), oldest first, each with its last balance
        LineChart grafico = activity.findViewById(R.id.lcCreditos);
        LineDataSet pontos = grafico.getData().getDataSetByIndex(0);
        // The last point, 8, matches the "8 créditos" shown in the label.
        float[] saldos = {7, 6, 5, 4, 8};
        assertEquals(saldos.length, pontos.getEntryCount());
        for (int i = 0; i < saldos.length; i++) {
            assertEquals(saldos[i], pontos.getEntryForIndex(i).getY(), 0);
        }
        DateTimeFormatter diaMes = DateTimeFormatter.ofPattern("dd/MM");
        // X values are point positions, not day offsets: position 0 formats as the date ten days
        // ago and position 4 as today.
        assertEquals(LocalDate.now().minusDays(10).format(diaMes), grafico.getXAxis().getValueFormatter().getFormattedValue(0, grafico.getXAxis()));
        assertEquals(LocalDate.now().format(diaMes), grafico.getXAxis().getValueFormatter().getFormattedValue(4, grafico.getXAxis()));

        RecyclerView lista = activity.findViewById(R.id.rvLista);
        assertEquals(5, lista.getAdapter().getItemCount());
        assertEquals("Aula de spinning", texto(lista, 0, android.R.id.text1));
        // Newest first: today's entry, quantity -1, and the balance after it, 8.
        assertEquals(LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy")) + " · -1 · saldo 8", texto(lista, 0, android.R.id.text2));

        assertEquals(6, filtrar(activity, 1));
        // Filter 2 depends on the calendar, so its expected count is computed from the same data.
        // A client 1 statement counts when its date falls in the previous calendar month. For
        // example, on 5 March one from 10 days ago (23 February) counts and one from 3 days ago
        // does not.
        int doMesAnterior = 0;
        for (JsonElement extrato : servidor.dados().getAsJsonArray("extratos")) {
            LocalDate dia = LocalDate.now().minusDays(extrato.getAsJsonObject().get("diasAtras").getAsInt());
            if (extrato.getAsJsonObject().get("cliente").getAsInt() == 1 && dia.withDayOfMonth(1).equals(LocalDate.now().minusMonths(1).withDayOfMonth(1))) {
                doMesAnterior++;
            }
        }
        assertEquals(doMesAnterior, filtrar(activity, 2));
        assertEquals(9, filtrar(activity, 3));
        // Going back to position 0 gives the original five, so filters do not stack.
        assertEquals(5, filtrar(activity, 0));
    }

    @Test
    public void puxarParaBaixoRecarregaOSaldo() {
        TabNoRodapeActivity activity = abrirCreditos("8 créditos");
        JsonObject aula = new JsonObject();
        aula.addProperty("cliente", 1);
        aula.addProperty("diasAtras", 0);
        aula.addProperty("descricao", "Aulas de boxe");
        aula.addProperty("quantidade", -7);
        synchronized (servidor) {
            servidor.dados().getAsJsonArray("extratos").add(aula);
        }

        puxarParaBaixo(activity.findViewById(R.id.scrollRoot));
        // The balance of 8 plus the new -7 leaves 1, shown in the singular.
        esperar(() -> "1 crédito".equals(texto(activity.findViewById(R.id.tvSaldo))));
        assertEquals("Aulas de boxe", texto(activity.findViewById(R.id.rvLista), 0, android.R.id.text1));
    }
}
