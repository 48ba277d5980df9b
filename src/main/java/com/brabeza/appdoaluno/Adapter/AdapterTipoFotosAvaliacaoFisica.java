/*
 * Shows every photo of every assessment the controller holds, grouped by photo kind, each as a
 * labelled image. recarregarFotos gathers the photos, regroups them into fotos and redraws; the
 * constructor calls it once, and calling it again picks up the controller's current assessments. A
 * tap passes the photo to the listener.
 */
package com.brabeza.appdoaluno.Adapter;

import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brabeza.appdoaluno.Controladores.ControladorAvaliacaoFisica;
import com.brabeza.appdoaluno.Entidades.AvaliacaoFisica;
import com.brabeza.appdoaluno.Entidades.FotoAvaliacao;
import com.brabeza.appdoaluno.Inicializacao.AppDoAlunoApplication;
import com.brabeza.appdoaluno.R;

import java.util.ArrayList;
import java.util.List;

import toothpick.Toothpick;

/**
 * The photos of the assessments shown, kind by kind (front, side, ...), newest first in each, to
 * compare; a photo not taken yet shows the placeholder.
 */
public class AdapterTipoFotosAvaliacaoFisica extends RecyclerView.Adapter<AdapterTipoFotosAvaliacaoFisica.Holder> {
    private final ControladorAvaliacaoFisica controladorAvaliacaoFisica =
            Toothpick.openScope(AppDoAlunoApplication.APPSCOPE).getInstance(ControladorAvaliacaoFisica.class);
    private final AdapterFotoAvaliacaoFisica.AdapterFotoAvaliacaoFisicaListener listener;
    /**
     * Photos in display order: kinds in order of first appearance, each kind's photos kept
     * together.
     */
    private final List<FotoAvaliacao> fotos = new ArrayList<>();

    public AdapterTipoFotosAvaliacaoFisica(AdapterFotoAvaliacaoFisica.AdapterFotoAvaliacaoFisicaListener listener) {
        this.listener = listener;
        recarregarFotos();
    }

    /** Takes the photos of the assessments the controller holds now. */
    public void recarregarFotos() {
        List<FotoAvaliacao> todas = new ArrayList<>();
        // A null list from the controller yields no photos rather than an error.
        if (controladorAvaliacaoFisica.getListaAvaliacaoFisica() != null) {
            for (AvaliacaoFisica avaliacao : controladorAvaliacaoFisica.getListaAvaliacaoFisica()) {
                todas.addAll(avaliacao.getFotos());
            }
        }
        fotos.clear();
        // Each pass takes the kind of the first remaining photo and moves every photo of that
        // kind, keeping their order; e.g. kinds F, L, F, L become F, F, L, L. The first photo
        // matches its own kind, so each pass shrinks todas and the loop ends.
        while (!todas.isEmpty()) {
            String tipo = todas.get(0).getTipo();
            // Iterates a copy because removing from todas while looping over it would throw
            // ConcurrentModificationException.
            for (FotoAvaliacao foto : new ArrayList<>(todas)) {
                if (foto.getTipo().equals(tipo)) {
                    fotos.add(foto);
                    todas.remove(foto);
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_foto_avaliacao, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final FotoAvaliacao foto = fotos.get(position);
        holder.tvTipo.setText(foto.getTipo());
        // Both branches set the image because a recycled holder would otherwise keep the previous
        // photo.
        if (foto.getImagem() == null) {
            holder.ivFoto.setImageResource(R.drawable.placeholder_foto);
        } else {
            // Images are held as Base64 text and decoded into a bitmap on every bind.
            byte[] imagem = Base64.decode(foto.getImagem(), Base64.DEFAULT);
            holder.ivFoto.setImageBitmap(BitmapFactory.decodeByteArray(imagem, 0, imagem.length));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.clicouNaFoto(foto);
            }
        });
    }

    @Override
    public int getItemCount() {
        return fotos.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView tvTipo;
        final ImageView ivFoto;

        Holder(View itemView) {
            super(itemView);
            tvTipo = itemView.findViewById(R.id.tvTipo);
            ivFoto = itemView.findViewById(R.id.ivFoto);
        }
    }
}
