/*
 * Fills the menu row holder's navigation manager from the given Toothpick scope; the holder's
 * constructor runs it through Toothpick.inject, before any tap can use it.
 */
package com.brabeza.appdoaluno.Adapter;

import com.brabeza.appdoaluno.Navegacao.NavigationManager;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class MenuPrincipalAdapter$ViewHolderFrameMenuTelaPrincipal$$MemberInjector implements MemberInjector<MenuPrincipalAdapter.ViewHolderFrameMenuTelaPrincipal> {
  @Override public void inject(MenuPrincipalAdapter.ViewHolderFrameMenuTelaPrincipal target, Scope scope) {
    target.navigationManager = scope.getInstance(NavigationManager.class);
  }
}
