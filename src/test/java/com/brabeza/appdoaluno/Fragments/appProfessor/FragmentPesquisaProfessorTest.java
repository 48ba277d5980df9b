/*
 * Tests the teacher's student search, which opens after the teacher signs in before each test.
 * alunos waits until the list shows exactly the given names in the given order, and every list
 * check goes through it. The tests narrow the list by text and switch between the empty and filled
 * states. They open a student from the horizontal list into the profile, and switch between the
 * overdue and scheduled filters, where a second tap on the same filter brings back the teacher's
 * own students. Reopening the search checks that each student is listed only once.
 */
package com.brabeza.appdoaluno.Fragments.appProfessor;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.brabeza.appdoaluno.Navegacao.FragmentsDoSistemaEnum;
import com.brabeza.appdoaluno.R;
import com.brabeza.appdoaluno.Telas.TabNoRodapeActivity;
import com.brabeza.appdoaluno.TesteComServidor;

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class FragmentPesquisaProfessorTest extends TesteComServidor {
    private TabNoRodapeActivity activity;

    @Before
    public void abrirPesquisa() {
        entrarComoProfessor();
        activity = abrirTela(FragmentsDoSistemaEnum.PESQUISAALUNOSPROFESSOR, null);
    }

    /** The list once it shows those names, in that order. */
    private RecyclerView alunos(RecyclerView lista, String... nomes) {
        esperar(() -> {
            // A missing adapter or a different count fails the check at once, before any row is
            // read.
            if (lista.getAdapter() == null || lista.getAdapter().getItemCount() != nomes.length) {
                return false;
            }
            for (int i = 0; i < nomes.length; i++) {
                // Rows are compared by position, so the order matters as well as which names
                // appear.
                if (!nomes[i].equals(texto(lista, i, android.R.id.text1))) {
                    return false;
                }
            }
            return true;
        });
        return lista;
    }

    @Test
    public void pesquisaAbreAListaHorizontalEDelaOPerfil() {
        RecyclerView lista = alunos(activity.findViewById(R.id.rvlistaAlunos), "Maria Souza", "João Lima", "Bruno Alves");
        EditText pesquisa = activity.findViewById(R.id.etPesquisa);
        pesquisa.setText("mar");
        // The lowercase fragment still matches the capitalised name, so the search ignores case.
        alunos(lista, "Maria Souza");
        pesquisa.setText("Zé");
        esperar(() -> lista.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llSemDados).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.llComDados).getVisibility());
        pesquisa.setText("");
        // Clearing the text brings the filled layout back right away, with no wait.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llComDados).getVisibility());

        alunos(lista, "Maria Souza", "João Lima", "Bruno Alves").findViewHolderForAdapterPosition(2).itemView.performClick();
        rodar();
        assertTrue(telaAtual(activity) instanceof FragmentAlunosHorizontal);
        // the teacher's students (minhaCarteira), at the one tapped
        RecyclerView horizontal = (RecyclerView) telaAtual(activity).getView();
        // The horizontal list holds the teacher's two students; the student tapped at row 2 of the
        // search is at index 1 here.
        esperar(() -> horizontal.getAdapter() != null && horizontal.getAdapter().getItemCount() == 2
                && "Bruno Alves".equals(texto(horizontal, 1, android.R.id.text1)));
        horizontal.findViewHolderForAdapterPosition(1).itemView.performClick();
        rodar();
        assertTrue(telaAtual(activity) instanceof FragmentPerfilAluno);
        assertEquals("Bruno Alves", texto(activity.findViewById(R.id.tvNomeAluno)));
        assertEquals("Matrícula 1003", texto(activity.findViewById(R.id.tvInfoAluno)));
    }

    @Test
    public void umFiltroMostraOsSeusESegundoToqueVoltaACarteira() {
        RecyclerView lista = alunos(activity.findViewById(R.id.rvlistaAlunos), "Maria Souza", "João Lima", "Bruno Alves");
        Button vencidos = activity.findViewById(R.id.btnFiltrarVencidos);
        vencidos.performClick();
        alunos(lista, "João Lima");
        // The filter button's tag records its state: ATIVO while its filter is on.
        assertEquals("ATIVO", vencidos.getTag());
        clicar(activity.findViewById(R.id.btnFiltrarAgendados));
        // Switching to the scheduled filter and then back to overdue shows each filter's own
        // students.
        alunos(lista, "Maria Souza");
        clicar(vencidos);
        alunos(lista, "João Lima");
        rodar();
        vencidos.performClick();
        alunos(lista, "Maria Souza", "Bruno Alves");
        // After the second tap the tag is INVATIVO again, and the list holds only the teacher's
        // two students, not all three.
        assertEquals("INVATIVO", vencidos.getTag());
    }

    @Test
    public void aPesquisaReabertaListaCadaAlunoUmaVez() {
        alunos(activity.findViewById(R.id.rvlistaAlunos), "Maria Souza", "João Lima", "Bruno Alves");
        clicar(activity.findViewById(R.id.btnFiltrarVencidos));
        alunos(activity.findViewById(R.id.rvlistaAlunos), "João Lima");
        // The search is reopened with no bundle after a filter ran on the earlier screen, and it
        // must still list the three students once each.
        alunos(abrirTela(FragmentsDoSistemaEnum.PESQUISAALUNOSPROFESSOR).findViewById(R.id.rvlistaAlunos), "Maria Souza", "João Lima", "Bruno Alves");
    }
}
