/*
 * Loads a font resource as a Typeface through ResourcesCompat, using the id that the Fontes
 * value's getIdFonte gives.
 */
package com.brabeza.appdoaluno.Util;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.content.res.ResourcesCompat;

/** The app's fonts as typefaces. */
public class UtilFontes {

    public static Typeface getTypeface(Context context, Fontes fonte) {
        return ResourcesCompat.getFont(context, fonte.getIdFonte());
    }
}
