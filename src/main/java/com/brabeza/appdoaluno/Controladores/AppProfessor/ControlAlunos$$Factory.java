/*
 * Builds ControlAlunos for Toothpick. createInstance switches to the root scope, calls the
 * constructor, then fills the injected fields through ControlAlunos$$MemberInjector. Both flags
 * return true, marking the class as scoped and a singleton in that scope, so one instance serves
 * the whole root scope.
 */
package com.brabeza.appdoaluno.Controladores.AppProfessor;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ControlAlunos$$Factory implements Factory<ControlAlunos> {
  private MemberInjector<ControlAlunos> memberInjector = new ControlAlunos$$MemberInjector();

  @Override public ControlAlunos createInstance(Scope scope) {
    // Resolving from the root scope means the members come from the root even when the request
    // started in a child scope.
    scope = getTargetScope(scope);
    ControlAlunos controlAlunos = new ControlAlunos();
    memberInjector.inject(controlAlunos, scope);
    return controlAlunos;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return true;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }
}
