/*
 * Shows a full-screen, transparent-backed dialog with one activity photo, chosen by the fragment
 * tag. From it the user can delete the photo or open a frame for replacing it. onCreate injects
 * the controllers from the "APPSCOPE" Toothpick scope, and onCreateView then binds the views with
 * ButterKnife and loads the photo. deletar removes the photo and posts
 * MensagemAlterouFotoAtividade when that works. Whichever way the dialog closes, onDismiss posts a
 * message aimed at TreinoEmExecucaoActivity.
 */
package com.brabeza.appdoaluno.Modal;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brabeza.appdoaluno.Controladores.ControladorFotoPessoalAtividade;
import com.brabeza.appdoaluno.Entidades.FotoAtividade;
import com.brabeza.appdoaluno.Eventos.MensagemAlterouFotoAtividade;
import com.brabeza.appdoaluno.Eventos.MensagemInformacoesDestaClasseForamAtualizadas;
import com.brabeza.appdoaluno.Fotos.ControladorFotos;
import com.brabeza.appdoaluno.Fragments.DialogBaseFragment;
import com.brabeza.appdoaluno.Fragments.FrameNovaPublicacao;
import com.brabeza.appdoaluno.Interfaces.DialogFragmentListener;
import com.brabeza.appdoaluno.Navegacao.DialogUtil;
import com.brabeza.appdoaluno.Navegacao.NavigationManager;
import com.brabeza.appdoaluno.R;
import com.brabeza.appdoaluno.Telas.TreinoEmExecucaoActivity;
import com.brabeza.appdoaluno.Util.UtilUI;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import toothpick.Toothpick;

public class ModalManterFoto extends DialogBaseFragment implements DialogFragmentListener {
    @Inject
    NavigationManager navigationManager;
    @Inject
    ControladorFotoPessoalAtividade mControladorFotoPessoalAtividade;
    @Inject
    ControladorFotos mControladorFotos;
    /**
     * Set in onCreateView only when a tag is present. deletar passes it to the controller as is,
     * so showing the dialog without a tag leaves it null.
     */
    private FotoAtividade mFotoAtividade;
    @BindView(R.id.ivFechar)
    ImageView ivFechar;
    @BindView(R.id.ivPub)
    ImageView ivPub;
    @BindView(R.id.btnTrocarFoto)
    Button btnTrocarFoto;
    @BindView(R.id.flTrocarFoto)
    FrameLayout flTrocarFoto;
    @BindView(R.id.btnDeletar)
    Button btnDeletar;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.dialogMensagem);
        // Injection must finish before onCreateView runs, because the photo lookup there uses the
        // injected controller.
        Toothpick.inject(this, Toothpick.openScope("APPSCOPE"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_manter_foto, container);
        ButterKnife.bind(this, view);
        // The tag is split on the "!@#" separator and the first piece is parsed as the photo id.
        // For example, "42!@#x" gives "42", so the photo with id 42 is loaded. A tag with no
        // separator is parsed whole, and a non-numeric first piece throws NumberFormatException.
        if (getTag() != null && !getTag().isEmpty()) {
            BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
            mFotoAtividade = mControladorFotoPessoalAtividade.getFotoDeAtividade(Integer.parseInt(getTag().split("!@#")[0]));
            // The file is decoded at full size with default options. If decodeFile cannot read it,
            // it returns null and the image view is left empty.
            Bitmap bitmap = BitmapFactory.decodeFile(mFotoAtividade.getFotoPath(), bitmapOptions);
            ivPub.setImageBitmap(bitmap);
        }
        // Tints the delete button background with the primary color; SRC_ATOP keeps the
        // background's shape and alpha.
        btnDeletar.getBackground().setColorFilter(new PorterDuffColorFilter(getResources().getColor(R.color.corPrimaria), PorterDuff.Mode.SRC_ATOP));
        return view;
    }

    @Override
    public void onComunicacaoComTela(Object mensagem) {

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The title feature has to be requested before any content is set, which is why it is done
        // right after the dialog is created and before the view is attached.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog can be null when the fragment is not shown as a dialog. The window only exists
        // once the dialog is started, so it is sized to match the parent and made transparent
        // here, not in onCreateDialog.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @OnClick(R.id.btnDeletar)
    public void deletar() {
        // removerFoto reports success as a boolean, and only a successful removal broadcasts
        // MensagemAlterouFotoAtividade. In both branches, confirming the info dialog dismisses
        // this one, so onDismiss still posts its own message.
        if (mControladorFotoPessoalAtividade.removerFoto(mFotoAtividade)) {
            EventBus.getDefault().post(new MensagemAlterouFotoAtividade());
            new DialogUtil(getContext()).dialogInformativo("Foto removida", "", new DialogUtil.CallbackDialog() {
                @Override
                public void confirmado(boolean confirmed) {
                    dismiss();
                }
            });
        } else {
            new DialogUtil(getContext()).dialogInformativo("Oops!", "Tente novamente mais tarde", new DialogUtil.CallbackDialog() {
                @Override
                public void confirmado(boolean confirmed) {
                    dismiss();
                }
            });
        }
    }

    @OnClick(R.id.ivFechar)
    public void cancelar(View view) {
        // onDismiss posts the message.
        dismiss();
    }
    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs on every dismissal path (close icon, the deletion dialogs, or a system dismiss), so
        // the executing-workout screen is always told to update "ofuscarTopoNaFicha".
        EventBus.getDefault().post(new MensagemInformacoesDestaClasseForamAtualizadas(TreinoEmExecucaoActivity.class, "ofuscarTopoNaFicha"));
        super.onDismiss(dialog);
    }

    @OnClick(R.id.btnTrocarFoto)
    public void trocarFoto(View view) {
        // The delete button's visibility doubles as the toggle state. When it is visible, the
        // replacement frame is brought forward, filled with FrameNovaPublicacao and expanded to
        // 60dp with a duration argument of 1000. Otherwise the frame shrinks to 0 and the delete
        // button is shown again on top.
        boolean visivel = btnDeletar.getVisibility() == View.VISIBLE;
        if (visivel) {
            flTrocarFoto.bringToFront();
            btnDeletar.setVisibility(View.INVISIBLE);
            navigationManager.transformarFrame(this, R.id.flTrocarFoto, FrameNovaPublicacao.class, FrameNovaPublicacao.getBundle(getString(R.string.trocar_foto)));
            UtilUI.expandirView(flTrocarFoto, 1000, UtilUI.dpToPx(60, getContext()));
        } else {
            UtilUI.encolherView(flTrocarFoto, 1000, 0);
            btnDeletar.setVisibility(View.VISIBLE);
            btnDeletar.bringToFront();
        }
    }

    @Override
    public void onFechouDialogFragment(Object temp) {

    }

    @Override
    public void onAbriuDialogFragment() {

    }
}
