/*
 * Tests the teacher's view of a single student's profile. Before each test, the teacher signs in,
 * the student is stored locally and the profile opens. It checks the stored details, the
 * assessment figures from the server, the call and message intents and the link to the assessment
 * screen. It then drives the program actions modal: a review with a new date and a note is saved
 * to the server's first program, and a renewal shows its new end date in a toast. acaoNoPrograma
 * waits for the program to load before it opens the actions modal and taps one button.
 */
package com.brabeza.appdoaluno.Fragments.appProfessor;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import com.brabeza.appdoaluno.Entidades.AppProfessor.Aluno_prof;
import com.brabeza.appdoaluno.Fragments.FragmentAvaliacaoFisica;
import com.brabeza.appdoaluno.Modal.appProfessor.ModalAcoesPrograma;
import com.brabeza.appdoaluno.Modal.appProfessor.ModalRevisarPrograma;
import com.brabeza.appdoaluno.Navegacao.FragmentsDoSistemaEnum;
import com.brabeza.appdoaluno.R;
import com.brabeza.appdoaluno.Telas.TabNoRodapeActivity;
import com.brabeza.appdoaluno.TesteComServidor;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FragmentPerfilAlunoTest extends TesteComServidor {
    private TabNoRodapeActivity activity;

    @Before
    public void abrirPerfilDaMaria() {
        entrarComoProfessor();
        app.getDaoSession().getAluno_profDao().insert(new Aluno_prof(null, 1L, 1001L, "Maria Souza", "Feminino", "15/03/1990",
                "+55 11 98888-1111", "Pedro Rocha", "10/01/2030", "Hipertrofia", null));
        activity = abrirTela(FragmentsDoSistemaEnum.PERFILDOALUNO, FragmentPerfilAluno.getBundle(1001L));
    }

    /**
     * Reads one program from the server's stored list under the server lock; index 0 is this
     * student's program.
     */
    private JsonObject programa(int indice) {
        synchronized (servidor) {
            return servidor.dados().getAsJsonArray("programas").get(indice).getAsJsonObject();
        }
    }

    private void acaoNoPrograma(int idBotao) {
        // mPrograma is set once the profile has fetched the program, and the actions row is tapped
        // only after that.
        esperar(() -> ReflectionHelpers.getField(telaAtual(activity), "mPrograma") != null);
        activity.findViewById(R.id.llactionProgramaAtual).performClick();
        rodar();
        popup(activity, ModalAcoesPrograma.class).getDialog().findViewById(idBotao).performClick();
        rodar();
    }

    @Test
    public void mostraOsDadosEOsContatos() {
        assertEquals("Maria Souza", texto(activity.findViewById(R.id.tvNomeAluno)));
        assertEquals("Pedro Rocha", texto(activity.findViewById(R.id.tvProfessor)));
        assertEquals("Matrícula 1001", texto(activity.findViewById(R.id.tvInfoAluno)));
        assertEquals("não informado", texto(activity.findViewById(R.id.tvRestricoes)));

        // Weight and fat come from the server, so the test waits for them, while the name fields,
        // filled from the local store, are checked at once.
        esperar(() -> "Peso atual: 62.4 kg".equals(texto(activity.findViewById(R.id.tvPeso))));
        assertEquals("Gordura: 24.5%", texto(activity.findViewById(R.id.tvGordura)));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llDadosAval).getVisibility());

        activity.findViewById(R.id.ivTelefonar).performClick();
        // The dial intent's data is tel: followed by the stored phone number exactly as stored,
        // spaces included.
        assertEquals("tel:+55 11 98888-1111", shadowOf(activity).getNextStartedActivity().getDataString());
        rodar();
        activity.findViewById(R.id.ivWhatsapp).performClick();
        // The message intent's text query parameter greets the student with the teacher name shown
        // on the profile.
        assertEquals("Olá! Aqui é Pedro Rocha, seu professor no App do Aluno.", shadowOf(activity).getNextStartedActivity().getData().getQueryParameter("text"));
        rodar();
        activity.findViewById(R.id.tvVerDetalhes).performClick();
        rodar();
        assertTrue(telaAtual(activity) instanceof FragmentAvaliacaoFisica);
    }

    @Test
    public void revisaORenovaOPrograma() {
        acaoNoPrograma(R.id.btnRevisarPrograma);
        ModalRevisarPrograma revisao = popup(activity, ModalRevisarPrograma.class);
        EditText data = revisao.getDialog().findViewById(R.id.etdata);
        // The review date field opens already filled with a proposed date in dd/MM/yyyy.
        assertEquals("15/01/2027", data.getText().toString());
        data.performClick();
        DatePickerDialog calendario = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar months count from zero, so FEBRUARY is passed rather than 2; the positive
        // button writes the picked day back in dd/MM/yyyy.
        calendario.updateDate(2027, Calendar.FEBRUARY, 1);
        calendario.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        rodar();
        assertEquals("01/02/2027", data.getText().toString());
        ((EditText) revisao.getDialog().findViewById(R.id.etObsercacao)).setText("Aumentar a carga do supino");
        revisao.getDialog().findViewById(R.id.btnSalvar).performClick();
        // The modal goes away once the save has gone through.
        esperar(() -> !revisao.isAdded());
        assertEquals("01/02/2027", programa(0).get("dataProximaRevisao").getAsString());
        // The note is stored as the first entry of the program's revisoes array, next to the new
        // review date.
        assertEquals("Aumentar a carga do supino", programa(0).getAsJsonArray("revisoes").get(0).getAsJsonObject().get("observacao").getAsString());

        acaoNoPrograma(R.id.btnRenovarPrograma);
        // the program ran from 05/01/2026 to 31/12/2099: as many days from today
        LocalDate termino = LocalDate.now().plusDays(ChronoUnit.DAYS.between(LocalDate.of(2026, 1, 5), LocalDate.of(2099, 12, 31)));
        String ate = termino.format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
        // showedToast compares the exact text, so the date must be formatted as dd/MM/yyyy.
        esperar(() -> ShadowToast.showedToast("Programa renovado até " + ate));
    }
}
