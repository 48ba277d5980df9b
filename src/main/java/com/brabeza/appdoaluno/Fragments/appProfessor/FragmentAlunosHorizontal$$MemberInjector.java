/*
 * Fills FragmentAlunosHorizontal's injected fields from a Toothpick scope. The parent injector
 * sets the NavegacaoFragment fields first, and then the two controllers are resolved in the same
 * scope.
 */
package com.brabeza.appdoaluno.Fragments.appProfessor;

import com.brabeza.appdoaluno.Controladores.AppProfessor.ControlAlunos;
import com.brabeza.appdoaluno.Controladores.ControladorCliente;
import com.brabeza.appdoaluno.Navegacao.NavegacaoFragment$$MemberInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class FragmentAlunosHorizontal$$MemberInjector implements MemberInjector<FragmentAlunosHorizontal> {
  private MemberInjector superMemberInjector = new NavegacaoFragment$$MemberInjector();

  @Override public void inject(FragmentAlunosHorizontal target, Scope scope) {
    this.superMemberInjector.inject(target, scope);
    target.mControlAlunos = scope.getInstance(ControlAlunos.class);
    target.mControladorCliente = scope.getInstance(ControladorCliente.class);
  }
}
