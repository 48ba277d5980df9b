/*
 * Fills the application field of ControladorFotos from the scope passed in, which the factory has
 * already moved to the root scope.
 */
package com.brabeza.appdoaluno.Fotos;

import com.brabeza.appdoaluno.Inicializacao.AppDoAlunoApplication;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ControladorFotos$$MemberInjector implements MemberInjector<ControladorFotos> {
  @Override public void inject(ControladorFotos target, Scope scope) {
    target.application = scope.getInstance(AppDoAlunoApplication.class);
  }
}
