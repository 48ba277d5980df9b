/*
 * Tests the exercise photo modal in the workout screen. The first case stores a photo for exercise
 * 7 through the app-scoped photo controller and opens the modal with the tag its callers use. It
 * then checks that deleting removes the file and the stored path, and shows a notice. Once the
 * notice is confirmed, the modal closes and the workout screen is told over EventBus. The second
 * case picks gallery pictures twice for the first exercise of the first sheet, and checks that the
 * photo follows the exercise after the server reorders the sheet, and that deleting empties the
 * pictures folder. Pictures are told apart by their width.
 */
package com.brabeza.appdoaluno.Modal;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brabeza.appdoaluno.Controladores.ControladorFotoPessoalAtividade;
import com.brabeza.appdoaluno.Eventos.MensagemInformacoesDestaClasseForamAtualizadas;
import com.brabeza.appdoaluno.Inicializacao.AppDoAlunoApplication;
import com.brabeza.appdoaluno.Navegacao.FragmentsDoSistemaEnum;
import com.brabeza.appdoaluno.R;
import com.brabeza.appdoaluno.Telas.TabNoRodapeActivity;
import com.brabeza.appdoaluno.Telas.TreinoEmExecucaoActivity;
import com.brabeza.appdoaluno.TesteComServidor;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import toothpick.Toothpick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ModalManterFotoTest extends TesteComServidor {
    /**
     * Objects carried by messages aimed at the workout screen, in arrival order; filled only once
     * the test has registered itself on the default EventBus.
     */
    private final List<Object> avisosAoTreino = new ArrayList<>();

    @Subscribe
    public void recebeu(MensagemInformacoesDestaClasseForamAtualizadas mensagem) {
        // Messages for other classes are ignored, so index 0 is the first message for the workout
        // screen.
        if (mensagem.classe == TreinoEmExecucaoActivity.class) {
            avisosAoTreino.add(mensagem.object);
        }
    }

    private File jpeg(String nome, int largura) throws IOException {
        File foto = new File(app.getCacheDir(), nome);
        try (FileOutputStream saida = new FileOutputStream(foto)) {
            // The height is always 30 and only the width varies, so the width read back from an
            // ImageView tells which file is shown (40, 60 or 80).
            Bitmap.createBitmap(largura, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, saida);
        }
        return foto;
    }

    private static ControladorFotoPessoalAtividade fotos() {
        // Taken from the app's Toothpick scope on each call, the scope the app's own code reads it
        // from.
        return Toothpick.openScope(AppDoAlunoApplication.APPSCOPE).getInstance(ControladorFotoPessoalAtividade.class);
    }

    /** The sheet in execution with the photo screen of exercise 7 open over it, as its caller tags it. */
    private Dialog abrirFoto(TreinoEmExecucaoActivity activity) {
        // The tag is 7, then "!@#", then the exercise name; 7 matches the code the photo was saved
        // under.
        new ModalManterFoto().show(activity.getSupportFragmentManager(), "7!@#Supino reto");
        rodar();
        // The newest dialog is the modal's own, as nothing else opens a dialog in between.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void mostraAFotoGuardadaEExcluiAvisandoOTreino() throws IOException {
        File foto = jpeg("supino.jpg", 40);
        fotos().salvarFoto(7, foto.getPath());
        TreinoEmExecucaoActivity activity = Robolectric.buildActivity(TreinoEmExecucaoActivity.class).setup().get();
        // Registered only after the activity is set up, so only messages sent from this point on
        // are recorded.
        EventBus.getDefault().register(this);
        Dialog modal = abrirFoto(activity);
        // A width of 40 shows that the saved file is the picture on screen.
        assertEquals(40, foto(modal.findViewById(R.id.ivPub)).getWidth());

        modal.findViewById(R.id.btnDeletar).performClick();
        rodar();
        Dialog aviso = ShadowDialog.getLatestDialog();
        assertEquals("Foto removida", texto(aviso.findViewById(R.id.alertTitle)));
        // The file and the stored path are gone at once, while the modal stays open behind the
        // notice.
        assertFalse(foto.exists());
        assertNull(fotos().getFotoDeAtividade(7).getFotoPath());
        assertTrue(modal.isShowing());

        // button1 is the dialog's positive button; confirming the notice is what closes the modal
        // and sends the message to the workout screen.
        aviso.findViewById(android.R.id.button1).performClick();
        rodar();
        assertFalse(modal.isShowing());
        assertEquals("ofuscarTopoNaFicha", avisosAoTreino.get(0));
    }

    /** The picture chosen in the gallery from the photo screen's panel. */
    private void escolher(TreinoEmExecucaoActivity activity, Dialog modal, int largura) throws IOException {
        modal.findViewById(R.id.btnPubGaleria).performClick();
        // The gallery is started for a result; feeding back a file URI as that result stands for
        // the user's pick, and rodar lets the result handling finish.
        ShadowActivity.IntentForResult galeria = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(galeria.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(jpeg("galeria.jpg", largura))));
        rodar();
    }

    private static Bitmap foto(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    @Test
    public void umExercicioDaFichaGanhaFotoTrocaEExclui() throws IOException {
        // Granted before the sheet opens, as picking and saving the photo use external storage.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Starts the first sheet; its exercise rows are the children of llExercicios, and clicking
        // the first row opens the photo modal.
        TreinoEmExecucaoActivity activity = iniciarFicha(abrirTela(FragmentsDoSistemaEnum.PROGRAMASDETREINO), 1);
        ViewGroup exercicios = activity.findViewById(R.id.llExercicios);
        clicar(exercicios.getChildAt(0));
        Dialog modal = ShadowDialog.getLatestDialog();
        assertTrue(modal.isShowing());
        File fotos = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES);

        // Opens the panel that holds the gallery button escolher clicks.
        clicar(modal.findViewById(R.id.btnTrocarFoto));
        escolher(activity, modal, 60);
        // One file after the first pick, and still 1 after the second, so the old file is replaced
        // rather than kept.
        assertEquals(1, fotos.list().length);
        assertEquals(60, foto(modal.findViewById(R.id.ivPub)).getWidth());
        // The row in the sheet shows the new picture too, not only the modal.
        assertEquals(60, foto(exercicios.getChildAt(0).findViewById(R.id.ivFoto)).getWidth());

        escolher(activity, modal, 80);
        assertEquals(1, fotos.list().length);
        assertEquals(80, foto(modal.findViewById(R.id.ivPub)).getWidth());
        assertEquals(80, foto(exercicios.getChildAt(0).findViewById(R.id.ivFoto)).getWidth());

        String nome = texto(exercicios.getChildAt(0).findViewById(R.id.tvTipo));
        // The server's data is edited under the lock on the server object, as that data is shared
        // with the server while it runs.
        synchronized (servidor) { // the teacher puts an exercise first in the first sheet
            JsonObject ficha = servidor.dados().getAsJsonArray("programas").get(0).getAsJsonObject().getAsJsonArray("fichas").get(0).getAsJsonObject();
            // The new exercise, code 1013, goes first and the old ones follow, so every old
            // exercise moves down one row.
            JsonArray atividades = new Gson().fromJson("[{\"cod\": 1013, \"nome\": \"Crucifixo\"}]", JsonArray.class);
            atividades.addAll(ficha.getAsJsonArray("atividades"));
            ficha.add("atividades", atividades);
        }
        TabNoRodapeActivity fichas = abrirTela(FragmentsDoSistemaEnum.PROGRAMASDETREINO);
        // Waits until 5 sheet exercises are stored, that is, until the reload with the added
        // exercise has been saved.
        esperar(() -> app.getDaoSession().getAtividadeFichaDao().count() == 5);
        ViewGroup depois = iniciarFicha(fichas, 1).findViewById(R.id.llExercicios);
        int fotografados = 0;
        for (int i = 0; i < depois.getChildCount(); i++) {
            if (nome.equals(texto(depois.getChildAt(i).findViewById(R.id.tvTipo)))) {
                assertEquals(80, foto(depois.getChildAt(i).findViewById(R.id.ivFoto)).getWidth());
                fotografados++;
            }
        }
        // Matched by name, not by row: exactly one row carries the name and it still shows width
        // 80, so the photo follows the exercise, not its position.
        assertEquals(1, fotografados);

        clicar(modal.findViewById(R.id.btnTrocarFoto));
        clicar(modal.findViewById(R.id.btnDeletar));
        // Deleting from the panel removes the one file, leaving the pictures folder empty.
        assertEquals(0, fotos.list().length);
    }
}
