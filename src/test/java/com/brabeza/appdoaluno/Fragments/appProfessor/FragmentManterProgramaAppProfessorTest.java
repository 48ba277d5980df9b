/*
 * Tests the teacher's program editor. Before each test, the teacher signs in and guardarAAluna
 * stores one student locally. A new program starts from a skeleton the server fills in, gets
 * objectives from a searchable modal and is posted to the server's program list; an existing
 * program opens from the student profile, and cancel returns there. The last test holds the server
 * lock so replies arrive late, and checks that a cancelled edit and early taps on another
 * student's new program still leave that program with its own skeleton.
 */
package com.brabeza.appdoaluno.Fragments.appProfessor;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.brabeza.appdoaluno.Entidades.AppProfessor.Aluno_prof;
import com.brabeza.appdoaluno.Inicializacao.AppDoAlunoApplication;
import com.brabeza.appdoaluno.Modal.appProfessor.ModalAcoesPrograma;
import com.brabeza.appdoaluno.Modal.appProfessor.ModalSelecaoObjetivos;
import com.brabeza.appdoaluno.Navegacao.FragmentsDoSistemaEnum;
import com.brabeza.appdoaluno.R;
import com.brabeza.appdoaluno.RemoteServices.ServiceProvider;
import com.brabeza.appdoaluno.Telas.TabNoRodapeActivity;
import com.brabeza.appdoaluno.TesteComServidor;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import okhttp3.OkHttpClient;
import toothpick.Toothpick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class FragmentManterProgramaAppProfessorTest extends TesteComServidor {
    /**
     * Kept as a field so each test can build the editor's bundle from the same stored student.
     */
    private Aluno_prof maria;

    @Before
    public void guardarAAluna() {
        entrarComoProfessor();
        // Record id 1 and enrolment number 1001; a program saved for this student must carry
        // cliente 1.
        maria = new Aluno_prof(null, 1L, 1001L, "Maria Souza", "Feminino", "15/03/1990", "+55 11 98888-1111", "Pedro Rocha", "10/01/2030", "Hipertrofia", null);
        app.getDaoSession().getAluno_profDao().insert(maria);
    }

    private static String campo(TabNoRodapeActivity activity, int id) {
        return texto(activity.findViewById(id));
    }

    private JsonArray programas() {
        synchronized (servidor) {
            return servidor.dados().getAsJsonArray("programas");
        }
    }

    @Test
    public void umProgramaNovoComecaDoEsqueletoGanhaObjetivosEVaiAoServidor() {
        // getBundle with true asks for a new program; the skeleton supplies the name, 3 days per
        // week and 36 planned classes.
        TabNoRodapeActivity activity = abrirTela(FragmentsDoSistemaEnum.MANTERPROGRAMA, FragmentManterProgramaAppProfessor.getBundle(maria, true));
        esperar(() -> "Programa inicial de Maria".equals(campo(activity, R.id.etNomePrograma)));
        assertEquals("3", campo(activity, R.id.etDiasPorSemana));
        assertEquals("36", campo(activity, R.id.etAulasPrevistas));
        ((EditText) activity.findViewById(R.id.etNomePrograma)).setText("Força e resistência");

        clicar(activity.findViewById(R.id.rlObjetivos));
        Dialog objetivos = popup(activity, ModalSelecaoObjetivos.class).getDialog();
        RecyclerView lista = objetivos.findViewById(R.id.rvLista);
        // Waiting until row 3 is bound makes sure at least four objectives are listed before rows
        // 2 and 3 are read.
        esperar(() -> lista.findViewHolderForAdapterPosition(3) != null);
        assertEquals("Definição muscular", texto(lista, 2, android.R.id.text1));
        assertEquals("Condicionamento", texto(lista, 3, android.R.id.text1));
        clicar(objetivos.findViewById(R.id.ivPesquisar));
        ((EditText) objetivos.findViewById(R.id.etPesquisa)).setText("emagre");
        rodar();
        // The search field opens through ivPesquisar, and the typed fragment leaves exactly one
        // objective, which is then picked.
        assertEquals(1, lista.getAdapter().getItemCount());
        clicar(lista.findViewHolderForAdapterPosition(0).itemView);
        clicar(objetivos.findViewById(R.id.ivFechar));
        // After the modal closes, the editor must still hold the typed name, so choosing
        // objectives does not reset the form.
        esperar(() -> telaAtual(activity) instanceof FragmentManterProgramaAppProfessor && "Força e resistência".equals(campo(activity, R.id.etNomePrograma)));

        clicar(activity.findViewById(R.id.btnSalvar));
        // The server held two programs, so the saved one is the third, at index 2.
        esperar(() -> programas().size() == 3);
        JsonObject novo = programas().get(2).getAsJsonObject();
        assertEquals("Força e resistência", novo.get("nome").getAsString());
        assertEquals(1, novo.get("cliente").getAsLong());
        // The one chosen objective is stored with id 2 in the first entry of objetivosPrograma.
        assertEquals(2, novo.getAsJsonArray("objetivosPrograma").get(0).getAsJsonObject().get("objetivo").getAsLong());
        // The username is the signed-in teacher's, not the student's.
        assertEquals("pedro@academia.com", novo.get("username").getAsString());
        // The confirmation is an AppCompat alert whose title view carries the message with the
        // program name.
        esperar(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(android.support.v7.appcompat.R.id.alertTitle) != null);
        assertEquals("Programa Força e resistência foi salvo.", texto(ShadowDialog.getLatestDialog().findViewById(android.support.v7.appcompat.R.id.alertTitle)));
    }

    @Test
    public void oPerfilEditaOProgramaExistenteECancelarVolta() {
        TabNoRodapeActivity activity = abrirTela(FragmentsDoSistemaEnum.PERFILDOALUNO, FragmentPerfilAluno.getBundle(1001L));
        // mPrograma, read by reflection, is set once the profile has loaded the current program;
        // the actions are tapped only after that.
        esperar(() -> ReflectionHelpers.getField(telaAtual(activity), "mPrograma") != null);
        clicar(activity.findViewById(R.id.llactionProgramaAtual));
        clicar(popup(activity, ModalAcoesPrograma.class).getDialog().findViewById(R.id.btnEditarPrograma));
        esperar(() -> "Hipertrofia - fase 1".equals(campo(activity, R.id.etNomePrograma)));
        assertEquals("05/01/2026", campo(activity, R.id.etDataInicio));

        clicar(activity.findViewById(R.id.btnCancelar));
        // Cancel returns to the profile at once, with no wait.
        assertTrue(telaAtual(activity) instanceof FragmentPerfilAluno);
    }

    @Test
    public void umaEdicaoCanceladaNaoViraOProgramaNovoDeOutroAluno() {
        TabNoRodapeActivity activity = abrirTela(FragmentsDoSistemaEnum.MANTERPROGRAMA, FragmentManterProgramaAppProfessor.getBundle(maria, false));
        esperar(() -> "Hipertrofia - fase 1".equals(campo(activity, R.id.etNomePrograma)));
        synchronized (servidor) { // the objectives arrive after the dialog closed
            clicar(activity.findViewById(R.id.rlObjetivos));
            clicar(popup(activity, ModalSelecaoObjetivos.class).getDialog().findViewById(R.id.ivFechar));
        }
        OkHttpClient cliente = ReflectionHelpers.getField(Toothpick.openScope(AppDoAlunoApplication.APPSCOPE).getInstance(ServiceProvider.class), "cliente");
        // The OkHttp client is read out of ServiceProvider; waiting for zero running calls lets
        // the late objectives reply land, and rodar then runs its callbacks before cancel is
        // tapped.
        esperar(() -> cliente.dispatcher().runningCallsCount() == 0);
        rodar();
        clicar(activity.findViewById(R.id.btnCancelar));

        // A second student with only ids and a name, never stored locally.
        Aluno_prof joao = new Aluno_prof(null, 2L, 1002L, "João Lima", null, null, null, null, null, null, null);
        TabNoRodapeActivity novo;
        synchronized (servidor) { // taps before the skeleton arrives
            novo = abrirTela(FragmentsDoSistemaEnum.MANTERPROGRAMA, FragmentManterProgramaAppProfessor.getBundle(joao, true));
            clicar(novo.findViewById(R.id.rlObjetivos));
            clicar(novo.findViewById(R.id.btnSalvar));
        }
        // Once replies flow again, the new editor must show this student's own skeleton name and
        // nothing left over from the cancelled edit.
        esperar(() -> "Programa inicial de João".equals(campo(novo, R.id.etNomePrograma)));
    }
}
