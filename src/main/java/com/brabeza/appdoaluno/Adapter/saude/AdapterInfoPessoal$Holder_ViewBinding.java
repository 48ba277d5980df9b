/*
 * Binds the views of an AdapterInfoPessoal row holder with ButterKnife. The constructor looks each
 * view up by id in the row and casts it, and unbind clears the views again.
 */
package com.brabeza.appdoaluno.Adapter.saude;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabeza.appdoaluno.R;

public class AdapterInfoPessoal$Holder_ViewBinding implements Unbinder {
  private AdapterInfoPessoal.Holder target;

  @UiThread
  public AdapterInfoPessoal$Holder_ViewBinding(AdapterInfoPessoal.Holder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view has another
    // type, and names the field in the message.
    target.tvLegenda = Utils.findRequiredViewAsType(source, R.id.tvLegenda, "field 'tvLegenda'", TextView.class);
    target.edtDescricao = Utils.findRequiredViewAsType(source, R.id.edtDescricao, "field 'edtDescricao'", EditText.class);
    target.spSexo = Utils.findRequiredViewAsType(source, R.id.spSexo, "field 'spSexo'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterInfoPessoal.Holder target = this.target;
    // A second unbind fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLegenda = null;
    target.edtDescricao = null;
    target.spSexo = null;
  }
}
