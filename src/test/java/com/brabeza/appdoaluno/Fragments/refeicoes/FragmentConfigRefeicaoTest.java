package com.brabeza.appdoaluno.Fragments.refeicoes;

import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckedTextView;

import com.brabeza.appdoaluno.Adapter.refeicoes.AdapterConfigRefeicoes.Passo;
import com.brabeza.appdoaluno.Configuracao.Configuracao;
import com.brabeza.appdoaluno.Entidades.refeicoes.ConfiguracaoRefeicoes;
import com.brabeza.appdoaluno.Entidades.refeicoes.PerguntaRefeicoes;
import com.brabeza.appdoaluno.Enum.refeicao.ObjetivoRefeicao;
import com.brabeza.appdoaluno.Enum.refeicao.RefeicoesDia;
import com.brabeza.appdoaluno.Enum.refeicao.RestricoesRefeicao;
import com.brabeza.appdoaluno.Fragments.FragmentDialogMensagemConfirmacao;
import com.brabeza.appdoaluno.Modal.refeicoes.ModalConfigRefeicoes;
import com.brabeza.appdoaluno.Navegacao.FragmentsDoSistemaEnum;
import com.brabeza.appdoaluno.R;
import com.brabeza.appdoaluno.Telas.TabNoRodapeActivity;
import com.brabeza.appdoaluno.TesteComServidor;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class FragmentConfigRefeicaoTest extends TesteComServidor {

    /** Saves the answers of the step, marked, as the profile's questions do. */
    public static void salvarPerfil(Passo passo, Enum<?>... respostas) {
        List<PerguntaRefeicoes> perguntas = new ArrayList<>();
        for (Enum<?> resposta : respostas) {
            PerguntaRefeicoes pergunta = new PerguntaRefeicoes(resposta);
            pergunta.setMarcou(true);
            perguntas.add(pergunta);
        }
        ConfiguracaoRefeicoes.salvarRespostas(new Configuracao(), passo, perguntas);
    }

    /** Clicks the answer once the list shows it. */
    static void marcar(RecyclerView respostas, int posicao) {
        esperar(() -> noItem(respostas, posicao, android.R.id.text1) != null);
        noItem(respostas, posicao, android.R.id.text1).performClick();
    }

    private static Dialog clicarEConfirmar(TabNoRodapeActivity activity, int botao) {
        activity.findViewById(R.id.clObjetivos).performClick();
        rodar();
        popup(activity, FragmentDialogMensagemConfirmacao.class).getDialog().findViewById(botao).performClick();
        rodar();
        ModalConfigRefeicoes modal = popup(activity, ModalConfigRefeicoes.class);
        return modal == null ? null : modal.getDialog();
    }

    @Test
    public void mostraOPerfilEUmPassoConfirmadoSalvaAsRespostas() {
        salvarPerfil(Passo.REFEICOESDIA, RefeicoesDia.QUATRO);
        salvarPerfil(Passo.ALERGIAS, RestricoesRefeicao.LACTOSE, RestricoesRefeicao.GLUTEN);
        TabNoRodapeActivity activity = abrirTela(FragmentsDoSistemaEnum.CONFIGREFEICOES);
        assertEquals("4 refeições por dia", texto(activity.findViewById(R.id.tvQuantidadeRefeicoes)));
        assertEquals("Lactose, Glúten", texto(activity.findViewById(R.id.tvRestricoes)));
        assertEquals("-", texto(activity.findViewById(R.id.tvObjetivo)));

        assertNull(clicarEConfirmar(activity, R.id.btnCancelar));
        Dialog modal = clicarEConfirmar(activity, R.id.btnConfirmar);
        ViewPager paginas = modal.findViewById(R.id.vpConfigRefeicoes);
        modal.findViewById(R.id.btnIniciar).performClick();
        rodar();
        assertEquals(1, paginas.getCurrentItem());
        RecyclerView respostas = modal.findViewById(R.id.rvLista);
        assertEquals("Qual é o seu objetivo?", texto(modal.findViewById(R.id.tvPergunta)));
        marcar(respostas, 0);
        marcar(respostas, 2);
        esperar(() -> noItem(respostas, 0, android.R.id.text1) != null);
        assertEquals(false, ((CheckedTextView) noItem(respostas, 0, android.R.id.text1)).isChecked());
        modal.findViewById(R.id.btnSalvar).performClick();
        rodar();

        assertNull(popup(activity, ModalConfigRefeicoes.class));
        List<PerguntaRefeicoes> perfil = ConfiguracaoRefeicoes.getPerguntasRespondidas(new Configuracao());
        assertEquals(4, perfil.size());
        assertEquals(ObjetivoRefeicao.GANHAR_MASSA, perfil.get(3).getObjetivoRefeicao());
    }
}
