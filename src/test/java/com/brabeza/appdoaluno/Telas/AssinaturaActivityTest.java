/*
 * Runs the subscription screen under Robolectric with the ComprasDeTeste purchase helper, whose
 * requests and owned subscriptions are cleared after each test. Group flags put into Configuracao
 * before the screen opens decide which features a purchase check opens or closes. The result is
 * read back as the TEM_ASSINATURA value and the feature flags. Link buttons are checked through
 * the ACTION_VIEW intents they start, and the back button through isFinishing.
 */
package com.brabeza.appdoaluno.Telas;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.Button;

import com.android.billingclient.api.ComprasDeTeste;
import com.brabeza.appdoaluno.Configuracao.ConfigBoolInterno;
import com.brabeza.appdoaluno.Configuracao.ConfigObjetosTemp;
import com.brabeza.appdoaluno.Configuracao.ConfigPlanosAssinaturas;
import com.brabeza.appdoaluno.Configuracao.Configuracao;
import com.brabeza.appdoaluno.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AssinaturaActivityTest {

	/**
	 * A new instance per call; the tests rely on a value put through one instance being read
	 * through another.
	 */
	private static Configuracao configuracao() {
		return new Configuracao();
	}

	private static AssinaturaActivity abrir() {
		return Robolectric.buildActivity(AssinaturaActivity.class).setup().get();
	}

	/** Clicks, then lets ButterKnife's debounce take the next click. */
	private static void clicar(AssinaturaActivity activity, int id) {
		activity.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static String enderecoAberto() {
		// getNextStartedActivity consumes the recorded intent, so each call sees the next one; if
		// the click started nothing, it returns null and getAction throws.
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		return intent.getDataString();
	}

	@After
	public void semCompras() {
		// Clearing after each test keeps a purchase made in one test from being found by a later
		// one.
		ComprasDeTeste.limpar();
	}

	@Test
	public void planoEscolhidoPedeACompraESemPagarNadaLibera() {
		configuracao().put(ConfigBoolInterno.GRUPO1, true);
		ViewPager planos = abrir().vpPlanoAnual;
		// Two pages; the test reads the annual plan's button as the pager's second child.
		assertEquals(2, planos.getAdapter().getCount());
		Button anual = (Button) planos.getChildAt(1);
		assertEquals("Assinar o plano anual", anual.getText().toString());

		// No looper run is needed here: the purchase request and the toast are already recorded
		// when the assertions run.
		anual.performClick();
		assertEquals(Collections.singletonList(ConfigPlanosAssinaturas.ANUAL.getIdPlano()), ComprasDeTeste.pedidos());
		assertEquals("Nenhuma assinatura encontrada.", ShadowToast.getTextOfLatestToast());
		// With no subscription the flag reads as an empty string, not null.
		assertEquals("", configuracao().get(ConfigObjetosTemp.TEM_ASSINATURA));
		assertFalse(configuracao().get(ConfigBoolInterno.PODEUSARDICASNUTRI));
	}

	@Test
	public void resgatarCompraAchaAAssinaturaELibera() {
		configuracao().put(ConfigBoolInterno.GRUPO2, true);
		// The subscription is owned before the screen opens, so the redeem tap finds it.
		ComprasDeTeste.comprarAssinatura(ConfigPlanosAssinaturas.MENSAL.getIdPlano());
		clicar(abrir(), R.id.btnResgatarCompra);
		assertEquals("Assinatura ativa: os recursos premium estão liberados.", ShadowToast.getTextOfLatestToast());
		assertEquals("1", configuracao().get(ConfigObjetosTemp.TEM_ASSINATURA));
		assertTrue(configuracao().get(ConfigBoolInterno.PODEUSARAVALIACAOFISICA));
	}

	@Test
	public void termosPoliticaEVoltar() {
		AssinaturaActivity activity = abrir();
		clicar(activity, R.id.btnTermosDeUso);
		assertEquals("http://software.example/termos-de-uso", enderecoAberto());
		clicar(activity, R.id.btnPoliticaDePrivacidade);
		assertEquals("http://software.example/politica-de-privacidade", enderecoAberto());
		clicar(activity, R.id.voltarTelaAnterior);
		assertTrue(activity.isFinishing());
	}
}
