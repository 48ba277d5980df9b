/*
 * Binds the rvLista RecyclerView of a FragmentRefeicoes layout into the fragment and clears it
 * again on unbind, which may run only once.
 */
package com.brabeza.appdoaluno.Fragments.refeicoes;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabeza.appdoaluno.R;

public class FragmentRefeicoes_ViewBinding implements Unbinder {
  private FragmentRefeicoes target;

  @UiThread
  public FragmentRefeicoes_ViewBinding(FragmentRefeicoes target, View source) {
    this.target = target;

    // Throws if source has no rvLista view or it is not a RecyclerView.
    target.rvLista = Utils.findRequiredViewAsType(source, R.id.rvLista, "field 'rvLista'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentRefeicoes target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so that a second unbind fails the check above.
    this.target = null;

    target.rvLista = null;
  }
}
