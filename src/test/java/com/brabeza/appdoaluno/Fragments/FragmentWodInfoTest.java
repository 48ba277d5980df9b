/*
 * Drives the WOD detail screen through Robolectric against the server held by TesteComServidor.
 * abrirWodDoDia opens the Cross screen, waits for today's WOD, taps its info area and waits until
 * FragmentWodInfo is resumed; all three tests start from that point. lista waits until a
 * RecyclerView on the current screen has the expected item count and has bound its first row, so
 * rows are read only once the adapter has data. The tests cover the detail contents and how the
 * conclude button follows the WOD selected in the shared ControladorCrossfit, the comment flow up
 * to the server's stored WOD, and recording a result, which opens the ranking.
 */
package com.brabeza.appdoaluno.Fragments;

import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.brabeza.appdoaluno.Controladores.ControladorCrossfit;
import com.brabeza.appdoaluno.Entidades.Comentario;
import com.brabeza.appdoaluno.Eventos.MensagemInformacoesDestaClasseForamAtualizadas;
import com.brabeza.appdoaluno.Inicializacao.AppDoAlunoApplication;
import com.brabeza.appdoaluno.R;
import com.brabeza.appdoaluno.Telas.TabNoRodapeActivity;
import com.brabeza.appdoaluno.TesteComServidor;
import com.google.gson.JsonArray;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import toothpick.Toothpick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class FragmentWodInfoTest extends TesteComServidor {

    /** The Cross screen, then the detail of the day's WOD it shows. */
    private static TabNoRodapeActivity abrirWodDoDia() {
        TabNoRodapeActivity activity = FragmentCrossfitTabsTest.abrirCross(null);
        // The info area is tapped only after the Cross screen shows today's WOD, so the detail
        // opens on loaded data.
        esperar(() -> "Fran".equals(texto(activity.findViewById(R.id.tvWod))));
        activity.findViewById(R.id.rlInfoSobreWod).performClick();
        // isResumed is checked as well as the type, so the fragment's views exist before any
        // assertion reads them.
        esperar(() -> telaAtual(activity) instanceof FragmentWodInfo && telaAtual(activity).isResumed());
        return activity;
    }

    private static RecyclerView lista(TabNoRodapeActivity activity, int id, int itens) {
        RecyclerView lista = telaAtual(activity).getView().findViewById(id);
        // A non-null holder at position 0 means the first row has been laid out and can be read;
        // any count other than itens keeps the wait going.
        esperar(() -> lista.getAdapter() != null && lista.getAdapter().getItemCount() == itens && lista.findViewHolderForAdapterPosition(0) != null);
        return lista;
    }

    @Test
    public void mostraOWodDoDiaComSuasPartesEOutroDiaNaoSeConclui() {
        TabNoRodapeActivity activity = abrirWodDoDia();
        assertEquals("For Time", texto(activity.findViewById(R.id.tvTipoWod)));
        assertEquals("400 m de corrida", texto(activity.findViewById(R.id.tvAquecimento)));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llAlongamento).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.llComplex).getVisibility());
        assertEquals("Thruster", texto(lista(activity, R.id.rvMovimentos, 2), 0, android.R.id.text1));
        assertEquals("Anilhas", texto(lista(activity, R.id.rvEquipamentos, 2), 1, android.R.id.text1));
        assertTrue(activity.findViewById(R.id.ivConcluir).isEnabled());

        // The controller comes from the app-wide Toothpick scope, and the screen is expected to
        // follow this shared instance's selection.
        ControladorCrossfit controlador = Toothpick.openScope(AppDoAlunoApplication.APPSCOPE).getInstance(ControladorCrossfit.class);
        // Index 1 of getWods is another day's WOD here: selecting it must disable the conclude
        // button, and selecting getWodDoDia again must enable it at full opacity.
        controlador.setWodSelecionado(controlador.getWods().get(1));
        rodar();
        assertEquals("Cindy", texto(activity.findViewById(R.id.tvWod)));
        assertEquals(View.GONE, activity.findViewById(R.id.llAlongamento).getVisibility());
        assertFalse(activity.findViewById(R.id.ivConcluir).isEnabled());
        controlador.setWodSelecionado(controlador.getWodDoDia());
        rodar();
        assertTrue(activity.findViewById(R.id.ivConcluir).isEnabled());
        assertEquals(1f, activity.findViewById(R.id.ivConcluir).getAlpha(), 0f);

        // no WOD selected, then a comments answer arrives
        controlador.setWodSelecionado(null);
        // The message names Comentario with id 2, the same number as the stored WOD the server
        // reads with wodGuardado(2), and it arrives while nothing is selected.
        EventBus.getDefault().post(new MensagemInformacoesDestaClasseForamAtualizadas(Comentario.class, 2L));
        rodar();
        // EventBus logs exceptions thrown by subscribers under this tag, so an empty log means the
        // fragment handled the message with no WOD selected without throwing.
        assertTrue(ShadowLog.getLogsForTag("EventBus").isEmpty());
    }

    @Test
    public void comentariosPrimeirosVerTodosVazioTremeETextoChegaAoServidor() {
        TabNoRodapeActivity activity = abrirWodDoDia();
        // The server holds four comments for this WOD and the detail shows three of them, which is
        // why the see-all link is visible.
        RecyclerView comentarios = lista(activity, R.id.rvComentarios, 3);
        assertEquals("Bora!", texto(comentarios, 0, android.R.id.text2));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvVerTodosOsComentarios).getVisibility());

        EditText campo = activity.findViewById(R.id.etComentario);
        campo.setText("  ");
        activity.findViewById(R.id.ivEnviar).performClick();
        // A text of spaces alone is not sent; the field gets an animation instead, checked right
        // after the click and before rodar.
        assertNotNull(campo.getAnimation());
        rodar();
        campo.setText("Terminei em 4 minutos");
        activity.findViewById(R.id.ivEnviar).performClick();
        esperar(() -> "Terminei em 4 minutos".equals(texto(comentarios, 0, android.R.id.text2)));
        // Holding the server's lock also holds back its replies, as the comments in the program
        // editor tests show, so the stored JSON is read while no request is being answered.
        synchronized (servidor) {
            JsonArray guardados = servidor.wodGuardado(2).getAsJsonArray("comentarios");
            // After the post the server has five comments, and the new one is at index 4, the last
            // position.
            assertEquals("Terminei em 4 minutos", guardados.get(4).getAsJsonObject().get("texto").getAsString());
        }

        // See-all opens FragmentComentarios, which reuses the rvComentarios id and lists all five
        // comments with the new one on top.
        activity.findViewById(R.id.tvVerTodosOsComentarios).performClick();
        esperar(() -> telaAtual(activity) instanceof FragmentComentarios);
        assertEquals("Terminei em 4 minutos", texto(lista(activity, R.id.rvComentarios, 5), 0, android.R.id.text2));
    }

    @Test
    public void concluirGravaOResultadoMarcaEnviadoEAbreORankingDoWodEVoltarMostraSoOCross() {
        TabNoRodapeActivity activity = abrirWodDoDia();
        ImageView concluir = activity.findViewById(R.id.ivConcluir);
        concluir.performClick();
        rodar();
        // Tapping conclude opens the result dialog as a popup; the time typed there is the result
        // that gets sent.
        View dialogo = popup(activity, FragmentDialogGravarResultadoWod.class).getView();
        ((EditText) dialogo.findViewById(R.id.etResultado)).setText("3:58");
        dialogo.findViewById(R.id.btnOK).performClick();
        esperar(() -> telaAtual(activity) instanceof FragmentRankings);
        // The conclude icon's drawable changes to this fixed colour, which marks the result as
        // sent.
        assertEquals(0xFF2E7D32, ((GradientDrawable) concluir.getDrawable()).getColor().getDefaultColor());
        synchronized (servidor) {
            JsonArray resultados = servidor.wodGuardado(2).getAsJsonArray("resultados");
            // The server already held one result for this WOD, so the new one lands at index 1.
            assertEquals("3:58", resultados.get(1).getAsJsonObject().get("resultado").getAsString());
        }
        // The ranking also uses the rvComentarios id; the result already stored stays at row 0 and
        // the signed-in member's new one comes at row 1.
        RecyclerView ranking = lista(activity, R.id.rvComentarios, 2);
        assertEquals("4:05", texto(ranking, 0, android.R.id.text2));
        assertEquals("Maria Souza", texto(ranking, 1, android.R.id.text1));
        assertEquals("3:58", texto(ranking, 1, android.R.id.text2));

        // Going back from the ranking skips the detail: only one fragment is left, and it is the
        // Cross tabs.
        activity.onBackPressed();
        rodar();
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
        assertTrue(telaAtual(activity) instanceof FragmentCrossfitTabs);
    }
}
