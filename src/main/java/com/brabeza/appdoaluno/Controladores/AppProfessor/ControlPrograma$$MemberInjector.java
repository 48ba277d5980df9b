/*
 * Sets ControlPrograma's two injected fields, the ServiceProvider and the ControladorCliente, from
 * the scope given, which must be able to supply both types.
 */
package com.brabeza.appdoaluno.Controladores.AppProfessor;

import com.brabeza.appdoaluno.Controladores.ControladorCliente;
import com.brabeza.appdoaluno.RemoteServices.ServiceProvider;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ControlPrograma$$MemberInjector implements MemberInjector<ControlPrograma> {
  @Override public void inject(ControlPrograma target, Scope scope) {
    target.serviceProvider = scope.getInstance(ServiceProvider.class);
    target.controladorCliente = scope.getInstance(ControladorCliente.class);
  }
}
