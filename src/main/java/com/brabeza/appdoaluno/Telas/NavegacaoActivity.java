/*
 * Base activity for the app's screens. It hosts NavegacaoFragment screens in a container that the
 * subclass names, and opens a first screen once setContentView runs. That screen comes from the
 * intent extras or from the subclass default, and the fragment in the container is told whenever
 * it resumes. It binds to MokoService and, once connected, registers a receiver that logs band
 * order results and posts step data on EventBus. It also keeps the application's current-activity
 * pointer while resumed, listens on EventBus between onStart and onStop, blurs the window while a
 * dialog fragment is open, and turns Play Billing subscriptions into feature-access flags in
 * Configuracao.
 */
package com.brabeza.appdoaluno.Telas;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.CallSuper;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.fitpolo.support.MokoSupport;
import com.fitpolo.support.entity.AutoLighten;
import com.fitpolo.support.entity.BandAlarm;
import com.fitpolo.support.entity.CustomScreen;
import com.fitpolo.support.entity.DailySleep;
import com.fitpolo.support.entity.DailyStep;
import com.fitpolo.support.entity.HeartRate;
import com.fitpolo.support.entity.OrderEnum;
import com.fitpolo.support.entity.OrderTaskResponse;
import com.fitpolo.support.log.LogModule;
import com.fitpolo.support.task.InnerVersionTask;
import com.google.gson.Gson;
import com.brabeza.appdoaluno.Configuracao.ConfigBoolInterno;
import com.brabeza.appdoaluno.Configuracao.ConfigObjetosTemp;
import com.brabeza.appdoaluno.Configuracao.ConfigPlanosAssinaturas;
import com.brabeza.appdoaluno.Configuracao.Configuracao;
import com.brabeza.appdoaluno.Controladores.ControladorAgua;
import com.brabeza.appdoaluno.Entidades.AguaConfiguracao;
import com.brabeza.appdoaluno.Entidades.Feed;
import com.brabeza.appdoaluno.Enum.saude.PassosMensagem;
import com.brabeza.appdoaluno.Eventos.MensagemInformacoesDestaClasseForamAtualizadas;
import com.brabeza.appdoaluno.Eventos.MensagemTrocouCoresDoSistema;
import com.brabeza.appdoaluno.Fragments.DialogBaseFragment;
import com.brabeza.appdoaluno.Inicializacao.AppDoAlunoApplication;
import com.brabeza.appdoaluno.Interfaces.CallbackAssinatura;
import com.brabeza.appdoaluno.Interfaces.DialogFragmentListener;
import com.brabeza.appdoaluno.Modal.feed.ModalFeedItem;
import com.brabeza.appdoaluno.Navegacao.ActivitiesDoSistemaEnum;
import com.brabeza.appdoaluno.Navegacao.FragmentsDoSistemaEnum;
import com.brabeza.appdoaluno.Navegacao.NavegacaoFragment;
import com.brabeza.appdoaluno.Navegacao.NavigationManager;
import com.brabeza.appdoaluno.R;
import com.brabeza.appdoaluno.Util.ControladorCores;
import com.brabeza.appdoaluno.Util.LanguageHelper;
import com.brabeza.appdoaluno.Util.Res;
import com.brabeza.appdoaluno.Util.biomonitor.MokoService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import jp.wasabeef.blurry.Blurry;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import toothpick.Toothpick;

public abstract class NavegacaoActivity extends AppCompatActivity
        implements FragmentManager.OnBackStackChangedListener,
        DialogFragmentListener,
        PurchasesUpdatedListener {
    /**
     * Intent extra keys read by abrirFragmentPadrao: FRAGMENTABRIR carries a serializable
     * FragmentsDoSistemaEnum, BUNDLEABRIR the Bundle for it, and the two animation keys carry
     * animation resource ids.
     */
    public static final String EXTRA_FRAGMENTABRIR = "FRAGMENTABRIR";
    public static final String EXTRA_BUNDLEARBRIR = "BUNDLEABRIR";
    public static final String EXTRA_ANIMIN = "ANIMIN";
    public static final String EXTRA_ANIMOUT = "ANIMOUT";

    public int msgTreino = 0;
    public int consultaOnline = 0;

    /**
     * These fields are filled from the "APPSCOPE" Toothpick scope inside onCreate, so they are
     * null until that inject call has run.
     */
    @Inject public NavigationManager navigationManager;
    @Inject Configuracao configuracao;
    @Inject AppDoAlunoApplication application;
    @Inject ControladorCores controladorCores;
    @Inject ControladorAgua controladorAgua;
    private Res res;

    /**
     * True while the Blurry overlay sits on the decor view. It keeps open and close paired, so a
     * second open adds no second blur and a close without an open does nothing.
     */
    private boolean blurried = false;

    @CallSuper
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            try {
                Log.d("TAG_TAG", getIntent().getStringExtra("dASDSA"));
            } catch (Exception ex) {

            }
        }

        // MokoSupport is initialised before the service is bound, so the InnerVersionTask sent
        // from onServiceConnected goes through an initialised instance.
        MokoSupport.getInstance().init(getApplicationContext());
        // Injection has to come before the language check below, which reads configuracao.
        Toothpick.inject(this, Toothpick.openScope("APPSCOPE"));
        // Binding is asynchronous: mService stays null until onServiceConnected runs, and
        // onDestroy undoes this bind.
        bindService(new Intent(getApplicationContext(), MokoService.class), mServiceConnection, BIND_AUTO_CREATE);
        getSupportFragmentManager().addOnBackStackChangedListener(this);
        // Registered with recursive set to false, so only fragments added directly to this
        // activity's manager are reported, not child fragments. The cast assumes the fragment in
        // the container is a NavegacaoFragment.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentResumed(FragmentManager fm, Fragment f) {
                // the screen in the container is told each time it is shown
                if (f == getFragmentSendoMostrado()) {
                    atualizarTelaDeAcordoComFragmentSendoMostrado();
                    ((NavegacaoFragment) f).executarAoMostrar();
                }
            }
        }, false);
        // The default locale is turned into the saved form before comparing: en_US becomes
        // "EN-US", which equals a saved "EN-US" and skips the change. An empty saved IDIOMA also
        // skips it.
        if (!Locale.getDefault().toString().replace("_", "-").toUpperCase().equals(configuracao.get(ConfigObjetosTemp.IDIOMA)) && !configuracao.get(ConfigObjetosTemp.IDIOMA).equals("")) {
            changeLanguage(configuracao.get(ConfigObjetosTemp.IDIOMA));
        }
    }

    /**
     * Stores the code through a new Configuracao, then reads it back through the injected one.
     * Only "EN-US", "PT-BR" and "ES-419" map to a locale ("EN", "PT", "ES"); any other code is
     * stored but changes no resources. The change applies to the base context's resources, and
     * views already built are not redrawn here.
     */
    public void changeLanguage(String idioma) {
        new Configuracao().put(ConfigObjetosTemp.IDIOMA, idioma);
        if (configuracao.get(ConfigObjetosTemp.IDIOMA).equals("EN-US")) {
            LanguageHelper.changeLocale(this.getBaseContext().getResources(), "EN");
        }
        if (configuracao.get(ConfigObjetosTemp.IDIOMA).equals("PT-BR")) {
            LanguageHelper.changeLocale(this.getBaseContext().getResources(), "PT");
        }
        if (configuracao.get(ConfigObjetosTemp.IDIOMA).equals("ES-419")) {
            LanguageHelper.changeLocale(this.getBaseContext().getResources(), "ES");
        }
    }

    /**
     * Starts AberturaActivity with CLEAR_TOP; this activity is not finished by this method itself.
     */
    public void restartapp() {
        Intent i = new Intent(getApplicationContext(), AberturaActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }

    /**
     * Any subclass that calls setContentView gets its first screen opened right after the layout
     * is inflated, so the container view exists when the fragment is added.
     */
    @Override
    public void setContentView(int idLayout) {
        super.setContentView(idLayout);
        abrirFragmentPadrao(null);
    }

    /**
     * The intent's fragment, with the intent's bundle, wins. Without it, the subclass default is
     * used with bundleAlternativo. A null bundle is then replaced by the subclass default bundle.
     * If both fragment sources are null, nothing is opened. Missing animation extras fall back to
     * slide_up and slide_down.
     */
    private void abrirFragmentPadrao(Bundle bundleAlternativo) {
        FragmentsDoSistemaEnum fragmentAbrir = (FragmentsDoSistemaEnum) getIntent().getSerializableExtra(EXTRA_FRAGMENTABRIR);
        Bundle bundleAbrir = null;
        int idAnimIn = getIntent().getIntExtra(EXTRA_ANIMIN, R.anim.slide_up);
        int idAnimOut = getIntent().getIntExtra(EXTRA_ANIMOUT, R.anim.slide_down);

        if (fragmentAbrir == null) {
            fragmentAbrir = getFragmentAbrirPadrao();
            bundleAbrir = bundleAlternativo;
        } else {
            bundleAbrir = getIntent().getBundleExtra(EXTRA_BUNDLEARBRIR);
        }
        if (fragmentAbrir != null) {
            if (bundleAbrir == null) {
                bundleAbrir = getBundlePadraoDoFragment(fragmentAbrir);
            }
            navigationManager.abrirTelaComAnimacao(this, fragmentAbrir, bundleAbrir, false, idAnimIn, idAnimOut, false);
        }

    }

    public abstract ActivitiesDoSistemaEnum getTipo();

    @Override
    protected void onResume() {
        super.onResume();
        // Marks this activity as current; limparReferencia clears it again on pause and destroy.
        application.setActivityAtual(this);
    }

    @Override
    protected void onPause() {
        // Cleared before super.onPause, so nothing reads this activity as current while it is
        // pausing.
        limparReferencia();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        getSupportFragmentManager().removeOnBackStackChangedListener(this);
        // Clears the pointer only when it still points at this activity, so an activity that
        // resumed in the meantime keeps its registration.
        limparReferencia();
        if (mService != null) // the receiver is registered once the service has connected
            unregisterReceiver(mReceiver);
        unbindService(mServiceConnection);
        super.onDestroy();
    }

    private void limparReferencia() {
        if (equals(application.getActivityAtual())) {
            application.setActivityAtual(null);
        }
    }

    public abstract int getIdFragmentContainer();

    protected abstract FragmentsDoSistemaEnum getFragmentAbrirPadrao();

    protected abstract void atualizarCores();

    /**
     * Returns null when the subclass gives no positive container id or the container is empty. A
     * fragment of another type in the container makes the cast throw ClassCastException.
     */
    protected NavegacaoFragment getFragmentSendoMostrado() {
        if (getIdFragmentContainer() > 0) {
            return (NavegacaoFragment) getSupportFragmentManager().findFragmentById(getIdFragmentContainer());
        } else {
            return null;
        }
    }

    /**
     * Null when no screen is in the container, so callers must handle null.
     */
    public FragmentsDoSistemaEnum getTipoFragmentSendoMostrado() {
        NavegacaoFragment frag = getFragmentSendoMostrado();
        if (frag != null) {
            return frag.getTipo();
        } else {
            return null;
        }
    }

    protected abstract Bundle getBundlePadraoDoFragment(FragmentsDoSistemaEnum fragment);

    @Override
    public void onBackPressed() {
        // Back first undoes one fragment transaction; the activity's own back handling runs only
        // once the back stack is empty.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onBackStackChanged() {
    }

    public abstract void atualizarTelaDeAcordoComFragmentSendoMostrado();

    @Override
    protected void onStart() {
        // The subscribers below are called only between onStart and onStop; events posted while
        // the activity is stopped do not reach it.
        EventBus.getDefault().register(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Does nothing here; a subclass can override it to refresh its data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void atualizarDadosNaTela(MensagemInformacoesDestaClasseForamAtualizadas notificacao) { }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recebeuMensagemAtualizarCores(MensagemTrocouCoresDoSistema notificacao) {
        // A system colour change reaches each started activity on the main thread, and the
        // subclass repaints in atualizarCores.
        atualizarCores();
    }

    @Override
    public void onAbriuDialogFragment() {
        // Blurs the whole decor view with radius 25, sampling the view at one third of its size
        // and fading in over 250 ms. An exception is logged and swallowed, leaving blurried false,
        // so a later open tries again.
        try {
            if (!blurried) {
                Blurry.with(this)
                        .radius(25)
                        .sampling(3)
                        .animate(250)
                        .onto((ViewGroup) getWindow().getDecorView());
                blurried = true;
            }
        } catch (Exception ex) {
            Log.e("Activity", "onAbriuDialogFragment - " + ex.getMessage());
        }
    }

    @Override
    public void onFechouDialogFragment(Object objeto) {
        // Removes the overlay only if one was added; errors are logged and swallowed.
        try {
            if (blurried) {
                Blurry.delete((ViewGroup) getWindow().getDecorView());
                blurried = false;
            }
        } catch (Exception ex) {
            Log.e("Activity", "onFechouDialogFragment - " + ex.getMessage());
        }
    }

    @Override
    public void onPurchasesUpdated(int responseCode, @Nullable List<Purchase> purchases) {

    }

    /**
     * Each call builds a new BillingClient with this activity as listener and connects it. The
     * callback arrives only through onBillingSetupFinished, because onBillingServiceDisconnected
     * does nothing.
     */
    public void verificarAssinatura(CallbackAssinatura callbackAssinatura) {
        final BillingClient mBillingClient;
        mBillingClient = BillingClient.newBuilder(this)
                .setListener(this)
                .build();

        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(int responseCode) {
                if (responseCode == BillingClient.BillingResponse.OK) {
                    boolean temAssinatura = false;
                    // Scans the subscription purchases that queryPurchases returns for any SKU
                    // equal to a ConfigPlanosAssinaturas plan id. The break only leaves the inner
                    // plan loop, so two matching purchases call temAssinatura twice.
                    Purchase.PurchasesResult subQueryResult = mBillingClient.queryPurchases(BillingClient.SkuType.SUBS);
                    for (Purchase purchase : subQueryResult.getPurchasesList()) {
                        String idPlano = purchase.getSku();
                        for (ConfigPlanosAssinaturas planos : Arrays.asList(ConfigPlanosAssinaturas.values())) {
                            if (planos.getIdPlano().equals(idPlano)) {
                                atualizaacesso(true);
                                callbackAssinatura.temAssinatura();
                                // A match grants access, stores "1" in TEM_ASSINATURA, and reports
                                // it through the callback.
                                configuracao.put(ConfigObjetosTemp.TEM_ASSINATURA, "1");
                                Log.e("queryPurchases", "Assinatura encontrada: " + idPlano);
                                temAssinatura = true;
                                break;
                            }
                        }
                    }
                    // No match, including an empty purchase list, clears TEM_ASSINATURA and denies
                    // access.
                    if (!temAssinatura) {
                        Log.e("queryPurchases", "Assinatura nao encontrada");
                        atualizaacesso(false);
                        configuracao.put(ConfigObjetosTemp.TEM_ASSINATURA, null);
                        callbackAssinatura.naoTemAssinatura();
                    }
                } else {
                    // A failed setup denies access and reports no subscription, but leaves
                    // TEM_ASSINATURA as it was.
                    atualizaacesso(false);
                    callbackAssinatura.naoTemAssinatura();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /**
     * Maps access onto feature flags by group. GRUPO2 sets four features, physical assessment
     * among them, and GRUPO1 sets three. A user in neither group gets the three features on
     * whatever acesso is. For example, acesso false with only GRUPO1 set turns nutrition tips,
     * water and meals off and leaves physical assessment untouched.
     */
    public void atualizaacesso(boolean acesso) {
        if (configuracao.get(ConfigBoolInterno.GRUPO2)) {
            configuracao.put(ConfigBoolInterno.PODEUSARDICASNUTRI, acesso);
            configuracao.put(ConfigBoolInterno.PODEUSARBEBERAGUA, acesso);
            configuracao.put(ConfigBoolInterno.PODEUSARAVALIACAOFISICA, acesso);
            configuracao.put(ConfigBoolInterno.PODEUSARREFEICOES, acesso);
        }
        if (configuracao.get(ConfigBoolInterno.GRUPO1)) {
            configuracao.put(ConfigBoolInterno.PODEUSARDICASNUTRI, acesso);
            configuracao.put(ConfigBoolInterno.PODEUSARBEBERAGUA, acesso);
            configuracao.put(ConfigBoolInterno.PODEUSARREFEICOES, acesso);
        }
        if (!configuracao.get(ConfigBoolInterno.GRUPO1) && !configuracao.get(ConfigBoolInterno.GRUPO2)) {
            configuracao.put(ConfigBoolInterno.PODEUSARDICASNUTRI, true);
            configuracao.put(ConfigBoolInterno.PODEUSARBEBERAGUA, true);
            configuracao.put(ConfigBoolInterno.PODEUSARREFEICOES, true);
        }

        // The flag is read back after the writes, so water reminders are switched off whenever
        // drinking water ends up not allowed, including when it was already off.
        if (!configuracao.get(ConfigBoolInterno.PODEUSARBEBERAGUA)) {
            desligarNotificacoesBeberAgua();
        }
    }

    /**
     * Loads the water settings, turns notifications off and saves them through the same
     * controller.
     */
    private void desligarNotificacoesBeberAgua() {
        AguaConfiguracao aguaConfiguracao = controladorAgua.getAguaConfiguracao(true);
        aguaConfiguracao.setNotificar(false);
        controladorAgua.salvar(aguaConfiguracao);
    }

    /**
     * Set when the service connects. onDestroy uses a non-null value as the sign that mReceiver
     * was registered.
     */
    public MokoService mService;
    public ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Keeps the service, then registers the receiver for the band actions plus Bluetooth
            // state changes. It then sends InnerVersionTask, whose result comes back as
            // ACTION_ORDER_RESULT with getInnerVersion. onServiceDisconnected leaves mService set,
            // so onDestroy still unregisters.
            mService = ((MokoService.LocalBinder) service).getService();

            IntentFilter filter = new IntentFilter();
            filter.addAction("com.moko.fitpolodemo.ACTION_CONN_STATUS_DISCONNECTED");
            filter.addAction("com.moko.fitpolodemo.ACTION_DISCOVER_TIMEOUT");
            filter.addAction("com.moko.fitpolodemo.ACTION_ORDER_RESULT");
            filter.addAction("com.moko.fitpolodemo.ACTION_ORDER_TIMEOUT");
            filter.addAction("com.moko.fitpolodemo.ACTION_ORDER_FINISH");
            filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
            // Priority matters only for ordered broadcasts; there it puts this receiver ahead of
            // lower-priority ones, which abortBroadcast below can then cut off.
            filter.setPriority(200);
            registerReceiver(mReceiver, filter);
            MokoSupport.getInstance().sendOrder(new InnerVersionTask(mService));
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    /**
     * Dispatches on the action with separate ifs. The actions are distinct strings, so at most one
     * branch runs per intent.
     */
    public BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null)
                return;
            String action = intent.getAction();
            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                // The Bluetooth state is read but its value is not used.
                intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
            }
            if ("com.moko.fitpolodemo.ACTION_CONN_STATUS_DISCONNECTED".equals(action)) {
                // For an ordered disconnect broadcast, this stops receivers below priority 200
                // from getting it.
                abortBroadcast();
            }
            if ("com.moko.fitpolodemo.ACTION_ORDER_RESULT".equals(action)) {
                // The response is taken under "EXTRA_KEY_RESPONSE_ORDER_TASK" and is used without
                // a null check, as is its order.
                OrderTaskResponse response = (OrderTaskResponse) intent.getSerializableExtra("EXTRA_KEY_RESPONSE_ORDER_TASK");
                OrderEnum order = response.order;
                switch (order) {
                    case getInnerVersion:
                        LogModule.i("Support heartRate：" + MokoSupport.showHeartRate);
                        LogModule.i("Support newData：" + MokoSupport.supportNewData);
                        LogModule.i("Support notify and read：" + MokoSupport.supportNotifyAndRead);
                        LogModule.i("Version code：" + MokoSupport.versionCode);
                        LogModule.i("Should upgrade：" + MokoSupport.canUpgrade);
                        break;
                    case getFirmwareVersion:
                        LogModule.i("firmware version：" + MokoSupport.versionCodeShow);
                        break;
                    case getFirmwareParam:
                        LogModule.i("Last charge time：" + MokoSupport.getInstance().getLastChargeTime());
                        LogModule.i("Product batch：" + MokoSupport.getInstance().getProductBatch());
                        break;
                    case getBatteryDailyStepCount:
                        LogModule.i("battery：" + MokoSupport.getInstance().getBatteryQuantity());
                        break;
                    case getAllSteps:
                        // The step list is posted before the empty check, so subscribers receive
                        // it even when it is null or empty; the loop after it only logs.
                        EventBus.getDefault().post(new PassosMensagem(MokoSupport.getInstance().getDailySteps()));
                        ArrayList<DailyStep> dailySteps = MokoSupport.getInstance().getDailySteps();
                        // The return leaves onReceive entirely, which skips nothing here because
                        // the action is already known to be ACTION_ORDER_RESULT.
                        if (dailySteps == null || dailySteps.isEmpty())
                            return;
                        for (DailyStep step : dailySteps) {
                            LogModule.i(step.toString());
                        }
                        break;
                    case getLastestSteps:
                        // Latest steps come from the same getDailySteps list and are only logged,
                        // not posted.
                        dailySteps = MokoSupport.getInstance().getDailySteps();
                        if (dailySteps == null || dailySteps.isEmpty())
                            return;
                        for (DailyStep step : dailySteps) {
                            LogModule.i(step.toString());
                        }
                        break;
                    case getAllSleepIndex:
                        // Sleep and heart-rate records are only logged; a null or empty list ends
                        // handling early.
                        ArrayList<DailySleep> dailySleeps = MokoSupport.getInstance().getDailySleeps();
                        if (dailySleeps == null || dailySleeps.isEmpty())
                            return;
                        for (DailySleep sleep : dailySleeps) {
                            LogModule.i(sleep.toString());
                        }
                        break;
                    case getLastestSleepIndex:
                        dailySleeps = MokoSupport.getInstance().getDailySleeps();
                        if (dailySleeps == null || dailySleeps.isEmpty())
                            return;
                        for (DailySleep sleep : dailySleeps) {
                            LogModule.i(sleep.toString());
                        }
                        break;
                    case getAllHeartRate:
                        ArrayList<HeartRate> heartRates = MokoSupport.getInstance().getHeartRates();
                        if (heartRates == null || heartRates.isEmpty())
                            return;
                        for (HeartRate rate : heartRates) {
                            LogModule.i(rate.toString());
                        }
                        break;
                    case getLastestHeartRate:
                        heartRates = MokoSupport.getInstance().getHeartRates();
                        if (heartRates == null || heartRates.isEmpty())
                            return;
                        for (HeartRate rate : heartRates) {
                            LogModule.i(rate.toString());
                        }
                        break;
                    case READ_ALARMS:
                        // Unlike the other lists, getAlarms is iterated without a null check.
                        for (BandAlarm alarm : MokoSupport.getInstance().getAlarms()) {
                            LogModule.i(alarm.toString());
                        }
                        break;
                    case READ_SETTING:
                        // Band settings are read and logged only; nothing is stored or shown.
                        boolean unidadeBritanica = MokoSupport.getInstance().getUnitTypeBritish();
                        int timeFormat = MokoSupport.getInstance().getTimeFormat();
                        CustomScreen customScreen = MokoSupport.getInstance().getCustomScreen();
                        boolean lastScreen = MokoSupport.getInstance().getLastScreen();
                        int heartRateInterval = MokoSupport.getInstance().getHeartRateInterval();
                        AutoLighten autoLighten = MokoSupport.getInstance().getAutoLighten();
                        LogModule.i("Unit type:" + unidadeBritanica);
                        LogModule.i("Time format:" + timeFormat);
                        LogModule.i("Function display:" + customScreen.toString());
                        LogModule.i("Last screen:" + lastScreen);
                        LogModule.i("HeartRate interval:" + heartRateInterval);
                        LogModule.i("Auto light:" + autoLighten.toString());
                        break;
                    case READ_SIT_ALERT:
                        LogModule.i("Sit alert:" + MokoSupport.getInstance().getSitAlert().toString());
                        break;
                }
            }
            // Order timeout and finish show fixed English toasts.
            if ("com.moko.fitpolodemo.ACTION_ORDER_TIMEOUT".equals(action)) {
                Toast.makeText(NavegacaoActivity.this, "Timeout", Toast.LENGTH_SHORT).show();
            }
            if ("com.moko.fitpolodemo.ACTION_ORDER_FINISH".equals(action)) {
                Toast.makeText(NavegacaoActivity.this, "Success", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public IBinder peekService(Context myContext, Intent service) {
            return super.peekService(myContext, service);
        }
    };

    /**
     * Wraps the base Resources in Res on first call and returns that same wrapper afterwards, so
     * every resource lookup through this activity goes through Res.
     */
    @Override
    public Resources getResources() {
        if (this.res == null){
            this.res = new Res(super.getResources());
        }
        return this.res;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A "FEED_ITEMZ" extra holds a Feed as JSON. Gson parses it and it opens in a new
        // ModalFeedItem popup. setIntent afterwards makes later getIntent calls see this intent's
        // extras.
        if (intent != null && intent.getStringExtra("FEED_ITEMZ") != null) {
            navigationManager.abrirPopup(NavegacaoActivity.this, new Gson().fromJson(intent.getStringExtra("FEED_ITEMZ"), Feed.class), (DialogBaseFragment) ModalFeedItem.instantiate(this, ModalFeedItem.class.getName()), null);
        }
        this.setIntent(intent);
    }
}
