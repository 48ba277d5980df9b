/*
 * Opens the About screen and checks the version label. It then checks that tapping the terms row
 * and the privacy row each starts a view intent for its page.
 */
package com.brabeza.appdoaluno.Fragments;

import android.content.Intent;

import com.brabeza.appdoaluno.Navegacao.FragmentsDoSistemaEnum;
import com.brabeza.appdoaluno.R;
import com.brabeza.appdoaluno.Telas.TabNoRodapeActivity;
import com.brabeza.appdoaluno.TesteComServidor;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class FragmentVersaoTest extends TesteComServidor {

    @Test
    public void mostraAVersaoEOsTermosEAPoliticaPedemParaVerSeusEnderecos() {
        TabNoRodapeActivity activity = abrirTela(FragmentsDoSistemaEnum.SOBRE);
        assertEquals("2.0.1.5", texto(activity.findViewById(R.id.tvVersao)));

        // Each tap is read back as the activity's next started intent.
        activity.findViewById(R.id.llTermos).performClick();
        Intent termos = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, termos.getAction());
        assertEquals("http://empresa.example/termos-de-uso", termos.getDataString());

        activity.findViewById(R.id.llPolitica).performClick();
        assertEquals("http://empresa.example/politica-de-privacidade/", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
