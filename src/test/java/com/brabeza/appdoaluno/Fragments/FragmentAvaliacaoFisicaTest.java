/*
 * Robolectric tests for the physical assessment screen. Each test opens TabNoRodapeActivity
 * directly on that fragment, waits until the expected data shows, then checks view texts, chart
 * values or where a tap leads. Helpers turn views and chart data into strings and lists, so each
 * check is a single equality. The cases cover the latest assessment and its comparison, the
 * perimetry and skinfold charts, the empty state, the next appointment, the add button, a teacher
 * viewing a student, and saving a photo picked from the gallery.
 */
package com.brabeza.appdoaluno.Fragments;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brabeza.appdoaluno.Controladores.ControladorAvaliacaoFisica;
import com.brabeza.appdoaluno.Entidades.AppProfessor.Aluno_prof;
import com.brabeza.appdoaluno.Fragments.saude.FragmentBalancaBio;
import com.brabeza.appdoaluno.Inicializacao.AppDoAlunoApplication;
import com.brabeza.appdoaluno.Navegacao.FragmentsDoSistemaEnum;
import com.brabeza.appdoaluno.R;
import com.brabeza.appdoaluno.Telas.NavegacaoActivity;
import com.brabeza.appdoaluno.Telas.TabNoRodapeActivity;
import com.brabeza.appdoaluno.TesteComServidor;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.google.gson.JsonArray;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import toothpick.Toothpick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FragmentAvaliacaoFisicaTest extends TesteComServidor {

    /** The screen, once it shows the assessment of that date (none: at once). */
    private static TabNoRodapeActivity abrirAvaliacao(String data, Bundle bundle) {
        // Opens the app directly on the assessment fragment by passing the fragment and its bundle
        // as NavegacaoActivity extras.
        Intent intent = new Intent(Intent.ACTION_MAIN).putExtra(NavegacaoActivity.EXTRA_FRAGMENTABRIR, FragmentsDoSistemaEnum.AVALIACAOFISICA)
                .putExtra(NavegacaoActivity.EXTRA_BUNDLEARBRIR, bundle);
        // setup() takes the activity through create, start and resume, so the fragment is added
        // before the wait.
        TabNoRodapeActivity activity = Robolectric.buildActivity(TabNoRodapeActivity.class, intent).setup().get();
        // A null date skips waiting on the date label, for tests where no assessment is shown or
        // that wait on something else.
        esperar(() -> data == null || data.equals(texto(activity.findViewById(R.id.tvDataAtual))));
        return activity;
    }

    /** The texts of those views, or "gone" for a view not shown. */
    private static String textos(Activity activity, int... ids) {
        List<String> textos = new ArrayList<>();
        for (int id : ids) {
            View view = activity.findViewById(id);
            // Hidden and gone views both read as "gone", and visible views that are not text read
            // as "shown", so layout and text checks fit in one list.
            textos.add(view.getVisibility() != View.VISIBLE ? "gone" : view instanceof TextView ? texto(view) : "shown");
        }
        return textos.toString();
    }

    /** The list once it shows that many items. */
    private static RecyclerView lista(Activity activity, int id, int itens) {
        RecyclerView lista = activity.findViewById(id);
        // Also waits for the first row to be bound, since an item count alone does not mean the
        // rows are laid out yet.
        esperar(() -> lista.getAdapter().getItemCount() == itens && lista.findViewHolderForAdapterPosition(0) != null);
        return lista;
    }

    /** The values, to the hundredth. */
    private static List<Float> valores(IDataSet<?> dataSet) {
        List<Float> valores = new ArrayList<>();
        for (int i = 0; i < dataSet.getEntryCount(); i++) {
            // Rounds each y value to two decimals, so a float such as 13.2299 compares as 13.23.
            valores.add(Math.round(dataSet.getEntryForIndex(i).getY() * 100) / 100f);
        }
        return valores;
    }

    /** The titles of the pager's charts, and the values of the first chart. */
    private static String graficos(ViewPager pager) {
        List<String> titulos = new ArrayList<>();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            titulos.add(pager.getAdapter().getPageTitle(i).toString());
        }
        // The charts are the pager's pages, and the first one can be read only after the pager has
        // added a child.
        esperar(() -> pager.getChildCount() > 0);
        // Reads the first child as a BarChart and takes its first data set.
        return titulos + " " + valores(((BarChart) pager.getChildAt(0)).getData().getDataSetByIndex(0));
    }

    /** Lets the panel slide, as Android does when it draws the screen (Robolectric draws nothing). */
    private static void deslizar(SlidingUpPanelLayout painel, SlidingUpPanelLayout.PanelState estado) {
        esperar(() -> {
            // Each computeScroll call moves the panel a step, and it repeats until the state is
            // reached.
            painel.computeScroll();
            return painel.getPanelState() == estado;
        });
    }

    @Test
    public void mostraAUltimaAvaliacaoEOComparativoComAAnterior() {
        TabNoRodapeActivity activity = abrirAvaliacao("10/11/2026", null);
        // The order of the ids fixes the order in the expected string; tvNaoHaDados must be hidden
        // when there is data.
        assertEquals("[gone, 62.40 kg, 1.65 m, 24.50 %, 22.92, Peso normal, Maior que 18,5 e menor que 24,9, Acima da média, Média]",
                textos(activity, R.id.tvNaoHaDados, R.id.tvPeso, R.id.tvAltura, R.id.tvGordura, R.id.tvIMC, R.id.tvSituacaoIMC, R.id.tvDescIMC, R.id.tvAbdomen, R.id.tvBracos));
        // The status text's colour is compared as a full ARGB int, alpha included.
        assertEquals(0xFF66BB6A, ((TextView) activity.findViewById(R.id.tvSituacaoIMC)).getCurrentTextColor());

        PieDataSet pizza = ((PieChart) activity.findViewById(R.id.pcGraficoPizza)).getData().getDataSetByIndex(0);
        assertEquals("[40.2, 14.1, 24.5, 13.23]", valores(pizza).toString());
        // The pie formatter writes two decimals with a comma and a percent sign, so 40.2 shows as
        // "40,20%".
        assertEquals("40,20%", pizza.getValueFormatter().getFormattedValue(40.2f, pizza.getEntryForIndex(0), 0, null));

        BarChart barras = activity.findViewById(R.id.bcComparativoPeso);
        BarData pesos = barras.getData();
        assertEquals("Av. 12/05/2026 [65.0, 60.5, 18.2, 46.8]", pesos.getDataSetByIndex(0).getLabel() + " " + valores(pesos.getDataSetByIndex(0)));
        assertEquals("Av. 10/11/2026 [62.4, 61.41, 15.29, 47.11]", pesos.getDataSetByIndex(1).getLabel() + " " + valores(pesos.getDataSetByIndex(1)));
        // grouped: the current lean mass stands in the fourth slot, beside the previous one
        assertEquals(3.735f, pesos.getDataSetByIndex(1).getEntryForIndex(3).getX(), 0.001f);
        // 3.5 falls in the fourth group, so the axis formatter labels it with the lean-mass title.
        assertEquals("PESO MAGRO", barras.getXAxis().getValueFormatter().getFormattedValue(3.5f, barras.getXAxis()));
    }

    @Test
    public void graficosDePerimetriaDeCadaLadoEDeDobras() {
        TabNoRodapeActivity activity = abrirAvaliacao("10/11/2026", null);
        ViewPager perimetria = activity.findViewById(R.id.vpPerimetria);
        assertEquals("[Braço, Coxa] [29.5, 28.5]", graficos(perimetria));
        AppCompatSpinner lado = activity.findViewById(R.id.spTipoPerimetria);
        // Spinner position 1 switches the charts to the other side's values, and the wait re-reads
        // the pager until they change.
        lado.setSelection(1);
        esperar(() -> graficos(perimetria).equals("[Braço, Coxa] [29.0, 28.0]"));
        lado.setSelection(2);
        // Position 2 also changes the titles, so the pages themselves are replaced, not only their
        // values.
        esperar(() -> graficos(perimetria).equals("[Cintura, Quadril, Tórax] [75.0, 70.0]"));

        assertEquals("[Tríceps, Subescapular, Abdominal] [21.0, 18.0]", graficos(activity.findViewById(R.id.vpDobrasCutaneas)));
    }

    @Test
    public void semAvaliacaoSoOAvisoEAgendarAbreOCalendario() {
        // Replaces the server's assessment and appointment lists with empty arrays before the
        // screen opens.
        servidor.dados().add("avaliacoes", new JsonArray());
        servidor.dados().add("agendamentos", new JsonArray());
        TabNoRodapeActivity activity = abrirAvaliacao(null, null);
        ControladorAvaliacaoFisica controlador = Toothpick.openScope(AppDoAlunoApplication.APPSCOPE).getInstance(ControladorAvaliacaoFisica.class);
        // Waits on the controller's list instead of the date label, since with no assessment no
        // date is shown.
        esperar(() -> controlador.getListaAvaliacaoFisica() != null);
        rodar();
        assertEquals("[Você ainda não tem avaliação física., gone, gone, gone, gone, gone, gone, Agendar avaliação física]",
                textos(activity, R.id.tvNaoHaDados, R.id.llDados, R.id.llComposicaoCorporal, R.id.llComparativosPeso,
                        R.id.llPerimetria, R.id.llComposicaoCutanea, R.id.llComparativoFotos, R.id.tvAgendarAvaliacao));

        // With no assessment and no appointment, the bar offers scheduling and a tap opens the
        // booking calendar.
        activity.findViewById(R.id.tvAgendarAvaliacao).performClick();
        rodar();
        assertTrue(telaAtual(activity) instanceof FragmentCalendarioAgendarAvaliacaoFisica);
    }

    @Test
    public void oProximoAgendamentoAbreAAgenda() {
        TabNoRodapeActivity activity = abrirAvaliacao(null, null);
        View barra = activity.findViewById(R.id.tvAgendarAvaliacao);
        // When an appointment exists, the same bar shows it, and a tap opens the schedule instead
        // of the calendar.
        esperar(() -> "Próxima avaliação: 15/01/2027 09:30".equals(texto(barra)));
        barra.performClick();
        rodar();
        assertTrue(telaAtual(activity) instanceof FragmentMinhaAgenda);
    }

    @Test
    public void oBotaoDaBarraAbreABalanca() {
        carregarDadosDoCliente();
        TabNoRodapeActivity activity = abrirAvaliacao(null, null);
        // Fires the toolbar's add item through the Robolectric shadow, since nothing is drawn to
        // tap.
        shadowOf(activity).clickMenuItem(R.id.menuBotaoAdicionar);
        rodar();
        assertTrue(telaAtual(activity) instanceof FragmentBalancaBio);
    }

    @Test
    public void professorVeAAvaliacaoDoAluno() {
        Aluno_prof aluna = new Aluno_prof();
        aluna.setMatricula(1004L);
        // The student must be in the local database under that registration number before the
        // screen opens with it.
        app.getDaoSession().getAluno_profDao().insert(aluna);
        // Opens the screen for that student's registration number; the assertion below expects the
        // scheduling bar and the photo comparison to be gone.
        TabNoRodapeActivity activity = abrirAvaliacao("03/10/2026", FragmentAvaliacaoFisica.getBundle(1004L));
        assertEquals("[58.00 kg, Excelente, gone, gone]", textos(activity, R.id.tvPeso, R.id.tvAbdomen, R.id.rlBarraGendar, R.id.llComparativoFotos));
    }

    @Test
    public void aFotoEscolhidaESalvaNaAvaliacao() throws IOException {
        // Storage is granted in advance, so the storage check returns true and no permission
        // request gets in the way of the picker.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TabNoRodapeActivity activity = abrirAvaliacao("10/11/2026", null);
        RecyclerView fotos = lista(activity, R.id.rvListaComparativoFotos, 4);
        assertEquals("Frente", texto(fotos, 1, R.id.tvTipo));
        // Tapping the first photo slot opens the sliding panel that holds the picker buttons.
        fotos.findViewHolderForAdapterPosition(0).itemView.performClick();
        SlidingUpPanelLayout painel = activity.findViewById(R.id.slRoot);
        deslizar(painel, SlidingUpPanelLayout.PanelState.EXPANDED);

        activity.findViewById(R.id.btnPubGaleria).performClick();
        // Captures the gallery intent the button started, so the test can answer it below.
        ShadowActivity.IntentForResult galeria = shadowOf(activity).getNextStartedActivityForResult();
        // Writes a blank 600x800 JPEG to the cache for the gallery result to point at.
        File foto = new File(app.getCacheDir(), "frente.jpg");
        try (FileOutputStream saida = new FileOutputStream(foto)) {
            Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, saida);
        }
        // Delivers an OK result carrying the file's Uri to the activity, for the intent that was
        // captured.
        shadowOf(activity).receiveResult(galeria.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(foto)));
        // The panel closes again once the photo has been taken.
        deslizar(painel, SlidingUpPanelLayout.PanelState.COLLAPSED);

        // The slot's image counts as loaded once it holds a BitmapDrawable.
        esperar(() -> {
            ImageView imagem = noItem(fotos, 0, R.id.ivFoto);
            return imagem != null && imagem.getDrawable() instanceof BitmapDrawable;
        });
        // Reads the server's data while holding its lock, since other threads also use that
        // object; the second assessment's first photo must now have an "imagem" field.
        synchronized (servidor) {
            assertTrue(servidor.dados().getAsJsonArray("avaliacoes").get(1).getAsJsonObject().getAsJsonArray("fotos").get(0).getAsJsonObject().has("imagem"));
        }
    }
}
