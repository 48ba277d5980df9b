/*
 * Shows the feed list with a new-post frame above it, and handles paging, pull-to-refresh and the
 * messages that follow feed, client and comment updates. onCreateView binds the views, shows the
 * locally available first page and then requests the online feed. It also registers a scroll
 * listener that asks for the next page at the exact bottom, and a bounce decorator whose pull past
 * 150 starts a refresh. Results come back through recebeuMensagemAtualizarDados, which calls
 * mostrarLista. There the flags limparFeed and adicionouFoto decide whether a page builds a new
 * adapter, replaces the current items or is appended.
 */
package com.brabeza.appdoaluno.Fragments;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.DialogFragment;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.CallbackManager;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.brabeza.appdoaluno.Adapter.FeedAdapter;
import com.brabeza.appdoaluno.Configuracao.ConfigBoolInterno;
import com.brabeza.appdoaluno.Configuracao.ConfigObjetosTemp;
import com.brabeza.appdoaluno.Configuracao.Configuracao;
import com.brabeza.appdoaluno.Configuracao.NomesTelasGoogleAnalytics;
import com.brabeza.appdoaluno.Controladores.ControladorCliente;
import com.brabeza.appdoaluno.Controladores.ControladorFeed;
import com.brabeza.appdoaluno.Entidades.Comentario;
import com.brabeza.appdoaluno.Entidades.DadosCliente;
import com.brabeza.appdoaluno.Entidades.Feed;
import com.brabeza.appdoaluno.Entidades.FeedComentarios;
import com.brabeza.appdoaluno.Eventos.MensagemImagemFoiSelecionada;
import com.brabeza.appdoaluno.Eventos.MensagemInformacoesDestaClasseForamAtualizadas;
import com.brabeza.appdoaluno.Eventos.MensagemPosicaoCampoNoScroll;
import com.brabeza.appdoaluno.Inicializacao.AppDoAlunoApplication;
import com.brabeza.appdoaluno.Interfaces.AtualizaTituloListener;
import com.brabeza.appdoaluno.Interfaces.DialogFragmentListener;
import com.brabeza.appdoaluno.Modal.ModalPubFoto;
import com.brabeza.appdoaluno.Navegacao.FragmentsDoSistemaEnum;
import com.brabeza.appdoaluno.Navegacao.NavegacaoFragment;
import com.brabeza.appdoaluno.R;
import com.brabeza.appdoaluno.Telas.NavegacaoActivity;
import com.brabeza.appdoaluno.Util.NestedScrollViewOverScrollDecorAdapter;
import com.brabeza.appdoaluno.Util.UtilDataHora;
import com.brabeza.appdoaluno.Util.UtilPermissoes;
import com.brabeza.appdoaluno.Util.UtilUI;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import me.everything.android.ui.overscroll.IOverScrollDecor;
import me.everything.android.ui.overscroll.IOverScrollUpdateListener;
import me.everything.android.ui.overscroll.VerticalOverScrollBounceEffectDecorator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Holds shared state that the asynchronous callbacks read and write: bloqueiaPaginacao, isLoading,
 * ultimoLoading, limparFeed and adicionouFoto. onDestroyView must run after onCreateView so the
 * stored listeners can be removed from the observers.
 */
public class FragmentFeed extends NavegacaoFragment {

    @BindView(R.id.rvLista)
    RecyclerView rvLista;

    @BindView(R.id.rvSkeleton)
    RecyclerView rvSkeleton;

    @BindView(R.id.tvSemDados)
    TextView tvSemDados;

    @Inject
    Configuracao configuracao;

    @Inject
    AppDoAlunoApplication application;

    @Inject
    ControladorFeed controladorFeed;

    @Inject
    ControladorCliente controladorCliente;

    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;

    @BindView(R.id.flPost)
    FrameLayout flPost;

    @BindView(R.id.llLoading)
    LinearLayout llLoading;

    private AlertDialog alertDialogInputPost;

    private static final String TAG = "FragmentFeed";

    private FeedAdapter adapter;
    private View v;
    /**
     * True from construction until the first mostrarLista call that gets past its early returns;
     * while true, the scroll listener never requests another page.
     */
    private boolean bloqueiaPaginacao;
    /**
     * Recomputed on every layout pass and used by recebeuMensagemScroll as the threshold a field
     * position must exceed before the view scrolls.
     */
    private int keyboardheight;
    /**
     * Static, so every instance shares it; onCreateView assigns it before onResume uses it,
     * because the fragment lifecycle creates the view before resuming.
     */
    private static Tracker mTracker;
    /**
     * Set when a new publication is reported, so the next mostrarLista discards the adapter and
     * builds a fresh one from the first page.
     */
    private boolean adicionouFoto = false;
    /**
     * While true, the next list handed to an existing adapter replaces its items instead of being
     * appended; mostrarLista clears it after use.
     */
    private boolean limparFeed = true;

    private CallbackManager callbackManager;

    private static final String TAG_TIPOFEED = "TAG_TIPOFEED";
    /**
     * Blocks further pull-to-refresh triggers until a Feed message or the 5000 ms fallback clears
     * it.
     */
    private boolean isLoading = false;
    /**
     * Start time of the last pull-to-refresh in milliseconds. fecharLoading measures the minimum
     * indicator time from it, and the fallback timer uses it to detect a newer pull. It stays 0
     * when no pull has happened.
     */
    private Long ultimoLoading = 0L;
    private ViewTreeObserver.OnScrollChangedListener ouvinteRolagem;
    private ViewTreeObserver.OnGlobalLayoutListener ouvinteLayout;

    /**
     * Pagination starts blocked so scroll events before the first page is shown cannot request
     * more data.
     */
    public FragmentFeed(){
        bloqueiaPaginacao = true;
    }

    /**
     * Packs the feed type as a Serializable under TAG_TIPOFEED for use as this fragment's
     * arguments.
     */
    public static Bundle getBundle(Feed.FeedTipo feedTipo) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(TAG_TIPOFEED, feedTipo);
        return bundle;
    }

    public FragmentsDoSistemaEnum getTipo() {
        return FragmentsDoSistemaEnum.FEED;
    }

    @Override
    public void executarAoMostrar() {
        super.executarAoMostrar();
        // The logo is only shown when the host activity implements AtualizaTituloListener; other
        // hosts are left unchanged.
        if(getActivity() instanceof AtualizaTituloListener)
            ((AtualizaTituloListener)getActivity()).mostrarLogoActionBar(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i(TAG, "Setting screen name: " + NomesTelasGoogleAnalytics.feed.getNomeTela());
        mTracker.setScreenName(NomesTelasGoogleAnalytics.feed.getNomeTela());
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    @SuppressLint("ClickableViewAccessibility")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        v = inflater.inflate(R.layout.fragment_feed, container, false);
        ButterKnife.bind(this, v);
        // Keeping the list unfocusable and giving focus to the post frame stops the initial focus
        // from landing inside the list.
        rvLista.setFocusable(false);
        flPost.requestFocus();
        // Embeds the new-publication frame into flPost, titled from a string resource.
        navigationManager.transformarFrame(this, R.id.flPost, FrameNovaPublicacao.class,
                FrameNovaPublicacao.getBundle(getString(R.string.titulo_nova_publicacao)));

        mTracker = application.getDefaultTracker();

        // Asks for storage access when either read or write permission is missing. The cast
        // requires the host context to be a NavegacaoActivity, otherwise a ClassCastException is
        // thrown.
        if ((ActivityCompat.checkSelfPermission(v.getContext(), android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                || (ActivityCompat.checkSelfPermission(getContext(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
            UtilPermissoes.verificarPermissaoStorage((NavegacaoActivity)v.getContext()); // verifica permissão de armazenamento local
        }

        callbackManager = CallbackManager.Factory.create();

        // These go to the window's observer, which outlives this view: onDestroyView removes them.
        nestedScrollView.getViewTreeObserver().addOnScrollChangedListener(ouvinteRolagem = new ViewTreeObserver.OnScrollChangedListener() {

            @Override
            public void onScrollChanged() {
                // Ignores scrolling until an adapter exists and a page has unblocked pagination.
                if (rvLista.getAdapter() == null || bloqueiaPaginacao) {
                    return;
                }
                View view = nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1);
                // Distance between the bottom of the scroll view's last child and the bottom of
                // the visible area. Example: child bottom 3000, height 1000, scrollY 2000 gives 0,
                // so the next page loads; stopping one pixel short gives 1 and loads nothing.
                int diff = view.getBottom() - (nestedScrollView.getHeight() + nestedScrollView.getScrollY());
                if (diff == 0) {
                    // chegou ao fim da lista: carrega a próxima página
                    controladorFeed.atualizarFeedOnline();
                }
            }
        });

        v.getViewTreeObserver().addOnGlobalLayoutListener(ouvinteLayout = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Root height minus this view's height, plus 150. Example: root 1920 and view 1200
                // give 870.
                keyboardheight = v.getRootView().getHeight() - v.getHeight() + 150;
            }
        });

        // Resets paging and shows the first locally available page at once. If that page is null
        // and no adapter exists, mostrarLista returns early and pagination stays blocked.
        controladorFeed.reiniciaPaginacao();
        mostrarLista(controladorFeed.getProximosFeeds(ControladorFeed.TAMANHO_PAGINA));
        // Set after the local page is shown so the online result replaces it rather than being
        // appended. Paging is reset again because getProximosFeeds advanced it.
        limparFeed = true;
        controladorFeed.reiniciaPaginacao();
        controladorFeed.carregarFeedsOnline();

        VerticalOverScrollBounceEffectDecorator decor;
        // Wraps the scroll view in a bounce effect; every overscroll update goes to
        // iOverScrollUpdateListener.
        decor = new VerticalOverScrollBounceEffectDecorator(new NestedScrollViewOverScrollDecorAdapter(nestedScrollView));
        decor.setOverScrollUpdateListener(iOverScrollUpdateListener);

        // Requests client data; its DadosCliente update message drives the birthday check in
        // recebeuMensagemAtualizarDados.
        controladorCliente.carregarDadosOnline();

        return v;
    }

    @Override
    public void onDestroyView() {
        // Removal needs the same listener instances that were stored when they were added in
        // onCreateView.
        nestedScrollView.getViewTreeObserver().removeOnScrollChangedListener(ouvinteRolagem);
        v.getViewTreeObserver().removeOnGlobalLayoutListener(ouvinteLayout);
        super.onDestroyView();
    }

    /**
     * Turns a downward pull into a full refresh, with a loading indicator and a timeout.
     */
    IOverScrollUpdateListener iOverScrollUpdateListener = new IOverScrollUpdateListener() {

        @Override
        public void onOverScrollUpdate(IOverScrollDecor decor, int state, float offset) {

            // A pull during a running refresh is ignored, so the feed is not requested twice.
            if(isLoading)
                return;

            if (offset > 150) {
                ultimoLoading = System.currentTimeMillis();

                llLoading.setVisibility(View.VISIBLE);
                UtilUI.encolherView(llLoading, 500, 200);
                isLoading = true;

                // Resetting paging and setting limparFeed makes the incoming page replace the
                // current items instead of being appended.
                controladorFeed.reiniciaPaginacao();
                limparFeed = true;
                controladorFeed.carregarFeedsOnline();

                // Fallback after 5000 ms. It ends the refresh even if no Feed update message
                // arrives, unless a later pull started another.
                final Long inicio = ultimoLoading;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!inicio.equals(ultimoLoading))
                            return;
                        isLoading = false;
                        fecharLoading();

                    }
                }, 5000);
            }
        }
    };

    /**
     * Keeps the indicator visible for at least 2000 ms after the pull started. Example: a reply
     * 500 ms after the pull gives delay 1500, so hiding is posted for later. The 5000 ms fallback
     * gives a negative delay and hides at once, as does any call while ultimoLoading is still 0.
     */
    private void fecharLoading() {
        Long delay = 2000L;
        Long decorre = System.currentTimeMillis() - ultimoLoading;
        delay = delay - decorre;
        if(delay <= 0L){
            llLoading.setVisibility(View.GONE);
            UtilUI.encolherView(llLoading, 500, 0);
        }else{
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    llLoading.setVisibility(View.GONE);
                    UtilUI.encolherView(llLoading, 500, 0);
                }
            }, delay);
        }
    }

    /**
     * Passed into every FeedAdapter created by mostrarLista to handle the per-item buttons.
     */
    private FeedAdapter.OnFeedButtonsClickListener onClickListener = new FeedAdapter.OnFeedButtonsClickListener() {

        @Override
        public void onLikeClick(Feed feed, boolean curtiu) {
            // Clears list focus before liking so the focused view does not keep focus through the
            // like.
            if(rvLista.hasFocus())
                rvLista.clearFocus();
            controladorFeed.likeFeed(feed);
        }

        @Override
        public void onComentariosClick(Feed feed) {
            // Opens the comments screen with 0 as first argument and no pre-typed comment.
            // onEnviarClick opens the same screen with the typed text and codigoRemoverFaker.
            navigationManager.abrirTela(getActivityNavegacao(), FragmentsDoSistemaEnum.COMENTARIOSFEED,
                    FragmentFeedComentarios.getBundle(0, feed.getCodigo(), null, feed.getDicaNutri()), false, true);
        }

        @Override
        public void onDenunciarClick(Feed feed) {
            // A report is only sent when the dialog returns a non-null reason. A reason that is
            // not a String fails the cast and is only logged.
            navigationManager.abrirPopup(getActivityNavegacao(), (DialogBaseFragment) DialogFragment.instantiate(
                    getContext(), FragmentDialogDenuncia.class.getName(), null), new DialogFragmentListener<Object>() {
                @Override
                public void onFechouDialogFragment(Object objectMotivo) {
                    if (objectMotivo != null) {
                        try {
                            String motivo = (String) objectMotivo;
                            controladorFeed.denunciarFeed(feed, motivo);
                        } catch (Exception ex) {
                            Log.e("FragmentAgua", "onFechouDialogFragment - " + ex.getMessage());
                        }
                    }
                }

                @Override
                public void onComunicacaoComTela(Object object) {

                }

                @Override
                public void onAbriuDialogFragment() {

                }
            });
        }

        @Override
        public void onVerDica(final Feed feed) {
            // The internal flag decides between opening the article screen and the premium dialog;
            // both receive the same bundle built from the feed code.
            if(configuracao.get(ConfigBoolInterno.PODEUSARDICASNUTRI)){
                navigationManager.abrirTela(getActivityNavegacao(), FragmentsDoSistemaEnum.ARTIGONUTRICAO,
                        FragmentArtigoNutricao.getBundle(feed.getCodigo()), false, true);
            }else{
                navigationManager.abrirPopup(getActivityNavegacao(), (DialogBaseFragment) DialogFragment.instantiate(
                        getContext(), FragmentDialogPremiumNutri.class.getName(), FragmentArtigoNutricao.getBundle(feed.getCodigo())), new DialogFragmentListener<Boolean>() {
                    @Override
                    public void onFechouDialogFragment(Boolean resultado) {

                    }

                    @Override
                    public void onComunicacaoComTela(Object object) {

                    }

                    @Override
                    public void onAbriuDialogFragment() {

                    }
                });
            }
        }

        @Override
        public void onEnviarClick(Feed feed, String comentario, int codigoRemoverFaker) {
            navigationManager.abrirTela(getActivityNavegacao(), FragmentsDoSistemaEnum.COMENTARIOSFEED,
                    FragmentFeedComentarios.getBundle(codigoRemoverFaker, feed.getCodigo(), comentario, feed.getDicaNutri()), false, true);
        }
    };

    /**
     * With a null list and no adapter it returns at once. With a null list and a non-empty adapter
     * it returns and keeps the current items. With a null list and an empty adapter it shows the
     * no-data text and passes the null list on to the adapter. A non-null list shows the list
     * view.
     */
    private void mostrarLista(List<Feed> list) {
        if (list == null) {
            if (rvLista.getAdapter() == null)
                return;
            if (rvLista.getAdapter().getItemCount() == 0) {
                rvLista.setVisibility(View.GONE);
                tvSemDados.setVisibility(View.VISIBLE);
            } else {
                return;
            }
        } else {
            rvLista.setVisibility(View.VISIBLE);
            tvSemDados.setVisibility(View.GONE);
        }
        // A new adapter is built when none exists or after a new publication; both flags are
        // cleared so the next page appends.
        if (rvLista.getAdapter() == null || adicionouFoto) {
            adicionouFoto = false;
            limparFeed = false;
            adapter = new FeedAdapter(list, onClickListener);
            rvLista.setAdapter(adapter);
        } else {
            if (rvLista.getAdapter() != null) {
                // A refresh (limparFeed true) replaces the items; any other page is appended as
                // the next page.
                if(limparFeed){
                    limparFeed = false;
                    adapter.setListaFeeds(list);
                }else {
                    adapter.addListaFeeds(list);
                }
            }
        }
        // Reached only when a list or empty state was handed to an adapter, which lets the scroll
        // listener request further pages.
        bloqueiaPaginacao = false;
    }

    /**
     * Checks the message against each known class in turn; the checks are independent, and a
     * message only acts on the branches whose class matches.
     */
    public void recebeuMensagemAtualizarDados(MensagemInformacoesDestaClasseForamAtualizadas messageGeral) {
        if (messageGeral.extraData != null) {
            // The adapter is read from the list and cast, so an adapter must already be set when
            // this extra data arrives.
            if (messageGeral.extraData.equals("novoComentarioFeed")) {
                FeedAdapter adapter = (FeedAdapter) rvLista.getAdapter();
                adapter.itemComentarioChange((FeedComentarios) messageGeral.object);
            }
        }

        if (messageGeral.classe.equals(DadosCliente.class)) {
            DadosCliente dadosCliente = controladorCliente.getDadosCliente();
            if (dadosCliente != null && dadosCliente.getDataNascimento() != null) {
                Calendar dataNascimento = UtilDataHora.getCalendar(dadosCliente.getDataNascimento());
                // The greeting opens only while PARABENS is "0" and today matches the birth day
                // and month. Writing "1" first keeps later client updates from opening it again.
                if ("0".equals(configuracao.get(ConfigObjetosTemp.PARABENS)) && (UtilDataHora.dataIguaisDDMM(new Date(), dataNascimento.getTime()))) {
                    configuracao.put(ConfigObjetosTemp.PARABENS, "1");
                    navigationManager.abrirPopup(getActivityNavegacao(), (DialogBaseFragment) DialogFragment.instantiate(
                            getContext(), FragmentParabens.class.getName(), null), new DialogFragmentListener() {
                        @Override
                        public void onFechouDialogFragment(Object object) {
                            Log.d(TAG, "onFechouDialogFragment: " + object);
                        }

                        @Override
                        public void onComunicacaoComTela(Object object) {

                        }

                        @Override
                        public void onAbriuDialogFragment() {

                        }
                    });
                }
            }

        }

        if (messageGeral.classe.equals(Feed.class)) {
            // A new publication restarts paging and forces a fresh adapter with the first page.
            // Any other Feed message ends the refresh indicator and shows the next page, replacing
            // or appending according to limparFeed.
            if((messageGeral.object != null)
                    && (messageGeral.object.toString().equals("NovaPublicacao"))){

                    controladorFeed.reiniciaPaginacao();
                    adicionouFoto = true;
                    mostrarLista(controladorFeed.getProximosFeeds(ControladorFeed.TAMANHO_PAGINA));
            }else {
                isLoading = false;
                fecharLoading();
                mostrarLista(controladorFeed.getProximosFeeds(ControladorFeed.TAMANHO_PAGINA));
            }
        }

        if (messageGeral.classe.equals(TabLayout.class)) {
            // A TabLayout message returns the feed to its top.
            nestedScrollView.scrollTo(0, 0); // volta ao início da tela
        }

        // A Bitmap message reports that an image was saved, using a temporary positive feedback
        // message.
        if (messageGeral.classe.equals(Bitmap.class)) {
            String mensagem = getString(R.string.mensagem_imagem_salva);
            navigationManager.mostrarFeedbackPositivoTemporario(getActivityNavegacao(), mensagem);
        }

        if ((messageGeral.classe.equals(Comentario.class))) {
            // Expects an Integer code in object and a Long in extraData; other types throw
            // ClassCastException.
            adapter.atualizarFeedPorCodigo((Integer) messageGeral.object, (Long) messageGeral.extraData);
        }
    }

    public void recebeuMensagemScroll(MensagemPosicaoCampoNoScroll messagePosicaoCampoNoScroll) {
        // Scrolls only when the position is not -1 and lies below keyboardheight. Example:
        // position 1200, keyboardheight 870 and scrollY 300 animate the scroll to 630 over 500 ms.
        if ((messagePosicaoCampoNoScroll.posicao != -1) && (messagePosicaoCampoNoScroll.posicao > keyboardheight)) {

            ObjectAnimator animator = ObjectAnimator.ofInt(nestedScrollView, "scrollY", nestedScrollView.getScrollY() + messagePosicaoCampoNoScroll.posicao - keyboardheight);
            animator.setDuration(500);
            animator.start();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true) // recebe a imagem sticky já que foi postada mesmo antes de entrar no Feed
    public void recebeuImagem(MensagemImagemFoiSelecionada msg) {

        Bundle args = new Bundle();
        // Passes the selected image path to the photo publication modal under its FOTO_PUB_FEED
        // key.
        args.putString(ModalPubFoto.FOTO_PUB_FEED, msg.imagePath);
        navigationManager.abrirPopup(getActivityNavegacao(), (DialogBaseFragment) DialogFragment.instantiate(
                    getContext(), ModalPubFoto.class.getName(), args), new DialogFragmentListener<Boolean>() {
                @Override
                public void onFechouDialogFragment(Boolean isEnviado) {
                    Log.d(TAG, "onFechouDialogFragment: " + isEnviado);
                }

                @Override
                public void onComunicacaoComTela(Object object) {

                }

                @Override
                public void onAbriuDialogFragment() {
                }
            });

        // Removing the sticky event after the modal opens stops it from being delivered again on
        // the next registration.
        EventBus.getDefault().removeStickyEvent(msg);
    }
}
