/*
 * Hosts three tabs on top of FragmentTabs, in the order records, WOD and rankings. It keeps the
 * activity title, the right drawer and the analytics screen names in step with the selected page.
 * A "fragmentAbrir" argument can choose the starting tab. The right drawer holds a records filter
 * adapter whose apply button posts the chosen categories to FragmentListaRecords.
 */
package com.brabeza.appdoaluno.Fragments;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.brabeza.appdoaluno.Adapter.AdapterFiltroRecords;
import com.brabeza.appdoaluno.Configuracao.NomesTelasGoogleAnalytics;
import com.brabeza.appdoaluno.Eventos.MensagemInformacoesDestaClasseForamAtualizadas;
import com.brabeza.appdoaluno.Inicializacao.AppDoAlunoApplication;
import com.brabeza.appdoaluno.Interfaces.AtualizaTituloListener;
import com.brabeza.appdoaluno.Navegacao.FragmentsDoSistemaEnum;
import com.brabeza.appdoaluno.Telas.TabNoRodapeActivity;
import com.brabeza.appdoaluno.ViewHoldersGenericos.ViewHolderBotaoAplicar;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class FragmentCrossfitTabs extends FragmentTabs {

    private AdapterFiltroRecords adapterFiltroRecords;

    @Override
    public FragmentsDoSistemaEnum getTipo() {
        return FragmentsDoSistemaEnum.CROSSFITTABS;
    }

    @Override
    public void executarAoMostrar() {
        // The title follows the current page: 0 gives "PERSONAL RECORDS", 2 gives "RANKINGS" and
        // anything else gives "CROSS"; the right drawer menu is enabled only on page 0.
        if(getActivity() instanceof AtualizaTituloListener) {
            ((AtualizaTituloListener)getActivity()).atualizarTitulo(vpFundo.getCurrentItem() == 0 ? "PERSONAL RECORDS" : vpFundo.getCurrentItem() == 2 ? "RANKINGS" : "CROSS");
            ((TabNoRodapeActivity)getActivity()).atualizarDrawerMenuDireita(vpFundo.getCurrentItem() == 0);
        }
    }

    @Override
    protected ArrayList<FragmentsDoSistemaEnum> getListaTabs() {
        // Positions in this list are the page indexes that the title and analytics checks compare
        // against.
        ArrayList<FragmentsDoSistemaEnum> listaTabs = new ArrayList<>();
        listaTabs.add(FragmentsDoSistemaEnum.LISTARECORDS);
        listaTabs.add(FragmentsDoSistemaEnum.WOD);
        listaTabs.add(FragmentsDoSistemaEnum.LISTARANKINGS);

        return listaTabs;
    }
    @Inject
    AppDoAlunoApplication application;
    private static final String TAG = "";
    private static Tracker mTracker;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater,container,savedInstanceState);

        mTracker = application.getDefaultTracker();


        // Page changes drive the same title and drawer updates as executarAoMostrar, plus an
        // analytics screen view whose name is chosen by the same position test.
        tabView.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if(getActivity() instanceof AtualizaTituloListener) {
                    ((AtualizaTituloListener)getActivity()).atualizarTitulo(position == 0 ? "PERSONAL RECORDS" : position == 2 ? "RANKINGS" : "CROSS");

                    String nome = position == 0 ? NomesTelasGoogleAnalytics.personalRecords.getNomeTela(): position == 2 ? NomesTelasGoogleAnalytics.resultadoWod.getNomeTela(): NomesTelasGoogleAnalytics.crossFit.getNomeTela();
                    Log.i("", "Setting screen name: " + nome);
                    mTracker.setScreenName(nome);
                    mTracker.send(new HitBuilders.ScreenViewBuilder().build());

                    ((TabNoRodapeActivity)getActivity()).atualizarDrawerMenuDireita(position==0);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Opens on the tab matching the serialized "fragmentAbrir" argument when getListaTabs
        // contains it; for example LISTARANKINGS selects page 2. Otherwise the start page isn't
        // changed here.
        if(getArguments() != null){
            FragmentsDoSistemaEnum fragmentOpen = (FragmentsDoSistemaEnum)getArguments().getSerializable("fragmentAbrir");
            if(fragmentOpen!=null){
                ArrayList<FragmentsDoSistemaEnum> lista = getListaTabs();
                if(lista.contains(fragmentOpen)){
                    int pos = lista.indexOf(fragmentOpen);
                    tabView.setViewPager(vpFundo,pos);

                }
            }
        }
        return v;
    }
    @Override
    public RecyclerView.Adapter getDrawerAdapterDireita() {
        // Built once and then reused, so filter selections survive repeated drawer requests.
        if (adapterFiltroRecords == null){
            adapterFiltroRecords = new AdapterFiltroRecords(new ViewHolderBotaoAplicar.ClicouBotaoAplicarListener() {
                @Override
                public void clicouBotaoAplicar() {
                    // Sends the selected categories in a message addressed to
                    // FragmentListaRecords.
                    EventBus.getDefault().post(new MensagemInformacoesDestaClasseForamAtualizadas(FragmentListaRecords.class,adapterFiltroRecords.pegarFiltrosCategorias()));
                }
            }, new ArrayList<>());
        }
        return adapterFiltroRecords;
    }

    /**
     * Requires getDrawerAdapterDireita to have run first, because adapterFiltroRecords is created
     * there.
     */
    public void limparFiltros() {
        adapterFiltroRecords.limparFiltros();
    }

    @Override
    public void recebeuMensagemAtualizarDados(MensagemInformacoesDestaClasseForamAtualizadas mensagem) {
        // Only messages addressed to this class clear the filters, and this has the same
        // precondition on adapterFiltroRecords.
        if (mensagem.classe.equals(FragmentCrossfitTabs.class)){
            adapterFiltroRecords.limparFiltros();
        }
    }

    @Override
    protected int getIndexTabPrincipal() {
        // Index 1 in getListaTabs is the WOD tab.
        return 1;
    }
}
