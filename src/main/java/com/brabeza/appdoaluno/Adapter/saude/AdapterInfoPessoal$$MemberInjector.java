/*
 * Fills the two controller fields of an AdapterInfoPessoal from a Toothpick scope: inject asks the
 * scope for each class and assigns the instance, so the scope must be able to provide both before
 * inject is called.
 */
package com.brabeza.appdoaluno.Adapter.saude;

import com.brabeza.appdoaluno.Controladores.ControladorAvaliacaoFisica;
import com.brabeza.appdoaluno.Controladores.ControladorCliente;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class AdapterInfoPessoal$$MemberInjector implements MemberInjector<AdapterInfoPessoal> {
  @Override public void inject(AdapterInfoPessoal target, Scope scope) {
    target.mControladorCliente = scope.getInstance(ControladorCliente.class);
    target.mControladorAvaliacaoFisica = scope.getInstance(ControladorAvaliacaoFisica.class);
  }
}
