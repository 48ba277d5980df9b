package com.brabeza.appdoaluno.Fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brabeza.appdoaluno.Navegacao.FragmentsDoSistemaEnum;
import com.brabeza.appdoaluno.Navegacao.NavegacaoFragment;
import com.brabeza.appdoaluno.R;

import java.util.List;

/**
 * A screen of tabs: one page a screen of getListaTabs, opening on getIndexTabPrincipal. The page
 * shown is told when it is shown (executarAoMostrar).
 */
public abstract class FragmentTabs extends NavegacaoFragment {
    protected ViewPager vpFundo;
    protected TabView tabView;

    protected abstract List<FragmentsDoSistemaEnum> getListaTabs();

    protected abstract int getIndexTabPrincipal();

    /** The list of the right-hand menu while this screen is shown, or null when it has none. */
    public RecyclerView.Adapter getDrawerAdapterDireita() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_tabs, container, false);
        vpFundo = v.findViewById(R.id.vpFundo);
        tabView = v.findViewById(R.id.tabView);
        final List<FragmentsDoSistemaEnum> tabs = getListaTabs();
        vpFundo.setOffscreenPageLimit(tabs.size());
        vpFundo.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return Fragment.instantiate(getContext(), tabs.get(position).getClasse().getName());
            }

            @Override
            public int getCount() {
                return tabs.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabs.get(position).name();
            }
        });
        vpFundo.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                Fragment pagina = getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.vpFundo + ":" + position);
                if (pagina instanceof NavegacaoFragment && pagina.getView() != null) {
                    ((NavegacaoFragment) pagina).executarAoMostrar();
                }
            }
        });
        tabView.setViewPager(vpFundo, getIndexTabPrincipal());
        return v;
    }

    /** The tabs over the pages: a tab a page, and the page it opens on. */
    public static class TabView extends TabLayout {
        private ViewPager viewPager;
        private ViewPager.OnPageChangeListener listener;

        public TabView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public void setViewPager(ViewPager viewPager, int posicao) {
            if (this.viewPager != viewPager) {
                this.viewPager = viewPager;
                setupWithViewPager(viewPager);
            }
            viewPager.setCurrentItem(posicao, false);
        }

        /** The listener of the page changes (one: a new one takes the old one's place). */
        public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
            if (this.listener != null) {
                viewPager.removeOnPageChangeListener(this.listener);
            }
            this.listener = listener;
            viewPager.addOnPageChangeListener(listener);
        }
    }
}
