/*
 * Connects the views of the FragmentAvaliacaoFisica layout to its fields and later clears them:
 * the constructor looks up each view by id in source and assigns it to target, and unbind sets
 * each of those fields back to null. A lookup throws when an id is missing from the layout or the
 * view has another class, so the layout and these fields must change together. unbind may run only
 * once per binding.
 */
package com.brabeza.appdoaluno.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabeza.appdoaluno.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class FragmentAvaliacaoFisica_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as already cleared.
   */
  private FragmentAvaliacaoFisica target;

  /**
   * Runs on the main thread, as the UiThread annotation states; source must be the inflated view
   * that contains every id looked up below.
   */
  @UiThread
  public FragmentAvaliacaoFisica_ViewBinding(FragmentAvaliacaoFisica target, View source) {
    this.target = target;

    // The quoted description names the target field, so the exception for a missing or mismatched
    // view says which field it was for.
    target.vpDobrasCutaneas = Utils.findRequiredViewAsType(source, R.id.vpDobrasCutaneas, "field 'vpDobrasCutaneas'", ViewPager.class);
    target.svFrente = Utils.findRequiredViewAsType(source, R.id.svFrente, "field 'svFrente'", NestedScrollView.class);
    // The TabLayout is only assigned here; nothing in this class connects it to vpDobrasCutaneas.
    target.tabDobrasCutaneas = Utils.findRequiredViewAsType(source, R.id.tabDobrasCutaneas, "field 'tabDobrasCutaneas'", TabLayout.class);
    target.flFundo = Utils.findRequiredViewAsType(source, R.id.flFundo, "field 'flFundo'", FrameLayout.class);
    // vpPerimetria and tabPerimetria are likewise bound independently, with no link made between
    // them.
    target.vpPerimetria = Utils.findRequiredViewAsType(source, R.id.vpPerimetria, "field 'vpPerimetria'", ViewPager.class);
    target.tabPerimetria = Utils.findRequiredViewAsType(source, R.id.tabPerimetria, "field 'tabPerimetria'", TabLayout.class);
    // This class sets no text; it only hands these TextView references to the fragment.
    target.tvDataAtual = Utils.findRequiredViewAsType(source, R.id.tvDataAtual, "field 'tvDataAtual'", TextView.class);
    target.tvPeso = Utils.findRequiredViewAsType(source, R.id.tvPeso, "field 'tvPeso'", TextView.class);
    target.tvAltura = Utils.findRequiredViewAsType(source, R.id.tvAltura, "field 'tvAltura'", TextView.class);
    target.tvGordura = Utils.findRequiredViewAsType(source, R.id.tvGordura, "field 'tvGordura'", TextView.class);
    target.tvBracos = Utils.findRequiredViewAsType(source, R.id.tvBracos, "field 'tvBracos'", TextView.class);
    target.tvAbdomen = Utils.findRequiredViewAsType(source, R.id.tvAbdomen, "field 'tvAbdomen'", TextView.class);
    // tvIMC, tvDescIMC and tvSituacaoIMC are three separate TextViews, each needing its own id in
    // the layout.
    target.tvIMC = Utils.findRequiredViewAsType(source, R.id.tvIMC, "field 'tvIMC'", TextView.class);
    target.tvDescIMC = Utils.findRequiredViewAsType(source, R.id.tvDescIMC, "field 'tvDescIMC'", TextView.class);
    target.tvSituacaoIMC = Utils.findRequiredViewAsType(source, R.id.tvSituacaoIMC, "field 'tvSituacaoIMC'", TextView.class);
    // The typed lookup fails if the layout declares a different chart class under these ids, for
    // example a BarChart where a PieChart is expected.
    target.bcComparativoPeso = Utils.findRequiredViewAsType(source, R.id.bcComparativoPeso, "field 'bcComparativoPeso'", BarChart.class);
    target.pcGraficoPizza = Utils.findRequiredViewAsType(source, R.id.pcGraficoPizza, "field 'pcGraficoPizza'", PieChart.class);
    // These ids must hold LinearLayouts or subclasses; a FrameLayout under one of them makes the
    // cast fail at bind time.
    target.llComposicaoCorporal = Utils.findRequiredViewAsType(source, R.id.llComposicaoCorporal, "field 'llComposicaoCorporal'", LinearLayout.class);
    target.llDados = Utils.findRequiredViewAsType(source, R.id.llDados, "field 'llDados'", LinearLayout.class);
    target.llPerimetria = Utils.findRequiredViewAsType(source, R.id.llPerimetria, "field 'llPerimetria'", LinearLayout.class);
    target.llComparativosPeso = Utils.findRequiredViewAsType(source, R.id.llComparativosPeso, "field 'llComparativosPeso'", LinearLayout.class);
    target.llComposicaoCutanea = Utils.findRequiredViewAsType(source, R.id.llComposicaoCutanea, "field 'llComposicaoCutanea'", LinearLayout.class);
    // Bound exactly like the TextViews above, by id and checked type.
    target.tvGorduraLit = Utils.findRequiredViewAsType(source, R.id.tvGorduraLit, "field 'tvGorduraLit'", TextView.class);
    target.tvAlturaLit = Utils.findRequiredViewAsType(source, R.id.tvAlturaLit, "field 'tvAlturaLit'", TextView.class);
    target.tvPesoAtualLit = Utils.findRequiredViewAsType(source, R.id.tvPesoAtualLit, "field 'tvPesoAtualLit'", TextView.class);
    target.tvResumoLit = Utils.findRequiredViewAsType(source, R.id.tvResumoLit, "field 'tvResumoLit'", TextView.class);
    // The six separators use findRequiredView with no type, so any view class is accepted under
    // these ids and only their presence is checked.
    target.vSeparadorIMC = Utils.findRequiredView(source, R.id.vSeparadorIMC, "field 'vSeparadorIMC'");
    target.tvUltimaLit = Utils.findRequiredViewAsType(source, R.id.tvUltimaLit, "field 'tvUltimaLit'", TextView.class);
    target.vSeparadorResumo = Utils.findRequiredView(source, R.id.vSeparadorResumo, "field 'vSeparadorResumo'");
    target.vSeparadorPerimetria = Utils.findRequiredView(source, R.id.vSeparadorPerimetria, "field 'vSeparadorPerimetria'");
    target.vSeparadorResistencia = Utils.findRequiredView(source, R.id.vSeparadorResistencia, "field 'vSeparadorResistencia'");
    target.vSeparadorComparativoPesos = Utils.findRequiredView(source, R.id.vSeparadorComparativoPesos, "field 'vSeparadorComparativoPesos'");
    target.vSeparadorComposicaoCutanea = Utils.findRequiredView(source, R.id.vSeparadorComposicaoCutanea, "field 'vSeparadorComposicaoCutanea'");
    // tvNaoHaDados, llloadingAvaliacao and llavaliacaoFisica are independent fields; which of them
    // shows is not decided here.
    target.tvNaoHaDados = Utils.findRequiredViewAsType(source, R.id.tvNaoHaDados, "field 'tvNaoHaDados'", TextView.class);
    target.llloadingAvaliacao = Utils.findRequiredViewAsType(source, R.id.llloadingAvaliacao, "field 'llloadingAvaliacao'", LinearLayout.class);
    target.llavaliacaoFisica = Utils.findRequiredViewAsType(source, R.id.llavaliacaoFisica, "field 'llavaliacaoFisica'", LinearLayout.class);
    // The SwipeRefreshLayout is only bound; this class attaches no refresh listener.
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srlRefresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
    target.tvAgendarAvaliacao = Utils.findRequiredViewAsType(source, R.id.tvAgendarAvaliacao, "field 'tvAgendarAvaliacao'", TextView.class);
    // A view under spTipoPerimetria that is not an AppCompatSpinner fails the type check.
    target.spTipoPerimetria = Utils.findRequiredViewAsType(source, R.id.spTipoPerimetria, "field 'spTipoPerimetria'", AppCompatSpinner.class);
    target.rvListaComparativoFotos = Utils.findRequiredViewAsType(source, R.id.rvListaComparativoFotos, "field 'rvListaComparativoFotos'", RecyclerView.class);
    target.llComparativoFotos = Utils.findRequiredViewAsType(source, R.id.llComparativoFotos, "field 'llComparativoFotos'", LinearLayout.class);
    // The SlidingUpPanelLayout type comes from the slidinguppanel library, and the view at slRoot
    // must be that class or a subclass.
    target.slRoot = Utils.findRequiredViewAsType(source, R.id.slRoot, "field 'slRoot'", SlidingUpPanelLayout.class);
    // A field added to the constructor needs a matching null assignment in unbind, or the fragment
    // keeps that view after unbinding.
    target.rlBarraGendar = Utils.findRequiredViewAsType(source, R.id.rlBarraGendar, "field 'rlBarraGendar'", RelativeLayout.class);
  }

  /**
   * A subclass that overrides unbind must call this version so these fields still get cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local so the binding's own reference can be dropped before the fields
    // are cleared.
    FragmentAvaliacaoFisica target = this.target;
    // A second unbind on the same binding throws IllegalStateException instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first marks this binding as used up and drops its hold on the
    // fragment.
    this.target = null;

    // Nulling each bound field releases the views from the fragment, which can outlive them; 43
    // fields are cleared here, matching the 43 lookups in the constructor.
    target.vpDobrasCutaneas = null;
    target.svFrente = null;
    target.tabDobrasCutaneas = null;
    target.flFundo = null;
    target.vpPerimetria = null;
    target.tabPerimetria = null;
    target.tvDataAtual = null;
    target.tvPeso = null;
    target.tvAltura = null;
    target.tvGordura = null;
    target.tvBracos = null;
    target.tvAbdomen = null;
    target.tvIMC = null;
    target.tvDescIMC = null;
    target.tvSituacaoIMC = null;
    target.bcComparativoPeso = null;
    target.pcGraficoPizza = null;
    target.llComposicaoCorporal = null;
    target.llDados = null;
    target.llPerimetria = null;
    target.llComparativosPeso = null;
    target.llComposicaoCutanea = null;
    target.tvGorduraLit = null;
    target.tvAlturaLit = null;
    target.tvPesoAtualLit = null;
    target.tvResumoLit = null;
    target.vSeparadorIMC = null;
    target.tvUltimaLit = null;
    target.vSeparadorResumo = null;
    target.vSeparadorPerimetria = null;
    target.vSeparadorResistencia = null;
    target.vSeparadorComparativoPesos = null;
    target.vSeparadorComposicaoCutanea = null;
    target.tvNaoHaDados = null;
    target.llloadingAvaliacao = null;
    target.llavaliacaoFisica = null;
    target.srlRefresh = null;
    target.tvAgendarAvaliacao = null;
    target.spTipoPerimetria = null;
    target.rvListaComparativoFotos = null;
    target.llComparativoFotos = null;
    target.slRoot = null;
    target.rlBarraGendar = null;
  }
}
