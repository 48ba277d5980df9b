/*
 * Checks SairActivity's exit button and the no-user screen's retry button. Each test starts from
 * an activity showing TELANAOTEMUSUARIO with a second copy pushed onto the back stack. The exit
 * button pops while there is an entry and finishes the activity once the stack is empty. Retry
 * pops back to the first screen.
 */
package com.brabeza.appdoaluno.Telas;

import android.content.Intent;
import android.os.Looper;

import com.brabeza.appdoaluno.Navegacao.FragmentsDoSistemaEnum;
import com.brabeza.appdoaluno.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SairActivityTest {

	private static void processar() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * The activity shows the screen from its intent, then abrirTela pushes a second copy; the
	 * looper runs so the count is 1 before returning.
	 */
	private static SairActivity abrirComTelaEmpilhada() {
		SairActivity activity = Robolectric.buildActivity(SairActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), SairActivity.class)
						.putExtra(NavegacaoActivity.EXTRA_FRAGMENTABRIR, FragmentsDoSistemaEnum.TELANAOTEMUSUARIO)).setup().get();
		activity.navigationManager.abrirTela(activity, FragmentsDoSistemaEnum.TELANAOTEMUSUARIO, null, false, true);
		processar();
		assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
		return activity;
	}

	@Test
	public void botaoSairDesempilhaATelaESemElaFecha() {
		SairActivity activity = abrirComTelaEmpilhada();
		activity.findViewById(R.id.btnSair).performClick();
		processar();
		assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
		assertFalse(activity.isFinishing());
		// With the stack empty, this tap finishes the activity without a looper run.
		activity.findViewById(R.id.btnSair).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void semUsuarioTentarNovamenteVolta() {
		SairActivity activity = abrirComTelaEmpilhada();
		// The retry button belongs to the fragment now in flContainer, the pushed copy.
		activity.getSupportFragmentManager().findFragmentById(R.id.flContainer).getView()
				.findViewById(R.id.btnTentarNovamente).performClick();
		processar();
		assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
		// After the pop, the shown type is still TELANAOTEMUSUARIO, the copy from the intent.
		assertEquals(FragmentsDoSistemaEnum.TELANAOTEMUSUARIO, activity.getTipoFragmentSendoMostrado());
	}
}
