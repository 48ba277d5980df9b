/*
 * Checks the dialog that picks a sheet to add to a program. It lists the server's predefined
 * sheets and also offers a blank new one. Picking a listed sheet opens a confirmation dialog, and
 * only confirming puts a ProgramaFicha_prof into resultado[0]. The "Nova ficha" tap returns one at
 * once, with no activities and no weekdays. With the server stopped, the same tap leaves
 * resultado[0] null.
 */
package com.brabeza.appdoaluno.Modal.appProfessor;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brabeza.appdoaluno.Entidades.AppProfessor.ProgramaFicha_prof;
import com.brabeza.appdoaluno.Fragments.FragmentDialogMensagemConfirmacao;
import com.brabeza.appdoaluno.R;
import com.brabeza.appdoaluno.Telas.TabNoRodapeActivity;
import com.brabeza.appdoaluno.TesteComServidor;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class ModalNovaFichaDeTreinoPreDefTest extends TesteComServidor {

    /**
     * The rows come from the server asynchronously, so this waits until position 1, where the
     * first sheet the test reads sits, is laid out.
     */
    private static RecyclerView fichas(View modal) {
        RecyclerView lista = modal.findViewById(R.id.rvLista);
        esperar(() -> lista.findViewHolderForAdapterPosition(1) != null);
        return lista;
    }

    @Test
    public void ofereceAsFichasPreDefinidasEUmaNova() {
        TabNoRodapeActivity activity = abrirFeed();
        Object[] resultado = new Object[1];
        RecyclerView lista = fichas(abrirPopup(activity, null, new ModalNovaFichaDeTreinoPreDef(), null, resultado));
        assertEquals("Hipertrofia A", texto(lista, 1, android.R.id.text1));
        assertEquals("Avançado", texto(lista, 1, android.R.id.text2));
        clicar(lista.findViewHolderForAdapterPosition(1).itemView);
        // The confirmation is found by its class-name tag; resultado[0] stays unset until
        // btnConfirmar is tapped.
        View confirmacao = popup(activity, FragmentDialogMensagemConfirmacao.class).getView();
        assertEquals("Deseja adicionar a ficha Hipertrofia A ao programa?", texto(confirmacao.findViewById(R.id.tvMensagem)));
        clicar(confirmacao.findViewById(R.id.btnConfirmar));
        assertEquals("Hipertrofia A", ((ProgramaFicha_prof) resultado[0]).getFichaObj().getNome());

        // The same resultado array is reused, so this second dialog's result overwrites the first.
        View modal = abrirPopup(activity, null, new ModalNovaFichaDeTreinoPreDef(), null, resultado);
        fichas(modal);
        clicar(modal.findViewById(R.id.tvNovaFicha));
        ProgramaFicha_prof nova = (ProgramaFicha_prof) resultado[0];
        assertEquals("Nova ficha", nova.getFichaObj().getNome());
        assertTrue(nova.getFichaObj().getAtividadesFicha().isEmpty());
        assertTrue(nova.getDiaSemana().isEmpty());

        servidor.parar(); // no list: "Nova ficha" has no base
        // Clearing it makes the assertNull below prove that this dialog returned nothing, rather
        // than passing on a value left over from before.
        resultado[0] = null;
        View semLista = abrirPopup(activity, null, new ModalNovaFichaDeTreinoPreDef(), null, resultado);
        // Only an adapter is awaited here; fichas() would wait for a row at position 1 and fail
        // after 30 s.
        esperar(() -> ((RecyclerView) semLista.findViewById(R.id.rvLista)).getAdapter() != null);
        clicar(semLista.findViewById(R.id.tvNovaFicha));
        assertNull(resultado[0]);
    }
}
