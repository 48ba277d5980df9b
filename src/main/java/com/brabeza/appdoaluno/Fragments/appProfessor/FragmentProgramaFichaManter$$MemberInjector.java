/*
 * Fills the @Inject field of FragmentProgramaFichaManter from a Toothpick scope, after
 * NavegacaoFragment's injector has filled the fields that class declares.
 */
package com.brabeza.appdoaluno.Fragments.appProfessor;

import com.brabeza.appdoaluno.Controladores.AppProfessor.ControlPrograma;
import com.brabeza.appdoaluno.Navegacao.NavegacaoFragment$$MemberInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class FragmentProgramaFichaManter$$MemberInjector implements MemberInjector<FragmentProgramaFichaManter> {
  private MemberInjector superMemberInjector = new NavegacaoFragment$$MemberInjector();

  @Override public void inject(FragmentProgramaFichaManter target, Scope scope) {
    // Parent first, so inherited fields are set before the fragment's own.
    this.superMemberInjector.inject(target, scope);
    target.mControlPrograma = scope.getInstance(ControlPrograma.class);
  }
}
