/*
 * Covers contract renewal and supplies entrar, which FragmentTrancamentoTest also uses. entrar
 * sets up the splash, waits until the contract controller holds a current contract, and then
 * builds the host activity from the intent the splash started. abrirSimulacao opens menu entry 7
 * and waits for the simulation panel. The tests then check its fields, answer the confirmation
 * dialog, refresh it with a pull, and remove a contract to get the empty panel.
 */
package com.brabeza.appdoaluno.Fragments;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.brabeza.appdoaluno.Controladores.ControladorContrato;
import com.brabeza.appdoaluno.Inicializacao.AppDoAlunoApplication;
import com.brabeza.appdoaluno.R;
import com.brabeza.appdoaluno.Telas.SplashActivity;
import com.brabeza.appdoaluno.Telas.TabNoRodapeActivity;
import com.brabeza.appdoaluno.TesteComServidor;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import toothpick.Toothpick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FragmentRenovarContratoTest extends TesteComServidor {

    /** The host that the splash opens after login, once the member's contracts have arrived. */
    static TabNoRodapeActivity entrar() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ControladorContrato contratos = Toothpick.openScope(AppDoAlunoApplication.APPSCOPE).getInstance(ControladorContrato.class);
        esperar(() -> contratos.getContratoAtual() != null);
        // The host is built from the splash's next started intent, so it receives whatever extras
        // the splash put there.
        return Robolectric.buildActivity(TabNoRodapeActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
    }

    private static TabNoRodapeActivity abrirSimulacao() {
        TabNoRodapeActivity activity = abrirPeloMenu(entrar(), 7);
        esperar(() -> activity.findViewById(R.id.llDadosSimulacao).getVisibility() == View.VISIBLE);
        return activity;
    }

    /**
     * Presses confirm, expects the "Confirmar renovação" dialog and presses the given button. It
     * then runs the looper so the answer is handled.
     */
    private static void responderConfirmacao(TabNoRodapeActivity activity, int botao) {
        activity.findViewById(R.id.btnConfirmar).performClick();
        dialogo("Confirmar renovação");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(botao).performClick();
        rodar();
    }

    @Test
    public void simulaARenovacaoEConfirmarRenovaNoServidor() {
        TabNoRodapeActivity activity = abrirSimulacao();
        assertEquals("Plano Anual Musculação", texto(activity.findViewById(R.id.tvTipoPlano)));
        assertEquals("17/01/2027", texto(activity.findViewById(R.id.tvDataDeInicio)));
        // One day short of a year after the 17/01/2027 start.
        assertEquals("16/01/2028", texto(activity.findViewById(R.id.tvDataFim)));
        assertEquals("R$ 1.200,00", texto(activity.findViewById(R.id.tvValorRenov)));
        assertEquals("12 meses", texto(activity.findViewById(R.id.tvDuracaoRenov)));
        assertEquals("12 vezes", texto(activity.findViewById(R.id.tvCondicaoPagamento)));

        responderConfirmacao(activity, DialogInterface.BUTTON_NEGATIVE);
        // Cancelling sends nothing: the server still has its two contracts.
        assertEquals(2, servidor.dados().getAsJsonArray("contratos").size());

        responderConfirmacao(activity, DialogInterface.BUTTON_POSITIVE);
        assertEquals("Seu contrato foi renovado.", dialogo("Sucesso"));
        // The renewal becomes the third contract, index 2, starting on the simulated start date.
        // Afterwards the app is back on the feed.
        assertEquals("17/01/2027", servidor.dados().getAsJsonArray("contratos").get(2).getAsJsonObject().get("vigenciaDe").getAsString());
        assertTrue(telaAtual(activity) instanceof FragmentFeed);
    }

    @Test
    public void puxarParaBaixoSimulaDeNovoEVoltarSai() {
        TabNoRodapeActivity activity = abrirSimulacao();
        synchronized (servidor) {
            servidor.dados().getAsJsonArray("contratos").get(0).getAsJsonObject().addProperty("nomePlano", "Plano Anual Completo");
        }
        // The pull runs the simulation again, which now reports the renamed plan.
        puxarParaBaixo(activity.findViewById(R.id.svMain));
        esperar(() -> "Plano Anual Completo".equals(texto(activity.findViewById(R.id.tvTipoPlano))));

        activity.findViewById(R.id.btnVoltar).performClick();
        rodar();
        assertTrue(telaAtual(activity) instanceof FragmentFeed);
    }

    @Test
    public void erroDoServidorMostraOPainelSemDados() {
        TabNoRodapeActivity activity = entrar();
        synchronized (servidor) {
            // Without the first contract, the test expects the empty panel, with the data and
            // loading panels both hidden.
            servidor.dados().getAsJsonArray("contratos").remove(0);
        }
        abrirPeloMenu(activity, 7);
        esperar(() -> activity.findViewById(R.id.llSemDados).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.llDadosSimulacao).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.llLoading).getVisibility());
    }
}
