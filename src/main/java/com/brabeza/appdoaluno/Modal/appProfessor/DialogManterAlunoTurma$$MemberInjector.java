/*
 * Toothpick's member injector for DialogManterAlunoTurma: inject fills its four controller fields
 * from the given scope.
 */
package com.brabeza.appdoaluno.Modal.appProfessor;

import com.brabeza.appdoaluno.Controladores.AppProfessor.ControlAlunos;
import com.brabeza.appdoaluno.Controladores.ControladorAulasColetivas;
import com.brabeza.appdoaluno.Controladores.ControladorCliente;
import com.brabeza.appdoaluno.Fotos.ControladorFotos;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class DialogManterAlunoTurma$$MemberInjector implements MemberInjector<DialogManterAlunoTurma> {
  @Override public void inject(DialogManterAlunoTurma target, Scope scope) {
    // Each field gets whatever instance the scope binds for that class; the fields must be visible
    // to this package.
    target.mControlAlunos = scope.getInstance(ControlAlunos.class);
    target.mControladorFotos = scope.getInstance(ControladorFotos.class);
    target.mControladorCliente = scope.getInstance(ControladorCliente.class);
    target.controladorAulasColetivas = scope.getInstance(ControladorAulasColetivas.class);
  }
}
