/*
 * Walks through the app's start as a user sees it, on top of the server test base. It finds the
 * package's launcher activity, starts it as Android would and prints its visible texts as a tree.
 * When the login property is set, it also fills the login form and clicks the button. It then
 * waits for a started screen or a stored member, opens each started activity in order and prints
 * the screen it ends on.
 */
package com.brabeza.appdoaluno;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.brabeza.appdoaluno.Entidades.Cliente;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (README): the stand-in server, then the manifest's launcher as Android launches it, and
 * what its screen shows. With -Dlogin and -Dsenha it logs in and follows the app to the feed.
 * Not part of the default test run (its name is no test's).
 */
public class Inicio extends TesteComServidor {

	@Test
	public void iniciar() {
		// Stored members are cleared first, so any member found after the login click can only
		// come from this login.
		app.getDaoSession().getClienteDao().deleteAll();
		Intent lancador = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
		// get(0) takes the first launcher activity of the package and throws if there is none.
		ResolveInfo atividade = app.getPackageManager().queryIntentActivities(lancador, 0).get(0);
		Activity tela = abrir(lancador.setClassName(app, atividade.activityInfo.name));
		if (System.getProperty("login") != null) {
			((EditText) tela.findViewById(R.id.etUsuario)).setText(System.getProperty("login"));
			((EditText) tela.findViewById(R.id.etSenha)).setText(System.getProperty("senha", ""));
			tela.findViewById(R.id.btnLogin).performClick();
			// Either a new activity was queued or a member was saved; peekNextStartedActivity
			// looks without taking it off the queue, so the loop below still sees it.
			esperar(() -> shadowOf(app).peekNextStartedActivity() != null || !app.getDaoSession().getClienteDao().loadAll().isEmpty());
			rodar();
			// Queued starts are drained in order; intents with no component are skipped, and the
			// last one opened becomes the screen that is printed.
			for (Intent proxima; (proxima = shadowOf(app).getNextStartedActivity()) != null; ) {
				if (proxima.getComponent() != null) {
					tela = abrir(proxima);
				}
			}
			if (!app.getDaoSession().getClienteDao().loadAll().isEmpty()) {
				Cliente cliente = app.getDaoSession().getClienteDao().loadAll().get(0);
				System.out.println("Membro " + cliente.getId() + " entrou.");
				lista(tela, 10);
			}
		}
		rodar();
		System.out.println("== " + tela.getClass().getSimpleName() + " ==");
		mostrar(tela.getWindow().getDecorView());
	}

	private static Activity abrir(Intent intent) {
		Class<? extends Activity> classe;
		try {
			// The class is loaded by name from the intent's component, so abrir needs an explicit
			// intent, and asSubclass throws if the class is no Activity.
			classe = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
		// setup runs the activity through create, start and resume and makes it visible; rodar
		// then lets posted work finish before the screen is read.
		Activity activity = Robolectric.buildActivity(classe, intent).setup().get();
		rodar();
		return activity;
	}

	private static void mostrar(View view) {
		// An invisible or gone view is skipped together with all its children.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView) {
			TextView texto = (TextView) view;
			// Shown text wins; with none, the hint in parentheses; with neither, an empty string
			// that prints nothing. For example, an empty field with the hint Senha prints "[campo]
			// (Senha)".
			String conteudo = texto.getText().length() > 0 ? texto.getText().toString() : texto.getHint() == null ? "" : "(" + texto.getHint() + ")";
			if (!conteudo.isEmpty()) {
				// EditText is tested before clickability, so a field is tagged as a field even
				// when it is clickable; any other clickable TextView, such as a Button, is tagged
				// as a button.
				System.out.println((view instanceof EditText ? "[campo] " : view.isClickable() ? "[botão] " : "") + conteudo);
			}
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				mostrar(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
