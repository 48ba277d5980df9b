/*
 * Checks what the application's start leaves behind, in one Robolectric run: a sticky
 * background-start message on the default EventBus, the app bound in Toothpick's app scope both as
 * the qualified Context and as its own class, one tracker built from the global tracker config and
 * then reused, and a working greenDAO session whose store is at schema version 32.
 */
package com.brabeza.appdoaluno.Inicializacao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.brabeza.appdoaluno.Entidades.Feed;
import com.brabeza.appdoaluno.Entidades.FeedDao;
import com.brabeza.appdoaluno.Eventos.MensagemRealizarInicializacaoEmBackground;
import com.brabeza.appdoaluno.R;
import com.brabeza.appdoaluno.di.ApplicationContext;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import toothpick.Scope;
import toothpick.Toothpick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class AppDoAlunoApplicationTest {

	@Test
	public void iniciaBarramentoEscopoRastreadorEBanco() {
		AppDoAlunoApplication app = (AppDoAlunoApplication) RuntimeEnvironment.getApplication();

		// getStickyEvent returns only an event posted as sticky and not yet removed, so this
		// passes only if the start posted it that way.
		assertNotNull(EventBus.getDefault().getStickyEvent(MensagemRealizarInicializacaoEmBackground.class));

		Scope escopo = Toothpick.openScope(AppDoAlunoApplication.APPSCOPE);
		assertSame(app, escopo.getInstance(Context.class, ApplicationContext.class.getName()));
		assertSame(app, escopo.getInstance(AppDoAlunoApplication.class));

		assertEquals(R.xml.global_tracker, app.getDefaultTracker().getConfigResId());
		// Two calls returning the same object show the tracker is made once and kept, not rebuilt
		// on each call.
		assertSame(app.getDefaultTracker(), app.getDefaultTracker());

		FeedDao feeds = app.getDaoSession().getFeedDao();
		feeds.insert(new Feed());
		// The count of 1 holds only if the table was empty before this insert.
		assertEquals(1, feeds.count());
		assertEquals(32, ((SQLiteDatabase) app.getDaoSession().getDatabase().getRawDatabase()).getVersion());
	}
}
