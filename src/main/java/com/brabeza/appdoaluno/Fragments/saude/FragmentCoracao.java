package com.brabeza.appdoaluno.Fragments.saude;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fitpolo.support.MokoSupport;
import com.fitpolo.support.callback.MokoConnStateCallback;
import com.fitpolo.support.entity.HeartRate;
import com.fitpolo.support.task.OrderTask;
import com.brabeza.appdoaluno.Adapter.saude.AdapterGraficoCoracao;
import com.brabeza.appdoaluno.Configuracao.ConfigObjetosTemp;
import com.brabeza.appdoaluno.Configuracao.Configuracao;
import com.brabeza.appdoaluno.Interfaces.OnClickListenerNaoPermiteCliquesSeguidos;
import com.brabeza.appdoaluno.Navegacao.FragmentsDoSistemaEnum;
import com.brabeza.appdoaluno.Navegacao.NavegacaoFragment;
import com.brabeza.appdoaluno.R;
import com.brabeza.appdoaluno.Util.UtilPermissoes;
import com.brabeza.appdoaluno.Util.biomonitor.MokoService;

import java.util.List;

import javax.inject.Inject;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

/**
 * Heart-rate screen. It binds MokoService in onCreate (the activity unbinds it), and keeps
 * trying to reach the band whose address is stored under BLEDEVICE.
 */
public class FragmentCoracao extends NavegacaoFragment {
    @Inject
    Configuracao mConfiguracao;

    @BindView(R.id.svRoot)
    ScrollView svRoot;
    @BindView(R.id.tvQTDEBatimentos)
    TextView tvQTDEBatimentos;
    @BindView(R.id.ivHeart)
    ImageView ivHeart;
    @BindView(R.id.rvLista)
    RecyclerView rvLista;

    private final Handler mHandler = new Handler();
    private String TAG = "HEAT";
    ObjectAnimator blink;
    OrderTask orderTask;

    public FragmentCoracao() {
        // ObjectAnimator with a single value animates from the view's current scale to 1.03 on
        // both axes.
        blink = ObjectAnimator.ofPropertyValuesHolder(ivHeart, PropertyValuesHolder.ofFloat("scaleX", 1.03f), PropertyValuesHolder.ofFloat("scaleY", 1.03f));
    }

    @Override
    public FragmentsDoSistemaEnum getTipo() {
        return FragmentsDoSistemaEnum.CORACAO;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // REVERSE with 6 repeats gives 7 passes of 300 ms, about 2.1 s. An odd pass count means
        // the heart ends at the 1.03 scale.
        blink.setDuration(300);
        blink.setRepeatCount(6);
        blink.setRepeatMode(ObjectAnimator.REVERSE);

        // Bound through the activity's shared connection, which the activity unbinds.
        getActivityNavegacao().bindService(new Intent(getActivityNavegacao(), MokoService.class), getActivityNavegacao().mServiceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_coracao, container, false);

        ButterKnife.bind(this, view);
        // the animator was created before the views were bound
        blink.setTarget(ivHeart);

        OverScrollDecoratorHelper.setUpOverScroll(svRoot);

        // Only connect when the stored band is not already connected. A null address makes
        // tentarConectarPulseira do nothing.
        if (!MokoSupport.getInstance().isConnDevice(getActivityNavegacao(), mConfiguracao.get(ConfigObjetosTemp.BLEDEVICE))) {
            tentarConectarPulseira(mConfiguracao.get(ConfigObjetosTemp.BLEDEVICE));
        }


        tvQTDEBatimentos.setOnClickListener(new OnClickListenerNaoPermiteCliquesSeguidos(true) {
            @Override
            public void onClickImplementacao(View view) {
                // Tapping the count replays the heartbeat pulse.
                blink.start();
            }
        });

        // Bluetooth LE scanning on Android 6 and later needs location permission.
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            //verificar permissao mapa
            UtilPermissoes.verificarPermissaoMapa(this);
        }
        rvLista.setAdapter(new AdapterGraficoCoracao(null, new AdapterGraficoCoracao.CallbackCoracao() {
            @Override
            public void verDetalhesDoDia(List<HeartRate> lista) {

            }
        }));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Retry loop. Every disconnect or timeout schedules a new attempt 1 s later and rereads the
     * stored address, so a changed device is picked up. A null address or a
     * destroyed screen stops the loop.
     */
    private void tentarConectarPulseira(String mac) {
        if (mac != null && getActivity() != null) {
            MokoSupport.getInstance().connDevice(getActivity(), mac, new MokoConnStateCallback() {
                @Override
                public void onConnectSuccess() {
                    Log.d(TAG, "run: TENTANDO SE SUCESS");
                }

                @Override
                public void onDisConnected() {
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            tentarConectarPulseira(mConfiguracao.get(ConfigObjetosTemp.BLEDEVICE));
                            Log.d(TAG, "run: TENTANDO SE CONN");
                        }
                    }, 1000);
                }

                @Override
                public void onConnTimeout(int i) {
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            tentarConectarPulseira(mConfiguracao.get(ConfigObjetosTemp.BLEDEVICE));
                            Log.d(TAG, "run: TENTANDO SE CONN");
                        }
                    }, 1000);
                }
            });
        }
    }

    /**
     * The receiver and the service binding are the activity's (one binding per connection): the
     * activity releases them in its own onDestroy, so releasing them here too would throw. The
     * retry waiting to connect the band is dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
    }
}
