/*
 * Shows one feed post, first from the copy the controller already holds, then refreshed from the
 * server together with its comments. mostrar is the one place that fills the post's views and
 * records the post in dica, and the fetch, a vote and picking another tip of the same author all
 * end in it. Loading comments and sending one both end in mostrarComentarios.
 */
package com.brabeza.appdoaluno.Modal.DicasDeSaude;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brabeza.appdoaluno.Adapter.ComentariosAdapter;
import com.brabeza.appdoaluno.Controladores.ControladorFeed;
import com.brabeza.appdoaluno.Entidades.Feed;
import com.brabeza.appdoaluno.Entidades.FeedComentarios;
import com.brabeza.appdoaluno.Fragments.DialogBaseFragment;
import com.brabeza.appdoaluno.Fragments.FragmentArtigoNutricao;
import com.brabeza.appdoaluno.R;
import com.brabeza.appdoaluno.RemoteServices.RemoteCallBackListenerMostraMensagem;
import com.brabeza.appdoaluno.RemoteServices.RetornoLista;
import com.brabeza.appdoaluno.RemoteServices.RetornoObjeto;
import com.brabeza.appdoaluno.Util.UtilAnimacao;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import javax.inject.Inject;

/**
 * A health tip (a feed post; its code in FragmentArtigoNutricao's bundle): its author, text and
 * photo, like and dislike, its comments and sending one, the author's other tips, close.
 */
public class ModalVerDicaSaude extends DialogBaseFragment {
    @BindView(R.id.tvEmDestaque) TextView tvEmDestaque;
    @BindView(R.id.ivDestaque) ImageView ivDestaque;
    @BindView(R.id.ivFotoAuthor) RoundedImageView ivFotoAuthor;
    @BindView(R.id.ivFoto) RoundedImageView ivFoto;
    @BindView(R.id.tvNomeAuthor) TextView tvNomeAuthor;
    @BindView(R.id.tvVerMais) TextView tvVerMais;
    @BindView(R.id.ivBtnLike) ImageButton ivBtnLike;
    @BindView(R.id.ivBtnDeslike) ImageButton ivBtnDeslike;
    @BindView(R.id.tvTitulo) TextView tvTitulo;
    @BindView(R.id.etComentario) EditText etComentario;
    @BindView(R.id.ivEnviar) ImageView ivEnviar;
    @BindView(R.id.tvTexto) TextView tvTexto;
    @BindView(R.id.rvListaComentarios) RecyclerView rvListaComentarios;
    @BindView(R.id.clAvaliar) ConstraintLayout clAvaliar;
    @BindView(R.id.nScrollView) ScrollView nScrollView;
    @BindView(R.id.tvTituloToolbar) TextView tvTituloToolbar;
    @BindView(R.id.tvComentarios) TextView tvComentarios;

    @Inject
    ControladorFeed controladorFeed;

    /**
     * The post on screen, set by mostrar; null until the first one arrives, and the click handlers
     * do nothing while it is.
     */
    private Feed dica;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.modal_ver_dica_saude, container, false);
        unbinder = ButterKnife.bind(this, v);
        // Bundle.getLong gives 0 when the key is absent, and that 0 is still looked up and fetched
        // like any code.
        Long codigo = getArguments().getLong(FragmentArtigoNutricao.CODIGO_FEED);
        // A copy the controller already holds is shown at once so the dialog is not blank while
        // the server answers; the fetch below runs either way.
        Feed guardada = controladorFeed.getFeed(codigo);
        if (guardada != null) {
            mostrar(guardada);
        }
        carregar(codigo);
        return v;
    }

    private void carregar(Long codigo) {
        controladorFeed.buscarFeed(codigo, new RemoteCallBackListenerMostraMensagem<RetornoObjeto<Feed>>("", "") {
            @Override
            public void recebeuDadosComSucesso(RetornoObjeto<Feed> retorno) {
                mostrar(retorno.getObjeto());
            }
        });
        // Comments load alongside the post; the two replies fill different views, so whichever
        // arrives first does no harm.
        controladorFeed.carregarComentarios(codigo, mostrarComentarios());
    }

    private void mostrar(Feed dica) {
        // dica is set before the view check, so a reply arriving after onDestroyView still updates
        // the state the handlers use; unbinding sets the bound views to null, and tvTitulo stands
        // for all of them.
        this.dica = dica;
        if (tvTitulo == null) {
            return;
        }
        tvTitulo.setText(dica.getTitulo());
        tvTexto.setText(dica.getMensagem());
        tvNomeAuthor.setText(dica.getNomeAluno());
        tvVerMais.setText(getString(R.string.mais_dicas_de, dica.getNomeAluno()));
        // Boolean.TRUE.equals counts null as not voted; a chosen button is drawn opaque, the other
        // at 40% opacity.
        ivBtnLike.setSelected(Boolean.TRUE.equals(dica.getCurtiu()));
        ivBtnDeslike.setSelected(Boolean.TRUE.equals(dica.getDescurtiu()));
        ivBtnLike.setAlpha(ivBtnLike.isSelected() ? 1f : .4f);
        ivBtnDeslike.setAlpha(ivBtnDeslike.isSelected() ? 1f : .4f);
        // The image travels as Base64 text: it is decoded to bytes, then to a bitmap; with none
        // the picture is taken out of the layout.
        if (dica.getImagem() == null) {
            ivDestaque.setVisibility(View.GONE);
        } else {
            byte[] imagem = Base64.decode(dica.getImagem(), Base64.DEFAULT);
            ivDestaque.setImageBitmap(BitmapFactory.decodeByteArray(imagem, 0, imagem.length));
            ivDestaque.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A new listener for each request; loading and sending comments share it, so both replace the
     * whole list with a fresh adapter and a new count.
     */
    private RemoteCallBackListenerMostraMensagem<RetornoObjeto<FeedComentarios>> mostrarComentarios() {
        return new RemoteCallBackListenerMostraMensagem<RetornoObjeto<FeedComentarios>>("", "") {
            @Override
            public void recebeuDadosComSucesso(RetornoObjeto<FeedComentarios> retorno) {
                if (rvListaComentarios != null) {
                    rvListaComentarios.setAdapter(new ComentariosAdapter(retorno.getObjeto().getComentarios()));
                    tvComentarios.setText(getString(R.string.n_comentarios, retorno.getObjeto().getComentarios().size()));
                }
            }
        };
    }

    /** The other tips of the tip's author, to pick one to see. */
    @OnClick(R.id.tvVerMais)
    void verMaisDicasResponsavel() {
        if (dica == null) {
            return;
        }
        controladorFeed.buscarDicasDoAutor(dica.getNomeAluno(), new RemoteCallBackListenerMostraMensagem<RetornoLista<Feed>>("", "") {
            @Override
            public void recebeuDadosComSucesso(RetornoLista<Feed> retorno) {
                final List<Feed> dicas = retorno.getLista();
                // Titles are built in the list's order, so the index the dialog reports picks the
                // matching post.
                String[] titulos = new String[dicas.size()];
                for (int i = 0; i < titulos.length; i++) {
                    titulos[i] = dicas.get(i).getTitulo();
                }
                new AlertDialog.Builder(getContext())
                        .setTitle(tvVerMais.getText())
                        .setItems(titulos, (dialog, qual) -> {
                            // The pick is shown at once from the list, then fetched again with its
                            // comments by its code, as on opening.
                            mostrar(dicas.get(qual));
                            carregar(dicas.get(qual).getCodigo());
                        })
                        .show();
            }
        });
    }

    /** Like or dislike (the button pressed); pressing the same one again takes the vote back. */
    @OnClick({R.id.ivBtnLike, R.id.ivBtnDeslike})
    void darLikeDislike(View botao) {
        if (dica == null) {
            return;
        }
        // botao == ivBtnLike turns the pressed button into true for like, false for dislike; the
        // server's copy comes back through mostrar, which redraws both buttons.
        controladorFeed.avaliarFeed(dica, botao == ivBtnLike, new RemoteCallBackListenerMostraMensagem<RetornoObjeto<Feed>>("", "") {
            @Override
            public void recebeuDadosComSucesso(RetornoObjeto<Feed> retorno) {
                mostrar(retorno.getObjeto());
            }
        });
    }

    @OnClick(R.id.ivEnviar)
    void enviarComentario() {
        // The text is trimmed, so blanks alone count as empty and only shake the field.
        String comentario = etComentario.getText().toString().trim();
        if (comentario.isEmpty() || dica == null) {
            UtilAnimacao.tremerEdit(etComentario, false);
            return;
        }
        // The field is cleared before the request, so a tap while it is pending finds it empty and
        // only shakes.
        etComentario.setText("");
        controladorFeed.comentarFeed(dica.getCodigo(), comentario, 0, mostrarComentarios());
    }

    @OnClick(R.id.ivFechar)
    void fechar() {
        dismiss();
    }

    @Override
    public void onDestroyView() {
        // Unbinding first nulls the bound views, which is what the null checks in mostrar and the
        // comment callback rely on.
        unbinder.unbind();
        super.onDestroyView();
    }
}
