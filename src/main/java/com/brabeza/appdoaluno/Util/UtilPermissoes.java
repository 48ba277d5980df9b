/*
 * Checks runtime permissions and asks for any that are missing. Each verificar method returns true
 * at once when every permission in its group is granted. Otherwise it starts a request and returns
 * false, and the caller must carry on later, when the answer arrives with the matching request
 * code. Camera and publication ask for the same permission under different codes, so the answer
 * tells which action to resume.
 */
package com.brabeza.appdoaluno.Util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;

import com.brabeza.appdoaluno.Telas.NavegacaoActivity;

/**
 * Asks for the permissions the app needs. Each check answers whether they are granted; when not,
 * it asks Android, whose answer comes to onRequestPermissionsResult of the asker with the code.
 */
public class UtilPermissoes {
    /**
     * Request codes that come back with each permission answer; callers compare against them to
     * tell which request was answered.
     */
    public static final int REQUEST_CAMERA = 711;
    public static final int REQUEST_STORAGE = 712;
    public static final int REQUEST_PUBLICACAO = 713;
    public static final int REQUEST_LOCALIZACAO = 714;

    private static final String[] CAMERA = {Manifest.permission.CAMERA};
    private static final String[] LOCALIZACAO = {Manifest.permission.ACCESS_COARSE_LOCATION};
    /**
     * Storage needs both read and write; the check passes only if both are granted.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public static boolean verificarPermissaoStorage(NavegacaoActivity activity) {
        if (concedidas(activity, STORAGE)) {
            return true;
        }
        // Asking from the activity through ActivityCompat sends the answer to the activity, not to
        // a fragment.
        ActivityCompat.requestPermissions(activity, STORAGE, REQUEST_STORAGE);
        return false;
    }

    public static boolean verificarPermissaoStorage(Fragment fragment) {
        return verificar(fragment, STORAGE, REQUEST_STORAGE);
    }

    public static boolean verificarPermissaoCamera(Fragment fragment) {
        return verificar(fragment, CAMERA, REQUEST_CAMERA);
    }

    /** The location, that a Bluetooth scan needs. */
    public static boolean verificarPermissaoMapa(Fragment fragment) {
        return verificar(fragment, LOCALIZACAO, REQUEST_LOCALIZACAO);
    }

    /** The camera, to publish a photo. */
    public static boolean verificarPermissaoPublicacao(Fragment fragment) {
        return verificar(fragment, CAMERA, REQUEST_PUBLICACAO);
    }

    private static boolean verificar(Fragment fragment, String[] permissoes, int requestCode) {
        if (concedidas(fragment.getContext(), permissoes)) {
            return true;
        }
        // Asking through the fragment sends the answer to that fragment's
        // onRequestPermissionsResult.
        fragment.requestPermissions(permissoes, requestCode);
        return false;
    }

    /**
     * Returns false at the first permission that is not granted; an empty array counts as granted.
     */
    private static boolean concedidas(Context context, String[] permissoes) {
        for (String permissao : permissoes) {
            if (ActivityCompat.checkSelfPermission(context, permissao) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
