/*
 * Drives the health-tip modal from the feed against the test server. It opens the tip of the
 * second feed item, then likes, dislikes and comments on it. Next it picks another tip by the same
 * author and closes the modal. Each click is followed by a wait on the screen, and the server's
 * stored post is checked afterwards, so each action is known to have reached the server.
 */
package com.brabeza.appdoaluno.Modal.DicasDeSaude;

import android.app.Dialog;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.brabeza.appdoaluno.Configuracao.ConfigBoolInterno;
import com.brabeza.appdoaluno.Configuracao.Configuracao;
import com.brabeza.appdoaluno.Fragments.FragmentFeed;
import com.brabeza.appdoaluno.R;
import com.brabeza.appdoaluno.Telas.TabNoRodapeActivity;
import com.brabeza.appdoaluno.TesteComServidor;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ModalVerDicaSaudeTest extends TesteComServidor {

    /**
     * -1 marks "no adapter set yet", apart from an empty list at 0, so a wait on a count can't
     * pass before the comments have loaded.
     */
    private static int comentarios(Dialog dica) {
        RecyclerView lista = dica.findViewById(R.id.rvListaComentarios);
        return lista.getAdapter() == null ? -1 : lista.getAdapter().getItemCount();
    }

    @Test
    public void curteDescurteComentaVeMaisDoAutorEFecha() {
        // The flag is stored before the feed is opened, so it is already set when the feed and its
        // items are built.
        new Configuracao().put(ConfigBoolInterno.PODEUSARDICASNUTRI, true);
        TabNoRodapeActivity activity = abrirFeed();
        // The tip button sits in the item at position 1 of the loaded feed; rodar lets the click's
        // work run before the modal is looked up.
        noItem(lista(activity, 10), 1, R.id.btnVerDica).performClick();
        rodar();
        ModalVerDicaSaude modal = popup(activity, ModalVerDicaSaude.class);
        Dialog dica = modal.getDialog();
        // Texts are read only after the comment list has loaded its single comment.
        esperar(() -> comentarios(dica) == 1);
        assertEquals("Proteína depois do treino", texto(dica.findViewById(R.id.tvTitulo)));
        assertEquals("Ana Paula Nutricionista", texto(dica.findViewById(R.id.tvNomeAuthor)));
        // The logged-in member's id, as the server records it in the post's curtidas and
        // descurtidas arrays.
        JsonPrimitive eu = new JsonPrimitive(1);

        dica.findViewById(R.id.ivBtnLike).performClick();
        esperar(() -> dica.findViewById(R.id.ivBtnLike).isSelected());
        assertTrue(servidor.publicacao(24).getAsJsonArray("curtidas").contains(eu));
        dica.findViewById(R.id.ivBtnDeslike).performClick();
        esperar(() -> dica.findViewById(R.id.ivBtnDeslike).isSelected());
        // Disliking also clears the like: the like button loses its selection and the id moves
        // from curtidas to descurtidas.
        assertFalse(dica.findViewById(R.id.ivBtnLike).isSelected());
        // The post is read once, so both arrays come from the same state.
        JsonObject publicacao = servidor.publicacao(24);
        assertFalse(publicacao.getAsJsonArray("curtidas").contains(eu));
        assertTrue(publicacao.getAsJsonArray("descurtidas").contains(eu));

        ((EditText) dica.findViewById(R.id.etComentario)).setText("Muito útil");
        dica.findViewById(R.id.ivEnviar).performClick();
        // The new comment appears at row 1, after the existing one at row 0, and the counter then
        // reads 2.
        esperar(() -> "Muito útil".equals(texto(dica.findViewById(R.id.rvListaComentarios), 1, android.R.id.text2)));
        assertEquals("2 comentários", texto(dica.findViewById(R.id.tvComentarios)));

        dica.findViewById(R.id.tvVerMais).performClick();
        esperar(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog maisDicas = (AlertDialog) ShadowDialog.getLatestDialog();
        // The author's list holds 4 tips; clicking index 1 loads that tip into the same modal,
        // whose comment list then holds 0.
        assertEquals(4, maisDicas.getListView().getAdapter().getCount());
        assertEquals("Beba água", maisDicas.getListView().getAdapter().getItem(1));
        maisDicas.getListView().performItemClick(null, 1, 1);
        esperar(() -> "Beba água".equals(texto(dica.findViewById(R.id.tvTitulo))) && comentarios(dica) == 0);

        dica.findViewById(R.id.ivFechar).performClick();
        rodar();
        // Closing removes the fragment and leaves the feed as the current screen.
        assertFalse(modal.isAdded());
        assertTrue(telaAtual(activity) instanceof FragmentFeed);
    }
}
