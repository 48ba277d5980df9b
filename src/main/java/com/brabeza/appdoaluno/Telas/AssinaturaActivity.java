/*
 * Lists one button per ConfigPlanosAssinaturas value in a pager, and a tap on a button starts a
 * Play Billing purchase of that plan's SKU. Because the billing client's listener is this
 * activity, the end of a purchase comes back to onPurchasesUpdated. That method, like the restore
 * button, runs verificarAssinatura with this activity, which implements CallbackAssinatura;
 * temAssinatura and naoTemAssinatura then show a toast. The links open the terms and the privacy
 * policy in the browser. The navigation hooks do nothing here: the screen has no fragment
 * container and opens no default fragment.
 */
package com.brabeza.appdoaluno.Telas;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.brabeza.appdoaluno.Configuracao.ConfigPlanosAssinaturas;
import com.brabeza.appdoaluno.Interfaces.CallbackAssinatura;
import com.brabeza.appdoaluno.Navegacao.ActivitiesDoSistemaEnum;
import com.brabeza.appdoaluno.Navegacao.FragmentsDoSistemaEnum;
import com.brabeza.appdoaluno.R;

import java.util.List;

/** The subscription: a page for each plan to subscribe to through Play Billing, restoring a purchase, the terms. */
public class AssinaturaActivity extends NavegacaoActivity implements CallbackAssinatura {

    @BindView(R.id.vpPlanoAnual)
    ViewPager vpPlanoAnual;
    @BindView(R.id.btnResgatarCompra)
    TextView btnResgatarCompra;
    @BindView(R.id.btnTermosDeUso)
    TextView btnTermosDeUso;
    @BindView(R.id.btnPoliticaDePrivacidade)
    TextView btnPoliticaDePrivacidade;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tela_assinatura);
        ButterKnife.bind(this);
        vpPlanoAnual.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // One page per enum value, in declaration order.
                return ConfigPlanosAssinaturas.values().length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's key object is its own Button, so a view matches only itself.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // position indexes the enum in declaration order; position 0 is the first declared
                // plan.
                ConfigPlanosAssinaturas plano = ConfigPlanosAssinaturas.values()[position];
                Button assinar = new Button(AssinaturaActivity.this);
                // The plan's enum name is lower-cased and fed into the assinar_plano string.
                assinar.setText(getString(R.string.assinar_plano, plano.name().toLowerCase()));
                assinar.setOnClickListener(view -> assinar(plano));
                container.addView(assinar);
                // Returning the button makes it both the page's view and its key, which
                // isViewFromObject relies on.
                return assinar;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // object is the Button returned by instantiateItem.
                container.removeView((View) object);
            }
        });
    }

    private void assinar(final ConfigPlanosAssinaturas plano) {
        // A new client is made and connected on every tap. setListener(this) sends the purchase
        // result to onPurchasesUpdated.
        final BillingClient billingClient = BillingClient.newBuilder(this).setListener(this).build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(int responseCode) {
                // The purchase screen opens only when setup answers OK. For any other code nothing
                // happens and the member sees no message.
                if (responseCode == BillingClient.BillingResponse.OK) {
                    billingClient.launchBillingFlow(AssinaturaActivity.this,
                            BillingFlowParams.newBuilder().setSku(plano.getIdPlano()).build());
                }
            }

            // A lost connection is ignored; the next tap builds a new client.
            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /** The purchase flow ended: the check finds what is bought now. */
    @Override
    public void onPurchasesUpdated(int responseCode, @Nullable List<Purchase> purchases) {
        verificarAssinatura(this);
    }

    @OnClick(R.id.btnResgatarCompra)
    void resgatarCompra(View view) {
        // Restoring runs the same check as the end of a purchase; the Play purchase flow is not
        // opened.
        verificarAssinatura(this);
    }

    @Override
    public void temAssinatura() {
        Toast.makeText(this, R.string.assinatura_ativa, Toast.LENGTH_LONG).show();
    }

    @Override
    public void naoTemAssinatura() {
        Toast.makeText(this, R.string.nenhuma_assinatura, Toast.LENGTH_LONG).show();
    }

    @OnClick(R.id.btnTermosDeUso)
    void abrirTermosDeUso(View view) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://software.example/termos-de-uso")));
    }

    @OnClick(R.id.btnPoliticaDePrivacidade)
    void abrirPoliticaDePrivacidade(View view) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://software.example/politica-de-privacidade")));
    }

    @OnClick(R.id.voltarTelaAnterior)
    void voltarTela(View view) {
        onBackPressed();
    }

    @Override
    public ActivitiesDoSistemaEnum getTipo() {
        return ActivitiesDoSistemaEnum.ASSINATURA;
    }

    @Override
    public int getIdFragmentContainer() {
        // 0 means the screen has no fragment container, since its views come from tela_assinatura.
        return 0;
    }

    @Override
    public void onComunicacaoComTela(Object objeto) {

    }

    @Override
    protected FragmentsDoSistemaEnum getFragmentAbrirPadrao() {
        // null means no fragment is opened by default.
        return null;
    }

    @Override
    protected void atualizarCores() {

    }

    @Override
    public void atualizarTelaDeAcordoComFragmentSendoMostrado() {

    }

    @Override
    protected Bundle getBundlePadraoDoFragment(FragmentsDoSistemaEnum fragmentsDoSistemaEnum) {
        return null;
    }
}
