package com.brabeza.appdoaluno;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.brabeza.appdoaluno.Controladores.ControladorCliente;
import com.brabeza.appdoaluno.Entidades.Cliente;
import com.brabeza.appdoaluno.Fragments.DialogBaseFragment;
import com.brabeza.appdoaluno.Interfaces.DialogFragmentListener;
import com.brabeza.appdoaluno.Navegacao.FragmentsDoSistemaEnum;
import com.brabeza.appdoaluno.Inicializacao.AppDoAlunoApplication;
import com.brabeza.appdoaluno.Telas.NavegacaoActivity;
import com.brabeza.appdoaluno.Telas.TabNoRodapeActivity;
import com.brabeza.appdoaluno.Telas.TreinoEmExecucaoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import servidor.Servidor;
import toothpick.Toothpick;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Tests against the stand-in server, started in this JVM with its data file, and with member 1 of
 * those data stored as the app stores the member after login.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class TesteComServidor {
    protected Servidor servidor;
    protected AppDoAlunoApplication app;

    @Before
    public void iniciarServidor() throws IOException {
        servidor = new Servidor().iniciar();
        app = (AppDoAlunoApplication) RuntimeEnvironment.getApplication();
        app.getDaoSession().getClienteDao().insert(new Cliente(1L, ""));
    }

    @After
    public void pararServidor() {
        servidor.parar();
    }

    /** Runs the main thread (where the server's answers arrive) until the condition holds. */
    protected static void esperar(BooleanSupplier condicao) {
        long limite = System.currentTimeMillis() + 30000;
        while (!condicao.getAsBoolean()) {
            if (System.currentTimeMillis() > limite) {
                fail("A condição não se cumpriu em 30 s");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    protected static void rodar() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap, then the main thread runs (ButterKnife takes one tap a frame). */
    protected static void clicar(View view) {
        view.performClick();
        rodar();
    }

    /** The teacher of the data (5, Pedro Rocha) logged in instead of member 1, with the teacher's data loaded. */
    protected void entrarComoProfessor() {
        app.getDaoSession().getClienteDao().deleteAll();
        app.getDaoSession().getClienteDao().insert(new Cliente(5L, "PROFESSOR"));
        carregarDadosDoCliente();
    }

    /** The data of the one logged in, loaded from the server as the app does at start. */
    protected static void carregarDadosDoCliente() {
        ControladorCliente clientes = Toothpick.openScope(AppDoAlunoApplication.APPSCOPE).getInstance(ControladorCliente.class);
        clientes.carregarDadosOnline();
        esperar(() -> clientes.getDadosCliente() != null);
    }

    protected static TabNoRodapeActivity abrirFeed() {
        return Robolectric.buildActivity(TabNoRodapeActivity.class).setup().get();
    }

    /** The host activity showing that screen, as NavigationManager opens it in a new activity. */
    protected static TabNoRodapeActivity abrirTela(FragmentsDoSistemaEnum tela) {
        return abrirTela(tela, null);
    }

    /** The host activity showing that screen, opened with those arguments as NavigationManager opens it. */
    protected static TabNoRodapeActivity abrirTela(FragmentsDoSistemaEnum tela, Bundle argumentos) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TabNoRodapeActivity.class)
                .putExtra(NavegacaoActivity.EXTRA_FRAGMENTABRIR, tela).putExtra(NavegacaoActivity.EXTRA_BUNDLEARBRIR, argumentos);
        TabNoRodapeActivity activity = Robolectric.buildActivity(TabNoRodapeActivity.class, intent).setup().get();
        rodar();
        return activity;
    }

    /** That row of the host's main menu tapped. */
    protected static TabNoRodapeActivity abrirPeloMenu(TabNoRodapeActivity activity, int linha) {
        clicar(((RecyclerView) activity.findViewById(R.id.rvMenuPrincipal)).findViewHolderForAdapterPosition(linha).itemView);
        return activity;
    }

    /** Starts the sheet at that position of the sheets screen's list: the sheet in execution it opens. */
    protected static TreinoEmExecucaoActivity iniciarFicha(TabNoRodapeActivity activity, int posicao) {
        clicar(lista(activity, 3).findViewHolderForAdapterPosition(posicao).itemView);
        return Robolectric.buildActivity(TreinoEmExecucaoActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
    }

    /** Shows the dialog with its data and arguments; its result goes into resultado[0] when it closes. Returns its view. */
    protected static View abrirPopup(NavegacaoActivity activity, Object dados, DialogBaseFragment dialog, Bundle argumentos, Object[] resultado) {
        dialog.setArguments(argumentos);
        activity.navigationManager.abrirPopup(activity, dados, dialog, new DialogFragmentListener<Object>() {
            @Override
            public void onFechouDialogFragment(Object data) {
                resultado[0] = data;
            }

            @Override
            public void onComunicacaoComTela(Object data) {
            }

            @Override
            public void onAbriuDialogFragment() {
            }
        });
        rodar();
        return dialog.getView();
    }

    /** The feed's list once it shows that many posts. */
    protected static RecyclerView lista(Activity activity, int posts) {
        esperar(() -> {
            RecyclerView lista = activity.findViewById(R.id.rvLista);
            return lista != null && lista.getAdapter() != null && lista.getAdapter().getItemCount() == posts
                    && lista.findViewHolderForAdapterPosition(0) != null;
        });
        return activity.findViewById(R.id.rvLista);
    }

    /** The view of that id in the list's item at that position, or null while it is not laid out. */
    @SuppressWarnings("unchecked")
    protected static <V extends View> V noItem(RecyclerView lista, int posicao, int id) {
        RecyclerView.ViewHolder item = lista.findViewHolderForAdapterPosition(posicao);
        return item == null ? null : (V) item.itemView.findViewById(id);
    }

    protected static String texto(RecyclerView lista, int posicao, int id) {
        TextView view = noItem(lista, posicao, id);
        return view == null ? null : view.getText().toString();
    }

    protected static String texto(View view) {
        return ((TextView) view).getText().toString();
    }

    protected static Fragment telaAtual(AppCompatActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.flContainer);
    }

    /** The dialog of that class the screen shows (NavigationManager.abrirPopup tags it with its class), or null. */
    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T popup(AppCompatActivity activity, Class<T> classe) {
        return (T) activity.getSupportFragmentManager().findFragmentByTag(classe.getName());
    }

    /** The text of the dialog in front, once it shows that title. */
    protected static String dialogo(String titulo) {
        esperar(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(android.support.v7.appcompat.R.id.alertTitle) != null
                && titulo.equals(texto(ShadowDialog.getLatestDialog().findViewById(android.support.v7.appcompat.R.id.alertTitle))));
        return texto(ShadowDialog.getLatestDialog().findViewById(android.R.id.message));
    }

    /** Pulls the scroll view down 600 px with a finger, from its top. */
    protected static void puxarParaBaixo(View rolagem) {
        long t = SystemClock.uptimeMillis();
        rolagem.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        // the scroll view takes the first move as the start of a drag; the next one pulls 600 px
        for (int y : new int[]{100, 130}) {
            MotionEvent puxada = MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0);
            puxada.addBatch(t, 100, y == 100 ? 130 : 730, 1, 1, 0);
            rolagem.dispatchTouchEvent(puxada);
        }
    }

    /** Scrolls, and tells the scroll listeners as Android does when it draws the screen (Robolectric draws nothing). */
    protected static void rolar(View view, int y) {
        view.scrollTo(0, y);
        ReflectionHelpers.callInstanceMethod(view.getViewTreeObserver(), "dispatchOnScrollChanged");
    }
}
