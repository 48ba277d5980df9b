package com.brabeza.appdoaluno.Inicializacao;

import android.content.ComponentName;

import com.brabeza.appdoaluno.Util.biomonitor.MokoService;
import com.fitpolo.support.MokoSupport;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;

import toothpick.Toothpick;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app as the tests start it (robolectric.properties). Android starts each run in a new process;
 * Robolectric keeps static state from one test to the next, so the default EventBus, Toothpick's
 * scopes and the band of the test before are dropped first. Robolectric binds no service by itself:
 * the band's service is bound here as Android binds it.
 */
public class AppDoAlunoTestApplication extends AppDoAlunoApplication {
	@Override
	public void onCreate() {
		try {
			Field padrao = EventBus.class.getDeclaredField("defaultInstance");
			padrao.setAccessible(true);
			padrao.set(null, null);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		Toothpick.reset();
		MokoSupport.getInstance().setBand(null);
		super.onCreate();
		MokoService service = Robolectric.setupService(MokoService.class);
		shadowOf(this).setComponentNameAndServiceForBindService(new ComponentName(this, MokoService.class), service.onBind(null));
	}
}
