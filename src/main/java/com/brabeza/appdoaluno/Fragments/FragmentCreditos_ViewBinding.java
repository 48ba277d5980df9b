/*
 * Binds the seven views of the FragmentCreditos layout to its fields by id and clears them again
 * in unbind, which throws if called a second time.
 */
package com.brabeza.appdoaluno.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.widget.ScrollView;
import android.widget.TextView;
import com.github.mikephil.charting.charts.LineChart;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabeza.appdoaluno.R;

public class FragmentCreditos_ViewBinding implements Unbinder {
  private FragmentCreditos target;

  @UiThread
  public FragmentCreditos_ViewBinding(FragmentCreditos target, View source) {
    this.target = target;

    // Each typed lookup throws when the id is missing or the view is not of the named class; the
    // quoted field name appears in that error.
    target.tvSaldo = Utils.findRequiredViewAsType(source, R.id.tvSaldo, "field 'tvSaldo'", TextView.class);
    target.lcCreditos = Utils.findRequiredViewAsType(source, R.id.lcCreditos, "field 'lcCreditos'", LineChart.class);
    target.rvLista = Utils.findRequiredViewAsType(source, R.id.rvLista, "field 'rvLista'", RecyclerView.class);
    target.scrollRoot = Utils.findRequiredViewAsType(source, R.id.scrollRoot, "field 'scrollRoot'", ScrollView.class);
    target.spExtrato = Utils.findRequiredViewAsType(source, R.id.spExtrato, "field 'spExtrato'", AppCompatSpinner.class);
    target.clCabecalhoExtratos = Utils.findRequiredViewAsType(source, R.id.clCabecalhoExtratos, "field 'clCabecalhoExtratos'", ConstraintLayout.class);
    // llLoading is looked up as a ConstraintLayout, so the layout must declare one at that id.
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.llLoading, "field 'llLoading'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentCreditos target = this.target;
    // Guards against a second unbind; this.target is cleared right after, so a repeated call finds
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing each view field lets the views be collected while the fragment object lives on.
    target.tvSaldo = null;
    target.lcCreditos = null;
    target.rvLista = null;
    target.scrollRoot = null;
    target.spExtrato = null;
    target.clCabecalhoExtratos = null;
    target.llLoading = null;
  }
}
