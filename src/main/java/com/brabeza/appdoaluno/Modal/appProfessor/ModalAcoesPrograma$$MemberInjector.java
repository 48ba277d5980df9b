/*
 * Toothpick's member injector for ModalAcoesPrograma: inject sets its program and client
 * controller fields from the scope it is given, each to the instance bound for its class.
 */
package com.brabeza.appdoaluno.Modal.appProfessor;

import com.brabeza.appdoaluno.Controladores.AppProfessor.ControlPrograma;
import com.brabeza.appdoaluno.Controladores.ControladorCliente;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class ModalAcoesPrograma$$MemberInjector implements MemberInjector<ModalAcoesPrograma> {
  @Override public void inject(ModalAcoesPrograma target, Scope scope) {
    target.mControlProgramaProfessor = scope.getInstance(ControlPrograma.class);
    target.mControladorCliente = scope.getInstance(ControladorCliente.class);
  }
}
