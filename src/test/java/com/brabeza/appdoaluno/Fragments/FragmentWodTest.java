/*
 * Tests the WOD tab of the Cross screen against the server. The tab opens on today's WOD, lets the
 * user pick another day's WOD from a list and close it to return to today's, keeps the picked WOD
 * across a visit to the detail screen, and handles a day with no WOD stored. escolherCindy is the
 * shared step: it waits for loading to end, opens the chooser, taps its last row and checks that
 * the header changed. abrirSemWodNoDia removes stored WOD 2 from the server data before the screen
 * opens, so the first load finds nothing for today.
 */
package com.brabeza.appdoaluno.Fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brabeza.appdoaluno.Navegacao.FragmentsDoSistemaEnum;
import com.brabeza.appdoaluno.R;
import com.brabeza.appdoaluno.Telas.TabNoRodapeActivity;
import com.brabeza.appdoaluno.TesteComServidor;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class FragmentWodTest extends TesteComServidor {

    @Test
    public void mostraOWodDoDiaDeixaEscolherOutroEVoltar() {
        TabNoRodapeActivity activity = FragmentCrossfitTabsTest.abrirCross(null);
        esperar(() -> "Fran".equals(texto(activity.findViewById(R.id.tvWod))));
        assertEquals("For Time", texto(activity.findViewById(R.id.tvTipoWod)));

        escolherCindy(activity);
        // Once a WOD is picked, the chooser list is hidden again.
        assertEquals(View.GONE, activity.findViewById(R.id.llListaSimultaneos).getVisibility());

        activity.findViewById(R.id.imgBtnFechar).performClick();
        rodar();
        // Closing the picked WOD brings the header back to today's WOD.
        assertEquals("Fran", texto(activity.findViewById(R.id.tvWod)));
    }

    /** Picks Cindy, yesterday's WOD, in the list of the other WODs. */
    private static void escolherCindy(TabNoRodapeActivity activity) {
        // The chooser button is tapped only after the loading layout hides, so the WOD list is
        // already loaded.
        esperar(() -> activity.findViewById(R.id.llLoading).getVisibility() == View.GONE);
        activity.findViewById(R.id.imgBtnEscolherWod).performClick();
        RecyclerView lista = activity.findViewById(R.id.rvListaSimultaneos);
        // The wanted WOD is the last row of the chooser; the index is recomputed from the
        // adapter's count on every check, so rows that arrive late are counted.
        esperar(() -> "Cindy".equals(texto(lista, lista.getAdapter().getItemCount() - 1, android.R.id.text1)));
        lista.findViewHolderForAdapterPosition(lista.getAdapter().getItemCount() - 1).itemView.performClick();
        rodar();
        assertEquals("Cindy", texto(activity.findViewById(R.id.tvWod)));
    }

    @Test
    public void oWodEscolhidoFicaDepoisDeVoltarDoDetalhe() {
        TabNoRodapeActivity activity = FragmentCrossfitTabsTest.abrirCross(null);
        escolherCindy(activity);
        activity.findViewById(R.id.rlInfoSobreWod).performClick();
        esperar(() -> telaAtual(activity) instanceof FragmentWodInfo && telaAtual(activity).isResumed());
        activity.onBackPressed();
        // The null check keeps the wait polling while the loading layout cannot be found yet after
        // going back.
        esperar(() -> activity.findViewById(R.id.llLoading) != null && activity.findViewById(R.id.llLoading).getVisibility() == View.GONE);
        assertEquals("Cindy", texto(activity.findViewById(R.id.tvWod)));
    }

    /** The Cross screen's WOD tab on a day without a WOD (today's, Fran, off the server). */
    private TabNoRodapeActivity abrirSemWodNoDia() {
        synchronized (servidor) {
            // The removal runs under the server lock and before the screen opens, so even the
            // first request sees no WOD for today.
            servidor.dados().getAsJsonArray("wods").remove(servidor.wodGuardado(2));
        }
        // Passing FragmentsDoSistemaEnum.WOD opens the Cross screen directly on the WOD tab.
        TabNoRodapeActivity activity = FragmentCrossfitTabsTest.abrirCross(FragmentsDoSistemaEnum.WOD);
        esperar(() -> activity.findViewById(R.id.rlWodNaoCadastrado).getVisibility() == View.VISIBLE);
        return activity;
    }

    @Test
    public void semWodNoDiaOutroDiaSeAlcanca() {
        TabNoRodapeActivity activity = abrirSemWodNoDia();
        // isShown requires the button and all its ancestors to be visible, so the chooser stays
        // reachable even though no WOD is shown.
        assertTrue(activity.findViewById(R.id.imgBtnEscolherWod).isShown());
        escolherCindy(activity);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rlWodDisponivel).getVisibility());
    }

    @Test
    public void semWodNoDiaMostraQueNaoHa() {
        TabNoRodapeActivity activity = abrirSemWodNoDia();
        assertEquals(View.GONE, activity.findViewById(R.id.rlWodDisponivel).getVisibility());

        // The detail is opened directly through the navigation manager; with nothing to show, it
        // displays the unavailable text and hides the comment area.
        activity.navigationManager.abrirTela(activity, FragmentsDoSistemaEnum.WODINFO, null, false, true);
        esperar(() -> telaAtual(activity) instanceof FragmentWodInfo && telaAtual(activity).isResumed());
        assertEquals("WOD não disponível", texto(activity.findViewById(R.id.tvWod)));
        assertEquals(View.GONE, activity.findViewById(R.id.rlComentario).getVisibility());
    }
}
