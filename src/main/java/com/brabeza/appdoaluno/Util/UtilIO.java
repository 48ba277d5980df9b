/*
 * Creates picture file paths in app storage, downsizes an image file into a JPEG, and reads a file
 * as base64 text. The path from createOutputImagePath is only a name, and nothing is written to it
 * until a caller saves there, for example through compressScaleAndSaveBitmap. Downsizing works in
 * two stages: a coarse sample while decoding keeps memory low, then an exact scale brings the
 * longer side down to the limit.
 */
package com.brabeza.appdoaluno.Util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.util.Base64;

import com.brabeza.appdoaluno.Inicializacao.AppDoAlunoApplication;
import com.brabeza.appdoaluno.di.ApplicationContext;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import toothpick.Toothpick;

/** Image files of the app. */
public class UtilIO {

    /** A new file name among the app's pictures. */
    public static String createOutputImagePath() {
        // Takes the application Context from the app's Toothpick scope, chosen by the
        // ApplicationContext qualifier's name, so callers pass no Context.
        Context context = Toothpick.openScope(AppDoAlunoApplication.APPSCOPE).getInstance(Context.class, ApplicationContext.class.getName());
        File pasta = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir returns null when external storage is not available, so the internal
        // files folder is used then.
        if (pasta == null) {
            pasta = context.getFilesDir();
        }
        // The current time in milliseconds makes the name, so two calls in the same millisecond
        // get the same path.
        return new File(pasta, "IMG_" + System.currentTimeMillis() + ".jpg").getPath();
    }

    /** Saves the image of origem as a JPEG in destino, its longer side at most ladoMaximo px. */
    public static void compressScaleAndSaveBitmap(String origem, String destino, int ladoMaximo) throws IOException {
        BitmapFactory.Options opcoes = new BitmapFactory.Options();
        opcoes.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(origem, opcoes);
        // The first decode only reads the size. The sample is the whole-number ratio of the longer
        // side to ladoMaximo, and at least 1. For example, 4000x3000 with 1024 gives 3, which the
        // decoder rounds down to a power of two, 2, so the result is 2000x1500.
        opcoes.inSampleSize = Math.max(1, Math.max(opcoes.outWidth, opcoes.outHeight) / ladoMaximo);
        opcoes.inJustDecodeBounds = false;
        Bitmap imagem = BitmapFactory.decodeFile(origem, opcoes);
        if (imagem == null) {
            throw new IOException("Não é uma imagem: " + origem);
        }
        // The exact scale finishes the job: 2000x1500 with 1024 gives 0.512, so the image becomes
        // 1024x768. Images already within the limit keep a scale of 1 and are never enlarged.
        float escala = Math.min(1f, (float) ladoMaximo / Math.max(imagem.getWidth(), imagem.getHeight()));
        imagem = Bitmap.createScaledBitmap(imagem, Math.round(imagem.getWidth() * escala), Math.round(imagem.getHeight() * escala), true);
        try (FileOutputStream saida = new FileOutputStream(destino)) {
            imagem.compress(Bitmap.CompressFormat.JPEG, 85, saida);
        }
    }

    /** The file's bytes in base64, as the server takes an image. */
    public static String lerEmBase64(String caminho) throws IOException {
        // The buffer is sized from the file's length, so readFully fills it with the whole file in
        // one call.
        byte[] bytes = new byte[(int) new File(caminho).length()];
        try (DataInputStream entrada = new DataInputStream(new FileInputStream(caminho))) {
            entrada.readFully(bytes);
        }
        // NO_WRAP leaves out line breaks, giving one unbroken string.
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
