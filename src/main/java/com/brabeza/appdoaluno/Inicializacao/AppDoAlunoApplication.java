/*
 * Sets up process-wide services when the app starts: the default EventBus with a sticky start-up
 * message, a greenDAO session over the local database, a Toothpick application scope, and the
 * Analytics instance. Other code reaches these through getDaoSession, the APPSCOPE scope and
 * getDefaultTracker, and can also store the current NavegacaoActivity here.
 */
package com.brabeza.appdoaluno.Inicializacao;

import android.content.Context;
import android.support.multidex.MultiDexApplication;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.brabeza.appdoaluno.Entidades.DaoMaster;
import com.brabeza.appdoaluno.Entidades.DaoSession;
import com.brabeza.appdoaluno.Eventos.MensagemRealizarInicializacaoEmBackground;
import com.brabeza.appdoaluno.R;
import com.brabeza.appdoaluno.Telas.NavegacaoActivity;
import com.brabeza.appdoaluno.di.ApplicationContext;
import com.brabeza.appdoaluno.toothreg.FactoryRegistry;
import com.brabeza.appdoaluno.toothreg.MemberInjectorRegistry;

import org.greenrobot.eventbus.EventBus;

import toothpick.Scope;
import toothpick.Toothpick;
import toothpick.configuration.Configuration;
import toothpick.config.Module;
import toothpick.registries.FactoryRegistryLocator;
import toothpick.registries.MemberInjectorRegistryLocator;

public class AppDoAlunoApplication extends MultiDexApplication {
	public static final String APPSCOPE = "APPSCOPE";
	public static final String NOME_BANCO = "appdoaluno-db";
	private DaoSession daoSession;
	public DaoSession getDaoSession() {
		return daoSession;
	}

	private NavegacaoActivity activityAtual = null;
	public NavegacaoActivity getActivityAtual() {
		return activityAtual;
	}
	public void setActivityAtual(NavegacaoActivity activityAtual) {
		this.activityAtual = activityAtual;
	}

	private static GoogleAnalytics sAnalytics;
	private static Tracker sTracker;
	@Override
	public void onCreate(){
		super.onCreate();

		// This must run before the post below, because installDefaultEventBus throws if a default
		// bus already exists. These settings also turn off the log message and the event that are
		// normally sent when an event has no subscriber.
		EventBus.builder().logNoSubscriberMessages(false).sendNoSubscriberEvent(false).installDefaultEventBus();
		// Posted sticky so that a subscriber registering later still receives the latest instance
		// when it registers.
		EventBus.getDefault().postSticky(new MensagemRealizarInicializacaoEmBackground());

		// getWritableDb opens the database on the calling thread. When the stored version differs,
		// it first runs the helper's create, upgrade or downgrade step.
		daoSession = new DaoMaster(new AppDoAlunoOpenHelper(this, NOME_BANCO).getWritableDb()).newSession();

		// Factories and member injectors come from the generated registries, not from reflection.
		Toothpick.setConfiguration(Configuration.forProduction().disableReflection());
		FactoryRegistryLocator.setRootRegistry(new FactoryRegistry());
		MemberInjectorRegistryLocator.setRootRegistry(new MemberInjectorRegistry());
		Scope applicationScope = Toothpick.openScope(APPSCOPE);
		applicationScope.installModules(
				new Module(){
					{
						bind(Context.class).withName(ApplicationContext.class).toInstance(AppDoAlunoApplication.this);
						bind(AppDoAlunoApplication.class).toInstance(AppDoAlunoApplication.this);
					}
				}
		);
		// The configuration and both root registries must be set before this call, because
		// reflection is turned off and the scope can only build from those registries.
		Toothpick.inject(this, applicationScope);

		sAnalytics = GoogleAnalytics.getInstance(this);
	}

	@Override
	public void onTerminate() {
		super.onTerminate();
	}

	/**
	 * Synchronized so that concurrent callers share a single Tracker. It depends on onCreate
	 * having set sAnalytics, which stays null until then.
	 */
	synchronized public Tracker getDefaultTracker() {
		if (sTracker == null) {
			sTracker = sAnalytics.newTracker(R.xml.global_tracker);
		}
		return sTracker;
	}
}
