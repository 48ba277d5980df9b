/*
 * Fills FragmentPerfilAluno's injected fields from a Toothpick scope. The parent injector first
 * sets the fields declared on NavegacaoFragment, and then the four controllers are each taken from
 * the same scope. onCreateView uses three of them at once, so injection has to come first.
 */
package com.brabeza.appdoaluno.Fragments.appProfessor;

import com.brabeza.appdoaluno.Controladores.AppProfessor.ControlAlunos;
import com.brabeza.appdoaluno.Controladores.AppProfessor.ControlPrograma;
import com.brabeza.appdoaluno.Controladores.ControladorAvaliacaoFisica;
import com.brabeza.appdoaluno.Controladores.ControladorCliente;
import com.brabeza.appdoaluno.Navegacao.NavegacaoFragment$$MemberInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class FragmentPerfilAluno$$MemberInjector implements MemberInjector<FragmentPerfilAluno> {
  private MemberInjector superMemberInjector = new NavegacaoFragment$$MemberInjector();

  @Override public void inject(FragmentPerfilAluno target, Scope scope) {
    this.superMemberInjector.inject(target, scope);
    target.mControlAlunos = scope.getInstance(ControlAlunos.class);
    target.mControlPrograma = scope.getInstance(ControlPrograma.class);
    target.mControladorCliente = scope.getInstance(ControladorCliente.class);
    target.mControladorAvaliacaoFisica = scope.getInstance(ControladorAvaliacaoFisica.class);
  }
}
