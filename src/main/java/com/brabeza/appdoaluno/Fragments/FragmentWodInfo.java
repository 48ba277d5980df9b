/*
 * Shows the selected WOD: its name, type, image, stretching, warm-up, description, complex,
 * movements, equipment and first comments, with a comment box and a button to record a result.
 * Data comes from ControladorCrossfit's selected WOD each time the screen is shown or a Wod update
 * message arrives. Comments are refreshed through ControladorComentariosWod and redrawn on
 * Comentario update messages. Recording a result opens a dialog whose outcome may lead to a
 * publish popup, guarded by a permission check, and then to the rankings screen. Tapping a
 * movement's video loads it into a sliding panel that hosts a video fragment.
 */
package com.brabeza.appdoaluno.Fragments;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.makeramen.roundedimageview.RoundedImageView;
import com.brabeza.appdoaluno.Adapter.ComentariosAdapter;
import com.brabeza.appdoaluno.Adapter.EquipamentosAdapter;
import com.brabeza.appdoaluno.Adapter.MovimentoWodAdapter;
import com.brabeza.appdoaluno.Configuracao.NomesTelasGoogleAnalytics;
import com.brabeza.appdoaluno.Controladores.ControladorCliente;
import com.brabeza.appdoaluno.Controladores.ControladorComentariosWod;
import com.brabeza.appdoaluno.Controladores.ControladorCrossfit;
import com.brabeza.appdoaluno.Decoracoes.DivisorLinhaPontilhada;
import com.brabeza.appdoaluno.Entidades.Cliente;
import com.brabeza.appdoaluno.Entidades.Comentario;
import com.brabeza.appdoaluno.Entidades.Wod;
import com.brabeza.appdoaluno.Eventos.MensagemAtualizarFrameComEstesDados;
import com.brabeza.appdoaluno.Eventos.MensagemInformacoesDestaClasseForamAtualizadas;
import com.brabeza.appdoaluno.Fotos.ControladorFotos;
import com.brabeza.appdoaluno.Inicializacao.AppDoAlunoApplication;
import com.brabeza.appdoaluno.Interfaces.DialogFragmentListener;
import com.brabeza.appdoaluno.Navegacao.FragmentsDoSistemaEnum;
import com.brabeza.appdoaluno.Navegacao.NavegacaoFragment;
import com.brabeza.appdoaluno.R;
import com.brabeza.appdoaluno.Util.UtilAnimacao;
import com.brabeza.appdoaluno.Util.UtilDataHora;
import com.brabeza.appdoaluno.Util.UtilPermissoes;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class FragmentWodInfo extends NavegacaoFragment implements MovimentoWodAdapter.MovimentoWodAdapterListener {

    /* Controladores */
    @Inject
    ControladorCrossfit controladorCrossfit;

    @Inject
    ControladorCliente controladorCliente;

    @Inject
    ControladorFotos controladorFotos;

    @Inject
    ControladorComentariosWod controladorComentariosWod;
    /* Views */
    @BindView(R.id.tvWod)
    TextView tvWod;

    @BindView(R.id.tvTipoWod)
    TextView tvTipoWod;

    @BindView(R.id.ivImagemWod)
    ImageView ivImagemWod;

    @BindView(R.id.flFundo)
    FrameLayout flFundo;

    @BindView(R.id.llAlongamento)
    LinearLayout llAlongamento;

    @BindView(R.id.llAquecimento)
    LinearLayout llAquecimento;

    @BindView(R.id.llMovimentos)
    LinearLayout llMovimentos;

    @BindView(R.id.llEquipamentos)
    LinearLayout llEquipamentos;

    @BindView(R.id.llComentarios)
    LinearLayout llComentarios;

    @BindView(R.id.llComplex)
    LinearLayout llComplex;

    @BindView(R.id.llDescricaoWod)
    LinearLayout llDescricaoWod;

    @BindView(R.id.tvDescricaoWod)
    TextView tvDescricaoWod;

    @BindView(R.id.rvComentarios)
    RecyclerView rvComentarios;

    @BindView(R.id.rlComentario)
    RelativeLayout rlComentario;

    @BindView(R.id.ivConcluir)
    ImageView ivConcluir;

    @BindView(R.id.ivFoto)
    RoundedImageView ivFoto;

    @BindView(R.id.ivEnviar)
    ImageView ivEnviar;

    @BindView(R.id.etComentario)
    EditText etComentario;

    @BindView(R.id.rvMovimentos)
    RecyclerView rvMovimentos;

    @BindView(R.id.rvEquipamentos)
    RecyclerView rvEquipamentos;

    @BindView(R.id.scrollRoot)
    NestedScrollView scrollRoot;

    @BindView(R.id.tvComplex)
    TextView tvComplex;

    @BindView(R.id.tvAlongamento)
    TextView tvAlongamento;

    @BindView(R.id.tvAquecimento)
    TextView tvAquecimento;

    @BindView(R.id.tvNaoHaComentarios)
    TextView tvNaoHaComentarios;

    @BindView(R.id.tvVerTodosOsComentarios)
    TextView tvVerTodosOsComentarios;

    @BindView(R.id.slRoot)
    SlidingUpPanelLayout slRoot;

    /* Variaveis */
    private static Tracker mTracker;
    private static final String TAG = "FragmentWodInfo";

    @Inject
    AppDoAlunoApplication application;

    /**
     * Holds the current WOD and is replaced on every mostrarDados call; null means nothing is
     * selected, and several paths check it before using its code.
     */
    private Wod wod;
    /**
     * Adapters are created on first display and afterwards only given new lists, so the lists keep
     * the same adapter objects across refreshes.
     */
    private MovimentoWodAdapter movimentoWodAdapter;
    private ComentariosAdapter comentarioWodAdapter;
    private EquipamentosAdapter equipamentosAdapter;

    /**
     * Loaded once per fragment instance and reused when the view is created again.
     */
    private Cliente cliente = null;

    @Override
    public FragmentsDoSistemaEnum getTipo() {
        return FragmentsDoSistemaEnum.WODINFO;
    }



    @Override
    public void executarAoMostrar() {
        // mostrarDados reads the current selection first, so the comments refreshed are that WOD's.
        super.executarAoMostrar();

        mostrarDados(); /** tem o getWodSeleionado **/

        // No refresh is requested when no WOD is selected, because there is no code to ask for.
        if (wod != null) {
            controladorComentariosWod.refreshComentarios(wod.getCodigo());
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wod_info, container, false);
        ButterKnife.bind(this, view);

        // Auto-measure lets each list size itself to its items inside the nested scroll view.
        rvComentarios.getLayoutManager().setAutoMeasureEnabled(true);
        rvEquipamentos.getLayoutManager().setAutoMeasureEnabled(true);
        rvMovimentos.getLayoutManager().setAutoMeasureEnabled(true);
        // The dotted divider goes only on the comments list.
        DivisorLinhaPontilhada itemDecoration = new DivisorLinhaPontilhada(getContext(), 0, 0);
        rvComentarios.addItemDecoration(itemDecoration);

        // Static field, so every instance of this screen shares the last tracker assigned here;
        // onResume uses it without a null check.
        mTracker = application.getDefaultTracker();

        /* adicionar fram de video */
        navigationManager.transformarFrame(this, R.id.flFundo, FragmentYoutubeVideo.class, null);
        // Starts the page scrolled to the top.
        scrollRoot.fullScroll(View.FOCUS_UP);


        // Tapping the faded area around an expanded video panel collapses it.
        slRoot.setFadeOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                slRoot.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            }
        });
        if(cliente == null) {
            // getCliente is called with true, and its result is cached in the field for later view
            // creations.
            cliente = controladorCliente.getCliente(true);
        }



            try {
                // Any exception while loading the client photo, whatever its cause, replaces the
                // photo with the icon_aulas_vazio drawable.
                controladorFotos.carregarFoto(ivFoto, cliente.getSrcImg(), R.drawable.semfoto,true);

            } catch (Exception e) {
                ivFoto.setImageDrawable(ContextCompat.getDrawable(ivFoto.getContext(), R.drawable.icon_aulas_vazio));
            }

        return view;
    }

    /**
     * Needs a non-null wod, and its callers check for one first. Example: an empty or null list
     * shows the no-comments text and hides see-all, while a list of three comments does the
     * opposite.
     */
    private void atualizarListaComentarios() {
        List<Comentario> comentarios = controladorComentariosWod.getPrimeirosComentarios(wod.getCodigo());

        tvNaoHaComentarios.setVisibility(comentarios == null || comentarios.size() <= 0 ? View.VISIBLE : View.GONE);
        // See-all visibility is derived from the no-comments label, so the two are always
        // opposite.
        tvVerTodosOsComentarios.setVisibility(tvNaoHaComentarios.getVisibility() != View.GONE ? View.GONE : View.VISIBLE);

        if (comentarioWodAdapter == null)
            comentarioWodAdapter = new ComentariosAdapter(FragmentComentarios.TipoComentario.CROSSFIT, comentarios, controladorComentariosWod);
        else
            comentarioWodAdapter.setListaComentarios(comentarios);

        // The adapter is attached only once; later calls just swap its list.
        if (rvComentarios.getAdapter() == null)
            rvComentarios.setAdapter(comentarioWodAdapter);
    }

    @OnClick(R.id.tvVerTodosOsComentarios)
    void clicouVerTodosOsComentarios() {

        // Opens the full comments screen for this WOD's code, sliding in from the top.
        navigationManager.abrirTelaComAnimacao(
                getActivityNavegacao(), FragmentsDoSistemaEnum.COMENTARIOS,
                FragmentComentarios.getBundle(FragmentComentarios.TipoComentario.CROSSFIT, wod.getCodigo()),
                false,
                R.anim.slide_in_top, R.anim.slide_out_bottom, true);
    }

    @OnClick(R.id.ivEnviar)
    void clicouBtnEnviar() {
        if (wod != null) {
            // The box is cleared before the blank check, so a whitespace-only entry is also wiped
            // while the field shakes.
            String comentario = etComentario.getText().toString().trim();
            etComentario.setText("");
            if (comentario.equals("")) {
                UtilAnimacao.tremerEdit(etComentario, false);
            } else {
                controladorComentariosWod.comentarWod(wod.getCodigo(), comentario);
                //Esconder teclado
                try {
                    View view = getActivityNavegacao().getCurrentFocus();
                    if (view != null) {
                        InputMethodManager imm = (InputMethodManager) getActivityNavegacao().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                } catch (Exception e) {
                    // Keyboard failures are only logged; the comment has already been sent by
                    // then.
                    Log.e("FragWodInfo", e.getMessage());
                }
            }

        }
    }

    @OnClick(R.id.ivConcluir)
    void clicouBtnConcluir() {
        // The dialog's close value decides what follows: ABRIRPUBFEED leads to publishing,
        // FINALIZADOCOMSUCESSO marks the result as sent and opens rankings, and null or any other
        // value does nothing.
        navigationManager.abrirPopup(getActivityNavegacao(), (DialogBaseFragment) DialogFragment.instantiate(getContext(), FragmentDialogGravarResultadoWod.class.getName()), new DialogFragmentListener() {
            @Override
            public void onFechouDialogFragment(Object data) {
                if (data != null && data.equals(FragmentDialogGravarResultadoWod.ABRIRPUBFEED)) {
                    // When the check returns false the popup is not opened here; answers to
                    // REQUEST_PUBLICACAO are handled in onRequestPermissionsResult.
                    if (UtilPermissoes.verificarPermissaoPublicacao(FragmentWodInfo.this))
                        abrirPopupPublicacao();
                } else if (data!= null && data.equals(FragmentDialogGravarResultadoWod.FINALIZADOCOMSUCESSO)){
                    ivConcluir.setImageDrawable(ContextCompat.getDrawable(getActivityNavegacao(), R.drawable.icon_wod_enviado));

                    abrirRanking();
                }

            }

            @Override
            public void onAbriuDialogFragment() {

            }

            @Override
            public void onComunicacaoComTela(Object data) {

            }
        });
    }

    /**
     * Does nothing without a current WOD; otherwise opens rankings with the default bundle for its
     * code.
     */
    private void abrirRanking() {
        if (wod != null) {
            navigationManager.abrirTelaComAnimacao(getActivityNavegacao(), FragmentsDoSistemaEnum.RANKINGS, FragmentRankings.getBundlePadrao(wod.getCodigo()), false, R.anim.slide_in_top, R.anim.slide_out_bottom, false);
        }
    }

    private void abrirPopupPublicacao() {
        navigationManager.abrirPopup(getActivityNavegacao(), (DialogBaseFragment) DialogFragment.instantiate(getContext(), FragmentPublicarFacebook.class.getName()), new DialogFragmentListener() {
            @Override
            public void onFechouDialogFragment(Object data) {
                // Rankings open after the publish popup closes, whatever data it returns.
                abrirRanking();
            }

            @Override
            public void onAbriuDialogFragment() {

            }

            @Override
            public void onComunicacaoComTela(Object data) {

            }
        });
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only a granted first result for REQUEST_PUBLICACAO opens the publish popup; a denial, an
        // empty result array or any other request code shows the negative message and goes
        // straight to rankings.
        if (requestCode == UtilPermissoes.REQUEST_PUBLICACAO && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            abrirPopupPublicacao();
        } else {
            navigationManager.mostrarFeedbackNegativoTemporario(getActivityNavegacao(), getString(R.string.nao_possivel_fazer_publicacoes_sem_permissao_camera));
            abrirRanking();
        }
    }

    private void mostrarDados() {
        // Re-reads the selection on every call, so wod may become null here, and then the else
        // branch hides every section.
        wod = controladorCrossfit.getWodSelecionado();

        if (wod != null) {
            Date dataAtual = new Date();

            // Results can only be recorded for a WOD whose day dataIguais reports as equal to now;
            // on other days the button is disabled and drawn at half opacity.
            if (!UtilDataHora.dataIguais(dataAtual, wod.getDia())) {
                ivConcluir.setEnabled(false);
                ivConcluir.setAlpha(0.5f);
            } else {
                ivConcluir.setEnabled(true);
                ivConcluir.setAlpha(1f);
            }

            controladorFotos.carregarFoto(ivImagemWod, wod.getUrlImagem(), R.drawable.background_wods,true);

            tvWod.setText(wod.getNome());
            // Falls back to an asterisk when the WOD has no type table entry.
            String tipoWod = "*";

            if (wod.getTipoWodTabela() != null) {
                tipoWod = wod.getTipoWodTabela().getNome();
            }

            tvTipoWod.setText(tipoWod);

            // The conclude icon shows whether a result already exists and is reset on each redraw.
            ivConcluir.setImageDrawable(ContextCompat.getDrawable(getActivityNavegacao(), wod.getTemResultado() ? R.drawable.icon_wod_enviado : R.drawable.icon_wod_adicionar_resultado));

            /* Mostrado o que realmente foi preenchido */
            llAlongamento.setVisibility(wod.getAlongamento() != null && !wod.getAlongamento().trim().equals("") ? View.VISIBLE : View.GONE);
            llAquecimento.setVisibility(wod.getAquecimento() != null && !wod.getAquecimento().trim().equals("") ? View.VISIBLE : View.GONE);
            llDescricaoWod.setVisibility(wod.getDescricaoExercicios() != null && !wod.getDescricaoExercicios().trim().equals("") ? View.VISIBLE : View.GONE);
            // The equipment section depends on list size rather than text, so an empty list hides
            // it.
            llEquipamentos.setVisibility(wod.getAparelhoWodList() != null && wod.getAparelhoWodList().size() > 0 ? View.VISIBLE : View.GONE);
            // Example: a complex of "   " trims to empty and hides the section.
            llComplex.setVisibility(wod.getComplexEmom() != null && !wod.getComplexEmom().trim().equalsIgnoreCase("") ? View.VISIBLE : View.GONE);
            rlComentario.setVisibility(View.VISIBLE);
            llComentarios.setVisibility(View.VISIBLE);

            tvAlongamento.setText(wod.getAlongamento());
            tvAquecimento.setText(wod.getAquecimento());
            tvDescricaoWod.setText(wod.getDescricaoExercicios());
            /* fim mostrar o que realmente foi preenchido */

            tvComplex.setText(wod.getComplexEmom());

            if (movimentoWodAdapter == null) {
                movimentoWodAdapter = new MovimentoWodAdapter(wod.getAtividadeWodList(), this);
            } else {
                movimentoWodAdapter.setLista(wod.getAtividadeWodList());
            }

            // Movement visibility is read from the adapter after its list was set, so it follows
            // the current WOD.
            llMovimentos.setVisibility(movimentoWodAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);

            if (equipamentosAdapter == null) {
                equipamentosAdapter = new EquipamentosAdapter(wod.getAparelhoWodList());
            } else {
                equipamentosAdapter.setListaAparelhos(wod.getAparelhoWodList());
            }

            atualizarListaComentarios();
            // Adapters are reattached on every redraw.
            rvMovimentos.setAdapter(movimentoWodAdapter);
            rvEquipamentos.setAdapter(equipamentosAdapter);
        } else {
            llAlongamento.setVisibility(View.GONE);
            llAquecimento.setVisibility(View.GONE);
            llDescricaoWod.setVisibility(View.GONE);
            llEquipamentos.setVisibility(View.GONE);
            llMovimentos.setVisibility(View.GONE);
            llComentarios.setVisibility(View.GONE);
            rlComentario.setVisibility(View.GONE);
            llComplex.setVisibility(View.GONE);
            // With no WOD, the header shows placeholder strings and the comment box is hidden too.
            tvWod.setText(getString(R.string.wod_n_o_dispon_vel));
            tvTipoWod.setText(getString(R.string.n_o_definido));
        }
    }

    @Override
    public void onClicouVideo(String urlVideo, Integer idAtividade) {
        // Posts the video URL and activity id on the event bus, addressed to FragmentYoutubeVideo,
        // which onCreateView placed in flFundo, then expands the panel to show it.
        EventBus.getDefault().post(new MensagemAtualizarFrameComEstesDados(FragmentYoutubeVideo.class, urlVideo, idAtividade));
        slRoot.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
    }

    @Override
    public void recebeuMensagemAtualizarDados(MensagemInformacoesDestaClasseForamAtualizadas mensagem) {
        // A Wod update redraws everything, comments included; a Comentario update redraws only the
        // comment list, and only when a WOD is shown.
        if (mensagem.classe.equals(Wod.class)) mostrarDados();
        if (mensagem.classe.equals(Comentario.class) && wod != null) {
            atualizarListaComentarios();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i(TAG, "Setting screen name: " + NomesTelasGoogleAnalytics.wod.getNomeTela());
        // Relies on onCreateView having set the static tracker.
        mTracker.setScreenName(NomesTelasGoogleAnalytics.wod.getNomeTela());
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }
}
