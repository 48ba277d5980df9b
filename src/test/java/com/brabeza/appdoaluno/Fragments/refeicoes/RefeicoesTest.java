/*
 * Robolectric tests of the meals feature against the fake server. One test checks that the profile
 * screen shows the answers saved on the device and that a confirmed goal step adds the goal to
 * them. Another lists the week's meals and replaces a meal with one of its options; the
 * replacement survives a trip to the profile screen while the server is stopped. A third checks
 * each page of the opening tutorial for its image. salvarPerfil seeds the answers before a screen
 * opens, and objetivo drives the confirmation that comes before the goal editor.
 */
package com.brabeza.appdoaluno.Fragments.refeicoes;

import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.ListView;

import com.brabeza.appdoaluno.Configuracao.Configuracao;
import com.brabeza.appdoaluno.Entidades.refeicoes.ConfiguracaoRefeicoes;
import com.brabeza.appdoaluno.Entidades.refeicoes.PerguntaRefeicoes;
import com.brabeza.appdoaluno.Enum.refeicao.ObjetivoRefeicao;
import com.brabeza.appdoaluno.Enum.refeicao.RefeicoesDia;
import com.brabeza.appdoaluno.Enum.refeicao.RestricoesRefeicao;
import com.brabeza.appdoaluno.Fragments.FragmentDialogMensagemConfirmacao;
import com.brabeza.appdoaluno.Modal.refeicoes.ModalConfigRefeicoes;
import com.brabeza.appdoaluno.Modal.refeicoes.ModalVerRefeicao;
import com.brabeza.appdoaluno.Modal.refeicoes.ModalVerSubRefeicao;
import com.brabeza.appdoaluno.Navegacao.FragmentsDoSistemaEnum;
import com.brabeza.appdoaluno.R;
import com.brabeza.appdoaluno.Telas.AberturaActivity;
import com.brabeza.appdoaluno.Telas.TabNoRodapeActivity;
import com.brabeza.appdoaluno.TesteComServidor;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RefeicoesTest extends TesteComServidor {

    /** Saves these answers, marked, as the profile's questions do. */
    private static void salvarPerfil(Enum<?>... respostas) {
        // Each answer becomes its own question, and each question is marked right after it is
        // added, so every seeded answer counts as chosen.
        List<PerguntaRefeicoes> perguntas = new ArrayList<>();
        for (Enum<?> resposta : respostas) {
            perguntas.add(new PerguntaRefeicoes(resposta));
            perguntas.get(perguntas.size() - 1).setMarcou(true);
        }
        // The answers are stored through a new Configuracao, so the screen finds them saved when
        // it opens.
        ConfiguracaoRefeicoes.salvarRespostas(new Configuracao(), perguntas);
    }

    /**
     * Clicks the goal row, answers the confirmation with the given button and returns the config
     * modal, or null when none opened, as the cancel case shows.
     */
    private static ModalConfigRefeicoes objetivo(TabNoRodapeActivity activity, int botao) {
        activity.findViewById(R.id.clObjetivos).performClick();
        // rodar runs between the steps so each dialog has come up before the next lookup uses it.
        rodar();
        popup(activity, FragmentDialogMensagemConfirmacao.class).getDialog().findViewById(botao).performClick();
        rodar();
        return popup(activity, ModalConfigRefeicoes.class);
    }

    @Test
    public void mostraOPerfilEUmPassoConfirmadoSalvaAsRespostas() {
        salvarPerfil(RefeicoesDia.QUATRO, RestricoesRefeicao.LACTOSE, RestricoesRefeicao.GLUTEN);
        TabNoRodapeActivity activity = abrirTela(FragmentsDoSistemaEnum.CONFIGREFEICOES);
        assertEquals("4 refeições por dia", texto(activity.findViewById(R.id.tvQuantidadeRefeicoes)));
        assertEquals("Lactose, Glúten", texto(activity.findViewById(R.id.tvRestricoes)));
        // None of the seeded answers is a goal, so the goal field shows "-".
        assertEquals("-", texto(activity.findViewById(R.id.tvObjetivo)));

        assertNull(objetivo(activity, R.id.btnCancelar));
        Dialog modal = objetivo(activity, R.id.btnConfirmar).getDialog();
        modal.findViewById(R.id.btnIniciar).performClick();
        rodar();
        // btnIniciar moves the pager from its first page to page 1, where the questions are
        // listed.
        assertEquals(1, ((ViewPager) modal.findViewById(R.id.vpConfigRefeicoes)).getCurrentItem());
        ListView respostas = modal.findViewById(R.id.lvPerguntas);
        // Positions 0 and 2 are clicked in turn; after saving, the goal shown is "Ganhar massa
        // muscular".
        respostas.performItemClick(null, 0, 0);
        respostas.performItemClick(null, 2, 2);
        modal.findViewById(R.id.btnSalvar).performClick();
        rodar();
        assertNull(popup(activity, ModalConfigRefeicoes.class));
        assertEquals("Ganhar massa muscular", texto(activity.findViewById(R.id.tvObjetivo)));
        List<PerguntaRefeicoes> perfil = ConfiguracaoRefeicoes.getPerguntasRespondidas(new Configuracao());
        // The profile now holds four answers: the three seeded ones, then the goal at index 3.
        assertEquals(4, perfil.size());
        assertEquals(ObjetivoRefeicao.GANHAR_MASSA, perfil.get(3).getObjetivoRefeicao());
    }

    @Test
    public void listaAsRefeicoesDoPerfilPorDiaEUmaOpcaoSubstituiARefeicao() {
        // A profile of three meals a day, a weight-loss goal and a lactose restriction.
        salvarPerfil(RefeicoesDia.TRES, ObjetivoRefeicao.EMAGRECER, RestricoesRefeicao.LACTOSE);
        TabNoRodapeActivity activity = abrirTela(FragmentsDoSistemaEnum.REFEICOES);
        RecyclerView semana = lista(activity, 2);
        assertEquals("Terça-feira", texto(semana, 1, R.id.tvTitulo));
        // noItem returns the nested list inside the first day's row, which holds that day's meals.
        RecyclerView segunda = noItem(semana, 0, R.id.rvLista);
        // The day's meals fill in after the week's rows, so the test waits for the second meal
        // before it reads the first.
        esperar(() -> "Frango grelhado com salada".equals(texto(segunda, 1, android.R.id.text1)));
        assertEquals("Omelete com espinafre", texto(segunda, 0, android.R.id.text1));

        segunda.findViewHolderForAdapterPosition(0).itemView.performClick();
        rodar();
        ModalVerRefeicao refeicao = popup(activity, ModalVerRefeicao.class);
        ListView opcoes = refeicao.getDialog().findViewById(R.id.lvOpcoes);
        // This meal has exactly one option.
        assertEquals(1, opcoes.getCount());
        opcoes.performItemClick(null, 0, 0);
        rodar();
        ModalVerSubRefeicao opcao = popup(activity, ModalVerSubRefeicao.class);
        opcao.getDialog().findViewById(R.id.btnSubstituir).performClick();
        rodar();
        // Replacing closes both the option modal and the meal modal.
        assertFalse(refeicao.isAdded() || opcao.isAdded());
        esperar(() -> "Pão integral com ovo".equals(texto(segunda, 0, android.R.id.text1)));

        shadowOf(activity).clickMenuItem(R.id.actConfigPerfil);
        rodar();
        assertTrue(telaAtual(activity) instanceof FragmentConfigRefeicao);
        servidor.parar(); // back on the meals, the week shows as the screen kept it
        activity.onBackPressed();
        rodar();
        assertEquals("Pão integral com ovo", texto(noItem(lista(activity, 2), 0, R.id.rvLista), 0, android.R.id.text1));
        // Going back also keeps the order of the days, with Monday first.
        assertEquals("Segunda-feira", texto(lista(activity, 2), 0, R.id.tvTitulo));
    }

    @Test
    public void aAberturaMostraCadaPaginaDoTutorialComSuaImagem() {
        // setupActivity takes the activity through its whole startup lifecycle, so the tutorial
        // pager is already built.
        AberturaActivity activity = Robolectric.setupActivity(AberturaActivity.class);
        ViewPager paginas = activity.findViewById(R.id.vpTutorial);
        int[] imagens = {R.drawable.img_tutorial_perfil, R.drawable.img_tutorial_feed, R.drawable.img_tutorial_refeicoes, R.drawable.img_tutorial_dicas};
        for (int i = 0; i < imagens.length; i++) {
            // Moving without smooth scrolling makes page i current at once, so its fragment can be
            // looked up right away.
            paginas.setCurrentItem(i, false);
            // The tag is the name a FragmentPagerAdapter gives each page: "android:switcher:", the
            // pager id, then the position.
            ImageView imagem = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vpTutorial + ":" + i).getView().findViewById(R.id.ivItem);
            // getCreatedFromResId gives the drawable resource the image was loaded from, so each
            // page is matched to its own picture.
            assertEquals(imagens[i], shadowOf(imagem.getDrawable()).getCreatedFromResId());
        }
    }
}
