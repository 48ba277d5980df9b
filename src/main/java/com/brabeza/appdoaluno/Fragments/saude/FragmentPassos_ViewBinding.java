/*
 * Looks up the ring, the bar chart and the scroll view of the steps layout by id and stores them
 * in the fragment's fields; unbind sets them back to null.
 */
package com.brabeza.appdoaluno.Fragments.saude;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.hookedonplay.decoviewlib.DecoView;
import com.brabeza.appdoaluno.R;

public class FragmentPassos_ViewBinding implements Unbinder {
  private FragmentPassos target;

  @UiThread
  public FragmentPassos_ViewBinding(FragmentPassos target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or of another type, so layout mismatches
    // fail at bind time.
    target.dcviewPassos = Utils.findRequiredViewAsType(source, R.id.dcviewPassos, "field 'dcviewPassos'", DecoView.class);
    target.bcGraficoPassos = Utils.findRequiredViewAsType(source, R.id.bcGraficoPassos, "field 'bcGraficoPassos'", BarChart.class);
    target.svRoot = Utils.findRequiredViewAsType(source, R.id.svRoot, "field 'svRoot'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentPassos target = this.target;
    // Unbinding twice throws, since target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dcviewPassos = null;
    target.bcGraficoPassos = null;
    target.svRoot = null;
  }
}
