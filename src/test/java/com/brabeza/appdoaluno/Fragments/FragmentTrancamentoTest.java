/*
 * Covers locking a contract. After entrar, the form fills two spinners and the contract details
 * from the server. Avançar moves to a confirmation screen with a summary, and confirming stores
 * the lock on the server's first contract. The second test checks that Avançar refuses to continue
 * while the duration or the reason is missing.
 */
package com.brabeza.appdoaluno.Fragments;

import android.widget.Spinner;

import com.brabeza.appdoaluno.R;
import com.brabeza.appdoaluno.Telas.TabNoRodapeActivity;
import com.brabeza.appdoaluno.TesteComServidor;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;

import static com.brabeza.appdoaluno.Fragments.FragmentRenovarContratoTest.entrar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class FragmentTrancamentoTest extends TesteComServidor {

    /**
     * Polls until the spinner has an adapter with the expected count, then looks the view up again
     * for the caller.
     */
    private static Spinner spinner(TabNoRodapeActivity activity, int id, int itens) {
        esperar(() -> {
            Spinner spinner = activity.findViewById(id);
            return spinner.getAdapter() != null && spinner.getAdapter().getCount() == itens;
        });
        return activity.findViewById(id);
    }

    @Test
    public void asOpcoesPreenchemATelaEAvancarTrancaNoServidor() {
        TabNoRodapeActivity activity = abrirPeloMenu(entrar(), 8);
        Spinner motivos = spinner(activity, R.id.spMotivoTrancamento, 3);
        Spinner produtos = spinner(activity, R.id.spProdutosTrancamento, 2);
        esperar(() -> "7 dias".equals(texto(activity.findViewById(R.id.tvDiasBonus))));
        assertEquals("101", texto(activity.findViewById(R.id.tvNumeroContrato)));
        assertEquals("Plano Anual Musculação", texto(activity.findViewById(R.id.tvPlano)));
        assertEquals("R$ 1.200,00", texto(activity.findViewById(R.id.tvPrecoContrato)));
        assertEquals("372 dias", texto(activity.findViewById(R.id.tvDiasContratados)));
        // Entry 0 reads Trancamento; the test later picks entry 1, Estudos.
        assertEquals("Trancamento", motivos.getAdapter().getItem(0));
        assertEquals("Estudos", motivos.getAdapter().getItem(1));
        assertEquals("Trancar por 60 dias", produtos.getAdapter().getItem(1));

        motivos.setSelection(1);
        produtos.setSelection(1);
        rodar();
        activity.findViewById(R.id.btnAvancar).performClick();
        rodar();
        assertTrue(telaAtual(activity) instanceof FragmentTrancamentoConfirmacao);
        assertEquals("Trancar o contrato Plano Anual Musculação por 60 dias. Motivo: Estudos.", texto(activity.findViewById(R.id.tvResumo)));

        activity.findViewById(R.id.btnConfirmar).performClick();
        assertEquals("Seu contrato foi trancado. Ele agora vai até 17/03/2027.", dialogo("Sucesso"));
        // Choosing entry 1 in both spinners is expected to store 2 as both the product and the
        // reason.
        JsonObject trancamento = servidor.dados().getAsJsonArray("contratos").get(0).getAsJsonObject().getAsJsonObject("trancamento");
        assertEquals(2, trancamento.get("produto").getAsInt());
        assertEquals(2, trancamento.get("justificativa").getAsInt());
        // After the success dialog, the app returns to the lock form.
        assertTrue(telaAtual(activity) instanceof FragmentTrancamento);
    }

    @Test
    public void avancarSemProdutoOuSemMotivoAvisa() {
        TabNoRodapeActivity activity = entrar();
        synchronized (servidor) {
            // Pressed under the server's monitor, before the products are expected to load, so no
            // duration is chosen yet.
            abrirPeloMenu(activity, 8);
            activity.findViewById(R.id.btnAvancar).performClick();
            assertEquals("Escolha por quanto tempo trancar o contrato.", dialogo("Ops!"));
            // Empties the server's reasons list so the form loads with no reason to pick.
            servidor.dados().getAsJsonObject("trancamento").add("justificativas", new JsonArray());
        }
        // Once the two products load, one is selected, leaving only the reason missing.
        spinner(activity, R.id.spProdutosTrancamento, 2);
        rodar();
        activity.findViewById(R.id.btnAvancar).performClick();
        assertEquals("Escolha o motivo do trancamento.", dialogo("Ops!"));
        assertTrue(telaAtual(activity) instanceof FragmentTrancamento);
    }
}
