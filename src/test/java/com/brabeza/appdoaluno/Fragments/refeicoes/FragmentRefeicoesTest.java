package com.brabeza.appdoaluno.Fragments.refeicoes;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.brabeza.appdoaluno.Adapter.refeicoes.AdapterConfigRefeicoes.Passo;
import com.brabeza.appdoaluno.Enum.refeicao.ObjetivoRefeicao;
import com.brabeza.appdoaluno.Enum.refeicao.RefeicoesDia;
import com.brabeza.appdoaluno.Enum.refeicao.RestricoesRefeicao;
import com.brabeza.appdoaluno.Modal.refeicoes.ModalVerRefeicao;
import com.brabeza.appdoaluno.Modal.refeicoes.ModalVerSubRefeicao;
import com.brabeza.appdoaluno.Navegacao.FragmentsDoSistemaEnum;
import com.brabeza.appdoaluno.R;
import com.brabeza.appdoaluno.Telas.TabNoRodapeActivity;
import com.brabeza.appdoaluno.TesteComServidor;

import org.junit.Test;

import static com.brabeza.appdoaluno.Fragments.refeicoes.FragmentConfigRefeicaoTest.salvarPerfil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FragmentRefeicoesTest extends TesteComServidor {

    @Test
    public void listaAsRefeicoesDoPerfilPorDiaEUmaOpcaoSubstituiARefeicao() {
        salvarPerfil(Passo.REFEICOESDIA, RefeicoesDia.TRES);
        salvarPerfil(Passo.OBJETIVO, ObjetivoRefeicao.EMAGRECER);
        salvarPerfil(Passo.ALERGIAS, RestricoesRefeicao.LACTOSE);
        TabNoRodapeActivity activity = abrirTela(FragmentsDoSistemaEnum.REFEICOES);
        RecyclerView semana = lista(activity, 2);
        assertEquals("Segunda-feira", texto(semana, 0, R.id.tvTitulo));
        RecyclerView segunda = noItem(semana, 0, R.id.rvLista);
        esperar(() -> texto(segunda, 1, android.R.id.text1) != null);
        assertEquals(2, segunda.getAdapter().getItemCount());
        assertEquals("Omelete com espinafre", texto(segunda, 0, android.R.id.text1));
        assertEquals("Frango grelhado com salada", texto(segunda, 1, android.R.id.text1));
        assertEquals(1, ((RecyclerView) noItem(semana, 1, R.id.rvLista)).getAdapter().getItemCount());

        segunda.findViewHolderForAdapterPosition(0).itemView.performClick();
        rodar();
        ModalVerRefeicao refeicao = popup(activity, ModalVerRefeicao.class);
        Dialog modal = refeicao.getDialog();
        assertEquals("250 kcal", texto(modal.findViewById(R.id.tvCalorias)));
        assertEquals(View.GONE, modal.findViewById(R.id.btnSubstituir).getVisibility());
        ListView opcoes = modal.findViewById(R.id.lvOpcoes);
        assertEquals(1, opcoes.getAdapter().getCount());
        opcoes.performItemClick(null, 0, 0);
        rodar();
        ModalVerSubRefeicao opcao = popup(activity, ModalVerSubRefeicao.class);
        assertEquals("Pão integral com ovo", texto(opcao.getDialog().findViewById(R.id.tvNome)));
        opcao.getDialog().findViewById(R.id.btnSubstituir).performClick();
        rodar();
        assertFalse(refeicao.isAdded() || opcao.isAdded());
        esperar(() -> "Pão integral com ovo".equals(texto(segunda, 0, android.R.id.text1)));

        shadowOf(activity).clickMenuItem(R.id.actConfigPerfil);
        rodar();
        assertTrue(telaAtual(activity) instanceof FragmentConfigRefeicao);
    }
}
