/*
 * Connects a FragmentListarFichas to its inflated layout. The constructor looks up each required
 * view under source and stores it in the fragment's fields, then routes clicks on the close icon
 * to fecharInfoPrograma. unbind undoes both steps by clearing the fields and the listener, and can
 * succeed only once per binding; after it, the fragment's view fields are null.
 */
package com.brabeza.appdoaluno.Fragments.treino;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabeza.appdoaluno.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class FragmentListarFichas_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; the null written there marks the binding as cleared, which is what
   * makes a second unbind fail.
   */
  private FragmentListarFichas target;

  /**
   * Kept only so unbind can detach the click listener, since the fragment gets no field for this
   * view.
   */
  private View ivFecharView;

  @UiThread
  public FragmentListarFichas_ViewBinding(final FragmentListarFichas target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, naming the field, if the id is absent under source
    // or the view has a different type. A layout change that drops one of these ids therefore
    // fails here at bind time instead of later with a null field.
    target.rvLista = Utils.findRequiredViewAsType(source, R.id.rvLista, "field 'rvLista'", RecyclerView.class);
    target.rllInfoPrograma = Utils.findRequiredViewAsType(source, R.id.rllInfoPrograma, "field 'rllInfoPrograma'", RelativeLayout.class);
    target.sulFichas = Utils.findRequiredViewAsType(source, R.id.sulFichas, "field 'sulFichas'", SlidingUpPanelLayout.class);
    target.llSemDados = Utils.findRequiredViewAsType(source, R.id.llSemDados, "field 'llSemDados'", LinearLayout.class);
    target.tvNomePrograma = Utils.findRequiredViewAsType(source, R.id.tvNomePrograma, "field 'tvNomePrograma'", TextView.class);
    target.tvObjetivos = Utils.findRequiredViewAsType(source, R.id.tvObjetivos, "field 'tvObjetivos'", TextView.class);
    target.tvProfessor = Utils.findRequiredViewAsType(source, R.id.tvProfessor, "field 'tvProfessor'", TextView.class);
    target.progessoPrograma = Utils.findRequiredViewAsType(source, R.id.progessoPrograma, "field 'progessoPrograma'", MaterialProgressBar.class);
    target.tvDataInicio = Utils.findRequiredViewAsType(source, R.id.tvDataInicio, "field 'tvDataInicio'", TextView.class);
    target.tvDataFim = Utils.findRequiredViewAsType(source, R.id.tvDataFim, "field 'tvDataFim'", TextView.class);
    target.tvMensagem = Utils.findRequiredViewAsType(source, R.id.tvMensagem, "field 'tvMensagem'", TextView.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.llLoading, "field 'llLoading'", LinearLayout.class);
    target.llRvLista = Utils.findRequiredViewAsType(source, R.id.llRvLista, "field 'llRvLista'", LinearLayout.class);
    target.scrollBounce = Utils.findRequiredViewAsType(source, R.id.scrollBounce, "field 'scrollBounce'", ScrollView.class);
    target.tvMsgTreinoSemDados = Utils.findRequiredViewAsType(source, R.id.tvMsgTreinoSemDados, "field 'tvMsgTreinoSemDados'", TextView.class);
    target.tvMsgTreinoSemDadosProf = Utils.findRequiredViewAsType(source, R.id.tvMsgTreinoSemDadosProf, "field 'tvMsgTreinoSemDadosProf'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivFechar, "method 'fecharInfoPrograma'");
    ivFecharView = view;
    // DebouncingOnClickListener ignores repeat clicks until the main thread re-enables it, so a
    // quick double tap calls fecharInfoPrograma once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fecharInfoPrograma();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentListarFichas target = this.target;
    // target is read and cleared before any field is touched, so a second call fails at once
    // instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLista = null;
    target.rllInfoPrograma = null;
    target.sulFichas = null;
    target.llSemDados = null;
    target.tvNomePrograma = null;
    target.tvObjetivos = null;
    target.tvProfessor = null;
    target.progessoPrograma = null;
    target.tvDataInicio = null;
    target.tvDataFim = null;
    target.tvMensagem = null;
    target.llLoading = null;
    target.llRvLista = null;
    target.scrollBounce = null;
    target.tvMsgTreinoSemDados = null;
    target.tvMsgTreinoSemDadosProf = null;

    // Removing the listener drops the anonymous class's reference to the fragment, so this view no
    // longer keeps the fragment reachable.
    ivFecharView.setOnClickListener(null);
    ivFecharView = null;
  }
}
