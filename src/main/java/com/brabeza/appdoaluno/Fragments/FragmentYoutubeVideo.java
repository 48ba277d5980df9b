/*
 * Plays a video in a WebView with JavaScript enabled, which is the frame's whole view. The address
 * arrives over the default EventBus while the fragment is started. It registers in onStart and
 * unregisters in onStop, so messages sent while it is stopped are not received.
 */
package com.brabeza.appdoaluno.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.brabeza.appdoaluno.Eventos.MensagemAtualizarFrameComEstesDados;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/** A movement's video, in a frame of the WOD's screen: it plays the address it is sent (urlVideo first). */
public class FragmentYoutubeVideo extends FrameFragment {
    private WebView wvVideo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        wvVideo = new WebView(getContext());
        wvVideo.getSettings().setJavaScriptEnabled(true);
        return wvVideo;
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recebeuDados(MensagemAtualizarFrameComEstesDados mensagem) {
        // Each message names its target class, so only those addressed to this fragment load, with
        // the first data item taken as a String address.
        if (mensagem.classe.equals(FragmentYoutubeVideo.class)) {
            wvVideo.loadUrl((String) mensagem.dados[0]);
        }
    }
}
