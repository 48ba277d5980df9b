/*
 * Sets the one injected field, serviceProvider, from the scope given, which must be able to supply
 * a ServiceProvider.
 */
package com.brabeza.appdoaluno.Controladores;

import com.brabeza.appdoaluno.RemoteServices.ServiceProvider;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ControladorAulasColetivas$$MemberInjector implements MemberInjector<ControladorAulasColetivas> {
  @Override public void inject(ControladorAulasColetivas target, Scope scope) {
    target.serviceProvider = scope.getInstance(ServiceProvider.class);
  }
}
