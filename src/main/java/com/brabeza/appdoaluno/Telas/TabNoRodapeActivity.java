/*
 * Sets up tela_tab_no_rodape: the main menu RecyclerView inside the dlMenu drawer, tied to the
 * action bar's home button by an ActionBarDrawerToggle. Fragments shown in flContainer, FEED by
 * default, call back through AtualizaTituloListener to set the title, hide the title text or hide
 * the action bar. On each fragment change the right-hand drawer is emptied and locked. A fragment
 * can open it again through atualizarDrawerMenuDireita(true), which works only when the fragment
 * shown is a FragmentTabs.
 */
package com.brabeza.appdoaluno.Telas;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.MenuItem;

import com.brabeza.appdoaluno.Adapter.MenuPrincipalAdapter;
import com.brabeza.appdoaluno.Fragments.FragmentTabs;
import com.brabeza.appdoaluno.Interfaces.AtualizaTituloListener;
import com.brabeza.appdoaluno.Navegacao.ActivitiesDoSistemaEnum;
import com.brabeza.appdoaluno.Navegacao.FragmentsDoSistemaEnum;
import com.brabeza.appdoaluno.Navegacao.NavegacaoFragment;
import com.brabeza.appdoaluno.R;

/** Hosts the app's screens in its container, with their title, the main menu on the left and a right-hand menu. */
public class TabNoRodapeActivity extends NavegacaoActivity implements AtualizaTituloListener {
    private ActionBarDrawerToggle menuPrincipal;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tela_tab_no_rodape);
        // The same drawer holds both menus: the main one on the start side and the right-hand one
        // on the END side.
        DrawerLayout dlMenu = findViewById(R.id.dlMenu);
        ((RecyclerView) findViewById(R.id.rvMenuPrincipal)).setAdapter(new MenuPrincipalAdapter(this, dlMenu));
        // the action bar's home button is the main menu's drawer icon
        menuPrincipal = new ActionBarDrawerToggle(this, dlMenu, R.string.abrir_menu, R.string.fechar_menu);
        // As a drawer listener, the toggle's icon follows the drawer while it slides.
        dlMenu.addDrawerListener(menuPrincipal);
        // syncState makes the icon match the drawer's current open or closed state, which can
        // differ after the activity is recreated.
        menuPrincipal.syncState();
        // Shows the home button, which the toggle uses as the drawer icon.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle handles home taps, opening or closing the drawer, before the superclass sees
        // them.
        return menuPrincipal.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }

    @Override
    public ActivitiesDoSistemaEnum getTipo() {
        return ActivitiesDoSistemaEnum.TABNORODAPE;
    }

    @Override
    public int getIdFragmentContainer() {
        // Fragments are placed in flContainer.
        return R.id.flContainer;
    }

    @Override
    protected FragmentsDoSistemaEnum getFragmentAbrirPadrao() {
        // FEED is the screen opened when no other is asked for.
        return FragmentsDoSistemaEnum.FEED;
    }

    @Override
    protected Bundle getBundlePadraoDoFragment(FragmentsDoSistemaEnum fragment) {
        return null;
    }

    @Override
    protected void atualizarCores() {
    }

    @Override
    public void atualizarTelaDeAcordoComFragmentSendoMostrado() {
        // locked until the screen shown opens it (Cross on its records page)
        atualizarDrawerMenuDireita(false);
    }

    @Override
    public void onComunicacaoComTela(Object objeto) {
    }

    @Override
    public void atualizarTitulo(String titulo) {
        setTitle(titulo);
    }

    @Override
    public void mostrarLogoActionBar(boolean mostrar) {
        if (getSupportActionBar() != null) {
            // mostrar true hides the title text; false shows it again.
            getSupportActionBar().setDisplayShowTitleEnabled(!mostrar);
        }
    }

    @Override
    public void ocultarTooblar(boolean ocultar) {
        if (getSupportActionBar() != null) {
            // Both branches skip when the action bar is null.
            if (ocultar) {
                getSupportActionBar().hide();
            } else {
                getSupportActionBar().show();
            }
        }
    }

    /** The right-hand menu opens only while the screen shown has one; it lists the screen's drawer adapter. */
    public void atualizarDrawerMenuDireita(boolean habilitar) {
        // The fragment now in the container.
        NavegacaoFragment fragment = getFragmentSendoMostrado();
        ((RecyclerView) findViewById(R.id.rvMenuDireita)).setAdapter(habilitar && fragment instanceof FragmentTabs
                ? ((FragmentTabs) fragment).getDrawerAdapterDireita() : null);
        ((DrawerLayout) findViewById(R.id.dlMenu)).setDrawerLockMode(
                habilitar ? DrawerLayout.LOCK_MODE_UNLOCKED : DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.END);
    }
}
