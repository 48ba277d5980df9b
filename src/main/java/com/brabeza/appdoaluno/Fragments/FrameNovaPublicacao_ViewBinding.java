/*
 * Binds the three views of FrameNovaPublicacao's layout to its fields when constructed and nulls
 * them in unbind, which can run only once. A missing id or a wrong view type makes construction
 * throw.
 */
package com.brabeza.appdoaluno.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabeza.appdoaluno.R;

public class FrameNovaPublicacao_ViewBinding implements Unbinder {
  private FrameNovaPublicacao target;

  @UiThread
  public FrameNovaPublicacao_ViewBinding(FrameNovaPublicacao target, View source) {
    this.target = target;

    target.tvTituloNovaPublicacao = Utils.findRequiredViewAsType(source, R.id.tvTituloNovaPublicacao, "field 'tvTituloNovaPublicacao'", TextView.class);
    target.btnPubCamera = Utils.findRequiredViewAsType(source, R.id.btnPubCamera, "field 'btnPubCamera'", Button.class);
    target.btnPubGaleria = Utils.findRequiredViewAsType(source, R.id.btnPubGaleria, "field 'btnPubGaleria'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FrameNovaPublicacao target = this.target;
    // A second unbind throws, so the owner must call it exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTituloNovaPublicacao = null;
    target.btnPubCamera = null;
    target.btnPubGaleria = null;
  }
}
