/*
 * Connects FragmentRenovarContrato to its inflated layout. The constructor finds each view by id
 * inside source, checks its type and writes it into the fragment's matching field, and it wires
 * both buttons to onClickBotoes. unbind undoes this by clearing those fields and the button
 * listeners, and it may run only once per binding.
 */
package com.brabeza.appdoaluno.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabeza.appdoaluno.R;

public class FragmentRenovarContrato_ViewBinding implements Unbinder {
  private FragmentRenovarContrato target;

  /**
   * The button views are kept here so unbind can detach their click listeners after the fragment's
   * fields are cleared.
   */
  private View viewBtnVoltar;

  private View viewBtnConfirmar;

  @UiThread
  public FragmentRenovarContrato_ViewBinding(final FragmentRenovarContrato target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from the layout or has another view type.
    // The quoted text names the field in that error.
    target.tvTipoPlano = Utils.findRequiredViewAsType(source, R.id.tvTipoPlano, "field 'tvTipoPlano'", TextView.class);
    target.tvDataDeInicio = Utils.findRequiredViewAsType(source, R.id.tvDataDeInicio, "field 'tvDataDeInicio'", TextView.class);
    target.tvDataFim = Utils.findRequiredViewAsType(source, R.id.tvDataFim, "field 'tvDataFim'", TextView.class);
    target.tvValorRenov = Utils.findRequiredViewAsType(source, R.id.tvValorRenov, "field 'tvValorRenov'", TextView.class);
    target.tvDuracaoRenov = Utils.findRequiredViewAsType(source, R.id.tvDuracaoRenov, "field 'tvDuracaoRenov'", TextView.class);
    target.tvCondicaoPagamento = Utils.findRequiredViewAsType(source, R.id.tvCondicaoPagamento, "field 'tvCondicaoPagamento'", TextView.class);
    target.tvVerDetalhes = Utils.findRequiredViewAsType(source, R.id.tvVerDetalhes, "field 'tvVerDetalhes'", TextView.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.llLoading, "field 'llLoading'", LinearLayout.class);
    target.llSemDados = Utils.findRequiredViewAsType(source, R.id.llSemDados, "field 'llSemDados'", LinearLayout.class);
    target.llDadosSimulacao = Utils.findRequiredViewAsType(source, R.id.llDadosSimulacao, "field 'llDadosSimulacao'", LinearLayout.class);
    target.svMain = Utils.findRequiredViewAsType(source, R.id.svMain, "field 'svMain'", ScrollView.class);
    // findRequiredView is followed by castView because this one view feeds both the btnVoltar
    // field and the click handler.
    view = Utils.findRequiredView(source, R.id.btnVoltar, "field 'btnVoltar' and method 'onClickBotoes'");
    target.btnVoltar = Utils.castView(view, R.id.btnVoltar, "field 'btnVoltar'", Button.class);
    viewBtnVoltar = view;
    // ButterKnife's debouncing listener drops a click that arrives right after another, so a quick
    // double tap does not call onClickBotoes twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBotoes(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnConfirmar, "field 'btnConfirmar' and method 'onClickBotoes'");
    target.btnConfirmar = Utils.castView(view, R.id.btnConfirmar, "field 'btnConfirmar'", Button.class);
    viewBtnConfirmar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBotoes(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local lets this.target be cleared before the fields. A second unbind call then
    // meets the null guard and throws.
    FragmentRenovarContrato target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTipoPlano = null;
    target.tvDataDeInicio = null;
    target.tvDataFim = null;
    target.tvValorRenov = null;
    target.tvDuracaoRenov = null;
    target.tvCondicaoPagamento = null;
    target.tvVerDetalhes = null;
    target.llLoading = null;
    target.llSemDados = null;
    target.llDadosSimulacao = null;
    target.svMain = null;
    target.btnVoltar = null;
    target.btnConfirmar = null;

    // Removing the listeners stops later clicks from reaching a fragment whose view fields are now
    // null.
    viewBtnVoltar.setOnClickListener(null);
    viewBtnVoltar = null;
    viewBtnConfirmar.setOnClickListener(null);
    viewBtnConfirmar = null;
  }
}
