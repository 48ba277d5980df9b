/*
 * Tests the dialog a teacher uses for one student in a class, with the user logged in as a
 * teacher. The dialog is opened either directly, from a student and a class built from JSON, or
 * from the classes screen reached through the main menu. The cases check the student's details and
 * birthday mark, the phone, WhatsApp and e-mail intents its buttons start, and that confirming
 * attendance reaches the server and the class list.
 */
package com.brabeza.appdoaluno.Modal.appProfessor;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brabeza.appdoaluno.Entidades.AppProfessor.AlunoAulaTurma;
import com.brabeza.appdoaluno.Entidades.Aula;
import com.brabeza.appdoaluno.R;
import com.brabeza.appdoaluno.Telas.TabNoRodapeActivity;
import com.brabeza.appdoaluno.TesteComServidor;
import com.google.gson.Gson;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DialogManterAlunoTurmaTest extends TesteComServidor {
    /** The dialog of the class of the data (1, Spinning, in an hour) for that student. */
    private DialogManterAlunoTurma abrir(TabNoRodapeActivity activity, String alunoJson) {
        // diaDate is in epoch milliseconds: now plus 3,600,000 ms, one hour ahead.
        Aula aula = new Gson().fromJson("{\"id\": 1, \"diaDate\": " + (System.currentTimeMillis() + 3600000) + "}", Aula.class);
        DialogManterAlunoTurma dialog = new DialogManterAlunoTurma();
        // The dialog gets a list with the student first and the class second; the one-element
        // result slot isn't read by this helper.
        abrirPopup(activity, Arrays.asList(new Gson().fromJson(alunoJson, AlunoAulaTurma.class), aula), dialog, null, new Object[1]);
        return dialog;
    }

    @Test
    public void mostraOAlunoLigaChamaNoWhatsappEConfirmaAPresenca() {
        entrarComoProfessor();
        TabNoRodapeActivity activity = abrirFeed();
        // Today's day and month with the year 1985, so the birthday falls on the day the test runs
        // and the birthday icon is shown; Locale.US keeps the digits plain.
        String aniversario = new SimpleDateFormat("dd/MM", Locale.US).format(new Date()) + "/1985";
        DialogManterAlunoTurma dialog = abrir(activity, "{\"codigo\": 2, \"nome\": \"João Lima\", \"confirmado\": false, \"clienteAluno\": {\"dataNascimento\": \""
                + aniversario + "\", \"vencPlano\": \"05/01/2024\", \"listaTelefones\": [\"+55 11 97777-2222\"]}}");
        Dialog tela = dialog.getDialog();
        assertEquals("João Lima", texto(tela.findViewById(R.id.tvNomeAluno)));
        assertEquals("Aniversário: " + aniversario, texto(tela.findViewById(R.id.tvInfoAluno)));
        assertEquals(View.VISIBLE, tela.findViewById(R.id.ivAniversario).getVisibility());
        assertEquals("Vencimento: 05/01/2024", texto(tela.findViewById(R.id.tvVencimento)));

        tela.findViewById(R.id.ivTelefone).performClick();
        // The dial intent keeps the number as written, spaces and dash included.
        assertEquals("tel:+55 11 97777-2222", shadowOf(activity).getNextStartedActivity().getDataString());
        tela.findViewById(R.id.ivWhatsapp).performClick();
        // For WhatsApp only the digits remain: "+55 11 97777-2222" becomes 5511977772222, passed
        // as the phone query parameter.
        assertEquals("5511977772222", shadowOf(activity).getNextStartedActivity().getData().getQueryParameter("phone"));

        tela.findViewById(R.id.tvConfrimarPresenca).performClick();
        // Confirming closes the dialog after the request; waiting for that means the server
        // already holds the change.
        esperar(() -> !dialog.isAdded());
        // Read under the server lock, the same lock the test takes when it edits the server's
        // data.
        synchronized (servidor) {
            assertTrue(servidor.dados().getAsJsonArray("aulas").get(0).getAsJsonObject().getAsJsonArray("alunos")
                    .get(0).getAsJsonObject().get("confirmado").getAsBoolean());
        }
    }

    @Test
    public void oProfessorAbreAsAulasPeloMenuEConfirmaUmAluno() {
        entrarComoProfessor();
        TabNoRodapeActivity activity = abrirFeed();
        RecyclerView menu = activity.findViewById(R.id.rvMenuPrincipal);
        // For a teacher, position 1 of the main menu is the classes entry.
        assertEquals("Aulas", texto(menu, 1, android.R.id.text1));
        clicar(menu.findViewHolderForAdapterPosition(1).itemView);
        RecyclerView alunos = (RecyclerView) telaAtual(activity).getView();
        // Before the click, row 1 is already confirmed and row 0 is not; after row 0's student is
        // confirmed, that row's subtitle gains "- Presença confirmada".
        esperar(() -> "Spinning - Presença confirmada".equals(texto(alunos, 1, android.R.id.text2)));
        assertEquals("Spinning", texto(alunos, 0, android.R.id.text2));

        clicar(alunos.findViewHolderForAdapterPosition(0).itemView);
        Dialog tela = popup(activity, DialogManterAlunoTurma.class).getDialog();
        assertEquals("João Lima", texto(tela.findViewById(R.id.tvNomeAluno)));
        tela.findViewById(R.id.ivTelefone).performClick();
        assertEquals("tel:+55 11 97777-2222", shadowOf(activity).getNextStartedActivity().getDataString());
        clicar(tela.findViewById(R.id.tvConfrimarPresenca));
        esperar(() -> "Spinning - Presença confirmada".equals(texto(alunos, 0, android.R.id.text2)));
    }

    @Test
    public void semTelefoneOBotaoAbreOEmail() {
        entrarComoProfessor();
        TabNoRodapeActivity activity = abrirFeed();
        // With no phone list and confirmado true, the call button and the confirm action are
        // hidden, and the WhatsApp button opens e-mail instead.
        Dialog tela = abrir(activity, "{\"confirmado\": true, \"clienteAluno\": {\"email\": \"maria@academia.com\"}}").getDialog();
        assertEquals(View.GONE, tela.findViewById(R.id.ivTelefone).getVisibility());
        assertEquals(View.GONE, tela.findViewById(R.id.tvConfrimarPresenca).getVisibility());
        tela.findViewById(R.id.ivWhatsapp).performClick();
        assertEquals("mailto:maria@academia.com", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
