/*
 * Builds ControladorAulasColetivas for Toothpick. createInstance switches to the root scope, calls
 * the constructor, then sets its ServiceProvider through
 * ControladorAulasColetivas$$MemberInjector. Both flags return true, marking the class as scoped
 * and a singleton in that scope, so one instance is built per root scope.
 */
package com.brabeza.appdoaluno.Controladores;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ControladorAulasColetivas$$Factory implements Factory<ControladorAulasColetivas> {
  private MemberInjector<ControladorAulasColetivas> memberInjector = new ControladorAulasColetivas$$MemberInjector();

  @Override public ControladorAulasColetivas createInstance(Scope scope) {
    scope = getTargetScope(scope);
    ControladorAulasColetivas controladorAulasColetivas = new ControladorAulasColetivas();
    memberInjector.inject(controladorAulasColetivas, scope);
    return controladorAulasColetivas;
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
