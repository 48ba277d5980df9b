/*
 * Lets the user scan for BLE wristbands, pick one from a list, and connect to it. On success it
 * stores the device address in Configuracao and opens the biomonitor screen. A single button
 * changes role: it starts a scan until a device is selected, then connects to that device.
 * Deselecting the device turns it back into a scan button. Scan callbacks collect devices into
 * mBleDevices and hand the list to a new adapter when scanning stops. onCreate binds MokoService
 * through the activity's service connection.
 */
package com.brabeza.appdoaluno.Fragments.saude;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fitpolo.support.MokoSupport;
import com.fitpolo.support.callback.MokoConnStateCallback;
import com.fitpolo.support.callback.MokoScanDeviceCallback;
import com.fitpolo.support.entity.BleDevice;
import com.brabeza.appdoaluno.Adapter.saude.AdapterPulseira;
import com.brabeza.appdoaluno.Configuracao.ConfigObjetosTemp;
import com.brabeza.appdoaluno.Configuracao.Configuracao;
import com.brabeza.appdoaluno.Decoracoes.DivisorLinhaPontilhada;
import com.brabeza.appdoaluno.Interfaces.OnClickListenerNaoPermiteCliquesSeguidos;
import com.brabeza.appdoaluno.Navegacao.DialogUtil;
import com.brabeza.appdoaluno.Navegacao.FragmentsDoSistemaEnum;
import com.brabeza.appdoaluno.Navegacao.NavegacaoFragment;
import com.brabeza.appdoaluno.R;
import com.brabeza.appdoaluno.Util.UtilPermissoes;
import com.brabeza.appdoaluno.Util.biomonitor.MokoService;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FragmentConfigurarPulseira extends NavegacaoFragment {

    @BindView(R.id.btnAcoes)
    Button btnAcoes;
    @BindView(R.id.rvLista)
    RecyclerView rvLista;
    @BindView(R.id.llLoading)
    LinearLayout llLoading;
    /**
     * Replaced with a new list when each scan starts, filled as devices are found, and shown when
     * the scan stops.
     */
    List<BleDevice> mBleDevices = new ArrayList<>();
    @Inject
    Configuracao mConfiguracao;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // BIND_AUTO_CREATE starts the service if it is not already running.
        getActivityNavegacao().bindService(new Intent(getActivityNavegacao(), MokoService.class), getActivityNavegacao().mServiceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_config_pulseira, container, false);
        ButterKnife.bind(this, v);
        rvLista.addItemDecoration(new DivisorLinhaPontilhada(getContext(), 0, 1));
        // The button starts out as the scan trigger.
        btnAcoes.setOnClickListener(listenerInicial);
        btnAcoes.getBackground().setColorFilter(new PorterDuffColorFilter(getResources().getColor(R.color.corPrimaria), PorterDuff.Mode.SRC_ATOP));
        return v;
    }

    @Override
    public FragmentsDoSistemaEnum getTipo() {
        return FragmentsDoSistemaEnum.CONFIGPULSEIRASAUDE;
    }


    private View.OnClickListener listenerInicial = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Location permission is requested when missing; the scan waits for a tap once it is granted.
            if (ActivityCompat.checkSelfPermission(getActivityNavegacao(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                UtilPermissoes.verificarPermissaoMapa(FragmentConfigurarPulseira.this);
                return;
            }
            // The button stays dimmed and unclickable until onStopScan restores it, which blocks a
            // second scan from starting.
            btnAcoes.setAlpha(0.5f);
            btnAcoes.setClickable(false);
            llLoading.setVisibility(View.VISIBLE);
            MokoSupport.getInstance().startScanDevice(callbackBuscaDispositivos);
        }
    };


    private MokoScanDeviceCallback callbackBuscaDispositivos = new MokoScanDeviceCallback() {
        @Override
        public void onStartScan() {
            // The list stays hidden while results arrive, so a half-filled list is never shown.
            rvLista.setVisibility(View.INVISIBLE);
            mBleDevices = new ArrayList<>();
        }

        @Override
        public void onScanDevice(BleDevice device) {
            mBleDevices.add(device);
        }

        @Override
        public void onStopScan() {
            // A new adapter is built at every stop, so the list shows only this scan's devices.
            rvLista.setAdapter(new AdapterPulseira(mBleDevices, listenerAdapter));
            rvLista.setVisibility(View.VISIBLE);
            llLoading.setVisibility(View.GONE);
            btnAcoes.setClickable(true);
            btnAcoes.setAlpha(1);
        }
    };


    private AdapterPulseira.CallbackAdapterPulseira listenerAdapter = new AdapterPulseira.CallbackAdapterPulseira() {
        @Override
        public void onSeleciou(BleDevice bleDevice, int posicao, boolean isSelecionado) {
            // A selection turns the button into a connect action for that device. Clearing the
            // selection restores the scan label and listener.
            btnAcoes.setText(((isSelecionado) ? getString(R.string.conec_tar) : getString(R.string.procurar_disp)).toUpperCase());
            btnAcoes.setAlpha(1);
            btnAcoes.setClickable(true);
            btnAcoes.setOnClickListener((isSelecionado) ? listenerSelecaoDevice(bleDevice) : listenerInicial);
        }

        @Override
        public void onBuscarPorDispositivo() {

        }
    };


    /**
     * Builds the connect action for one device. If the device is already connected, it skips
     * connecting and opens the biomonitor screen directly.
     */
    public OnClickListenerNaoPermiteCliquesSeguidos listenerSelecaoDevice(final BleDevice bleDevice) {
        return new OnClickListenerNaoPermiteCliquesSeguidos(true) {
            @Override
            public void onClickImplementacao(View v) {
                btnAcoes.setAlpha(0.5f);
                btnAcoes.setClickable(false);

                // The loading dialog is closed on every outcome below: success, disconnect,
                // timeout, or already connected.
                final ProgressDialog dialog = new DialogUtil(getActivityNavegacao()).dialogoCarregando(getString(R.string.tentando_conectar));
                dialog.show();

                if (!MokoSupport.getInstance().isConnDevice(getActivity(), bleDevice.address)) {
                    MokoSupport.getInstance().connDevice(getActivity(), bleDevice.address, new MokoConnStateCallback() {
                        @Override
                        public void onConnectSuccess() {
                            dialog.dismiss();
                            btnAcoes.setAlpha(1f);
                            btnAcoes.setClickable(true);
                            // The address is saved before the biomonitor screen opens.
                            mConfiguracao.put(ConfigObjetosTemp.BLEDEVICE, bleDevice.address);
                            navigationManager.abrirTela(getActivityNavegacao(), FragmentsDoSistemaEnum.BIOMONITOR, null, false, false);
                        }

                        @Override
                        public void onDisConnected() {
                            dialog.dismiss();
                            btnAcoes.setAlpha(1f);
                            btnAcoes.setClickable(true);
                        }

                        @Override
                        public void onConnTimeout(int currentTime) {
                            dialog.dismiss();
                            btnAcoes.setAlpha(1f);
                            btnAcoes.setClickable(true);
                        }
                    });
                } else {
                    // For an already-connected device, the address is still saved before the
                    // screen opens.
                    mConfiguracao.put(ConfigObjetosTemp.BLEDEVICE, bleDevice.address);
                    dialog.dismiss();
                    navigationManager.abrirTela(getActivityNavegacao(), FragmentsDoSistemaEnum.BIOMONITOR, null, false, true);
                }
            }
        };
    }
}
