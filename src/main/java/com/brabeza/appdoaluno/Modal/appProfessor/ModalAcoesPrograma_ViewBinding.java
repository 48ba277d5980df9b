/*
 * ButterKnife view binding for ModalAcoesPrograma: the constructor finds the edit, renew and
 * review buttons and routes their clicks to realizarAcaoNoPrograma; unbind detaches them.
 */
package com.brabeza.appdoaluno.Modal.appProfessor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabeza.appdoaluno.R;

public class ModalAcoesPrograma_ViewBinding implements Unbinder {
  private ModalAcoesPrograma target;

  /** The three action buttons, which share one click listener. */
  private View[] acoes;

  @UiThread
  public ModalAcoesPrograma_ViewBinding(final ModalAcoesPrograma target, View source) {
    this.target = target;

    // findRequiredView throws if the layout lacks a button; the text names the method in that
    // error.
    acoes = new View[]{Utils.findRequiredView(source, R.id.btnEditarPrograma, "method 'realizarAcaoNoPrograma'"),
        Utils.findRequiredView(source, R.id.btnRenovarPrograma, "method 'realizarAcaoNoPrograma'"),
        Utils.findRequiredView(source, R.id.btnRevisarPrograma, "method 'realizarAcaoNoPrograma'")};
    // One debouncing listener serves all three buttons; realizarAcaoNoPrograma receives the
    // clicked view.
    DebouncingOnClickListener acao = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.realizarAcaoNoPrograma(p0);
      }
    };
    for (View botao : acoes) {
      botao.setOnClickListener(acao);
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listeners are removed so the buttons no longer reach the dialog.
    for (View botao : acoes) {
      botao.setOnClickListener(null);
    }
    acoes = null;
  }
}
