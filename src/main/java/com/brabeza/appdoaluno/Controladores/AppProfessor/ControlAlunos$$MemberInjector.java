/*
 * Sets ControlAlunos's two injected fields, the application and the ServiceProvider, straight from
 * the scope given, which must be able to supply both types.
 */
package com.brabeza.appdoaluno.Controladores.AppProfessor;

import com.brabeza.appdoaluno.Inicializacao.AppDoAlunoApplication;
import com.brabeza.appdoaluno.RemoteServices.ServiceProvider;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ControlAlunos$$MemberInjector implements MemberInjector<ControlAlunos> {
  @Override public void inject(ControlAlunos target, Scope scope) {
    target.application = scope.getInstance(AppDoAlunoApplication.class);
    target.serviceProvider = scope.getInstance(ServiceProvider.class);
  }
}
