/*
 * Binds a chart row holder's three views from its inflated item layout, failing at once if any
 * required id is missing or has the wrong type, and later clears them so the holder stops
 * referencing them. The constructor runs once, and unbind is allowed only once per binding.
 */
package com.brabeza.appdoaluno.Adapter.saude;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.brabeza.appdoaluno.R;

public class AdapterGraficoCoracao$HolderGrafico_ViewBinding implements Unbinder {
  private AdapterGraficoCoracao.HolderGrafico target;

  @UiThread
  public AdapterGraficoCoracao$HolderGrafico_ViewBinding(AdapterGraficoCoracao.HolderGrafico target,
      View source) {
    this.target = target;

    target.lcBatimentos = Utils.findRequiredViewAsType(source, R.id.lcBatimentos, "field 'lcBatimentos'", LineChart.class);
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tvData, "field 'tvData'", TextView.class);
    target.tvMaxMin = Utils.findRequiredViewAsType(source, R.id.tvMaxMin, "field 'tvMaxMin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterGraficoCoracao.HolderGrafico target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lcBatimentos = null;
    target.tvData = null;
    target.tvMaxMin = null;
  }
}
