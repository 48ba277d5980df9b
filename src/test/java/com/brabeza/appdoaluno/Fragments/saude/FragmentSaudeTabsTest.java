/*
 * Robolectric tests of choosing a band and of the biomonitor tabs. @Before grants location
 * permission, puts two bands within reach of MokoSupport along with two days of steps, and takes
 * the app-scope Configuracao from Toothpick, which holds the address the screens store. The tests
 * show that choosing a band stores its address, connects and opens the tabs, and that a band that
 * drops out first stores nothing. They also check that the tabs open on the steps ring and list
 * four days in the heart tab, and that a band out of range is not searched for after the tabs
 * close.
 */
package com.brabeza.appdoaluno.Fragments.saude;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateFormat;
import android.widget.Button;

import com.brabeza.appdoaluno.Configuracao.ConfigObjetosTemp;
import com.brabeza.appdoaluno.Configuracao.Configuracao;
import com.brabeza.appdoaluno.Inicializacao.AppDoAlunoApplication;
import com.brabeza.appdoaluno.Navegacao.FragmentsDoSistemaEnum;
import com.brabeza.appdoaluno.R;
import com.brabeza.appdoaluno.Telas.NavegacaoActivity;
import com.brabeza.appdoaluno.Telas.TabNoRodapeActivity;
import com.brabeza.appdoaluno.TesteComServidor;
import com.fitpolo.support.MokoSupport;
import com.fitpolo.support.entity.BleDevice;
import com.fitpolo.support.entity.DailyStep;
import com.hookedonplay.decoviewlib.DecoView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

import toothpick.Toothpick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The band: choosing it (CONFIGPULSEIRASAUDE), then its tabs (BIOMONITOR). */
public class FragmentSaudeTabsTest extends TesteComServidor {
    private static final String ENDERECO = "C4:7C:8D:6A:21:0F";
    private Configuracao configuracao;

    @Before
    public void pulseiraPorPerto() {
        // Granted up front so the band scan does not stop to ask for location.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        // setBand is called twice, and the scan then lists both bands, the second with ENDERECO.
        MokoSupport.getInstance().setBand(new BleDevice("Pulseira do João", "C4:7C:8D:6A:21:0E"));
        MokoSupport.getInstance().setBand(new BleDevice("Pulseira da Maria", ENDERECO));
        // Two days of 4000 and 5500 steps; the ring's last series starts at their sum, 9500.
        MokoSupport.getInstance().setDailySteps(new ArrayList<>(Arrays.asList(new DailyStep("16/12/2026", "4000"), new DailyStep("17/12/2026", "5500"))));
        configuracao = Toothpick.openScope(AppDoAlunoApplication.APPSCOPE).getInstance(Configuracao.class);
    }

    /**
     * Kept so a test can take the activity through pause, stop and destroy itself.
     */
    private ActivityController<TabNoRodapeActivity> tela;

    private TabNoRodapeActivity abrir(FragmentsDoSistemaEnum fragment) {
        Intent intent = new Intent(app, TabNoRodapeActivity.class).putExtra(NavegacaoActivity.EXTRA_FRAGMENTABRIR, fragment);
        tela = Robolectric.buildActivity(TabNoRodapeActivity.class, intent).setup();
        rodar();
        return tela.get();
    }

    /** Scans the two bands in range, and selects the second. */
    private Button escolherPulseira(TabNoRodapeActivity activity) {
        Button btnAcoes = activity.findViewById(R.id.btnAcoes);
        btnAcoes.performClick();
        RecyclerView lista = lista(activity, 2);
        assertEquals("Pulseira da Maria (" + ENDERECO + ")", texto(lista, 1, R.id.tvNome));
        lista.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Once a band is chosen, the action button offers to connect.
        assertEquals("CONECTAR", btnAcoes.getText().toString());
        return btnAcoes;
    }

    @Test
    public void escolherAPulseiraGuardaOEnderecoEAbreOBiomonitor() {
        TabNoRodapeActivity activity = abrir(FragmentsDoSistemaEnum.CONFIGPULSEIRASAUDE);
        escolherPulseira(activity).performClick();
        rodar();
        assertEquals(ENDERECO, configuracao.get(ConfigObjetosTemp.BLEDEVICE));
        assertTrue(MokoSupport.getInstance().isConnDevice(activity, ENDERECO));
        assertTrue(telaAtual(activity) instanceof FragmentSaudeTabs);
    }

    @Test
    public void pulseiraQueSaiDeAlcanceNaoConectaENaoEGuardada() {
        TabNoRodapeActivity activity = abrir(FragmentsDoSistemaEnum.CONFIGPULSEIRASAUDE);
        Button btnAcoes = escolherPulseira(activity);
        // The band is gone before the connect click. Afterwards nothing is stored, the screen
        // stays on the band list, and the button can be clicked again.
        MokoSupport.getInstance().setBand(null);
        btnAcoes.performClick();
        rodar();
        assertNull(configuracao.get(ConfigObjetosTemp.BLEDEVICE));
        assertTrue(telaAtual(activity) instanceof FragmentConfigurarPulseira);
        assertTrue(btnAcoes.isClickable());
    }

    @Test
    public void biomonitorAbreNosPassosDaPulseiraEOCoracaoListaOsDias() {
        // With the address already stored, BIOMONITOR opens without the choosing step.
        configuracao.put(ConfigObjetosTemp.BLEDEVICE, ENDERECO);
        TabNoRodapeActivity activity = abrir(FragmentsDoSistemaEnum.BIOMONITOR);
        ViewPager abas = activity.findViewById(R.id.vpFundo);
        // The tabs open on index 2, the page with the steps ring.
        assertEquals(2, abas.getCurrentItem());

        DecoView anel = activity.findViewById(R.id.dcviewPassos);
        // The ring's series are added after startup, so the test waits for more than two before it
        // reads the last one.
        esperar(() -> anel.getSeries().size() > 2);
        assertEquals(9500f, anel.getSeries().get(anel.getSeries().size() - 1).getInitialValue(), 0);

        assertTrue(MokoSupport.getInstance().isConnDevice(activity, ENDERECO));
        Fragment coracao = getChildFragment(activity, 1);
        RecyclerView dias = coracao.getView().findViewById(R.id.rvLista);
        assertEquals(4, dias.getAdapter().getItemCount());
        Calendar dia = Calendar.getInstance();
        // Row 0 is today and each later row is one day earlier, each in the device's date format.
        for (int i = 0; i < 4; i++) {
            final int posicao = i;
            // Scrolling makes sure the row is bound before its holder is looked up.
            dias.scrollToPosition(posicao);
            esperar(() -> dias.findViewHolderForAdapterPosition(posicao) != null);
            assertEquals(DateFormat.getDateFormat(activity).format(dia.getTime()), texto(dias, i, R.id.tvData));
            dia.add(Calendar.DAY_OF_MONTH, -1);
        }

        // leaving the tabs: the band's receiver and service are the activity's, released once
        tela.pause().stop().destroy();
    }

    @Test
    public void pulseiraForaDeAlcanceNaoEProcuradaDepoisDeSairDasAbas() {
        MokoSupport.getInstance().setBand(null);
        configuracao.put(ConfigObjetosTemp.BLEDEVICE, ENDERECO);
        abrir(FragmentsDoSistemaEnum.BIOMONITOR);
        tela.pause().stop().destroy();
        MokoSupport.getInstance().setBand(new BleDevice("Pulseira da Maria", ENDERECO));
        // The band comes back after the activity is destroyed. Three seconds of main-looper time
        // pass and no connection is made.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(MokoSupport.getInstance().isConnDevice(app, ENDERECO));
    }

    private static Fragment getChildFragment(TabNoRodapeActivity activity, int posicao) {
        // Pages of the vpFundo pager are child fragments of the current screen, tagged the
        // FragmentPagerAdapter way with the pager id and position.
        return telaAtual(activity).getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.vpFundo + ":" + posicao);
    }
}
