package com.brabeza.appdoaluno.Util;

import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;

/** Animations that tell the member something. */
public class UtilAnimacao {

    /** Shakes the field to say its text is missing or wrong; focar also puts the cursor in it. */
    public static void tremerEdit(EditText edit, boolean focar) {
        TranslateAnimation tremor = new TranslateAnimation(0, 12, 0, 0);
        tremor.setDuration(400);
        tremor.setInterpolator(new CycleInterpolator(4));
        edit.startAnimation(tremor);
        if (focar) {
            edit.requestFocus();
        }
    }
}
