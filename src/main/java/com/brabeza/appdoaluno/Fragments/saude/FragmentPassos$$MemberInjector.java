/*
 * Fills a FragmentPassos's injected fields from a Toothpick scope: the NavegacaoFragment injector
 * sets the inherited fields first, then mConfiguracao is taken from the same scope.
 */
package com.brabeza.appdoaluno.Fragments.saude;

import com.brabeza.appdoaluno.Configuracao.Configuracao;
import com.brabeza.appdoaluno.Navegacao.NavegacaoFragment$$MemberInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class FragmentPassos$$MemberInjector implements MemberInjector<FragmentPassos> {
  private MemberInjector superMemberInjector = new NavegacaoFragment$$MemberInjector();

  @Override public void inject(FragmentPassos target, Scope scope) {
    // The superclass's fields, such as navigationManager, are set before the subclass's own.
    this.superMemberInjector.inject(target, scope);
    target.mConfiguracao = scope.getInstance(Configuracao.class);
  }
}
