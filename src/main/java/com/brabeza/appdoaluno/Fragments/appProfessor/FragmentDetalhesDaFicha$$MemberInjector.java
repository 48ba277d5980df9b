/*
 * Fills FragmentDetalhesDaFicha's injected fields from a Toothpick scope. The parent injector sets
 * the NavegacaoFragment fields first, and then mControlFicha is taken from the same scope.
 */
package com.brabeza.appdoaluno.Fragments.appProfessor;

import com.brabeza.appdoaluno.Controladores.AppProfessor.ControlFicha;
import com.brabeza.appdoaluno.Navegacao.NavegacaoFragment$$MemberInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class FragmentDetalhesDaFicha$$MemberInjector implements MemberInjector<FragmentDetalhesDaFicha> {
  private MemberInjector superMemberInjector = new NavegacaoFragment$$MemberInjector();

  @Override public void inject(FragmentDetalhesDaFicha target, Scope scope) {
    this.superMemberInjector.inject(target, scope);
    target.mControlFicha = scope.getInstance(ControlFicha.class);
  }
}
