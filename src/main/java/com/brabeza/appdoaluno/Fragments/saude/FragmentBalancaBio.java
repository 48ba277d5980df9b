/*
 * Runs a five-page bioimpedance scale wizard inside a pager that cannot be swiped, so only code
 * changes the page. The adapter reports each finished step through a callback, and the callback
 * picks the next page. It also keeps the profile from the personal-info step and uses it to turn
 * the scale on. Scale status messages from the EventBus move the pager to the measuring or result
 * page, or send a failure notice to the frames. The toolbar is hidden when the fragment is shown
 * and restored when it is destroyed.
 */
package com.brabeza.appdoaluno.Fragments.saude;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brabeza.appdoaluno.Adapter.saude.AdapterViewPagerAvalBalanca;
import com.brabeza.appdoaluno.Controladores.saude.ControladorBioImpedancia;
import com.brabeza.appdoaluno.Entidades.saude.UserProfileBalanca;
import com.brabeza.appdoaluno.Enum.saude.PassosConfigAvalBalanca;
import com.brabeza.appdoaluno.Enum.saude.TipoMensagemBalanca;
import com.brabeza.appdoaluno.Eventos.saude.MensgemBioImpedancia;
import com.brabeza.appdoaluno.Interfaces.AtualizaTituloListener;
import com.brabeza.appdoaluno.Navegacao.FragmentsDoSistemaEnum;
import com.brabeza.appdoaluno.Navegacao.NavegacaoFragment;
import com.brabeza.appdoaluno.R;
import com.brabeza.appdoaluno.Util.NonSwipeableViewPager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import nl.dionsegijn.konfetti.KonfettiView;
import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FragmentBalancaBio extends NavegacaoFragment {

    @BindView(R.id.vpConfigRefeicoes)
    NonSwipeableViewPager vpConfigRefeicoes;
    @BindView(R.id.tabDots)
    TabLayout tabDots;
    @BindView(R.id.ivFundo)
    ImageView ivFundo;
    @BindView(R.id.viewFundo)
    View viewFundo;
    @BindView(R.id.iconAniversarioFundo)
    ImageView iconAniversarioFundo;
    @BindView(R.id.viewKonfetti)
    KonfettiView viewKonfetti;

    /**
     * Filled by the member injector from the Toothpick scope. It is used only to turn the scale on
     * with the saved profile.
     */
    @Inject
    ControladorBioImpedancia mControladorBioImpedancia;

    /**
     * Set only when the INFOPESSOAL step reports. If that step never reported, ligarBalanca
     * receives null.
     */
    private UserProfileBalanca mUserProfileBalanca;

    @Override
    public FragmentsDoSistemaEnum getTipo() {
        return FragmentsDoSistemaEnum.BALANCA;
    }

    /** A wizard opened anew starts at its first page, not on the last wizard's result. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().removeStickyEvent(MensgemBioImpedancia.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_config_aval_balaca, container, false);
        ButterKnife.bind(this, v);

        ((AtualizaTituloListener) getActivityNavegacao()).atualizarTitulo(".");
        // Kept hidden until the MEDICAO step reports, which reveals it along with the confetti.
        iconAniversarioFundo.setVisibility(View.INVISIBLE);
        // Each page reports a step here. RECOMENDACOES with an object goes back to page 1;
        // with null it turns the scale on and reaches the final else, which advances one page.
        vpConfigRefeicoes.setAdapter(new AdapterViewPagerAvalBalanca(getPassos(), this, new AdapterViewPagerAvalBalanca.CallBackProximoPasso() {
            @Override
            public void prosseguirParaProximo(PassosConfigAvalBalanca config, Object passoAtualObj) {
                // Worked trace: from page 2 (RECOMENDACOES) with a null object, the scale is
                // turned on and the final else then moves the pager to page 3 (MEDICAO).
                if (config == PassosConfigAvalBalanca.RECOMENDACOES && passoAtualObj == null) {
                    ((AdapterViewPagerAvalBalanca) vpConfigRefeicoes.getAdapter()).mandarMensagemFrames(PassosConfigAvalBalanca.MEDICAO, PassosConfigAvalBalanca.MEDICAO);
                    mControladorBioImpedancia.ligarBalanca(null, mUserProfileBalanca);
                } else if (config == PassosConfigAvalBalanca.RECOMENDACOES) {
                    // Index 1 is INFOPESSOAL in the getPassos order. The return stops the code
                    // from falling through to the final else, which would advance the page.
                    vpConfigRefeicoes.setCurrentItem(1, true);
                    return;
                }
                // MEDICAO leaves the page as it is. The pager moves on only when a scale event
                // arrives in recebeuMensagemBioImpedancia.
                if (config == PassosConfigAvalBalanca.MEDICAO) {
                    iconAniversarioFundo.setVisibility(View.VISIBLE);
                    iconAniversarioFundo.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.fade_in));
                    // The rotation is started on the same view right after the fade-in, so it
                    // takes over that view's animation.
                    load_animations();
                    ExibirCofetti();
                } else if (config == PassosConfigAvalBalanca.INFOPESSOAL){
                    // The step object must be a UserProfileBalanca or null, or this cast fails.
                    mUserProfileBalanca = (UserProfileBalanca) passoAtualObj;
                    vpConfigRefeicoes.setCurrentItem(vpConfigRefeicoes.getCurrentItem() + 1, true);
                }else
                    vpConfigRefeicoes.setCurrentItem(vpConfigRefeicoes.getCurrentItem() + 1, true);
            }
        }));

        return v;
    }


    /**
     * Builds a new list on each call. Its order fixes the page indices: 0 INICIO, 1 INFOPESSOAL, 2
     * RECOMENDACOES, 3 MEDICAO, 4 PARABENS. The fixed indices used elsewhere depend on this order.
     */
    private List<AdapterViewPagerAvalBalanca.PassoConfig> getPassos() {
        return new ArrayList<AdapterViewPagerAvalBalanca.PassoConfig>() {{
            add(new AdapterViewPagerAvalBalanca.PassoConfig(FramePassoAvalBalancaInicio.class.getName(), PassosConfigAvalBalanca.INICIO));
            add(new AdapterViewPagerAvalBalanca.PassoConfig(FramePassoAvalBalancaRevisaoInfoPessoal.class.getName(), PassosConfigAvalBalanca.INFOPESSOAL));
            add(new AdapterViewPagerAvalBalanca.PassoConfig(FramePassoAvalBalancaRecomendacoes.class.getName(), PassosConfigAvalBalanca.RECOMENDACOES));
            add(new AdapterViewPagerAvalBalanca.PassoConfig(FramePassoAvalBalancaMedicao.class.getName(), PassosConfigAvalBalanca.MEDICAO));
            add(new AdapterViewPagerAvalBalanca.PassoConfig(FramePassoAvalBalancaParabens.class.getName(), PassosConfigAvalBalanca.PARABENS));
        }};
    }

    /**
     * Starts an endless rotation on the birthday icon, restarting at the beginning of each cycle.
     */
    void load_animations() {

        //Criando uma instancia de animação
        Animation an_Rotacao = new AnimationUtils().loadAnimation(getContext(), R.anim.rotacao_parabens);
        an_Rotacao.setRepeatCount(Animation.INFINITE);
        an_Rotacao.setRepeatMode(Animation.RESTART);
        //Inicia a animação
        iconAniversarioFundo.startAnimation(an_Rotacao);
    }


    public void ExibirCofetti() {

        // Raised above its siblings so the particles draw over the wizard pages.
        viewKonfetti.bringToFront();

        // Posting delays the build until after layout, so getWidth and getHeight return the view's
        // real size.
        viewKonfetti.post(new Runnable() {
            @Override
            public void run() {
                // Emits 15 particles per second for 60 seconds, each living 15 seconds and fading
                // out. Particles spawn from 50 px left of the view to 50 px past its right edge,
                // and from 50 px above the top to 50 px above the bottom.
                viewKonfetti.build()
                        .addColors(Color.YELLOW, Color.GREEN, Color.MAGENTA, Color.BLUE, Color.RED)
                        .setDirection(0.0, 359.0)
                        .setSpeed(1f, 2f)
                        .setFadeOutEnabled(true)
                        .setTimeToLive(15000L)
                        .addShapes(Shape.RECT)
                        .addSizes(new Size(10, 5))
                        .setPosition(-50f, viewKonfetti.getWidth() + 50f, -50f, viewKonfetti.getHeight() - 50f)
                        .streamFor(15, 60000L);
            }
        });
    }

    @Override
    public void executarAoMostrar() {
        super.executarAoMostrar();
        // The toolbar is hidden only when the activity implements the listener; otherwise this
        // step is skipped.
        if(getActivity() instanceof AtualizaTituloListener) {
            ((AtualizaTituloListener) getActivity()).ocultarTooblar(true);
        }
    }

    @OnClick(R.id.ivFechar)
    public void voltar() {
        getActivityNavegacao().onBackPressed();
    }

    @Override
    public void onDestroy() {
        ((AtualizaTituloListener) getActivityNavegacao()).ocultarTooblar(false);
        super.onDestroy();
    }

    /**
     * Because the subscription is sticky, the last posted message is also delivered when the
     * fragment registers. That is why onCreate clears it first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void recebeuMensagemBioImpedancia(MensgemBioImpedancia mensagemObjeto) {
        if (mensagemObjeto.getmTipoMensagem().equals(TipoMensagemBalanca.RESULTADO_BALANCA)) {
            // Here size() - 1 is 4, the PARABENS page.
            vpConfigRefeicoes.setCurrentItem(getPassos().size() - 1, true);
        } else if (mensagemObjeto.getmTipoMensagem().equals(TipoMensagemBalanca.LIGADA_COM_SUCESSO)) {
            // Balanca ligada com sucesso
            vpConfigRefeicoes.setCurrentItem(3, true);
        } else if (mensagemObjeto.getmTipoMensagem().equals(TipoMensagemBalanca.FALHA_AO_LIGAR)
                || mensagemObjeto.getmTipoMensagem() == TipoMensagemBalanca.SEM_CONEXAO) {
            // Falha na conexão
            ((AdapterViewPagerAvalBalanca) vpConfigRefeicoes.getAdapter()).mandarMensagemFrames(TipoMensagemBalanca.FALHA_AO_LIGAR, PassosConfigAvalBalanca.MEDICAO);
            ((AdapterViewPagerAvalBalanca) vpConfigRefeicoes.getAdapter()).mandarMensagemFrames(TipoMensagemBalanca.FALHA_AO_LIGAR, PassosConfigAvalBalanca.RECOMENDACOES);
        }
    }

}
