/*
 * Opens LISTAEXERCICIOSDOTREINO by default, and takes the images picked in the photo screens as
 * exercise photos. When a MensagemImagemFoiSelecionada arrives, each ModalManterFoto among the
 * activity's fragments gets the image path saved under the number at the front of its tag, shows
 * the image in its ivPub view and posts MensagemAlterouFotoAtividade. The sticky event is then
 * removed so it isn't delivered again.
 */
package com.brabeza.appdoaluno.Telas;

import android.graphics.BitmapFactory;
import android.support.v4.app.Fragment;
import android.widget.ImageView;

import com.brabeza.appdoaluno.Controladores.ControladorFotoPessoalAtividade;
import com.brabeza.appdoaluno.Eventos.MensagemAlterouFotoAtividade;
import com.brabeza.appdoaluno.Eventos.MensagemImagemFoiSelecionada;
import com.brabeza.appdoaluno.Modal.ModalManterFoto;
import com.brabeza.appdoaluno.Navegacao.ActivitiesDoSistemaEnum;
import com.brabeza.appdoaluno.Navegacao.FragmentsDoSistemaEnum;
import com.brabeza.appdoaluno.R;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Hosts the sheet in execution (LISTAEXERCICIOSDOTREINO) as the app's other screens are hosted. A
 * photo chosen in the photo screen (ModalManterFoto, tagged "id!@#") becomes that exercise's photo,
 * shown there and announced.
 */
public class TreinoEmExecucaoActivity extends TabNoRodapeActivity {
    @Inject ControladorFotoPessoalAtividade controladorFotoPessoalAtividade;

    /**
     * Sticky, so an image posted before this subscriber registers is still delivered. MAIN,
     * because the method changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void recebeuImagem(MensagemImagemFoiSelecionada mensagem) {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ModalManterFoto) {
                // The tag's text before "!@#" is parsed as the exercise number; a tag "37!@#x"
                // gives 37. A tag with no number in front throws NumberFormatException.
                controladorFotoPessoalAtividade.salvarFoto(Integer.parseInt(fragment.getTag().split("!@#")[0]), mensagem.imagePath);
                // Without this, the sticky event would reach this method again on the next
                // registration.
                EventBus.getDefault().removeStickyEvent(mensagem);
                ((ImageView) fragment.getView().findViewById(R.id.ivPub)).setImageBitmap(BitmapFactory.decodeFile(mensagem.imagePath));
                EventBus.getDefault().post(new MensagemAlterouFotoAtividade());
            }
        }
    }

    @Override
    public ActivitiesDoSistemaEnum getTipo() {
        return ActivitiesDoSistemaEnum.TREINOEMEXECUCAO;
    }

    @Override
    protected FragmentsDoSistemaEnum getFragmentAbrirPadrao() {
        return FragmentsDoSistemaEnum.LISTAEXERCICIOSDOTREINO;
    }
}
