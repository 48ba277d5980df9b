/*
 * Fills the fragment's injected fields from a Toothpick scope: the navigation base fragment's
 * injector runs first, and then the application, the physical-assessment controller and the
 * students controller are read from that same scope.
 */
package com.brabeza.appdoaluno.Fragments;

import com.brabeza.appdoaluno.Controladores.AppProfessor.ControlAlunos;
import com.brabeza.appdoaluno.Controladores.ControladorAvaliacaoFisica;
import com.brabeza.appdoaluno.Inicializacao.AppDoAlunoApplication;
import com.brabeza.appdoaluno.Navegacao.NavegacaoFragment$$MemberInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class FragmentAvaliacaoFisica$$MemberInjector implements MemberInjector<FragmentAvaliacaoFisica> {
  /**
   * One injector per instance; it handles the fields declared in NavegacaoFragment.
   */
  private MemberInjector superMemberInjector = new NavegacaoFragment$$MemberInjector();

  @Override public void inject(FragmentAvaliacaoFisica target, Scope scope) {
    this.superMemberInjector.inject(target, scope);
    target.application = scope.getInstance(AppDoAlunoApplication.class);
    target.controladorAvaliacaoFisica = scope.getInstance(ControladorAvaliacaoFisica.class);
    target.mControlAlunos = scope.getInstance(ControlAlunos.class);
  }
}
