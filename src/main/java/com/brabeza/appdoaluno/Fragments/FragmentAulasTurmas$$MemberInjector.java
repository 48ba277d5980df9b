/*
 * Injects FragmentAulasTurmas: the NavegacaoFragment injector runs first to fill the inherited
 * fields, then both controllers are read from the same scope, so one call covers the superclass
 * and this class.
 */
package com.brabeza.appdoaluno.Fragments;

import com.brabeza.appdoaluno.Controladores.ControladorAulasColetivas;
import com.brabeza.appdoaluno.Controladores.ControladorCliente;
import com.brabeza.appdoaluno.Navegacao.NavegacaoFragment$$MemberInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class FragmentAulasTurmas$$MemberInjector implements MemberInjector<FragmentAulasTurmas> {
  private MemberInjector superMemberInjector = new NavegacaoFragment$$MemberInjector();

  @Override public void inject(FragmentAulasTurmas target, Scope scope) {
    this.superMemberInjector.inject(target, scope);
    target.controladorAulasColetivas = scope.getInstance(ControladorAulasColetivas.class);
    target.mControladorCliente = scope.getInstance(ControladorCliente.class);
  }
}
