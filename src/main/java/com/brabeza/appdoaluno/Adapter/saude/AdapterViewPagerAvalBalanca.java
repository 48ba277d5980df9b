/*
 * Drives the pages of the scale evaluation wizard. Each step names a fragment class that must
 * implement ProximoPasso. getItem creates that fragment and gives it the next-step callback.
 * instantiateItem and destroyItem keep an array, parallel to the steps, of the live pages'
 * handles, so mandarMensagemFrames can reach them.
 */
package com.brabeza.appdoaluno.Adapter.saude;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.brabeza.appdoaluno.Enum.saude.PassosConfigAvalBalanca;
import com.brabeza.appdoaluno.Interfaces.saude.ProximoPasso;

import java.util.List;

/** The scale wizard's pages: each is told where to report, and can be sent a message by its step. */
public class AdapterViewPagerAvalBalanca extends FragmentStatePagerAdapter {

    /**
     * One wizard page: the class name of its fragment and its step.
     */
    public static class PassoConfig {
        private final String nomeClasse;
        private final PassosConfigAvalBalanca passo;

        public PassoConfig(String nomeClasse, PassosConfigAvalBalanca passo) {
            this.nomeClasse = nomeClasse;
            this.passo = passo;
        }
    }

    public interface CallBackProximoPasso {
        void prosseguirParaProximo(PassosConfigAvalBalanca config, Object passoAtualObj);
    }

    private final List<PassoConfig> passos;
    private final Fragment fragment;
    private final CallBackProximoPasso callback;
    /**
     * Handles of the pages currently alive, indexed like passos; an entry is null where a page was
     * never created or was destroyed.
     */
    private final ProximoPasso[] paginas;

    /** The pages are the wizard's own fragments, and go with it. */
    public AdapterViewPagerAvalBalanca(List<PassoConfig> passos, Fragment fragment, CallBackProximoPasso callback) {
        super(fragment.getChildFragmentManager());
        this.passos = passos;
        this.fragment = fragment;
        this.callback = callback;
        this.paginas = new ProximoPasso[passos.size()];
    }

    @Override
    public Fragment getItem(int position) {
        // Fragment.instantiate creates the class by name, so the class needs a public no-argument
        // constructor; the cast fails for a class that is not a ProximoPasso.
        Fragment pagina = Fragment.instantiate(fragment.getContext(), passos.get(position).nomeClasse);
        ((ProximoPasso) pagina).setListenerProximoPasso(callback);
        return pagina;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The base class can hand back a fragment it already holds instead of calling getItem, so
        // the handle is captured here to cover both cases.
        Object pagina = super.instantiateItem(container, position);
        paginas[position] = ((ProximoPasso) pagina).capturarInstancia();
        return pagina;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        paginas[position] = null;
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        return passos.size();
    }

    /** Hands the message to the page of that step, if it exists. */
    public void mandarMensagemFrames(Object mensagem, PassosConfigAvalBalanca destino) {
        // Every position whose step matches is messaged, so if a step is listed twice, each of its
        // live pages gets the message.
        for (int i = 0; i < passos.size(); i++) {
            if (passos.get(i).passo == destino && paginas[i] != null) {
                paginas[i].mandouMensagem(mensagem);
            }
        }
    }
}
