/*
 * Tests choosing a photo for a new post. From the feed, the gallery result carries a JPEG written
 * to the cache, the caption dialog publishes it, and the post appears at the top of the feed and
 * on the server. A second test lets the process die while the gallery is open during a workout,
 * then gives the result to the screen rebuilt from saved state and checks that the photo reached
 * the app-wide controller. The third checks that, without permission, each button first requests
 * it (responder answers that request) before the gallery or camera starts.
 */
package com.brabeza.appdoaluno.Fragments;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.brabeza.appdoaluno.Controladores.ControladorFotoPessoalAtividade;
import com.brabeza.appdoaluno.Inicializacao.AppDoAlunoApplication;
import com.brabeza.appdoaluno.Modal.ModalManterFoto;
import com.brabeza.appdoaluno.Modal.ModalPubFoto;
import com.brabeza.appdoaluno.R;
import com.brabeza.appdoaluno.Telas.TabNoRodapeActivity;
import com.brabeza.appdoaluno.Telas.TreinoEmExecucaoActivity;
import com.brabeza.appdoaluno.TesteComServidor;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

import toothpick.Toothpick;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FrameNovaPublicacaoTest extends TesteComServidor {
    /**
     * Order matters: assertArrayEquals compares element by element against the permissions the app
     * asks for.
     */
    private static final String[] ARMAZENAMENTO = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Test
    public void publicaAFotoEscolhidaComTexto() throws IOException {
        // With both granted before the feed opens, the gallery button starts its intent at once,
        // with no permission request in between.
        shadowOf(app).grantPermissions(ARMAZENAMENTO);
        TabNoRodapeActivity activity = abrirFeed();
        // Ten posts load first; the new post must then appear at row 0.
        RecyclerView lista = lista(activity, 10);

        activity.findViewById(R.id.btnPubGaleria).performClick();
        ShadowActivity.IntentForResult galeria = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, galeria.intent.getAction());
        // The gallery never runs: the captured intent is answered with RESULT_OK and the URI of
        // the file written by fotoEscolhida.
        shadowOf(activity).receiveResult(galeria.intent, Activity.RESULT_OK, fotoEscolhida());
        rodar();

        ModalPubFoto modal = popup(activity, ModalPubFoto.class);
        ((EditText) modal.getDialog().findViewById(R.id.etLegenda)).setText("Treino de hoje");
        modal.getDialog().findViewById(R.id.btnPublicar).performClick();
        esperar(() -> "Treino de hoje".equals(texto(lista, 0, R.id.tvMensagem)));
        assertEquals(View.VISIBLE, noItem(lista, 0, R.id.ivImagem).getVisibility());
        assertEquals("Maria Souza", texto(lista, 0, R.id.tvNomeAluno));
        // isAdded is false once the modal has been dismissed after publishing.
        assertFalse(modal.isAdded());

        // The server keeps the post under number 26; only the presence of the image field is
        // checked, not its content.
        JsonObject publicada = servidor.publicacao(26);
        assertEquals(1, publicada.get("autor").getAsInt());
        assertEquals("Treino de hoje", publicada.get("mensagem").getAsString());
        assertTrue(publicada.has("imagem"));
    }

    private Intent fotoEscolhida() throws IOException {
        File foto = new File(app.getCacheDir(), "escolhida.jpg");
        try (FileOutputStream saida = new FileOutputStream(foto)) {
            // A real 1280×960 JPEG at quality 90 gives the code decodable bytes behind the file
            // URI; try-with-resources closes the stream before the URI is returned.
            Bitmap.createBitmap(1280, 960, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, saida);
        }
        return new Intent().setData(Uri.fromFile(foto));
    }

    @Test
    public void aFotoDeUmExercicioChegaDepoisQueOAppMorreuNaGaleria() throws IOException {
        shadowOf(app).grantPermissions(ARMAZENAMENTO);
        ActivityController<TreinoEmExecucaoActivity> tela = Robolectric.buildActivity(TreinoEmExecucaoActivity.class).setup();
        // The tag starts with the same 7 that is later passed to getFotoDeAtividade.
        new ModalManterFoto().show(tela.get().getSupportFragmentManager(), "7!@#Supino reto");
        rodar();
        // The replace-photo button opens a second dialog, now the latest one, whose gallery button
        // starts the pick.
        clicar(ShadowDialog.getLatestDialog().findViewById(R.id.btnTrocarFoto));
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPubGaleria).performClick();
        // Only the request code is kept, because it must reach the recreated activity unchanged
        // for the result to be routed.
        int pedido = shadowOf(tela.get()).getNextStartedActivityForResult().requestCode;

        // the app's process dies while the gallery is open; the screen comes back from its saved state
        Bundle estado = new Bundle();
        // pause, saveInstanceState, stop and destroy follow the order the platform uses before a
        // process is killed.
        tela.pause().saveInstanceState(estado).stop().destroy();
        ActivityController<TreinoEmExecucaoActivity> nova = Robolectric.buildActivity(TreinoEmExecucaoActivity.class)
                .create(estado).start().restoreInstanceState(estado).postCreate(estado);
        // The result is delivered after restore but before resume, as the platform does for a
        // recreated activity, so the pending photo must survive through saved state alone.
        shadowOf(nova.get()).callOnActivityResult(pedido, Activity.RESULT_OK, fotoEscolhida());
        nova.resume().visible();
        rodar();
        // A non-null path means the photo for activity 7 was stored in the app-wide controller.
        assertNotNull(Toothpick.openScope(AppDoAlunoApplication.APPSCOPE).getInstance(ControladorFotoPessoalAtividade.class).getFotoDeAtividade(7).getFotoPath());
    }

    /** Answers the permission request on screen as the member would, and returns what it asked for. */
    private static String[] responder(Activity activity, int resposta) {
        // requestPermissions is carried out as an activity started for result, whose intent lists
        // the requested names under the platform's extra key.
        Intent pedido = shadowOf(activity).getNextStartedActivityForResult().intent;
        String[] permissoes = pedido.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        int[] respostas = new int[permissoes.length];
        // Every permission gets the same answer, so this helper cannot express a mixed grant.
        Arrays.fill(respostas, resposta);
        shadowOf(activity).receiveResult(pedido, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", permissoes)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", respostas));
        return permissoes;
    }

    @Test
    public void semPermissaoPedeAntesDeAbrirGaleriaOuCamera() {
        TabNoRodapeActivity activity = abrirFeed();
        lista(activity, 10);
        // Opening the feed requests storage by itself, and here that request is denied.
        assertArrayEquals(ARMAZENAMENTO, responder(activity, PackageManager.PERMISSION_DENIED));

        // After the denial, the gallery button asks again; once storage is granted, the gallery
        // intent follows.
        activity.findViewById(R.id.btnPubGaleria).performClick();
        assertArrayEquals(ARMAZENAMENTO, responder(activity, PackageManager.PERMISSION_GRANTED));
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());

        activity.findViewById(R.id.btnPubCamera).performClick();
        // The camera button asks for the camera permission alone, and the capture intent is given
        // a content URI for its output, not a file URI.
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, responder(activity, PackageManager.PERMISSION_GRANTED));
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        assertEquals("content", ((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getScheme());
    }
}
