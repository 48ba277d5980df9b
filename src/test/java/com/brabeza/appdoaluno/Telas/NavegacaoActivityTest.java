/*
 * Exercises the navigation base activity through a SairActivity subclass that counts calls to
 * atualizarCores, under Robolectric with no server. Screens open from the intent's
 * FragmentsDoSistemaEnum and Bundle extras. navigationManager pushes later screens onto the
 * fragment back stack, and back pops those before it finishes the activity. The app-scope
 * Configuracao carries the stored language and the subscription flags between the test and the
 * activity. EventBus carries recolouring and step messages.
 */
package com.brabeza.appdoaluno.Telas;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.billingclient.api.ComprasDeTeste;
import com.brabeza.appdoaluno.Configuracao.ConfigBoolInterno;
import com.brabeza.appdoaluno.Configuracao.ConfigObjetosTemp;
import com.brabeza.appdoaluno.Configuracao.ConfigPlanosAssinaturas;
import com.brabeza.appdoaluno.Configuracao.Configuracao;
import com.brabeza.appdoaluno.Controladores.ControladorAgua;
import com.brabeza.appdoaluno.Enum.saude.PassosMensagem;
import com.brabeza.appdoaluno.Eventos.MensagemTrocouCoresDoSistema;
import com.brabeza.appdoaluno.Inicializacao.AppDoAlunoApplication;
import com.brabeza.appdoaluno.Interfaces.CallbackAssinatura;
import com.brabeza.appdoaluno.Modal.feed.ModalFeedItem;
import com.brabeza.appdoaluno.Navegacao.FragmentsDoSistemaEnum;
import com.brabeza.appdoaluno.R;
import com.fitpolo.support.MokoSupport;
import com.fitpolo.support.callback.MokoConnStateCallback;
import com.fitpolo.support.entity.BleDevice;
import com.fitpolo.support.entity.DailyStep;
import com.fitpolo.support.task.AllStepsTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import toothpick.Toothpick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NavegacaoActivityTest {

	/** SairActivity, counting the repaints it is asked for. */
	public static class SairActivityContandoCores extends SairActivity {
		/**
		 * Counts repaint requests; the override replaces the real repaint, so nothing is redrawn.
		 */
		int repinturas;

		@Override
		protected void atualizarCores() {
			repinturas++;
		}
	}

	/**
	 * An EventBus subscriber that keeps the last PassosMensagem it received; the test registers it
	 * itself.
	 */
	public static class Recebedor {
		PassosMensagem passos;

		@Subscribe
		public void recebeu(PassosMensagem passos) {
			this.passos = passos;
		}
	}

	private static void processar() {
		// Runs queued main-looper work such as fragment transactions and posted UI updates.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static Configuracao configuracao() {
		// Read from the app scope, where the activity reads it too.
		return Toothpick.openScope(AppDoAlunoApplication.APPSCOPE).getInstance(Configuracao.class);
	}

	private static SairActivityContandoCores abrir(Intent intent) {
		// Running the looper after setup commits the intent's screen before the test inspects it.
		ActivityController<SairActivityContandoCores> controller = Robolectric.buildActivity(SairActivityContandoCores.class, intent).setup();
		processar();
		return controller.get();
	}

	/**
	 * Either extra may be null; tests that only need the activity pass null for both.
	 */
	private static Intent intentCom(FragmentsDoSistemaEnum fragment, Bundle bundle) {
		return new Intent(RuntimeEnvironment.getApplication(), SairActivityContandoCores.class)
				.putExtra(NavegacaoActivity.EXTRA_FRAGMENTABRIR, fragment)
				.putExtra(NavegacaoActivity.EXTRA_BUNDLEARBRIR, bundle);
	}

	@After
	public void semCompras() {
		ComprasDeTeste.limpar();
	}

	@Test
	public void abreOFragmentDoIntentEVoltarDesempilhaAntes() {
		Bundle bundle = new Bundle();
		bundle.putString("nomeUnid", "Unidade Centro");
		SairActivity activity = abrir(intentCom(FragmentsDoSistemaEnum.TELANAOTEMUSUARIO, bundle));
		assertEquals(FragmentsDoSistemaEnum.TELANAOTEMUSUARIO, activity.getTipoFragmentSendoMostrado());
		assertEquals("Unidade Centro", activity.getFragmentSendoMostrado().getArguments().getString("nomeUnid"));
		// The screen taken from the intent is not put on the back stack.
		assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());

		// This call adds one back-stack entry, as the count of 1 below shows.
		activity.navigationManager.abrirTela(activity, FragmentsDoSistemaEnum.TELANAOTEMUSUARIO, null, false, true);
		processar();
		assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());

		// The first back pops that entry and keeps the activity; the second, with the stack empty,
		// finishes it.
		activity.onBackPressed();
		processar();
		assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void fecharAntesDeOServicoDaPulseiraConectar() {
		// Building with create() and destroying at once checks that teardown before the band
		// service binds does not throw.
		Robolectric.buildActivity(SairActivity.class).create().destroy();
	}

	@Test
	public void aplicaOIdiomaGuardadoAoCriar() {
		// The stored tag ES-419 comes out as a locale whose language is es.
		configuracao().put(ConfigObjetosTemp.IDIOMA, "ES-419");
		SairActivity activity = abrir(intentCom(null, null));
		assertEquals("es", activity.getBaseContext().getResources().getConfiguration().getLocales().get(0).getLanguage());
	}

	@Test
	public void dialogoEmbacaATelaEFecharDesembacaECoresRepintam() {
		SairActivityContandoCores activity = abrir(intentCom(null, null));
		ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
		// The modal is built by class name and opened with no listener.
		DialogFragment dialog = activity.navigationManager.abrirPopup(activity, null,
				(ModalFeedItem) ModalFeedItem.instantiate(activity, ModalFeedItem.class.getName()), null);
		processar();
		// While the dialog shows, a view tagged Blurry sits in the decor view; dismissing it and
		// running the looper removes that view.
		assertNotNull(decor.findViewWithTag("Blurry"));
		dialog.dismiss();
		processar();
		assertNull(decor.findViewWithTag("Blurry"));

		// The post reaches atualizarCores before the next line, with no looper run, raising the
		// count to exactly 1.
		EventBus.getDefault().post(new MensagemTrocouCoresDoSistema());
		assertEquals(1, activity.repinturas);
	}

	@Test
	public void intentComFeedItemAbreOModalComOPost() {
		ActivityController<SairActivityContandoCores> controller = Robolectric.buildActivity(SairActivityContandoCores.class).setup();
		// newIntent hands the running activity a FEED_ITEMZ extra holding the post as JSON; the
		// modal it opens is found by its class-name tag.
		controller.newIntent(new Intent().putExtra("FEED_ITEMZ", "{\"codigo\":7,\"nomeAluno\":\"Ana\",\"mensagem\":\"Treino feito!\"}"));
		processar();
		ModalFeedItem modal = (ModalFeedItem) controller.get().getSupportFragmentManager().findFragmentByTag(ModalFeedItem.class.getName());
		assertEquals("Ana", ((TextView) modal.getView().findViewById(R.id.tvNomeAluno)).getText().toString());
		assertEquals("Treino feito!", ((TextView) modal.getView().findViewById(R.id.tvMensagem)).getText().toString());
	}

	@Test
	public void passosDaPulseiraChegamComoMensagem() {
		SairActivity activity = abrir(intentCom(null, null));
		Recebedor recebedor = new Recebedor();
		EventBus.getDefault().register(recebedor);
		MokoSupport pulseira = MokoSupport.getInstance();
		// The band library's singleton gets a device and two days of steps before connecting; the
		// connection callback does nothing.
		pulseira.setBand(new BleDevice("Pulseira", "AA:BB:CC:DD:EE:FF"));
		pulseira.setDailySteps(new ArrayList<>(Arrays.asList(new DailyStep("2026-12-16", "8000"), new DailyStep("2026-12-17", "1200"))));
		pulseira.connDevice(activity, "AA:BB:CC:DD:EE:FF", new MokoConnStateCallback() {
			@Override public void onConnectSuccess() { }
			@Override public void onDisConnected() { }
			@Override public void onConnTimeout(int tentativas) { }
		});

		// The task uses the activity's mService; once the looper runs, the message holds both days
		// in order, so index 1 is the second day.
		pulseira.sendOrder(new AllStepsTask(activity.mService));
		processar();

		assertEquals("1200", recebedor.passos.getPassosDiarios().get(1).count);
		assertEquals("Success", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void assinaturaLiberaOuFechaOsRecursosDoGrupo() {
		SairActivity activity = abrir(intentCom(null, null));
		Configuracao configuracao = configuracao();
		ControladorAgua agua = Toothpick.openScope(AppDoAlunoApplication.APPSCOPE).getInstance(ControladorAgua.class);
		// A one-element array lets the anonymous callback record the last answer.
		final boolean[] tem = new boolean[1];
		CallbackAssinatura callback = new CallbackAssinatura() {
			@Override public void temAssinatura() { tem[0] = true; }
			@Override public void naoTemAssinatura() { tem[0] = false; }
		};

		// nothing bought, group 1: its resources close and the water reminders stop
		configuracao.put(ConfigBoolInterno.GRUPO1, true);
		configuracao.put(ConfigBoolInterno.PODEUSARAVALIACAOFISICA, true);
		activity.verificarAssinatura(callback);
		assertFalse(tem[0]);
		assertEquals("", configuracao.get(ConfigObjetosTemp.TEM_ASSINATURA));
		assertFalse(configuracao.get(ConfigBoolInterno.PODEUSARDICASNUTRI));
		// Under group 1 with nothing bought, only the nutrition-tips flag closes; the assessment
		// flag put true above stays true.
		assertTrue(configuracao.get(ConfigBoolInterno.PODEUSARAVALIACAOFISICA));
		assertFalse(agua.getAguaConfiguracao(false).getNotificar());

		// a plan bought, group 2: the assessment opens too
		configuracao.put(ConfigBoolInterno.GRUPO1, false);
		configuracao.put(ConfigBoolInterno.GRUPO2, true);
		// Set false first, so the assertion below shows that the check opened it.
		configuracao.put(ConfigBoolInterno.PODEUSARAVALIACAOFISICA, false);
		ComprasDeTeste.comprarAssinatura(ConfigPlanosAssinaturas.ANUAL.getIdPlano());
		activity.verificarAssinatura(callback);
		assertTrue(tem[0]);
		assertEquals("1", configuracao.get(ConfigObjetosTemp.TEM_ASSINATURA));
		assertTrue(configuracao.get(ConfigBoolInterno.PODEUSARDICASNUTRI));
		assertTrue(configuracao.get(ConfigBoolInterno.PODEUSARAVALIACAOFISICA));

		// no group: everything is open, bought or not
		ComprasDeTeste.limpar();
		configuracao.put(ConfigBoolInterno.GRUPO2, false);
		activity.verificarAssinatura(callback);
		// With no group the callback still reports no subscription, yet the meals and water flags
		// are open.
		assertFalse(tem[0]);
		assertTrue(configuracao.get(ConfigBoolInterno.PODEUSARREFEICOES));
		assertTrue(configuracao.get(ConfigBoolInterno.PODEUSARBEBERAGUA));
	}
}
