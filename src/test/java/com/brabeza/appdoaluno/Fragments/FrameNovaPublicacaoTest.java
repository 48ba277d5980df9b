package com.brabeza.appdoaluno.Fragments;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.brabeza.appdoaluno.Modal.ModalPubFoto;
import com.brabeza.appdoaluno.R;
import com.brabeza.appdoaluno.Telas.TabNoRodapeActivity;
import com.brabeza.appdoaluno.TesteComServidor;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FrameNovaPublicacaoTest extends TesteComServidor {
    private static final String[] ARMAZENAMENTO = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Test
    public void publicaAFotoEscolhidaComTexto() throws IOException {
        shadowOf(app).grantPermissions(ARMAZENAMENTO);
        TabNoRodapeActivity activity = abrirFeed();
        RecyclerView lista = lista(activity, 10);

        activity.findViewById(R.id.btnPubGaleria).performClick();
        ShadowActivity.IntentForResult galeria = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, galeria.intent.getAction());
        File foto = new File(app.getCacheDir(), "escolhida.jpg");
        try (FileOutputStream saida = new FileOutputStream(foto)) {
            Bitmap.createBitmap(1280, 960, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, saida);
        }
        shadowOf(activity).receiveResult(galeria.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(foto)));
        rodar();

        ModalPubFoto modal = popup(activity, ModalPubFoto.class);
        ((EditText) modal.getDialog().findViewById(R.id.etLegenda)).setText("Treino de hoje");
        modal.getDialog().findViewById(R.id.btnPublicar).performClick();
        esperar(() -> "Treino de hoje".equals(texto(lista, 0, R.id.tvMensagem)));
        assertEquals(View.VISIBLE, noItem(lista, 0, R.id.ivImagem).getVisibility());
        assertEquals("Maria Souza", texto(lista, 0, R.id.tvNomeAluno));
        assertFalse(modal.isAdded());

        JsonObject publicada = servidor.publicacao(26);
        assertEquals(1, publicada.get("autor").getAsInt());
        assertEquals("Treino de hoje", publicada.get("mensagem").getAsString());
        assertTrue(publicada.has("imagem"));
    }

    /** Answers the permission request on screen as the member would, and returns what it asked for. */
    private static String[] responder(Activity activity, int resposta) {
        Intent pedido = shadowOf(activity).getNextStartedActivityForResult().intent;
        String[] permissoes = pedido.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        int[] respostas = new int[permissoes.length];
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
        assertArrayEquals(ARMAZENAMENTO, responder(activity, PackageManager.PERMISSION_DENIED));

        activity.findViewById(R.id.btnPubGaleria).performClick();
        assertArrayEquals(ARMAZENAMENTO, responder(activity, PackageManager.PERMISSION_GRANTED));
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());

        activity.findViewById(R.id.btnPubCamera).performClick();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, responder(activity, PackageManager.PERMISSION_GRANTED));
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        assertEquals("content", ((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getScheme());
    }
}
