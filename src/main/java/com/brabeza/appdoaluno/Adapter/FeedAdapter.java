/*
 * Feed cards with like, comment, report and tip buttons. The adapter keeps its own copy of the
 * posts; a like flips the post's state and count locally before the listener is told, and a
 * comment sent from a card is recorded in comentariosPendentes under a new code so the card's
 * count rises at once. The caller gets that code in onEnviarClick and later passes it to
 * atualizarFeedPorCodigo to drop it, while itemComentarioChange sets the stored count from a fresh
 * comment list. Click handlers are set once per holder and find their post by position at tap
 * time.
 */
package com.brabeza.appdoaluno.Adapter;

import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.brabeza.appdoaluno.Entidades.Feed;
import com.brabeza.appdoaluno.Entidades.FeedComentarios;
import com.brabeza.appdoaluno.R;
import com.brabeza.appdoaluno.Util.UtilAnimacao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The feed's cards: author, text, photo, likes, comments (with a field to comment from the card),
 * report and, on a nutrition tip, the button to see it. A like shows at once; a comment sent from a
 * card counts at once as pending, under a code, until atualizarFeedPorCodigo drops that code.
 */
public class FeedAdapter extends RecyclerView.Adapter<FeedAdapter.ViewHolder> {

    public interface OnFeedButtonsClickListener {
        void onLikeClick(Feed feed, boolean curtiu);

        void onComentariosClick(Feed feed);

        void onDenunciarClick(Feed feed);

        void onVerDica(Feed feed);

        void onEnviarClick(Feed feed, String comentario, int codigoRemoverFaker);
    }

    /**
     * Filled by copying elements in, so the caller's list can change without affecting the cards.
     */
    private final List<Feed> feeds = new ArrayList<>();
    private final OnFeedButtonsClickListener listener;
    /**
     * Pending code mapped to the post's code; several codes may point to one post, one for each
     * comment not yet settled.
     */
    private final Map<Integer, Long> comentariosPendentes = new HashMap<>();
    /**
     * Last code handed out; it is pre-incremented, so the first code is 1 and each send gets the
     * next number.
     */
    private int ultimoCodigoPendente;

    public FeedAdapter(List<Feed> lista, OnFeedButtonsClickListener listener) {
        this.listener = listener;
        setListaFeeds(lista);
    }

    /**
     * A null list leaves no cards.
     */
    public void setListaFeeds(List<Feed> lista) {
        feeds.clear();
        if (lista != null) {
            feeds.addAll(lista);
        }
        notifyDataSetChanged();
    }

    public void addListaFeeds(List<Feed> lista) {
        if (lista != null) {
            feeds.addAll(lista);
            // New cards sit at the old end; e.g. 10 cards plus 5 new notifies positions 10 to 14.
            notifyItemRangeInserted(feeds.size() - lista.size(), lista.size());
        }
    }

    /** The post's comments changed: its card shows their number. */
    public void itemComentarioChange(FeedComentarios feedComentarios) {
        // Nothing happens if the post is not among the cards. The count becomes the new list's
        // size, and pending comments still add to it when binding until their codes are dropped.
        int posicao = posicao(feedComentarios.getCodigoFeed());
        if (posicao >= 0) {
            feeds.get(posicao).setComentarios(feedComentarios.getComentarios().size());
            notifyItemChanged(posicao);
        }
    }

    /** The comment sent from the post's card under that code is no longer pending. */
    public void atualizarFeedPorCodigo(Integer codigoRemoverFaker, Long codigoFeed) {
        int posicao = posicao(codigoFeed);
        // The code is removed even when the post is gone; the card is redrawn only if the code was
        // pending and the post is found.
        if (comentariosPendentes.remove(codigoRemoverFaker) != null && posicao >= 0) {
            notifyItemChanged(posicao);
        }
    }

    private int posicao(Long codigoFeed) {
        for (int i = 0; i < feeds.size(); i++) {
            // Linear search by post code; each card's code must be non-null for equals to be
            // called on it.
            if (feeds.get(i).getCodigo().equals(codigoFeed)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Reads a null count as 0.
     */
    private static int valor(Integer numero) {
        return numero == null ? 0 : numero;
    }

    @Override
    public int getItemCount() {
        return feeds.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feed, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Feed feed = feeds.get(position);
        holder.tvNomeAluno.setText(feed.getNomeAluno());
        holder.tvTitulo.setText(feed.getTitulo());
        // Hidden when absent so no empty title line shows.
        holder.tvTitulo.setVisibility(feed.getTitulo() == null ? View.GONE : View.VISIBLE);
        holder.tvMensagem.setText(feed.getMensagem());
        // Visibility is set in both branches because a recycled holder keeps the previous card's
        // state.
        if (feed.getImagem() == null) {
            holder.ivImagem.setVisibility(View.GONE);
        } else {
            byte[] imagem = Base64.decode(feed.getImagem(), Base64.DEFAULT);
            holder.ivImagem.setImageBitmap(BitmapFactory.decodeByteArray(imagem, 0, imagem.length));
            holder.ivImagem.setVisibility(View.VISIBLE);
        }
        holder.btnCurtir.setText(Boolean.TRUE.equals(feed.getCurtiu()) ? R.string.curtido : R.string.curtir);
        holder.tvCurtidas.setText(holder.itemView.getContext().getString(R.string.n_curtidas, valor(feed.getCurtidas())));
        // Stored count plus this post's pending comments; e.g. 3 stored and 1 pending shows 4, and
        // once the code is dropped only the stored count remains.
        int comentarios = valor(feed.getComentarios()) + Collections.frequency(comentariosPendentes.values(), feed.getCodigo());
        holder.tvComentarios.setText(holder.itemView.getContext().getString(R.string.n_comentarios, comentarios));
        holder.btnVerDica.setVisibility(Boolean.TRUE.equals(feed.getDicaNutri()) ? View.VISIBLE : View.GONE);
    }

    /**
     * Inner, not static, so its handlers reach the adapter's list, listener and pending map.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvNomeAluno;
        final TextView tvTitulo;
        final TextView tvMensagem;
        final ImageView ivImagem;
        final Button btnCurtir;
        final TextView tvCurtidas;
        final TextView tvComentarios;
        final Button btnDenunciar;
        final Button btnVerDica;
        final EditText etComentario;

        ViewHolder(View itemView) {
            super(itemView);
            tvNomeAluno = itemView.findViewById(R.id.tvNomeAluno);
            tvTitulo = itemView.findViewById(R.id.tvTitulo);
            tvMensagem = itemView.findViewById(R.id.tvMensagem);
            ivImagem = itemView.findViewById(R.id.ivImagem);
            btnCurtir = itemView.findViewById(R.id.btnCurtir);
            tvCurtidas = itemView.findViewById(R.id.tvCurtidas);
            tvComentarios = itemView.findViewById(R.id.tvComentarios);
            btnDenunciar = itemView.findViewById(R.id.btnDenunciar);
            btnVerDica = itemView.findViewById(R.id.btnVerDica);
            etComentario = itemView.findViewById(R.id.etComentario);

            // Updates locally before telling the listener: e.g. not liked with 7 likes becomes
            // liked with 8; a null like count is read as 0.
            btnCurtir.setOnClickListener(v -> {
                Feed feed = feed();
                boolean curtiu = !Boolean.TRUE.equals(feed.getCurtiu());
                feed.setCurtiu(curtiu);
                feed.setCurtidas(valor(feed.getCurtidas()) + (curtiu ? 1 : -1));
                notifyItemChanged(getAdapterPosition());
                listener.onLikeClick(feed, curtiu);
            });
            tvComentarios.setOnClickListener(v -> listener.onComentariosClick(feed()));
            btnDenunciar.setOnClickListener(v -> listener.onDenunciarClick(feed()));
            btnVerDica.setOnClickListener(v -> listener.onVerDica(feed()));
            itemView.findViewById(R.id.btnEnviar).setOnClickListener(v -> {
                // Blank or whitespace-only text only shakes the field; nothing is sent or
                // recorded.
                String comentario = etComentario.getText().toString().trim();
                if (comentario.isEmpty()) {
                    UtilAnimacao.tremerEdit(etComentario, false);
                    return;
                }
                etComentario.setText("");
                // Recorded before the redraw so the rebound card already counts it; the same code
                // then goes to the listener.
                comentariosPendentes.put(++ultimoCodigoPendente, feed().getCodigo());
                notifyItemChanged(getAdapterPosition());
                listener.onEnviarClick(feed(), comentario, ultimoCodigoPendente);
            });
        }

        /**
         * Position read at tap time, so the post matches the current list.
         */
        private Feed feed() {
            return feeds.get(getAdapterPosition());
        }
    }
}
