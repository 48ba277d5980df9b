/*
 * Feeds a workout's movements to the two-line base adapter: the first line is the movement's name,
 * and the second is a video label or nothing. Taps are passed to the listener with the video URL
 * and the activity id.
 */
package com.brabeza.appdoaluno.Adapter;

import com.brabeza.appdoaluno.Entidades.Wod;

import java.util.List;

/** The WOD's movements; a tap on one that has a video plays it. */
public class MovimentoWodAdapter extends AdapterDuasLinhas<Wod.AtividadeWod> {

    public interface MovimentoWodAdapterListener {
        void onClicouVideo(String urlVideo, Integer idAtividade);
    }

    private final MovimentoWodAdapterListener listener;

    public MovimentoWodAdapter(List<Wod.AtividadeWod> movimentos, MovimentoWodAdapterListener listener) {
        super(movimentos);
        this.listener = listener;
    }

    @Override
    protected CharSequence linha1(Wod.AtividadeWod movimento) {
        return movimento.getNome();
    }

    @Override
    protected CharSequence linha2(Wod.AtividadeWod movimento) {
        return movimento.getUrlVideo() == null ? "" : "Ver vídeo";
    }

    @Override
    protected void clicouItem(Wod.AtividadeWod movimento) {
        // This is the same null test as the second line, so only rows that show the video label
        // react to a tap; taps on other rows are ignored.
        if (movimento.getUrlVideo() != null) {
            listener.onClicouVideo(movimento.getUrlVideo(), movimento.getIdAtividade());
        }
    }
}
