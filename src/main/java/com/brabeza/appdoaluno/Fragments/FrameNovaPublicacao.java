/*
 * Offers a camera button and a gallery button that obtain a photo into a scratch file, shrink it
 * into a new image file and announce that file's path over EventBus. Each tap makes a new scratch
 * file in the external cache, checks the permission and launches the picker through UtilUI. When
 * permission must be requested first, onRequestPermissionsResult launches the picker instead with
 * the same scratch file. Picker intents are started by this fragment, so results arrive in its
 * onActivityResult, and the scratch path is saved with the instance state.
 */
package com.brabeza.appdoaluno.Fragments;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brabeza.appdoaluno.Eventos.MensagemImagemFoiSelecionada;
import com.brabeza.appdoaluno.Eventos.MensagemInformacoesDestaClasseForamAtualizadas;
import com.brabeza.appdoaluno.R;
import com.brabeza.appdoaluno.Telas.TreinoEmExecucaoActivity;
import com.brabeza.appdoaluno.Util.UtilIO;
import com.brabeza.appdoaluno.Util.UtilPermissoes;
import com.brabeza.appdoaluno.Util.UtilUI;

import java.io.File;
import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

public class FrameNovaPublicacao extends FrameFragment {
    @BindView(R.id.tvTituloNovaPublicacao)
    TextView tvTituloNovaPublicacao;
    @BindView(R.id.btnPubCamera)
    Button btnPubCamera;
    @BindView(R.id.btnPubGaleria)
    Button btnPubGaleria;

    private static final String EXTRA_TITULO = "EXTRA_TITULO";
    private static final String EXTRA_TEMPFILE = "EXTRA_TEMPFILE";

    /**
     * Scratch file the picker writes into; replaced on every button tap, deleted once the image
     * has been compressed, and null when none has been created yet.
     */
    private File tempFile;

    /**
     * Builds the fragment's arguments; a title equal, ignoring case, to the trocar_foto string
     * hides the title view.
     */
    public static Bundle getBundle(String textoTitulo) {
        Bundle b = new Bundle();
        b.putString(EXTRA_TITULO, textoTitulo);
        return b;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frame_nova_publicacao, container, false);
        ButterKnife.bind(this, view);
        // the picker may outlive this process; the scratch file's path is kept in the saved state
        if (savedInstanceState != null && savedInstanceState.getString(EXTRA_TEMPFILE) != null)
            tempFile = new File(savedInstanceState.getString(EXTRA_TEMPFILE));

        // Without arguments the layout's own title text stays; with arguments but no title the
        // built-in default is used.
        Bundle b = getArguments();
        if (b != null) {
            tvTituloNovaPublicacao.setText(b.getString(EXTRA_TITULO, "NOVA PUBLICAÇÃO"));
            if (tvTituloNovaPublicacao.getText().toString().equalsIgnoreCase(getString(R.string.trocar_foto))) {
                tvTituloNovaPublicacao.setVisibility(View.GONE);
            }
        }

        btnPubCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetTempFile();
                // The null check covers a first tap where createTempFile failed; then nothing is
                // launched.
                if (tempFile != null) {
                    // When the check returns false nothing starts here; the picker is launched
                    // from onRequestPermissionsResult once REQUEST_CAMERA is granted.
                    if (UtilPermissoes.verificarPermissaoCamera(FrameNovaPublicacao.this)) {
                        UtilUI.launchImagePicker(getActivity(),true,tempFile.getPath(),launchImagePickerCallback);
                    }
                }
            }
        });

        btnPubGaleria.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resetTempFile();
                if (tempFile != null) {
                    if (UtilPermissoes.verificarPermissaoStorage(FrameNovaPublicacao.this)) {
                        UtilUI.launchImagePicker(getActivity(),false,tempFile.getPath(),launchImagePickerCallback);
                    }
                }
            }
        });

        return view;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (tempFile != null)
            outState.putString(EXTRA_TEMPFILE, tempFile.getPath());
    }

    private void resetTempFile() {
        if (tempFile != null)
            tempFile.delete();
        try {
            // An empty suffix gives a unique name that starts with TEMP and has no extension; on
            // IOException the trace is printed and tempFile keeps its previous value.
            tempFile = File.createTempFile("TEMP", "", getContext().getExternalCacheDir());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case UtilPermissoes.REQUEST_CAMERA:
                // The camera case needs exactly one result, the storage case one or more, and both
                // look only at the first.
                if(grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                    UtilUI.launchImagePicker(getContext(),true,tempFile.getPath(),launchImagePickerCallback);
                }
                break;

            case UtilPermissoes.REQUEST_STORAGE:
                if(grantResults.length >= 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                    UtilUI.launchImagePicker(getContext(),false,tempFile.getPath(),launchImagePickerCallback);
                }
                break;
        }
    }

    /**
     * Starting the intent from the fragment rather than the activity makes the result come back to
     * this fragment's onActivityResult.
     */
    UtilUI.LaunchImagePickerCallback launchImagePickerCallback = new UtilUI.LaunchImagePickerCallback() {
        @Override
        public void onStartActivityForResult(Intent intent, int requestCode) {
            startActivityForResult(intent, requestCode);
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, leaving the scratch file in place.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == UtilUI.REQUEST_IMAGEM_PRONTA) {
                try {
                    String path = UtilIO.createOutputImagePath();
                    UtilIO.compressScaleAndSaveBitmap(tempFile.getPath(), path, 640);
                    tempFile.delete();
                    // Posted sticky so a subscriber that registers later still receives the latest
                    // path.
                    EventBus.getDefault().postSticky(new MensagemImagemFoiSelecionada(path));


                    // The second event, aimed at TreinoEmExecucaoActivity with the key
                    // ofuscarTopoNaFicha, is posted 150 ms later on the thread that created this
                    // Handler.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            EventBus.getDefault().post(new MensagemInformacoesDestaClasseForamAtualizadas(TreinoEmExecucaoActivity.class, "ofuscarTopoNaFicha"));
                        }
                    }, 150);


                } catch (Exception e) {
                    // If compression throws, the sticky event is not posted and a long toast shows
                    // erro_ler_foto.
                    e.printStackTrace();
                    Toast.makeText(getContext(), R.string.erro_ler_foto, Toast.LENGTH_LONG).show();
                }
            }
            // Runs for every OK result, including the one just handled; by then that scratch file
            // has been deleted, but its path string is still passed.
            UtilUI.processImagePickerActivityResult(requestCode, this, resultCode, data, tempFile.getPath());
        }
    }
}
