/*
 * Binds FragmentTrancamento's eight view fields from the given root when constructed: five
 * contract text views, two spinners and a button. unbind nulls all of them. A second unbind throws
 * IllegalStateException because the first one clears the target.
 */
package com.brabeza.appdoaluno.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabeza.appdoaluno.R;

/**
 * target stays set from construction until unbind.
 */
public class FragmentTrancamento_ViewBinding implements Unbinder {
  private FragmentTrancamento target;

  @UiThread
  public FragmentTrancamento_ViewBinding(FragmentTrancamento target, View source) {
    this.target = target;

    // Each lookup throws at binding time if the id is missing or the view has another class, so
    // the layout and the fields must stay in step.
    target.tvNumeroContrato = Utils.findRequiredViewAsType(source, R.id.tvNumeroContrato, "field 'tvNumeroContrato'", TextView.class);
    target.tvPlano = Utils.findRequiredViewAsType(source, R.id.tvPlano, "field 'tvPlano'", TextView.class);
    target.tvPrecoContrato = Utils.findRequiredViewAsType(source, R.id.tvPrecoContrato, "field 'tvPrecoContrato'", TextView.class);
    target.tvDiasContratados = Utils.findRequiredViewAsType(source, R.id.tvDiasContratados, "field 'tvDiasContratados'", TextView.class);
    target.tvDiasBonus = Utils.findRequiredViewAsType(source, R.id.tvDiasBonus, "field 'tvDiasBonus'", TextView.class);
    target.spMotivoTrancamento = Utils.findRequiredViewAsType(source, R.id.spMotivoTrancamento, "field 'spMotivoTrancamento'", Spinner.class);
    target.spProdutosTrancamento = Utils.findRequiredViewAsType(source, R.id.spProdutosTrancamento, "field 'spProdutosTrancamento'", Spinner.class);
    target.btnAvancar = Utils.findRequiredViewAsType(source, R.id.btnAvancar, "field 'btnAvancar'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentTrancamento target = this.target;
    // A second unbind stops here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call trips the check above.
    this.target = null;

    target.tvNumeroContrato = null;
    target.tvPlano = null;
    target.tvPrecoContrato = null;
    target.tvDiasContratados = null;
    target.tvDiasBonus = null;
    target.spMotivoTrancamento = null;
    target.spProdutosTrancamento = null;
    target.btnAvancar = null;
  }
}
