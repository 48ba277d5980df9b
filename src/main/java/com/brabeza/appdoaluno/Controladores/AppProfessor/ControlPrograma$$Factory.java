/*
 * Builds ControlPrograma for Toothpick. createInstance switches to the root scope, calls the
 * constructor, then sets its fields through ControlPrograma$$MemberInjector. Both flags return
 * true, marking the class as scoped and a singleton there, so the draft program it holds is shared
 * across the root scope.
 */
package com.brabeza.appdoaluno.Controladores.AppProfessor;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ControlPrograma$$Factory implements Factory<ControlPrograma> {
  private MemberInjector<ControlPrograma> memberInjector = new ControlPrograma$$MemberInjector();

  @Override public ControlPrograma createInstance(Scope scope) {
    scope = getTargetScope(scope);
    ControlPrograma controlPrograma = new ControlPrograma();
    memberInjector.inject(controlPrograma, scope);
    return controlPrograma;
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
