/*
 * Drives the login screen against the local server that TesteComServidor starts, after removing
 * the member it stores so that the form is shown. Each test types into the form or taps a link. It
 * then checks where the app went using Robolectric's record of started activities, which each read
 * consumes. It also checks the shared Configuracao and the member DAO. Server answers arrive on
 * the main thread, so they are awaited with esperar; steps that only post work to the main looper
 * use rodar.
 */
package com.brabeza.appdoaluno.Telas;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.brabeza.appdoaluno.BuildConfig;
import com.brabeza.appdoaluno.Configuracao.ConfigObjetosTemp;
import com.brabeza.appdoaluno.Configuracao.ConfigString;
import com.brabeza.appdoaluno.Configuracao.ConfigURL;
import com.brabeza.appdoaluno.Configuracao.Configuracao;
import com.brabeza.appdoaluno.Controladores.ControladorCliente;
import com.brabeza.appdoaluno.Entidades.Cliente;
import com.brabeza.appdoaluno.Fragments.FragmentDialogEsqueceuSenha;
import com.brabeza.appdoaluno.Fragments.FragmentDialogSelecionarUnidade;
import com.brabeza.appdoaluno.Inicializacao.AppDoAlunoApplication;
import com.brabeza.appdoaluno.Navegacao.FragmentsDoSistemaEnum;
import com.brabeza.appdoaluno.R;
import com.brabeza.appdoaluno.TesteComServidor;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;

import toothpick.Toothpick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginActivityTest extends TesteComServidor {
	/**
	 * Taken from the app scope where the app gets it, so values put here reach the activities
	 * under test.
	 */
	private Configuracao configuracao;

	@Before
	public void semMembroGuardado() {
		// The base class stores member 1; deleting it keeps LoginActivity on the form instead of
		// moving on, which a stored member makes it do.
		app.getDaoSession().getClienteDao().deleteAll();
		configuracao = Toothpick.openScope(AppDoAlunoApplication.APPSCOPE).getInstance(Configuracao.class);
	}

	private static LoginActivity abrirLogin() {
		return Robolectric.buildActivity(LoginActivity.class).setup().get();
	}

	private Intent proximaActivity() {
		// Consumes the next recorded intent; null when nothing more was started.
		return shadowOf(app).getNextStartedActivity();
	}

	private Intent esperarActivity() {
		// The one-element array lets the lambda keep the intent it consumed, since it cannot be
		// read a second time.
		Intent[] aberta = new Intent[1];
		esperar(() -> (aberta[0] = proximaActivity()) != null);
		return aberta[0];
	}

	private static void entrar(LoginActivity activity, String login, String senha) {
		((EditText) activity.findViewById(R.id.etUsuario)).setText(login);
		((EditText) activity.findViewById(R.id.etSenha)).setText(senha);
		// Only taps; callers wait for the server's answer themselves.
		activity.findViewById(R.id.btnLogin).performClick();
	}

	@Test
	public void entraPassaPeloSplashEChegaAoFeedDoMembro() {
		LoginActivity login = abrirLogin();
		entrar(login, "maria@academia.com", "maria123");

		// A successful login goes to SplashActivity rather than straight to the feed, and the
		// login screen finishes.
		Intent splash = esperarActivity();
		assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
		assertTrue(login.isFinishing());
		// The member saved after login has id 1, and the training URL holds its default value.
		assertEquals(1L, (long) app.getDaoSession().getClienteDao().loadAll().get(0).getId());
		assertEquals(ConfigURL.TREINO.getValorPadrao(), configuracao.get(ConfigURL.TREINO));
		ControladorCliente clientes = Toothpick.openScope(AppDoAlunoApplication.APPSCOPE).getInstance(ControladorCliente.class);
		esperar(() -> clientes.getDadosCliente() != null);
		assertEquals("Maria Souza", clientes.getDadosCliente().getNome());

		// Started with the recorded intent, the splash in turn starts the host with FEED; lista
		// then waits for ten posts.
		Robolectric.buildActivity(SplashActivity.class, splash).setup();
		Intent host = proximaActivity();
		assertEquals(FragmentsDoSistemaEnum.FEED, host.getSerializableExtra(NavegacaoActivity.EXTRA_FRAGMENTABRIR));
		TabNoRodapeActivity feed = Robolectric.buildActivity(TabNoRodapeActivity.class, host).setup().get();
		assertEquals(10, lista(feed, 10).getAdapter().getItemCount());
	}

	@Test
	public void senhaErradaOuCampoVazio() {
		LoginActivity login = abrirLogin();
		entrar(login, "maria@academia.com", "errada");
		// The server's rejection shows as a dialog titled Ops! and starts no activity.
		assertEquals("E-mail ou senha inválidos, tente novamente", dialogo("Ops!"));
		assertNull(proximaActivity());

		ShadowDialog.getLatestDialog().dismiss();
		// An empty user is caught on the screen: the hint changes, and only the user field gets a
		// GradientDrawable background while the password field's stays null.
		entrar(login, "", "maria123");
		EditText usuario = login.findViewById(R.id.etUsuario);
		assertEquals("Insira o usuário", usuario.getHint().toString());
		assertTrue(login.findViewById(R.id.clUsuario).getBackground() instanceof GradientDrawable);
		assertNull(login.findViewById(R.id.clSenha).getBackground());
	}

	private static void pedirSenha(LoginActivity login, String texto) {
		login.findViewById(R.id.tvEsqueceuSenha).performClick();
		// Lets the dialog fragment be committed before popup looks it up by its class-name tag.
		rodar();
		View dialogo = popup(login, FragmentDialogEsqueceuSenha.class).getView();
		((EditText) dialogo.findViewById(R.id.etLogin)).setText(texto);
		dialogo.findViewById(R.id.btnEnviar).performClick();
	}

	@Test
	public void esqueceuSenhaPedeAoServidor() {
		LoginActivity login = abrirLogin();
		pedirSenha(login, "maria@academia.com");
		// showedToast needs the exact text, including the trailing space.
		esperar(() -> ShadowToast.showedToast("Tudo pronto! Em instantes você recebera o e-mail com a nova senha! "));

		// a login the server knows with no e-mail to send to
		pedirSenha(login, "joao");
		// That case surfaces as a dialog titled Tente mais tarde.
		assertEquals("Estamos com dificuldades tecnicas", dialogo("Tente mais tarde"));
	}

	@Test
	public void semUsuarioEscolheAUnidadeEBuscaOCadastro() {
		LoginActivity login = abrirLogin();
		login.findViewById(R.id.btnNaoTenhoUsuario).performClick();
		rodar();
		ListView unidades = popup(login, FragmentDialogSelecionarUnidade.class).getView().findViewById(R.id.lvUnidades);
		// Position 1 of the unit list stores the key unidadenorte; the click passes a null view.
		unidades.performItemClick(null, 1, 1);
		rodar();
		assertEquals("unidadenorte", configuracao.get(ConfigString.CHAVEACADEMIA));
		// Choosing a unit starts the search host with BUSCARCADASTRO.
		Intent busca = proximaActivity();
		assertEquals(FragmentsDoSistemaEnum.BUSCARCADASTRO, busca.getSerializableExtra(NavegacaoActivity.EXTRA_FRAGMENTABRIR));

		SairActivity tela = Robolectric.buildActivity(SairActivity.class, busca).setup().get();
		assertEquals("Unidade Norte", texto(tela.findViewById(R.id.tvUnidade)));
		// Maria's CPF is registered in the other unit
		((EditText) tela.findViewById(R.id.etBusca)).setText("111.222.333-44");
		tela.findViewById(R.id.btnBuscar).performClick();
		// A document number registered only in another unit leads to the TELANAOTEMUSUARIO screen.
		esperar(() -> tela.getTipoFragmentSendoMostrado() == FragmentsDoSistemaEnum.TELANAOTEMUSUARIO);

		// Back returns to the search form for a second query.
		tela.onBackPressed();
		rodar();
		((EditText) tela.findViewById(R.id.etBusca)).setText("carla@academia.com");
		tela.findViewById(R.id.btnBuscar).performClick();
		esperar(() -> texto(tela.findViewById(R.id.tvResultado)).contains("carla@academia.com"));
	}

	@Test
	public void umaUnidadeSoVaiDiretoABusca() {
		// The full key map is copied before one key is removed, and restored in finally so later
		// tests see every unit even if the tap throws.
		LinkedHashMap<String, String> todas = new LinkedHashMap<>(BuildConfig.CHAVES);
		BuildConfig.CHAVES.remove("unidadenorte");
		try {
			abrirLogin().findViewById(R.id.btnNaoTenhoUsuario).performClick();
		} finally {
			BuildConfig.CHAVES.putAll(todas);
		}
		// With a single unit left there is no choice dialog: that key is stored and the search
		// opens at once.
		assertEquals("unidadecentro", configuracao.get(ConfigString.CHAVEACADEMIA));
		// With a single unit, nomeUnid carries the app name.
		assertEquals(app.getString(R.string.app_name), proximaActivity().getBundleExtra(NavegacaoActivity.EXTRA_BUNDLEARBRIR).getString("nomeUnid"));
	}

	@Test
	public void professorNaoVeOBotaoDeCadastro() {
		// APPPROF set to "1" marks a teacher session.
		configuracao.put(ConfigObjetosTemp.APPPROF, "1");
		assertEquals(View.GONE, abrirLogin().findViewById(R.id.btnNaoTenhoUsuario).getVisibility());
	}

	@Test
	public void membroGuardadoPassaDoFormulario() {
		// A stored member of type ALUNO, with its data loaded from the server before the screen
		// opens.
		app.getDaoSession().getClienteDao().insert(new Cliente(1L, "ALUNO"));
		ControladorCliente clientes = Toothpick.openScope(AppDoAlunoApplication.APPSCOPE).getInstance(ControladorCliente.class);
		clientes.carregarDadosOnline();
		esperar(() -> clientes.getDadosCliente() != null);

		// create() alone is enough: the screen starts the splash during onCreate, and the second
		// proximaActivity call shows it started nothing else.
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).create().get();
		assertEquals(SplashActivity.class.getName(), proximaActivity().getComponent().getClassName());
		assertNull(proximaActivity());
		assertTrue(login.isFinishing());
	}

	@Test
	public void membroSemDadosVaiDiretoAoFeed() {
		// A stored member whose data is not loaded skips the splash and goes straight to the feed
		// host.
		app.getDaoSession().getClienteDao().insert(new Cliente(1L, "ALUNO"));
		abrirLogin();
		Intent feed = proximaActivity();
		assertEquals(TabNoRodapeActivity.class.getName(), feed.getComponent().getClassName());
		assertEquals(FragmentsDoSistemaEnum.FEED, feed.getSerializableExtra(NavegacaoActivity.EXTRA_FRAGMENTABRIR));
	}

	@Test
	public void politicaDePrivacidadeEVoltar() {
		LoginActivity login = abrirLogin();
		login.findViewById(R.id.tvpoliticaDados).performClick();
		Intent politica = proximaActivity();
		assertEquals(Intent.ACTION_VIEW, politica.getAction());
		// The privacy link opens the same address as the terms-of-use link.
		assertEquals("http://software.example/termos-de-uso", politica.getDataString());

		login.findViewById(R.id.voltarTelaAnterior).performClick();
		assertTrue(login.isFinishing());
	}
}
