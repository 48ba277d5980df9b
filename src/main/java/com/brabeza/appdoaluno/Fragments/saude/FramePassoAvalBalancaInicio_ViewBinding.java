/*
 * Wires the btProsseguir button of a FramePassoAvalBalancaInicio layout to the fragment's
 * prosseguir method through a debounced listener; no fields of the fragment are set. unbind
 * removes that listener and works only once.
 */
package com.brabeza.appdoaluno.Fragments.saude;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabeza.appdoaluno.R;

public class FramePassoAvalBalancaInicio_ViewBinding implements Unbinder {
  private FramePassoAvalBalancaInicio target;

  /**
   * Kept only so that unbind can remove the listener.
   */
  private View viewBtProsseguir;

  @UiThread
  public FramePassoAvalBalancaInicio_ViewBinding(final FramePassoAvalBalancaInicio target, View source) {
    this.target = target;

    View view;
    // Throws, naming the method, if the layout has no btProsseguir view.
    view = Utils.findRequiredView(source, R.id.btProsseguir, "method 'prosseguir'");
    viewBtProsseguir = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.prosseguir();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the listener is removed, so a second call throws instead of reaching the null
    // viewBtProsseguir.
    target = null;

    viewBtProsseguir.setOnClickListener(null);
    viewBtProsseguir = null;
  }
}
