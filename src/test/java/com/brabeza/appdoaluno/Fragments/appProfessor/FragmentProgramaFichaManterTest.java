/*
 * A teacher-side UI test run under Robolectric against the fake server from TesteComServidor.
 * After entrarComoProfessor, it opens member 1's program, creates a sheet from a predefined
 * template, checks that saving with an empty name is refused, then adds two activities with their
 * series. It finishes by reading back the sheet the server stored. Every click relies on the popup
 * or list that the step before it opened, so the steps only work in this order.
 */
package com.brabeza.appdoaluno.Fragments.appProfessor;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.brabeza.appdoaluno.Entidades.AppProfessor.Aluno_prof;
import com.brabeza.appdoaluno.Fragments.FragmentDialogMensagemConfirmacao;
import com.brabeza.appdoaluno.Modal.ModalManterFicha;
import com.brabeza.appdoaluno.Modal.appProfessor.ModalManterSerie;
import com.brabeza.appdoaluno.Modal.appProfessor.ModalNovaFichaDeTreinoPreDef;
import com.brabeza.appdoaluno.Navegacao.FragmentsDoSistemaEnum;
import com.brabeza.appdoaluno.R;
import com.brabeza.appdoaluno.Telas.TabNoRodapeActivity;
import com.brabeza.appdoaluno.TesteComServidor;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class FragmentProgramaFichaManterTest extends TesteComServidor {

    @Test
    public void umaFichaPreDefinidaComNomeGanhaUmaAtividadeESuasSeriesNoServidor() {
        entrarComoProfessor();
        Aluno_prof maria = new Aluno_prof();
        maria.setCodigo(1L);
        // The bundle carries a member that has only its code set to 1, so the screen gets nothing
        // else about that member; the false flag is passed on unchanged.
        TabNoRodapeActivity activity = abrirTela(FragmentsDoSistemaEnum.MANTERPROGRAMA, FragmentManterProgramaAppProfessor.getBundle(maria, false));
        // The options menu exists only after the screen has built it. Clicking menuFichas before
        // this wait would find no item.
        esperar(() -> shadowOf(activity).getOptionsMenu().findItem(R.id.menuFichas) != null);
        shadowOf(activity).clickMenuItem(R.id.menuFichas);
        rodar();
        esperar(() -> ((RecyclerView) activity.findViewById(R.id.rvLista)).getAdapter() != null);
        clicar(activity.findViewById(R.id.btnNovaFicha));
        RecyclerView preDefinidas = popup(activity, ModalNovaFichaDeTreinoPreDef.class).getView().findViewById(R.id.rvLista);
        // findViewHolderForAdapterPosition returns null until the row is laid out, so the test
        // waits for row 1 before it clicks the row.
        esperar(() -> preDefinidas.findViewHolderForAdapterPosition(1) != null);
        clicar(preDefinidas.findViewHolderForAdapterPosition(1).itemView);
        // Choosing a template first shows a confirmation dialog. The sheet modal opens only after
        // btnConfirmar.
        clicar(popup(activity, FragmentDialogMensagemConfirmacao.class).getView().findViewById(R.id.btnConfirmar));
        View ficha = popup(activity, ModalManterFicha.class).getView();
        EditText nome = ficha.findViewById(R.id.etNomeFicha);
        nome.setText("");
        // With an empty name the save sets an error on the field and leaves the modal open. That
        // is why the same ficha view is used again for the second save.
        clicar(ficha.findViewById(R.id.btnSalvar));
        assertEquals("Informe o nome da ficha", nome.getError().toString());
        nome.setText("Treino A");
        clicar(ficha.findViewById(R.id.btnSalvar));
        RecyclerView fichas = lista(activity, 1);
        assertEquals("Treino A", texto(fichas, 0, android.R.id.text1));

        clicar(fichas.findViewHolderForAdapterPosition(0).itemView);
        clicar(activity.findViewById(R.id.btnAdicionarAtividade));
        clicar(lista(activity, 4).findViewHolderForAdapterPosition(2).itemView);
        clicar(lista(activity, 1).findViewHolderForAdapterPosition(0).itemView);
        View serie = popup(activity, ModalManterSerie.class).getView();
        ((EditText) serie.findViewById(R.id.etDistReps)).setText("12");
        ((EditText) serie.findViewById(R.id.etCargaVelo)).setText("20");
        // The switch is turned on before the series count is typed. With 3 series, every series
        // gets 12 and 20, as the summary and the stored third series show below.
        clicar(serie.findViewById(R.id.sAplicarEmtodas));
        ((EditText) serie.findViewById(R.id.etNumeroSeries)).setText("3");
        clicar(serie.findViewById(R.id.btnSalvar));
        // The summary reads series x repetitions x load, here 3 x 12 x 20 kg, in the first row of
        // the sheet's activity list.
        esperar(() -> "3 x 12 x 20 kg".equals(texto((RecyclerView) activity.findViewById(R.id.rvLista), 0, android.R.id.text2)));

        clicar(activity.findViewById(R.id.btnAdicionarAtividade));
        clicar(lista(activity, 4).findViewHolderForAdapterPosition(3).itemView);
        clicar(lista(activity, 2).findViewHolderForAdapterPosition(1).itemView);
        serie = popup(activity, ModalManterSerie.class).getView();
        ((EditText) serie.findViewById(R.id.etDistReps)).setText("1000");
        ((EditText) serie.findViewById(R.id.etCargaVelo)).setText("10");
        ((EditText) serie.findViewById(R.id.etDuracao)).setText("06:00");
        // No series count is typed here, and the summary shows a single series with distance,
        // speed and duration.
        clicar(serie.findViewById(R.id.btnSalvar));
        esperar(() -> "1 x 1000 m, 10 km/h, 06:00".equals(texto((RecyclerView) activity.findViewById(R.id.rvLista), 1, android.R.id.text2)));

        // Reads the server's stored data directly: the first sheet, tied to program 11 in that
        // data.
        JsonObject guardada = servidor.dados().getAsJsonArray("fichas").get(0).getAsJsonObject();
        assertEquals(11, guardada.get("programa").getAsLong());
        JsonObject agachamento = guardada.getAsJsonObject("fichaObj").getAsJsonArray("atividadesFicha").get(0).getAsJsonObject();
        assertEquals("Agachamento livre", agachamento.getAsJsonObject("atividade").get("nome").getAsString());
        // Index 2 is the last of the three series, so the load typed once reached every series.
        assertEquals("20", agachamento.getAsJsonArray("series").get(2).getAsJsonObject().get("carga").getAsString());
    }
}
