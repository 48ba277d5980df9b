/*
 * Toothpick's member injector for ModalRevisarPrograma: inject sets mControlPrograma to the
 * scope's ControlPrograma instance.
 */
package com.brabeza.appdoaluno.Modal.appProfessor;

import com.brabeza.appdoaluno.Controladores.AppProfessor.ControlPrograma;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ModalRevisarPrograma$$MemberInjector implements MemberInjector<ModalRevisarPrograma> {
  @Override public void inject(ModalRevisarPrograma target, Scope scope) {
    target.mControlPrograma = scope.getInstance(ControlPrograma.class);
  }
}
