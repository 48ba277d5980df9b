/*
 * Inflates whichever layout id the arguments carry. Four tutorial pages also get an image, and one
 * configuration card gets a tinted start button whose taps go to a callback set through
 * setmCallback.
 */
package com.brabeza.appdoaluno.Fragments;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brabeza.appdoaluno.Adapter.refeicoes.AdapterViewPagerRefeicoes;
import com.brabeza.appdoaluno.R;
import com.squareup.picasso.Picasso;

public class FrameSimples extends Fragment {
    private static final String TAG_RES_ID = "TAG_RES_ID";
    private AdapterViewPagerRefeicoes.CallbackOnNextStep mCallback;

    /**
     * The fragment must receive this bundle through setArguments, since onCreateView reads the id
     * from it with 0 as the default.
     */
    public static Bundle getBundle(int layoutRes) {
        Bundle b = new Bundle();
        b.putInt(TAG_RES_ID, layoutRes);
        return b;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int idLayout = getArguments().getInt(TAG_RES_ID, 0);
        View view = inflater.inflate(idLayout, container, false);

        // Only these four layouts get the image step; any other id skips it.
        switch (idLayout) {
            case R.layout.fragment_tutorial_pagina2:
                setarImagem(view, R.drawable.img_tutorial_perfil);
                break;

            case R.layout.fragment_tutorial_pagina3:
                setarImagem(view, R.drawable.img_tutorial_feed);
                break;

            case R.layout.fragment_tutorial_pagina4:
                setarImagem(view, R.drawable.img_tutorial_refeicoes);
                break;

            case R.layout.fragment_tutorial_pagina5:
                setarImagem(view, R.drawable.img_tutorial_dicas);
                break;
        }

        if (R.layout.card_config_0_refeicao == idLayout) {
            // SRC_ATOP paints corPrimaria only over the background's opaque pixels, keeping its
            // shape.
            view.findViewById(R.id.btnIniciar).getBackground().setColorFilter(new PorterDuffColorFilter(getResources().getColor(R.color.corPrimaria), PorterDuff.Mode.SRC_ATOP));
            view.findViewById(R.id.btnIniciar).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // setmCallback must have been called before the button is tapped; both
                    // arguments are passed as null.
                    mCallback.onProximoPasso(null, null);
                }
            });
        }

        return view;
    }

    private void setarImagem(View view, int placeHolder) {
        // The placeholder drawable is set on ivItem when the request starts; the layout must
        // contain ivItem as an ImageView.
        Picasso.get().load("x").placeholder(placeHolder).into((ImageView) view.findViewById(R.id.ivItem));
    }

    public void setmCallback(AdapterViewPagerRefeicoes.CallbackOnNextStep mCallback) {
        this.mCallback = mCallback;
    }
}
