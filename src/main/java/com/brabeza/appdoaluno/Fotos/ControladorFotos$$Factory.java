/*
 * Builds ControladorFotos for Toothpick: createInstance moves to the root scope, constructs the
 * object and fills its injected field through ControladorFotos$$MemberInjector. Both annotation
 * flags return true, so Toothpick keeps one shared instance in that root scope.
 */
package com.brabeza.appdoaluno.Fotos;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class ControladorFotos$$Factory implements Factory<ControladorFotos> {
  private MemberInjector<ControladorFotos> memberInjector = new ControladorFotos$$MemberInjector();

  @Override public ControladorFotos createInstance(Scope scope) {
    scope = getTargetScope(scope);
    ControladorFotos controladorFotos = new ControladorFotos();
    memberInjector.inject(controladorFotos, scope);
    return controladorFotos;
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
