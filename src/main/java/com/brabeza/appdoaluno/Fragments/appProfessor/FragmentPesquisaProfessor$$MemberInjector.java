/*
 * Fills the fragment's three controller fields from the Toothpick scope, after running the
 * NavegacaoFragment injector so that the inherited members are set first.
 */
package com.brabeza.appdoaluno.Fragments.appProfessor;

import com.brabeza.appdoaluno.Controladores.AppProfessor.ControlAlunos;
import com.brabeza.appdoaluno.Controladores.AppProfessor.ControlPrograma;
import com.brabeza.appdoaluno.Controladores.ControladorCliente;
import com.brabeza.appdoaluno.Navegacao.NavegacaoFragment$$MemberInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class FragmentPesquisaProfessor$$MemberInjector implements MemberInjector<FragmentPesquisaProfessor> {
  private MemberInjector superMemberInjector = new NavegacaoFragment$$MemberInjector();

  @Override public void inject(FragmentPesquisaProfessor target, Scope scope) {
    // The parent injector runs first, so the base-class fields are ready before the fields of this
    // subclass.
    this.superMemberInjector.inject(target, scope);
    target.mControlAlunos = scope.getInstance(ControlAlunos.class);
    target.mControladorCliente = scope.getInstance(ControladorCliente.class);
    target.mControladorProgramaProfessor = scope.getInstance(ControlPrograma.class);
  }
}
