/*
 * Binds the recommendation text and the select icon of an AdapterRecomendacoesBalanca row holder
 * with ButterKnife; unbind clears them.
 */
package com.brabeza.appdoaluno.Adapter.saude;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabeza.appdoaluno.R;

public class AdapterRecomendacoesBalanca$Holder_ViewBinding implements Unbinder {
  private AdapterRecomendacoesBalanca.Holder target;

  @UiThread
  public AdapterRecomendacoesBalanca$Holder_ViewBinding(AdapterRecomendacoesBalanca.Holder target, View source) {
    this.target = target;

    // Both views must be in the row with these types, or the lookup throws with the field name in
    // the message.
    target.tvRecomendacao = Utils.findRequiredViewAsType(source, R.id.tvRecomendacao, "field 'tvRecomendacao'", TextView.class);
    target.ivSelecionar = Utils.findRequiredViewAsType(source, R.id.ivSelecionar, "field 'ivSelecionar'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterRecomendacoesBalanca.Holder target = this.target;
    // The target is cleared first, so any further unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRecomendacao = null;
    target.ivSelecionar = null;
  }
}
