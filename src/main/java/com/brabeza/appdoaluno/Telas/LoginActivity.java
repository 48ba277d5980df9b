/*
 * Runs the login screen. On creation it sets the OAMD service address for a homologation or
 * production build, forwards a member whose data are stored, and otherwise either opens the feed
 * or shows the form. The form checks user and password, asks ControladorLogin to verify the server
 * for that user, and only then logs in; on success it opens the splash and finishes. A shared
 * password-reminder path is reached from the forgot-password link and from every failure dialog.
 * It verifies the server for the entered value, then asks the training service to mail a reminder.
 * The no-account button picks an academy key and opens the registration search.
 */
package com.brabeza.appdoaluno.Telas;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.DialogFragment;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gcm.GCMRegistrar;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.brabeza.appdoaluno.BuildConfig;
import com.brabeza.appdoaluno.Configuracao.ChaveMap;
import com.brabeza.appdoaluno.Configuracao.ConfigBoolInterno;
import com.brabeza.appdoaluno.Configuracao.ConfigObjetosTemp;
import com.brabeza.appdoaluno.Configuracao.ConfigString;
import com.brabeza.appdoaluno.Configuracao.ConfigStringInterno;
import com.brabeza.appdoaluno.Configuracao.ConfigURL;
import com.brabeza.appdoaluno.Configuracao.Configuracao;
import com.brabeza.appdoaluno.Configuracao.NomesTelasGoogleAnalytics;
import com.brabeza.appdoaluno.Controladores.ControladorCliente;
import com.brabeza.appdoaluno.Controladores.ControladorLogin;
import com.brabeza.appdoaluno.Entidades.ChaveZW;
import com.brabeza.appdoaluno.Entidades.appunificado.EmpresaUnificada;
import com.brabeza.appdoaluno.Enum.unificado.APPUNIFY;
import com.brabeza.appdoaluno.Fragments.DialogBaseFragment;
import com.brabeza.appdoaluno.Fragments.FragmentDialogEsqueceuSenha;
import com.brabeza.appdoaluno.Fragments.FragmentDialogSelecionarUnidade;
import com.brabeza.appdoaluno.Inicializacao.AppDoAlunoApplication;
import com.brabeza.appdoaluno.Inicializacao.ControleSistema;
import com.brabeza.appdoaluno.Interfaces.DialogFragmentListener;
import com.brabeza.appdoaluno.Navegacao.ActivitiesDoSistemaEnum;
import com.brabeza.appdoaluno.Navegacao.DialogUtil;
import com.brabeza.appdoaluno.Navegacao.FragmentsDoSistemaEnum;
import com.brabeza.appdoaluno.R;
import com.brabeza.appdoaluno.RemoteServices.LoginService;
import com.brabeza.appdoaluno.RemoteServices.RemoteCallBackBaseComLoading;
import com.brabeza.appdoaluno.RemoteServices.RemoteCallBackListenerMostraMensagem;
import com.brabeza.appdoaluno.RemoteServices.RetornoObjeto;
import com.brabeza.appdoaluno.RemoteServices.ServiceProvider;
import com.brabeza.appdoaluno.Util.UtilAnimacao;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import javax.inject.Inject;

public class LoginActivity extends NavegacaoActivity {
	private static final String TAG = "LoginActivity";


	/**
	 * Static, so it is shared across instances; it is assigned only on the path past the early
	 * return, and onResume reads it.
	 */
	private static Tracker mTracker;

	@Inject
	Configuracao configuracao;
	@Inject
	Configuracao mConfiguracao;

	@Inject
	ControladorCliente controladorCliente;
	@Inject
	ControladorLogin controladorLogin;
	@Inject
	ServiceProvider serviceProvider;

	@Inject
	ControleSistema controleSistema;

	@Inject
	AppDoAlunoApplication application;

	@BindView(R.id.imageView)
	ImageView imageView;
	@BindView(R.id.etUsuario)
	EditText etUsuario;
	@BindView(R.id.etSenha)
	EditText etSenha;
	@BindView(R.id.btnLogin)
	Button btnLogin;
	@BindView(R.id.btnNaoTenhoUsuario)
	Button btnNaoTenhoUsuario;
	@BindView(R.id.tvEsqueceuSenha)
	TextView tvEsqueceuSenha;
	@BindView(R.id.voltarTelaAnterior)
	ImageButton voltar;
	@BindView(R.id.clUsuario)
	ConstraintLayout clUsuario;
	@BindView(R.id.clSenha)
	ConstraintLayout clSenha;
	@BindView(R.id.tvpoliticaDados)
	TextView tvpoliticaDados;

	private List<EmpresaUnificada> mListaEmpresaUnificadas;

	private boolean exit = false;

	@Override
	public ActivitiesDoSistemaEnum getTipo() {
		return ActivitiesDoSistemaEnum.LOGIN;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// These addresses are written before the early return below, so the splash path also sees
		// them; only the homologation branch writes DICASNUTRI.
		if (configuracao.get(ConfigBoolInterno.APPDEHOMOLOGACAO)){
			configuracao.put(ConfigURL.OAMD, ConfigStringInterno.OAMDHOMOLOGACAO.getValorPadrao());
			configuracao.put(ConfigURL.DICASNUTRI, ConfigStringInterno.DICASNUTRI.getValorPadrao());
		}else{
			configuracao.put(ConfigURL.OAMD, ConfigStringInterno.OAMDPRODUCAO.getValorPadrao());
		}

		// A member whose data are stored goes to the splash, which opens the feed.
		if (controladorCliente.getDadosCliente() != null){
			navigationManager.abrirTela(this, ActivitiesDoSistemaEnum.SPLASH, true);
			return;
		}

		mTracker = application.getDefaultTracker();


		try {
			// Logs a Base64 SHA digest of every signing certificate at error level; a missing
			// package or digest algorithm is caught so creation continues.
			PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
			for (Signature signature : info.signatures) {
				MessageDigest md = MessageDigest.getInstance("SHA");
				md.update(signature.toByteArray());
				Log.e("MY KEY HASH:", Base64.encodeToString(md.digest(), Base64.DEFAULT));
				}
			} catch (PackageManager.NameNotFoundException e) { }
			catch (NoSuchAlgorithmException ignored) {}


		// When no client is returned the form is inflated; otherwise no layout is set and
		// abrirTelaPrincipal opens the feed.
		if (controladorCliente.getCliente(false) == null) {
			setContentView(R.layout.tela_login);
			// Binding must follow setContentView because the binding looks up required views in
			// the window and throws if they are absent; colorirAppUnificado then uses the bound
			// views.
			ButterKnife.bind(this);
			if (BuildConfig.APPUNIFICADO)
				colorirAppUnificado();

			btnNaoTenhoUsuario.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// With more than one academy key the user picks a unit in a popup, and a
					// dismissal with no selection does nothing; otherwise the first key is used
					// and the app name is passed as the unit name.
					List<ChaveZW> chaves = ChaveMap.get();
					if (chaves.size() > 1) {
						DialogBaseFragment dialogBaseFragmentSelecionarUnidade = (DialogBaseFragment) DialogFragment.instantiate(LoginActivity.this, FragmentDialogSelecionarUnidade.class.getName(), null);

						navigationManager.abrirPopup(LoginActivity.this, dialogBaseFragmentSelecionarUnidade, new DialogFragmentListener<ChaveZW>() {

							@Override
							public void onFechouDialogFragment(ChaveZW data) {
								if (data != null) {
									// The chosen key becomes the active academy before
									// BUSCARCADASTRO opens, with the unit name under "nomeUnid".
									configuracao.put(ConfigString.CHAVEACADEMIA, data.getChave());
									Bundle bundle = new Bundle();
									bundle.putString("nomeUnid", data.getNome());
									navigationManager.abrirTela(LoginActivity.this, FragmentsDoSistemaEnum.BUSCARCADASTRO, bundle, true, false);
								}
							}

							@Override
							public void onComunicacaoComTela(Object data) {

							}

							@Override
							public void onAbriuDialogFragment() {

							}
						});
					} else {

						Bundle bundle = new Bundle();
						bundle.putString("nomeUnid", getString(R.string.app_name));
						configuracao.put(ConfigString.CHAVEACADEMIA, chaves.get(0).getChave());
						navigationManager.abrirTela(LoginActivity.this, FragmentsDoSistemaEnum.BUSCARCADASTRO, bundle, true, false);
					}
				}
			});

			btnLogin.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					clicouLogin();
				}
			});

			tvEsqueceuSenha.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					clicouEsqueceuSenha();
				}
			});
			// When APPPROF holds "1" the no-account button is hidden; any other value shows it.
			if(mConfiguracao.get(ConfigObjetosTemp.APPPROF).equals("1")){
				btnNaoTenhoUsuario.setVisibility(View.GONE);
			}else{
				btnNaoTenhoUsuario.setVisibility(View.VISIBLE);
			}

			tvpoliticaDados.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Opens the terms page in whichever app handles an ACTION_VIEW intent for that
					// address.
					Intent i = new Intent(Intent.ACTION_VIEW);
					i.setData(Uri.parse("http://software.example/termos-de-uso"));
					startActivity(i);
				}
			});

		}else{
			abrirTelaPrincipal();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

		// A screen-view hit is sent every time the activity resumes, not only on creation.
		Log.i(TAG, "Setting screen name: " + NomesTelasGoogleAnalytics.login.getNomeTela());
		mTracker.setScreenName(NomesTelasGoogleAnalytics.login.getNomeTela());
		mTracker.send(new HitBuilders.ScreenViewBuilder().build());
	}

	@Override
	protected void atualizarCores() {

	}

	/**
	 * Hands the credentials to ControladorLogin after setting its context, and reacts through the
	 * listener to either success or an unknown login.
	 */
	private void login(String login, String senha){
		controladorLogin.setContext(this);
		controladorLogin.realizarLogin(login, senha, new ControladorLogin.RealizarLoginListener() {
			@Override
			public void onLoginRealizadoComSucesso() {
				// The splash opens, the system is marked as logged in, and this screen finishes,
				// so back does not return to the form.
				navigationManager.abrirTela(LoginActivity.this, ActivitiesDoSistemaEnum.SPLASH, true);
				controleSistema.loginNoSistema();
				finish();
			}

			@Override
			public void onLoginInexistente() {
				// A true answer opens the password reminder; false only closes the dialog so the
				// user can try again.
				new DialogUtil(LoginActivity.this).dialogConfirmaComCallback("Ops!", "E-mail ou senha inválidos, tente novamente", R.string.esqueceu_sua_senha,R.string.botao_tentar_novamente, new DialogUtil.CallbackDialog() {
					@Override
					public void confirmado(boolean resposta) {
					if (resposta){
						clicouEsqueceuSenha();
					}
					}
				});
			}
		});
	}

	private void clicouLogin() {
		// Both fields are trimmed before the check, so input made only of spaces counts as empty.
		final String login = etUsuario.getText().toString().trim();
		final String senha = etSenha.getText().toString().trim();

		if (login.length() > 0 && senha.length() > 0) {
			// The server for this user is verified first; login runs only when that succeeds, and
			// a failure shows the same invalid-credentials dialog as a rejected login.
			controladorLogin.verificarURL(login, new ControladorLogin.VerificarURLListener() {
			@Override
			public void onVerificarUrlResultSuccess() {
				login(login, senha);
			}

			@Override
			public void onVerificarUrlResultFail() {

				new DialogUtil(LoginActivity.this).dialogConfirmaComCallback("Ops!", "E-mail ou senha inválidos, tente novamente", R.string.esqueceu_sua_senha, R.string.botao_tentar_novamente, new DialogUtil.CallbackDialog() {
					@Override
					public void confirmado(boolean resposta) {
						if (resposta) {
							clicouEsqueceuSenha();
						}
					}
				});
			}
		});
	} else{
			// Password is flagged before user, so with both empty the user container takes focus
			// last; each flagged field gets a hint, a shake animation and a red border.
			if (senha.length() == 0) {
				focarEditSenha();
			}
			if (login.length() == 0) {
				focarEditUsuario();
			}
		}
	}

	private void focarEditUsuario(){
		etUsuario.setHint(R.string.insira_o_usuario);
		clUsuario.startAnimation(UtilAnimacao.shakeError());
		clUsuario.requestFocus();
		clUsuario.setBackground(UtilAnimacao.retanguloComBorda(Color.WHITE, Color.RED));
	}

	private void focarEditSenha(){
		etSenha.setHint(R.string.insira_a_senha);
		clSenha.startAnimation(UtilAnimacao.shakeError());
		clSenha.requestFocus();
		clSenha.setBackground(UtilAnimacao.retanguloComBorda(Color.WHITE, Color.RED));
	}

	private void clicouEsqueceuSenha() {
		// Opens the reminder dialog. The text of its close data is used as the login for both the
		// server check and the reminder request, and null data ends the flow.
		DialogBaseFragment dialogBaseFragmentEsqueceuSenha = (DialogBaseFragment) DialogFragment.instantiate(LoginActivity.this, FragmentDialogEsqueceuSenha.class.getName(), null);

		navigationManager.abrirPopup(LoginActivity.this, dialogBaseFragmentEsqueceuSenha, new DialogFragmentListener() {
			@Override
			public void onFechouDialogFragment(Object data) {
				if (data != null) {
					controladorLogin.verificarURL(data.toString(), new ControladorLogin.VerificarURLListener() {
						@Override
						public void onVerificarUrlResultSuccess() {
							// The reminder request goes to the TREINO service only after the
							// server check succeeds, with a loading message shown while it runs.
							serviceProvider.createService(ConfigURL.TREINO, LoginService.class)
								.enviarLembreteSenha(data.toString()).enqueue(new RemoteCallBackBaseComLoading<>("Enviando pedido ao servidor", new RemoteCallBackListenerMostraMensagem<RetornoObjeto<String>>("", "") {
								@Override
								public void recebeuDadosComSucesso(RetornoObjeto<String> objeto) {
									String msg;
									// A reply of "e-mail enviado" in any letter case is replaced
									// by a friendlier message, and any other reply text is shown
									// as received; the feedback goes to the application's current
									// activity.
									if (objeto.getObjeto().equalsIgnoreCase("e-mail enviado")){
										msg = "Tudo pronto! Em instantes você recebera o e-mail com a nova senha! ";
									}else{
										msg = objeto.getObjeto();
									}
									navigationManager.mostrarFeedbackPositivoTemporario(application.getActivityAtual(), msg);
								}
								@Override
								public void recebeuErroDeComunicacao(String erroDeComunicacao) {
									super.recebeuErroDeComunicacao(erroDeComunicacao);
								}

								// A server-side error shows a generic try-later dialog instead of
								// the server's text, while a communication error keeps the base
								// handling.
								@Override
								public void recebeuErroVindoDoServidor(String erroVindoDoServidor) {
									new DialogUtil(LoginActivity.this).dialogInformativo("Tente mais tarde", "Estamos com dificuldades tecnicas");
								}
							}));
						}
						@Override
						public void onVerificarUrlResultFail() {
							new DialogUtil(LoginActivity.this).dialogConfirmaComCallback("Ops!", "E-mail ou senha inválidos, tente novamente", R.string.esqueceu_sua_senha, R.string.botao_tentar_novamente, new DialogUtil.CallbackDialog() {
								@Override
								public void confirmado(boolean resposta) {
									if (resposta){
										// Choosing the reminder here reopens this same dialog, so
										// the flow can repeat until the user stops.
										clicouEsqueceuSenha();
									}
								}
							});
						}
					});
				}
			}

			@Override
			public void onComunicacaoComTela(Object data) {

			}

			@Override
			public void onAbriuDialogFragment() {

			}
		});
	}


	AsyncTask<Void, Void, Void> mRegisterTask;

	public void abrirTelaPrincipal() {
		// The GCM device and manifest checks are attempted, and any exception they throw is
		// ignored, so the feed still opens.
		try {
			GCMRegistrar.checkDevice(this);
			GCMRegistrar.checkManifest(this);
		} catch (Exception ignored) {
		}
		navigationManager.abrirTela(this, FragmentsDoSistemaEnum.FEED, null, true, false);
	}

	/**
	 * This screen declares no fragment container, no default fragment and no default bundle.
	 */
	@Override
	public int getIdFragmentContainer() {
		return 0;
	}

	@Override
	protected Bundle getBundlePadraoDoFragment(FragmentsDoSistemaEnum parametro) {
		return null;
	}

	@Override
	protected FragmentsDoSistemaEnum getFragmentAbrirPadrao() {
		return null;
	}

	@Override
	public void atualizarTelaDeAcordoComFragmentSendoMostrado() {
		//nao tem recurso para se mexer
	}
	@Override
	public void onComunicacaoComTela(Object objetoAEnviar) {

	}

	/**
	 * Invoked through the view binding's debouncing listener on the back control.
	 */
	@OnClick(R.id.voltarTelaAnterior)
	public void voltarTelaAnterior() {
		super.onBackPressed();
	}



	/**
	 * Runs only for unified-app builds: it shows the company's transparent logo and tints the
	 * login button background (SRC_ATOP keeps its shape) and both text links with corPrimaria.
	 */
	private void colorirAppUnificado() {
		imageView.setImageDrawable(getResources().getDrawable(mConfiguracao.get(APPUNIFY.EMPRESA_APP_UNIFICADO).getImg_logo_transparente()));
		imageView.setVisibility(View.VISIBLE);
		btnLogin.getBackground().setColorFilter(new PorterDuffColorFilter(getResources().getColor(R.color.corPrimaria), PorterDuff.Mode.SRC_ATOP));
		tvEsqueceuSenha.setTextColor(getResources().getColor(R.color.corPrimaria));
		tvpoliticaDados.setTextColor(getResources().getColor(R.color.corPrimaria));

	}
}
