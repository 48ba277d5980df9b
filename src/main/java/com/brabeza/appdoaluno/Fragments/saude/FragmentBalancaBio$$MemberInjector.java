/*
 * Toothpick member injector for FragmentBalancaBio: it first runs the NavegacaoFragment injector
 * on the same target and scope, then fills the fragment's bioimpedance controller field.
 */
package com.brabeza.appdoaluno.Fragments.saude;

import com.brabeza.appdoaluno.Controladores.saude.ControladorBioImpedancia;
import com.brabeza.appdoaluno.Navegacao.NavegacaoFragment$$MemberInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class FragmentBalancaBio$$MemberInjector implements MemberInjector<FragmentBalancaBio> {
  private MemberInjector superMemberInjector = new NavegacaoFragment$$MemberInjector();

  @Override public void inject(FragmentBalancaBio target, Scope scope) {
    // Inherited fields are filled first, so the parent's injections are in place before this
    // class's field is set.
    this.superMemberInjector.inject(target, scope);
    target.mControladorBioImpedancia = (ControladorBioImpedancia) scope.getInstance(ControladorBioImpedancia.class);
  }
}
