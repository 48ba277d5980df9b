/*
 * Binds the action button, list and loading panel of a FragmentConfigurarPulseira layout to the
 * fragment's fields. No listeners are set here, so unbind only clears the three fields and the
 * target, and it fails on a repeated call.
 */
package com.brabeza.appdoaluno.Fragments.saude;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabeza.appdoaluno.R;

public class FragmentConfigurarPulseira_ViewBinding implements Unbinder {
  private FragmentConfigurarPulseira target;

  @UiThread
  public FragmentConfigurarPulseira_ViewBinding(FragmentConfigurarPulseira target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if the id is absent from source or the view
    // has another type, so the layout and the fields must agree.
    target.btnAcoes = Utils.findRequiredViewAsType(source, R.id.btnAcoes, "field 'btnAcoes'", Button.class);
    target.rvLista = Utils.findRequiredViewAsType(source, R.id.rvLista, "field 'rvLista'", RecyclerView.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.llLoading, "field 'llLoading'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentConfigurarPulseira target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields so that a second unbind hits the check above.
    this.target = null;

    target.btnAcoes = null;
    target.rvLista = null;
    target.llLoading = null;
  }
}
