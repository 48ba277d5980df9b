/*
 * Opens the feed host and opens its side menu through the home item, then checks the menu's rows.
 * Tapping the assessment row must open FragmentAvaliacaoFisica and close the drawer. The test then
 * switches the stored login to the teacher and reads the menu of a newly opened host.
 */
package com.brabeza.appdoaluno.Telas;

import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;

import com.brabeza.appdoaluno.Fragments.FragmentAvaliacaoFisica;
import com.brabeza.appdoaluno.R;
import com.brabeza.appdoaluno.TesteComServidor;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TabNoRodapeActivityTest extends TesteComServidor {

    /** Moves the drawer as drawn frames do (Robolectric draws none) until it is open or closed. */
    private static void gaveta(DrawerLayout dlMenu, boolean aberta) {
        // Each round advances the drawer's animation one step with computeScroll, and esperar also
        // runs the looper for 20 ms.
        esperar(() -> {
            dlMenu.computeScroll();
            return dlMenu.isDrawerOpen(GravityCompat.START) == aberta;
        });
    }

    @Test
    public void oMenuPrincipalAbreAAvaliacaoEOProfessorTemAlunos() {
        TabNoRodapeActivity activity = abrirFeed();
        DrawerLayout dlMenu = activity.findViewById(R.id.dlMenu);
        // The home item toggles the drawer, as a toolbar's navigation button does.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        gaveta(dlMenu, true);

        RecyclerView menu = activity.findViewById(R.id.rvMenuPrincipal);
        assertEquals("Feed", texto(menu, 0, android.R.id.text1));
        assertEquals("Avaliação física", texto(menu, 2, android.R.id.text1));
        // Tapping the row both swaps the screen in flContainer and starts closing the drawer.
        clicar(menu.findViewHolderForAdapterPosition(2).itemView);
        assertTrue(telaAtual(activity) instanceof FragmentAvaliacaoFisica);
        gaveta(dlMenu, false);

        // Replaces member 1 with the teacher and loads that data; the menu is then read from a
        // newly opened host.
        entrarComoProfessor();
        RecyclerView professor = abrirFeed().findViewById(R.id.rvMenuPrincipal);
        assertEquals("Alunos", texto(professor, 0, android.R.id.text1));
        assertEquals(10, professor.getAdapter().getItemCount()); // neither the renewal nor the freeze
    }
}
