/*
 * Opens the Cross screen, a three-page pager, and checks that each page sets the activity title
 * and decides whether the right-hand drawer can open. abrirCross passes the requested tab through
 * a bundle under "fragmentAbrir"; null gives the default page. The right drawer is unlocked, with
 * a records filter adapter, only on page 0. It locks closed and loses its adapter on the other
 * pages or after going back to the feed.
 */
package com.brabeza.appdoaluno.Fragments;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;

import com.brabeza.appdoaluno.Adapter.AdapterFiltroRecords;
import com.brabeza.appdoaluno.Navegacao.FragmentsDoSistemaEnum;
import com.brabeza.appdoaluno.R;
import com.brabeza.appdoaluno.Telas.TabNoRodapeActivity;
import com.brabeza.appdoaluno.TesteComServidor;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class FragmentCrossfitTabsTest extends TesteComServidor {

    /** The Cross screen, with that tab asked for ("fragmentAbrir") or none. */
    static TabNoRodapeActivity abrirCross(FragmentsDoSistemaEnum aba) {
        return abrirTela(FragmentsDoSistemaEnum.CROSSFITTABS, naAba(aba));
    }

    private static Bundle naAba(FragmentsDoSistemaEnum aba) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("fragmentAbrir", aba);
        return bundle;
    }

    @Test
    public void abreNoWodERecordsERankingsTrocamTituloEMenuDaDireita() {
        TabNoRodapeActivity activity = abrirCross(null);
        ViewPager paginas = activity.findViewById(R.id.vpFundo);
        // With no tab requested, the pager starts on page 1, titled CROSS.
        assertEquals(1, paginas.getCurrentItem());
        assertEquals("CROSS", activity.getTitle().toString());
        DrawerLayout gaveta = activity.findViewById(R.id.dlMenu);
        RecyclerView menu = activity.findViewById(R.id.rvMenuDireita);
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, gaveta.getDrawerLockMode(Gravity.END));

        paginas.setCurrentItem(0);
        rodar();
        assertEquals("PERSONAL RECORDS", activity.getTitle().toString());
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, gaveta.getDrawerLockMode(Gravity.END));
        // Only the records page fills the right menu, with AdapterFiltroRecords.
        assertTrue(menu.getAdapter() instanceof AdapterFiltroRecords);

        paginas.setCurrentItem(2);
        rodar();
        assertEquals("RANKINGS", activity.getTitle().toString());
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, gaveta.getDrawerLockMode(Gravity.END));
        // Leaving the records page clears the menu's adapter as well as locking the drawer.
        assertNull(menu.getAdapter());
    }

    @Test
    public void oMenuDaDireitaSoAbreNosRecordsEFechaAoVoltarAoFeed() {
        TabNoRodapeActivity activity = abrirFeed();
        DrawerLayout gaveta = activity.findViewById(R.id.dlMenu);
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, gaveta.getDrawerLockMode(Gravity.END));
        // Opens the Cross screen on top of the feed through the activity's navigation manager,
        // asking for the records tab.
        activity.navigationManager.abrirTela(activity, FragmentsDoSistemaEnum.CROSSFITTABS, naAba(FragmentsDoSistemaEnum.LISTARECORDS), false, true);
        rodar();
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, gaveta.getDrawerLockMode(Gravity.END));

        // Back pops the Cross screen. The drawer must relock even though the records tab was the
        // last one shown.
        activity.onBackPressed();
        rodar();
        assertTrue(telaAtual(activity) instanceof FragmentFeed);
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, gaveta.getDrawerLockMode(Gravity.END));
    }

    @Test
    public void fragmentAbrirAbreAquelaAba() {
        TabNoRodapeActivity activity = abrirCross(FragmentsDoSistemaEnum.LISTARANKINGS);
        // LISTARANKINGS selects page 2.
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.vpFundo)).getCurrentItem());
        assertEquals("RANKINGS", activity.getTitle().toString());
    }
}
