/*
 * Copies views from an inflated layout into FragmentWod's view fields and wires two click
 * handlers, reversing both in unbind. The constructor resolves each id in the source view with a
 * type check. The two clickable views are also kept in this binding's fields so unbind can detach
 * their listeners after the target's fields are nulled. unbind may run only once, since the
 * cleared target reference makes a second call throw.
 */
package com.brabeza.appdoaluno.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabeza.appdoaluno.R;

public class FragmentWod_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings are gone.
   */
  private FragmentWod target;

  private View viewImgBtnEscolherWod;

  /**
   * Holds the close button, which has no field on the fragment: only its click method is bound, so
   * this is the sole reference unbind can use to remove the listener.
   */
  private View viewImgBtnFechar;

  /**
   * Every id looked up below must exist in the layout under source with the stated view class, or
   * the constructor throws before the remaining views are bound.
   */
  @UiThread
  public FragmentWod_ViewBinding(final FragmentWod target, View source) {
    this.target = target;

    View view;
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rlRoot, "field 'rlRoot'", RelativeLayout.class);
    target.tvWod = Utils.findRequiredViewAsType(source, R.id.tvWod, "field 'tvWod'", TextView.class);
    target.ivAdicionarResultado = Utils.findRequiredViewAsType(source, R.id.ivAdicionarResultado, "field 'ivAdicionarResultado'", ImageView.class);
    target.ivSpotify = Utils.findRequiredViewAsType(source, R.id.ivSpotify, "field 'ivSpotify'", ImageView.class);
    target.tvDataDia = Utils.findRequiredViewAsType(source, R.id.tvDataDia, "field 'tvDataDia'", TextView.class);
    target.tvDataMes = Utils.findRequiredViewAsType(source, R.id.tvDataMes, "field 'tvDataMes'", TextView.class);
    target.tvTipoWod = Utils.findRequiredViewAsType(source, R.id.tvTipoWod, "field 'tvTipoWod'", TextView.class);
    target.tvPosicao = Utils.findRequiredViewAsType(source, R.id.tvPosicao, "field 'tvPosicao'", TextView.class);
    target.ivImagemWod = Utils.findRequiredViewAsType(source, R.id.ivImagemWod, "field 'ivImagemWod'", ImageView.class);
    target.ivIniciar = Utils.findRequiredViewAsType(source, R.id.ivIniciar, "field 'ivIniciar'", ImageView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srlRefresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.imgBtnEscolherWod, "field 'imgBtnEscolherWod' and method 'mostrarMaisWods'");
    target.imgBtnEscolherWod = Utils.castView(view, R.id.imgBtnEscolherWod, "field 'imgBtnEscolherWod'", ImageButton.class);
    viewImgBtnEscolherWod = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other handler, this one forwards the clicked view, so mostrarMaisWods
        // receives the button itself.
        target.mostrarMaisWods(p0);
      }
    });
    target.llWod = Utils.findRequiredViewAsType(source, R.id.llWod, "field 'llWod'", LinearLayout.class);
    target.rlWodDisponivel = Utils.findRequiredViewAsType(source, R.id.rlWodDisponivel, "field 'rlWodDisponivel'", RelativeLayout.class);
    target.rvListaSimultaneos = Utils.findRequiredViewAsType(source, R.id.rvListaSimultaneos, "field 'rvListaSimultaneos'", RecyclerView.class);
    target.rlInfoSobreWod = Utils.findRequiredViewAsType(source, R.id.rlInfoSobreWod, "field 'rlInfoSobreWod'", RelativeLayout.class);
    target.rlWodNaoCadastrado = Utils.findRequiredViewAsType(source, R.id.rlWodNaoCadastrado, "field 'rlWodNaoCadastrado'", RelativeLayout.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.llLoading, "field 'llLoading'", LinearLayout.class);
    target.llListaSimultaneos = Utils.findRequiredViewAsType(source, R.id.llListaSimultaneos, "field 'llListaSimultaneos'", RelativeLayout.class);
    // Found untyped and never cast, since no fragment field receives it.
    view = Utils.findRequiredView(source, R.id.imgBtnFechar, "method 'voltarAoOriginal'");
    viewImgBtnFechar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.voltarAoOriginal();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentWod target = this.target;
    // Guards against a second call, which would otherwise dereference the listener views already
    // set to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so code running after unbind must check them
    // before use.
    target.rlRoot = null;
    target.tvWod = null;
    target.ivAdicionarResultado = null;
    target.ivSpotify = null;
    target.tvDataDia = null;
    target.tvDataMes = null;
    target.tvTipoWod = null;
    target.tvPosicao = null;
    target.ivImagemWod = null;
    target.ivIniciar = null;
    target.srlRefresh = null;
    target.imgBtnEscolherWod = null;
    target.llWod = null;
    target.rlWodDisponivel = null;
    target.rvListaSimultaneos = null;
    target.rlInfoSobreWod = null;
    target.rlWodNaoCadastrado = null;
    target.llLoading = null;
    target.llListaSimultaneos = null;

    // Removing the listeners breaks the link from the views to the fragment captured by the
    // anonymous handlers.
    viewImgBtnEscolherWod.setOnClickListener(null);
    viewImgBtnEscolherWod = null;
    viewImgBtnFechar.setOnClickListener(null);
    viewImgBtnFechar = null;
  }
}
