/*
 * Checks that the all-activities list loads four activities from the server, and that typing in
 * the search field narrows it without regard to case, down to the two matching entries or to an
 * empty state where the no-data layout replaces the list area.
 */
package com.brabeza.appdoaluno.Fragments.appProfessor;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.brabeza.appdoaluno.Navegacao.FragmentsDoSistemaEnum;
import com.brabeza.appdoaluno.R;
import com.brabeza.appdoaluno.Telas.TabNoRodapeActivity;
import com.brabeza.appdoaluno.TesteComServidor;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class FragmentListarTodasAtividadeTest extends TesteComServidor {

    @Test
    public void listaAsAtividadesDoServidorEAPesquisaAsEstreita() {
        TabNoRodapeActivity activity = abrirTela(FragmentsDoSistemaEnum.LISTARTODASATIVIDADES, null);
        RecyclerView lista = lista(activity, 4);
        assertEquals("Supino reto", texto(lista, 0, android.R.id.text1));

        ((EditText) activity.findViewById(R.id.etPesquisa)).setText("SUPINO");
        rodar();
        // The uppercase text matches both entries whose names start with the word in mixed case.
        assertEquals(2, lista.getAdapter().getItemCount());
        assertEquals("Supino inclinado", texto(lista, 1, android.R.id.text1));

        ((EditText) activity.findViewById(R.id.etPesquisa)).setText("remo");
        rodar();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llSemDados).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rlDados).getVisibility());
    }
}
