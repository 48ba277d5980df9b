/*
 * Changes the app's resources to one language by building a locale from the given code and
 * applying it to a copy of the current configuration.
 */
package com.brabeza.appdoaluno.Util;

import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public class LanguageHelper {
    /** Switches the resources to the language given ("EN", "PT", "ES"). */
    public static void changeLocale(Resources res, String idioma) {
        Configuration configuracao = new Configuration(res.getConfiguration());
        // Lower-casing with Locale.ROOT turns "EN" into "en" whatever the device's language is.
        configuracao.setLocale(new Locale(idioma.toLowerCase(Locale.ROOT)));
        // The copied configuration, now with the new locale, replaces the one the resources use.
        res.updateConfiguration(configuracao, res.getDisplayMetrics());
    }
}
