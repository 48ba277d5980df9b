package com.brabeza.appdoaluno.Inicializacao;

import android.content.ComponentName;
import android.content.pm.Signature;

import com.brabeza.appdoaluno.Util.biomonitor.MokoService;
import com.fitpolo.support.MokoSupport;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.PicassoProvider;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;

import toothpick.Toothpick;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app as the tests start it (robolectric.properties). Android starts each run in a new process;
 * Robolectric keeps static state from one test to the next, so the default EventBus, Toothpick's
 * scopes, the band and ButterKnife's click debounce of the test before are dropped first. Robolectric binds no service by itself:
 * the band's service is bound here as Android binds it; and it installs the app unsigned: it gets a
 * signature here, as every installed app has. Nor does it create the manifest's providers: Picasso's
 * is created here, and Picasso of the test before dropped.
 */
public class AppDoAlunoTestApplication extends AppDoAlunoApplication {
	@Override
	public void onCreate() {
		try {
			Field padrao = EventBus.class.getDeclaredField("defaultInstance");
			padrao.setAccessible(true);
			padrao.set(null, null);
			Field cliquesLiberados = DebouncingOnClickListener.class.getDeclaredField("enabled");
			cliquesLiberados.setAccessible(true);
			cliquesLiberados.set(null, true);
			Field picasso = Picasso.class.getDeclaredField("singleton");
			picasso.setAccessible(true);
			picasso.set(null, null);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		Toothpick.reset();
		MokoSupport.getInstance().setBand(null);
		super.onCreate();
		Robolectric.setupContentProvider(PicassoProvider.class);
		MokoService service = Robolectric.setupService(MokoService.class);
		shadowOf(this).setComponentNameAndServiceForBindService(new ComponentName(this, MokoService.class), service.onBind(null));
		shadowOf(getPackageManager()).getInternalMutablePackageInfo(getPackageName()).signatures = new Signature[]{new Signature("0a0b0c")};
	}
}
