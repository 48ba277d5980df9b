/*
 * Binds the views of FragmentVersao's layout to its fields and releases them again. The
 * constructor looks up each id in source and assigns the typed view to the matching field of the
 * target, so it must run after the layout is inflated. unbind later nulls the same fields and
 * drops the target, and it can run only once per binding.
 */
package com.brabeza.appdoaluno.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabeza.appdoaluno.R;

public class FragmentVersao_ViewBinding implements Unbinder {
  private FragmentVersao target;

  @UiThread
  public FragmentVersao_ViewBinding(FragmentVersao target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class,
    // and the quoted field text is what the error message names.
    target.llTermos = Utils.findRequiredViewAsType(source, R.id.llTermos, "field 'llTermos'", LinearLayout.class);
    target.llPolitica = Utils.findRequiredViewAsType(source, R.id.llPolitica, "field 'llPolitica'", LinearLayout.class);
    target.llVersao = Utils.findRequiredViewAsType(source, R.id.llVersao, "field 'llVersao'", LinearLayout.class);
    target.tvVersao = Utils.findRequiredViewAsType(source, R.id.tvVersao, "field 'tvVersao'", TextView.class);
    target.tvTituloTermosCondicoes = Utils.findRequiredViewAsType(source, R.id.tvTituloTermosCondicoes, "field 'tvTituloTermosCondicoes'", TextView.class);
    target.tvTituloPoliticaPrivacidade = Utils.findRequiredViewAsType(source, R.id.tvTituloPoliticaPrivacidade, "field 'tvTituloPoliticaPrivacidade'", TextView.class);
    target.tvTituloVersaoApp = Utils.findRequiredViewAsType(source, R.id.tvTituloVersaoApp, "field 'tvTituloVersaoApp'", TextView.class);
    target.iivLogoApp = Utils.findRequiredViewAsType(source, R.id.iivLogoApp, "field 'iivLogoApp'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentVersao target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first marks the binding as spent before the fields are reset.
    this.target = null;

    target.llTermos = null;
    target.llPolitica = null;
    target.llVersao = null;
    target.tvVersao = null;
    target.tvTituloTermosCondicoes = null;
    target.tvTituloPoliticaPrivacidade = null;
    target.tvTituloVersaoApp = null;
    target.iivLogoApp = null;
  }
}
