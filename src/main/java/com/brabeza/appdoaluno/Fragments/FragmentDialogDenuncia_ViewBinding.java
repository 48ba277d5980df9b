/*
 * Binds btnOK and etComentario of the FragmentDialogDenuncia layout by id, failing at once if
 * either is missing or of the wrong class, and clears both in unbind.
 */
package com.brabeza.appdoaluno.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabeza.appdoaluno.R;

public class FragmentDialogDenuncia_ViewBinding implements Unbinder {
  private FragmentDialogDenuncia target;

  @UiThread
  public FragmentDialogDenuncia_ViewBinding(FragmentDialogDenuncia target, View source) {
    this.target = target;

    target.btnOK = Utils.findRequiredViewAsType(source, R.id.btnOK, "field 'btnOK'", Button.class);
    target.etComentario = Utils.findRequiredViewAsType(source, R.id.etComentario, "field 'etComentario'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentDialogDenuncia target = this.target;
    // unbind may run once; a second call throws IllegalStateException rather than clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnOK = null;
    target.etComentario = null;
  }
}
