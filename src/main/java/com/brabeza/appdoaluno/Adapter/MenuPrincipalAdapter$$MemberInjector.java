/*
 * Fills the adapter's client controller field from the given Toothpick scope; Toothpick.inject
 * runs it in the adapter's constructor.
 */
package com.brabeza.appdoaluno.Adapter;

import com.brabeza.appdoaluno.Controladores.ControladorCliente;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class MenuPrincipalAdapter$$MemberInjector implements MemberInjector<MenuPrincipalAdapter> {
  @Override public void inject(MenuPrincipalAdapter target, Scope scope) {
    target.mControladorCliente = scope.getInstance(ControladorCliente.class);
  }
}
