package com.brabeza.appdoaluno.Util;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.brabeza.appdoaluno.Telas.NavegacaoActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Screen helpers: texts, the keyboard, view animations, the photo picker and the contact apps. */
public class UtilUI {
    public static final int REQUEST_CAMERA = 201;
    public static final int REQUEST_GALERIA = 202;
    /** The picked photo is ready in the path given to the picker. */
    public static final int REQUEST_IMAGEM_PRONTA = 203;

    public interface LaunchImagePickerCallback {
        void onStartActivityForResult(Intent intent, int requestCode);
    }

    /** Animates the view's height to altura px in duracao ms. */
    public static void encolherView(final View view, int duracao, int altura) {
        int inicio = view.getLayoutParams().height >= 0 ? view.getLayoutParams().height : view.getHeight();
        ValueAnimator animator = ValueAnimator.ofInt(inicio, altura);
        animator.setDuration(duracao);
        animator.addUpdateListener(animation -> {
            view.getLayoutParams().height = (int) animation.getAnimatedValue();
            view.requestLayout();
        });
        animator.start();
    }

    /** Shows the view and animates its height to altura px in duracao ms. */
    public static void expandirView(View view, int duracao, int altura) {
        view.setVisibility(View.VISIBLE);
        encolherView(view, duracao, altura);
    }

    public static int dpToPx(int dp, Context context) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** Opens the camera, which writes the photo into caminho, or the gallery. */
    public static void launchImagePicker(Context context, boolean camera, String caminho, LaunchImagePickerCallback callback) {
        Intent intent;
        if (camera) {
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(context, context.getPackageName() + ".arquivos", new File(caminho)))
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        }
        callback.onStartActivityForResult(intent, camera ? REQUEST_CAMERA : REQUEST_GALERIA);
    }

    /**
     * Ends a pick that launchImagePicker started (other codes are ignored): a gallery photo is copied
     * into caminho, then the fragment gets REQUEST_IMAGEM_PRONTA. The app has no cropping step.
     */
    public static void processImagePickerActivityResult(int requestCode, Fragment fragment, int resultCode, Intent data, String caminho) {
        if (resultCode != Activity.RESULT_OK || (requestCode != REQUEST_CAMERA && requestCode != REQUEST_GALERIA)) {
            return;
        }
        if (requestCode == REQUEST_GALERIA) {
            try (InputStream entrada = fragment.getContext().getContentResolver().openInputStream(data.getData());
                 OutputStream saida = new FileOutputStream(caminho)) {
                byte[] buffer = new byte[8192];
                for (int lidos; (lidos = entrada.read(buffer)) > 0; ) {
                    saida.write(buffer, 0, lidos);
                }
            } catch (IOException e) {
                Log.e("UtilUI", "Não foi possível ler a foto escolhida", e);
                return;
            }
        }
        fragment.onActivityResult(REQUEST_IMAGEM_PRONTA, Activity.RESULT_OK, null);
    }

    /** Shows the text, or textoSeVazio when it is null or empty. */
    public static void setTexto(TextView view, String texto, String textoSeVazio) {
        view.setText(texto == null || texto.isEmpty() ? textoSeVazio : texto);
    }

    /** The number that the digits of the text make ("172 cm" gives 172); 0 without digits. */
    public static Integer removerTextoDeNumeros(String texto) {
        String digitos = texto.replaceAll("[^0-9]", "");
        return digitos.isEmpty() ? 0 : Integer.valueOf(digitos);
    }

    public static void hideKeyboard(View view, Context context) {
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Opens the phone app with the number to call. */
    public static void comunicarPorLigacao(String numero, NavegacaoActivity activity) {
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + numero)));
    }

    /** Opens a WhatsApp conversation with the number (its digits, country code first) and the message. */
    public static void comunicarPeloWhatsapp(String numero, String mensagem, Context context) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone="
                + numero.replaceAll("\\D", "") + "&text=" + Uri.encode(mensagem))));
    }

    /** Opens the e-mail app with a message to that address. */
    public static void comunicarPorEmail(Context context, String email, String mensagem, String assunto) {
        context.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email))
                .putExtra(Intent.EXTRA_SUBJECT, assunto).putExtra(Intent.EXTRA_TEXT, mensagem));
    }
}
