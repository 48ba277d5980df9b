package com.brabeza.appdoaluno.Telas;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.brabeza.appdoaluno.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AberturaActivityTest {

    @Test
    public void mostraCadaPaginaDoTutorialComSuaImagem() {
        AberturaActivity activity = Robolectric.setupActivity(AberturaActivity.class);
        ViewPager paginas = activity.findViewById(R.id.vpTutorial);
        int[] imagens = {R.drawable.img_tutorial_perfil, R.drawable.img_tutorial_feed, R.drawable.img_tutorial_refeicoes, R.drawable.img_tutorial_dicas};
        for (int i = 0; i < imagens.length; i++) {
            paginas.setCurrentItem(i, false);
            ImageView imagem = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vpTutorial + ":" + i)
                    .getView().findViewById(R.id.ivItem);
            assertEquals(imagens[i], shadowOf(imagem.getDrawable()).getCreatedFromResId());
        }
    }
}
