package com.brabeza.appdoaluno.Util;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;

/** Animations that tell the member something. */
public class UtilAnimacao {

    /** Shakes the field to say its text is missing or wrong; focar also puts the cursor in it. */
    public static void tremerEdit(EditText edit, boolean focar) {
        edit.startAnimation(shakeError());
        if (focar) {
            edit.requestFocus();
        }
    }

    /** A shake that says a field's text is missing or wrong. */
    public static Animation shakeError() {
        TranslateAnimation tremor = new TranslateAnimation(0, 12, 0, 0);
        tremor.setDuration(400);
        tremor.setInterpolator(new CycleInterpolator(4));
        return tremor;
    }

    /** A rectangle of that fill with a border of that colour, to mark a field. */
    public static Drawable retanguloComBorda(int corFundo, int corBorda) {
        GradientDrawable retangulo = new GradientDrawable();
        retangulo.setColor(corFundo);
        retangulo.setStroke(3, corBorda);
        return retangulo;
    }
}
