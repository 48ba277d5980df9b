/*
 * Robolectric tests of the training-sheet list against the fake server. They edit the server's
 * data under its lock, then open the screen and wait for lists, dialogs or the activity's
 * msgTreino value. The cases cover how sheets are ordered, opening a sheet into a workout, pull to
 * refresh, having no program, an expired program warned about once, a stored program that expires
 * on the server, a failed request versus a removed program, the program details modal, and a sheet
 * with no activities. Dates are worked out from today, so the day of the week and the current day
 * shape what each test expects.
 */
package com.brabeza.appdoaluno.Fragments.treino;

import android.app.Dialog;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.brabeza.appdoaluno.Configuracao.ConfigObjetosTemp;
import com.brabeza.appdoaluno.Configuracao.Configuracao;
import com.brabeza.appdoaluno.Fragments.FragmentListaExerciciosDoTreino;
import com.brabeza.appdoaluno.Modal.ModalDetalhesPrograma;
import com.brabeza.appdoaluno.Navegacao.FragmentsDoSistemaEnum;
import com.brabeza.appdoaluno.R;
import com.brabeza.appdoaluno.Telas.TabNoRodapeActivity;
import com.brabeza.appdoaluno.Telas.TreinoEmExecucaoActivity;
import com.brabeza.appdoaluno.TesteComServidor;
import com.brabeza.appdoaluno.Util.UtilDataHora;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.Calendar;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FragmentListarFichasTest extends TesteComServidor {
    /**
     * Calendar.DAY_OF_WEEK runs from 1 for Sunday, so DAY_OF_WEEK - 1 indexes this array, with
     * Sunday giving "DOM".
     */
    private static final String[] DIAS = {"DOM", "SEG", "TER", "QUA", "QUI", "SEX", "SAB"};

    private JsonObject programa() {
        return servidor.dados().getAsJsonArray("programas").get(0).getAsJsonObject();
    }

    private static String dia(int deslocamento) {
        Calendar dia = Calendar.getInstance();
        dia.add(Calendar.DAY_OF_MONTH, deslocamento);
        // Today moved by the given number of days, in the same day-month-year text the screens
        // show; dia(-1) is yesterday.
        return UtilDataHora.getDataDDMMYYYY(dia.getTime());
    }

    /** The sheets screen opened again in the same activity. */
    private static void reabrir(TabNoRodapeActivity activity) {
        activity.navigationManager.abrirTela(activity, FragmentsDoSistemaEnum.PROGRAMASDETREINO, null, false, true);
        rodar();
    }

    private static String mensagem(Dialog aviso) {
        return texto(aviso.findViewById(android.R.id.message));
    }

    @Test
    public void mostraAsFichasComADoDiaPrimeiroAbreUmaEPuxarRecarrega() {
        // Changes to the server's data are made while holding servidor's lock.
        synchronized (servidor) {
            JsonArray fichas = programa().getAsJsonArray("fichas");
            // Only the third sheet is set for today's weekday, and it is listed first, ahead of "A
            // - Peito e tríceps".
            fichas.get(0).getAsJsonObject().addProperty("diasSemana", "");
            fichas.get(1).getAsJsonObject().addProperty("diasSemana", "");
            fichas.get(2).getAsJsonObject().addProperty("diasSemana", DIAS[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1]);
        }
        TabNoRodapeActivity activity = abrirTela(FragmentsDoSistemaEnum.PROGRAMASDETREINO);
        RecyclerView lista = lista(activity, 3);
        assertEquals("C - Pernas", texto(lista, 0, R.id.tvNomeFicha));
        assertEquals("A - Peito e tríceps", texto(lista, 1, R.id.tvNomeFicha));

        TreinoEmExecucaoActivity treino = iniciarFicha(activity, 1);
        assertTrue(telaAtual(activity) instanceof FragmentListarFichas);
        assertTrue(telaAtual(treino) instanceof FragmentListaExerciciosDoTreino);
        assertEquals("A - Peito e tríceps", texto(treino.findViewById(R.id.tvNomeFicha)));
        ViewGroup exercicios = treino.findViewById(R.id.llExercicios);
        assertEquals(2, exercicios.getChildCount());
        assertEquals("Tríceps na polia", texto(exercicios.getChildAt(1).findViewById(R.id.tvTipo)));
        // Starting a sheet stores its code, 101 in the server's data, under FICHAEXE.
        assertEquals("101", new Configuracao().get(ConfigObjetosTemp.FICHAEXE));

        synchronized (servidor) {
            JsonObject nova = new JsonObject();
            // A fourth sheet, code 104, appears on the server after the list has loaded; only a
            // pull brings it in.
            nova.addProperty("cod", 104);
            nova.addProperty("nome", "D - Ombros");
            programa().getAsJsonArray("fichas").add(nova);
        }
        puxarParaBaixo(lista(activity, 3));
        // The loading view shows during the pull and hides once the list holds four sheets.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llLoading).getVisibility());
        lista(activity, 4);
        esperar(() -> activity.findViewById(R.id.llLoading).getVisibility() == View.GONE);
    }

    @Test
    public void semProgramaMostraOsAvisos() {
        synchronized (servidor) {
            servidor.dados().getAsJsonArray("programas").remove(0);
        }
        TabNoRodapeActivity activity = abrirTela(FragmentsDoSistemaEnum.PROGRAMASDETREINO);
        // msgTreino reaches 2 when the server has no program, and the test waits on that value
        // rather than a set time.
        esperar(() -> activity.msgTreino == 2);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llSemDados).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rvLista).getVisibility());
        assertEquals("Não foi encontrado nenhum programa de treino.", texto(activity.findViewById(R.id.tvMsgTreinoSemDados)));
        assertEquals("Entre em contato com seu professor.", texto(activity.findViewById(R.id.tvMsgTreinoSemDadosProf)));
    }

    @Test
    public void programaVencidoAvisaJaNaPrimeiraVisitaUmaVez() {
        synchronized (servidor) {
            // The program ended yesterday.
            programa().addProperty("dataTerminoPrevisto", dia(-1));
        }
        TabNoRodapeActivity activity = abrirTela(FragmentsDoSistemaEnum.PROGRAMASDETREINO);
        // msgTreino reaches 1 for an expired program, and the warning comes up on the first visit.
        esperar(() -> activity.msgTreino == 1);
        Dialog aviso = ShadowDialog.getLatestDialog();
        assertEquals("Seu programa de treino venceu. Contate seu professor para renová-lo.", mensagem(aviso));
        assertEquals(dia(-1), texto(activity.findViewById(R.id.tvDataFim)));
        ((AlertDialog) aviso).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        rodar();
        assertFalse(aviso.isShowing());

        reabrir(activity);
        // Reopening the screen shows no new dialog, so the warning appears only once.
        assertEquals(aviso, ShadowDialog.getLatestDialog());
        // The expired program's sheets are still listed.
        lista(activity, 3);
    }

    @Test
    public void programaGuardadoQueVenceNoServidorAvisaEFicaVencido() {
        // The first visit stores the program on the device while it is still valid; the server
        // then expires it.
        lista(abrirTela(FragmentsDoSistemaEnum.PROGRAMASDETREINO), 3);
        synchronized (servidor) {
            programa().addProperty("dataTerminoPrevisto", dia(-1));
        }
        TabNoRodapeActivity activity = abrirTela(FragmentsDoSistemaEnum.PROGRAMASDETREINO);
        esperar(() -> activity.msgTreino == 1);
        assertEquals("Seu programa de treino venceu. Contate seu professor para renová-lo.", mensagem(ShadowDialog.getLatestDialog()));
        assertEquals(dia(-1), texto(activity.findViewById(R.id.tvDataFim)));
    }

    @Test
    public void soOProgramaRemovidoNoServidorSaiDoAparelho() {
        lista(abrirTela(FragmentsDoSistemaEnum.PROGRAMASDETREINO), 3);
        synchronized (servidor) {
            programa().addProperty("cliente", "1º"); // another error (400)
        }
        // This visit's request fails, and the test waits for the RemoteCallBack log line before
        // reopening the screen.
        TabNoRodapeActivity falhou = abrirTela(FragmentsDoSistemaEnum.PROGRAMASDETREINO);
        esperar(() -> ShadowLog.getLogsForTag("RemoteCallBack").stream().anyMatch(log -> log.msg.contains("Requisição inválida")));
        reabrir(falhou);
        // After the failed request the stored program is still shown with its three sheets.
        lista(falhou, 3);

        synchronized (servidor) {
            servidor.dados().getAsJsonArray("programas").remove(0);
        }
        TabNoRodapeActivity activity = abrirTela(FragmentsDoSistemaEnum.PROGRAMASDETREINO);
        // Once the program is actually removed on the server, msgTreino reaches 2, and after
        // reopening the list stays hidden.
        esperar(() -> activity.msgTreino == 2);
        reabrir(activity);
        assertEquals(View.GONE, activity.findViewById(R.id.rvLista).getVisibility());
    }

    @Test
    public void oMenuMostraOProgramaEFecha() {
        synchronized (servidor) {
            programa().addProperty("dataInicio", dia(-10));
            programa().addProperty("dataTerminoPrevisto", dia(10));
        }
        TabNoRodapeActivity activity = abrirTela(FragmentsDoSistemaEnum.PROGRAMASDETREINO);
        lista(activity, 3);
        shadowOf(activity).clickMenuItem(R.id.menuVerInfoPrograma);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Dialog info = popup(activity, ModalDetalhesPrograma.class).getDialog();
        assertEquals("Hipertrofia - fase 1", texto(info.findViewById(R.id.tvNomePrograma)));
        assertEquals("Hipertrofia, Condicionamento", texto(info.findViewById(R.id.tvObjetivos)));
        assertEquals(dia(-10), texto(info.findViewById(R.id.tvDataInicio)));
        assertEquals(dia(10), texto(info.findViewById(R.id.tvDataFim)));
        assertEquals("Séries de 10 a 12 repetições, 60 s de descanso", texto(info.findViewById(R.id.tvMensagem)));
        assertEquals("Ana Paula Nutricionista", texto(info.findViewById(R.id.tvProfessor)));
        // Ten of the program's twenty days have passed, and the modal shows 50.
        assertEquals(50, ((ProgressBar) info.findViewById(R.id.progessoPrograma)).getProgress());
        int painel = ((ProgressBar) activity.findViewById(R.id.progessoPrograma)).getProgress();
        assertTrue("" + painel, painel >= 50 && painel <= 60); // 10 or 11 of 20 days gone

        info.findViewById(R.id.ivFechar).performClick();
        rodar();
        assertNull(popup(activity, ModalDetalhesPrograma.class));
    }

    // The rules the jobs rest on.

    @Test
    public void fichaSemAtividadesSoAvisa() {
        TabNoRodapeActivity activity = abrirTela(FragmentsDoSistemaEnum.PROGRAMASDETREINO);
        RecyclerView lista = lista(activity, 3);
        // The sheet is found by name because the sheet for today's weekday goes first, so the
        // positions change with the day.
        for (int i = 0; i < 3; i++) {
            if ("C - Pernas".equals(texto(lista, i, R.id.tvNomeFicha))) {
                lista.findViewHolderForAdapterPosition(i).itemView.performClick();
            }
        }
        rodar();
        // The sheet has no activities: only a warning shows, the list stays on screen, and
        // FICHAEXE is left empty.
        assertEquals("Esta ficha ainda não possui atividades.", mensagem(ShadowDialog.getLatestDialog()));
        assertTrue(telaAtual(activity) instanceof FragmentListarFichas);
        assertEquals("", new Configuracao().get(ConfigObjetosTemp.FICHAEXE));
    }
}
