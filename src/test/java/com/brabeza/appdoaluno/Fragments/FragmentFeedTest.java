/*
 * Exercises the feed against the test server. It covers stored posts shown first and then replaced
 * by the server's first page, paging on scrolling to the end, pull-to-refresh, likes, reports and
 * comments. It also covers nutrition tips behind a premium flag and the birthday popup. Several
 * tests hold the server's monitor around a few steps or change its JSON data directly. Helpers
 * such as denunciar, mensagemDoAviso and comentarios wrap the dialog and list lookups the tests
 * repeat. Later tests point a URL setting at an unreachable address to produce connection
 * failures.
 */
package com.brabeza.appdoaluno.Fragments;

import android.app.Dialog;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.brabeza.appdoaluno.Configuracao.ConfigBoolInterno;
import com.brabeza.appdoaluno.Configuracao.ConfigObjetosTemp;
import com.brabeza.appdoaluno.Configuracao.ConfigURL;
import com.brabeza.appdoaluno.Configuracao.Configuracao;
import com.brabeza.appdoaluno.Controladores.ControladorCliente;
import com.brabeza.appdoaluno.Entidades.Feed;
import com.brabeza.appdoaluno.Inicializacao.AppDoAlunoApplication;
import com.brabeza.appdoaluno.Modal.DicasDeSaude.ModalVerDicaSaude;
import com.brabeza.appdoaluno.R;
import com.brabeza.appdoaluno.Telas.AssinaturaActivity;
import com.brabeza.appdoaluno.Telas.TabNoRodapeActivity;
import com.brabeza.appdoaluno.TesteComServidor;
import com.google.gson.JsonArray;
import com.google.gson.JsonPrimitive;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import toothpick.Toothpick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FragmentFeedTest extends TesteComServidor {
    /**
     * The newest server post, expected at position 0 once server data has loaded.
     */
    private static final String MAIS_NOVA = "Novo horário de pilates às 19h, adorei!";

    @Test
    public void mostraOsGuardadosDepoisOsDoServidorEPaginaNoFim() {
        // A post saved in the local database before the screen opens, so the first render has
        // something stored to show.
        app.getDaoSession().getFeedDao().insert(new Feed(3L, 3L, "Maria Souza", "Guardada da última vez", null, false, null, 0, false, false, 0));
        TabNoRodapeActivity activity;
        // The stored post is checked while the test holds the server's monitor, before the
        // server's page is expected on screen.
        synchronized (servidor) {
            activity = abrirFeed();
            RecyclerView lista = lista(activity, 1);
            assertEquals("Guardada da última vez", texto(lista, 0, R.id.tvMensagem));
        }
        RecyclerView lista = lista(activity, 10);
        assertEquals(MAIS_NOVA, texto(lista, 0, R.id.tvMensagem));

        NestedScrollView rolagem = activity.findViewById(R.id.nestedScrollView);
        // The largest scroll offset is content height minus viewport height, e.g. 3000 - 800 =
        // 2200. Scrolling there reaches the end and should load the next page.
        rolar(rolagem, rolagem.getChildAt(0).getBottom() - rolagem.getHeight());
        lista(activity, 20);
        assertEquals(MAIS_NOVA, texto(lista, 0, R.id.tvMensagem));
        // Position 10 is the first post of the second page of ten.
        assertEquals("Três meses de academia e já sinto a diferença.", texto(lista, 10, R.id.tvMensagem));
    }

    @Test
    public void puxarParaBaixoRecarrega() {
        TabNoRodapeActivity activity = abrirFeed();
        RecyclerView lista = lista(activity, 10);
        servidor.publicar(2, "Acabou de chegar", null);

        puxarParaBaixo(activity.findViewById(R.id.nestedScrollView));
        // The loading panel shows right after the pull, before the reload completes.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llLoading).getVisibility());

        esperar(() -> "Acabou de chegar".equals(texto(lista, 0, R.id.tvMensagem)));
        // Still ten items: the refresh replaces the list instead of appending the new post to it.
        assertEquals(10, lista.getAdapter().getItemCount());
        esperar(() -> activity.findViewById(R.id.llLoading).getVisibility() == View.GONE);
    }

    @Test
    public void curtirChegaAoServidorEApareceNoCartao() {
        RecyclerView lista = lista(abrirFeed(), 10);
        synchronized (servidor) {
            // The button is expected to read Curtido while the test still holds the server's
            // monitor.
            noItem(lista, 0, R.id.btnCurtir).performClick();
            esperar(() -> "Curtido".equals(texto(lista, 0, R.id.btnCurtir)));
        }

        // Post 25 is the one at position 0; the like is stored as client id 1.
        esperar(() -> servidor.publicacao(25).getAsJsonArray("curtidas").contains(new JsonPrimitive(1)));
        esperar(() -> "1 curtidas".equals(texto(lista, 0, R.id.tvCurtidas)));
    }

    /**
     * Reports the first post: opens the report dialog from its card, types the reason and presses
     * OK, running the looper after each click.
     */
    private static void denunciar(TabNoRodapeActivity activity, RecyclerView lista, String motivo) {
        noItem(lista, 0, R.id.btnDenunciar).performClick();
        rodar();
        Dialog dialogo = popup(activity, FragmentDialogDenuncia.class).getDialog();
        ((EditText) dialogo.findViewById(R.id.etComentario)).setText(motivo);
        dialogo.findViewById(R.id.btnOK).performClick();
        rodar();
    }

    @Test
    public void denunciarComMotivoChegaAoServidorEAvisa() {
        TabNoRodapeActivity activity = abrirFeed();
        Dialog carregando;
        synchronized (servidor) {
            denunciar(activity, lista(activity, 10), "Propaganda");
            // The progress message is read while the monitor is held. That dialog is kept so the
            // test can check it closes after the reply.
            assertEquals("Enviando a denúncia...", mensagemDoAviso());
            carregando = ShadowDialog.getLatestDialog();
        }

        esperar(() -> ShadowToast.showedToast("Denúncia recebida. Obrigado por avisar!"));
        assertFalse(carregando.isShowing());
        JsonArray denuncias = servidor.publicacao(25).getAsJsonArray("denuncias");
        assertEquals("Propaganda", denuncias.get(0).getAsJsonObject().get("motivo").getAsString());
    }

    @Test
    public void abreOsComentariosEEnviaUm() {
        TabNoRodapeActivity activity = abrirFeed();
        // Counted before opening comments. After going back, the same count shows the comments
        // screen left no extra scroll listener behind.
        int ouvintes = ouvintesDeRolagem(activity);
        // Position 1 is the tip post, and tapping its comment count opens the comments screen.
        noItem(lista(activity, 10), 1, R.id.tvComentarios).performClick();
        // comentarios returns -1 while the list or its adapter is missing, so the wait keeps
        // polling instead of failing.
        esperar(() -> telaAtual(activity) instanceof FragmentFeedComentarios && comentarios(activity) == 1);
        assertEquals("Comentários da dica", texto(activity.findViewById(R.id.tvTitulo)));
        activity.onBackPressed();
        rodar();
        assertEquals(ouvintes, ouvintesDeRolagem(activity));

        // A comment typed into the card's own field and sent opens the comments screen with it
        // added. The server's post 24 then has two comments.
        RecyclerView lista = lista(activity, 10);
        ((EditText) noItem(lista, 1, R.id.etComentario)).setText("Vou testar!");
        noItem(lista, 1, R.id.btnEnviar).performClick();
        esperar(() -> telaAtual(activity) instanceof FragmentFeedComentarios && comentarios(activity) == 2);
        RecyclerView comentarios = activity.findViewById(R.id.rvComentarios);
        assertEquals("Maria Souza", texto(comentarios, 1, android.R.id.text1));
        assertEquals("Vou testar!", texto(comentarios, 1, android.R.id.text2));
        assertEquals(2, servidor.publicacao(24).getAsJsonArray("comentarios").size());
    }

    /** The scroll listeners on the window's view tree observer. */
    private static int ouvintesDeRolagem(TabNoRodapeActivity activity) {
        // Reads the private mOnScrollChangedListeners field of the decor view's ViewTreeObserver
        // by reflection and calls size on it.
        Object ouvintes = ReflectionHelpers.getField(activity.getWindow().getDecorView().getViewTreeObserver(), "mOnScrollChangedListeners");
        return ReflectionHelpers.callInstanceMethod(ouvintes, "size");
    }

    private static int comentarios(TabNoRodapeActivity activity) {
        RecyclerView comentarios = activity.findViewById(R.id.rvComentarios);
        return comentarios == null || comentarios.getAdapter() == null ? -1 : comentarios.getAdapter().getItemCount();
    }

    @Test
    public void dicaNutriAbreOArtigoOuOPremium() {
        // With the flag on, the tip opens the article screen with the tip modal over it. With the
        // flag off, the feed stays and a premium dialog offers a subscription.
        new Configuracao().put(ConfigBoolInterno.PODEUSARDICASNUTRI, true);
        TabNoRodapeActivity activity = abrirFeed();
        noItem(lista(activity, 10), 1, R.id.btnVerDica).performClick();
        rodar();
        assertTrue(telaAtual(activity) instanceof FragmentArtigoNutricao);
        Dialog dica = popup(activity, ModalVerDicaSaude.class).getDialog();
        assertEquals("Proteína depois do treino", texto(dica.findViewById(R.id.tvTitulo)));

        new Configuracao().put(ConfigBoolInterno.PODEUSARDICASNUTRI, false);
        dica.findViewById(R.id.ivFechar).performClick();
        rodar();
        assertTrue(telaAtual(activity) instanceof FragmentFeed);
        noItem(lista(activity, 10), 1, R.id.btnVerDica).performClick();
        rodar();
        assertTrue(telaAtual(activity) instanceof FragmentFeed);
        Dialog premium = popup(activity, FragmentDialogPremiumNutri.class).getDialog();
        assertEquals("Proteína depois do treino", texto(premium.findViewById(R.id.tvTitulo)));
        premium.findViewById(R.id.btnAssinar).performClick();
        // The subscribe button's started activity is read from the application's shadow.
        assertEquals(AssinaturaActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Sets the first client's birth date to the given day and month in 1990, e.g. 14 March gives
     * "14/03/1990". Locale.US keeps the digits independent of the device locale.
     */
    private void nascidoEm(Calendar dia) {
        synchronized (servidor) {
            servidor.dados().getAsJsonArray("clientes").get(0).getAsJsonObject()
                    .addProperty("dataNascimento", new SimpleDateFormat("dd/MM/", Locale.US).format(dia.getTime()) + "1990");
        }
    }

    @Test
    public void noAniversarioOParabensAbreUmaVez() {
        ControladorCliente cliente = Toothpick.openScope(AppDoAlunoApplication.APPSCOPE).getInstance(ControladorCliente.class);
        Calendar amanha = Calendar.getInstance();
        amanha.add(Calendar.DAY_OF_MONTH, 1);
        nascidoEm(amanha);
        // Birthday tomorrow: once the client data has loaded, no congratulations popup appears.
        ActivityController<TabNoRodapeActivity> tela = Robolectric.buildActivity(TabNoRodapeActivity.class).setup();
        esperar(() -> cliente.getDadosCliente() != null);
        rodar();
        assertNull(popup(tela.get(), FragmentParabens.class));

        nascidoEm(Calendar.getInstance());
        // Birthday today: the popup shows after a recreate, and "1" is recorded under PARABENS.
        tela.recreate();
        esperar(() -> popup(tela.get(), FragmentParabens.class) != null);
        assertEquals("1", new Configuracao().get(ConfigObjetosTemp.PARABENS));
        popup(tela.get(), FragmentParabens.class).getDialog().findViewById(R.id.btnOK).performClick();
        rodar();

        synchronized (servidor) {
            // Renaming the client lets the test wait for a fresh load after the recreate. It then
            // checks that the popup does not appear a second time.
            servidor.dados().getAsJsonArray("clientes").get(0).getAsJsonObject().addProperty("nome", "Maria S.");
        }
        tela.recreate();
        esperar(() -> "Maria S.".equals(cliente.getDadosCliente().getNome()));
        rodar();
        assertNull(popup(tela.get(), FragmentParabens.class));
    }

    // The rules the jobs rest on.

    @Test
    public void semNadaGuardadoAProximaPaginaSeSomaAPrimeira() {
        TabNoRodapeActivity activity = abrirFeed();
        RecyclerView lista = lista(activity, 10);
        NestedScrollView rolagem = activity.findViewById(R.id.nestedScrollView);
        rolar(rolagem, rolagem.getChildAt(0).getBottom() - rolagem.getHeight());
        lista(activity, 20);
        assertEquals(MAIS_NOVA, texto(lista, 0, R.id.tvMensagem));
    }

    @Test
    public void denunciaSemMotivoNaoFechaNemEnvia() {
        TabNoRodapeActivity activity = abrirFeed();
        // A reason of only spaces counts as empty: the dialog stays open and the post gets no
        // "denuncias" field.
        denunciar(activity, lista(activity, 10), "   ");
        assertTrue(popup(activity, FragmentDialogDenuncia.class).getDialog().isShowing());
        assertFalse(servidor.publicacao(25).has("denuncias"));
    }

    private static String mensagemDoAviso() {
        // Returns null when the latest dialog is closed, so waits on the message keep polling.
        Dialog aviso = ShadowDialog.getLatestDialog();
        return aviso.isShowing() ? texto(aviso.findViewById(android.R.id.message)) : null;
    }

    @Test
    public void erroDoServidorEFaltaDeServidorSaoMostrados() {
        TabNoRodapeActivity activity = abrirFeed();
        RecyclerView lista = lista(activity, 10);
        denunciar(activity, lista, "Propaganda");
        esperar(() -> ShadowToast.showedToast("Denúncia recebida. Obrigado por avisar!"));
        // A second report of the same post gets the server's refusal, shown as the alert's
        // message.
        denunciar(activity, lista, "De novo");
        esperar(() -> "Você já denunciou esta publicação".equals(mensagemDoAviso()));

        // Points the TREINO base URL at a local port with no server, so the next request fails to
        // connect.
        new Configuracao().put(ConfigURL.TREINO, "http://localhost:1/treino/");
        ShadowDialog.getLatestDialog().dismiss();
        denunciar(activity, lista, "Sem servidor");
        esperar(() -> "Não foi possível falar com o servidor. Verifique sua conexão e tente de novo.".equals(mensagemDoAviso()));
        // Of the three attempts, only the first was stored.
        assertEquals(1, servidor.publicacao(25).getAsJsonArray("denuncias").size());
    }
}
