/*
 * Binds ModalNovaFichaDeTreinoPreDef's rvLista, tvNovaFicha and tvMsgSemFicha from an inflated
 * view, and routes debounced taps on tvNovaFicha to onAdicionarNovaFicha. Each lookup is required
 * and fails at bind time if the id is absent or the type differs. unbind clears the three fields
 * and the click listener, and may run only once.
 */
package com.brabeza.appdoaluno.Modal.appProfessor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabeza.appdoaluno.R;

public class ModalNovaFichaDeTreinoPreDef_ViewBinding implements Unbinder {
  private ModalNovaFichaDeTreinoPreDef target;

  /**
   * Kept so unbind can remove the click listener after the target's tvNovaFicha field is already
   * null.
   */
  private View tvNovaFichaView;

  @UiThread
  public ModalNovaFichaDeTreinoPreDef_ViewBinding(final ModalNovaFichaDeTreinoPreDef target,
      View source) {
    this.target = target;

    target.rvLista = Utils.findRequiredViewAsType(source, R.id.rvLista, "field 'rvLista'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvNovaFicha, "field 'tvNovaFicha' and method 'onAdicionarNovaFicha'");
    target.tvNovaFicha = Utils.castView(view, R.id.tvNovaFicha, "field 'tvNovaFicha'", TextView.class);
    tvNovaFichaView = view;
    // A tap arriving before the main thread re-enables debounced clicks is dropped, so a double
    // tap calls onAdicionarNovaFicha once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAdicionarNovaFicha();
      }
    });
    target.tvMsgSemFicha = Utils.findRequiredViewAsType(source, R.id.tvMsgSemFicha, "field 'tvMsgSemFicha'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModalNovaFichaDeTreinoPreDef target = this.target;
    // A repeated unbind fails here because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLista = null;
    target.tvNovaFicha = null;
    target.tvMsgSemFicha = null;

    tvNovaFichaView.setOnClickListener(null);
    tvNovaFichaView = null;
  }
}
