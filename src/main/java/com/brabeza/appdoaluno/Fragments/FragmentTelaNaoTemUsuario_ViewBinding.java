/*
 * Wires the retry button of FragmentTelaNaoTemUsuario to tentarNovamente, and in unbind removes
 * that listener and drops the fragment reference.
 */
package com.brabeza.appdoaluno.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabeza.appdoaluno.R;

public class FragmentTelaNaoTemUsuario_ViewBinding implements Unbinder {
  private FragmentTelaNaoTemUsuario target;

  private View viewBtnTentarNovamente;

  @UiThread
  public FragmentTelaNaoTemUsuario_ViewBinding(final FragmentTelaNaoTemUsuario target,
      View source) {
    this.target = target;

    View view;
    // No field is bound, only the method, so the error text for a missing button names
    // tentarNovamente.
    view = Utils.findRequiredView(source, R.id.btnTentarNovamente, "method 'tentarNovamente'");
    viewBtnTentarNovamente = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tentarNovamente(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewBtnTentarNovamente.setOnClickListener(null);
    viewBtnTentarNovamente = null;
  }
}
