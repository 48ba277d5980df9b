/*
 * Connects an AssinaturaActivity to its layout. The constructor looks up the plan view pager and
 * three text buttons by id and stores them in the activity's fields. It also attaches click
 * handlers that forward each tap, including one on the back control, to a method of the activity.
 * unbind reverses this and may run only once per binding; afterwards the activity's four view
 * fields are null and the four clickable views have no listener.
 */
package com.brabeza.appdoaluno.Telas;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabeza.appdoaluno.R;

public class AssinaturaActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null value here marks a binding that was already released.
   */
  private AssinaturaActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners, each of which holds
   * the activity.
   */
  private View view2131363535;

  private View view2131361921;

  private View view2131361931;

  private View view2131361939;

  @UiThread
  public AssinaturaActivity_ViewBinding(AssinaturaActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssinaturaActivity_ViewBinding(final AssinaturaActivity target, View source) {
    this.target = target;

    View view;
    target.vpPlanoAnual = Utils.findRequiredViewAsType(source, R.id.vpPlanoAnual, "field 'vpPlanoAnual'", ViewPager.class);
    // Each required lookup throws when the id is absent from source, and castView throws when the
    // view is not a TextView; the message string names the field and method for that error.
    view = Utils.findRequiredView(source, R.id.btnResgatarCompra, "field 'btnResgatarCompra' and method 'resgatarCompra'");
    target.btnResgatarCompra = Utils.castView(view, R.id.btnResgatarCompra, "field 'btnResgatarCompra'", TextView.class);
    view2131361931 = view;
    // The debouncing listener ignores further taps until the main thread re-enables clicks, so a
    // quick double tap does not run resgatarCompra twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resgatarCompra(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnTermosDeUso, "field 'btnTermosDeUso' and method 'abrirTermosDeUso'");
    target.btnTermosDeUso = Utils.castView(view, R.id.btnTermosDeUso, "field 'btnTermosDeUso'", TextView.class);
    view2131361939 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.abrirTermosDeUso(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPoliticaDePrivacidade, "field 'btnPoliticaDePrivacidade' and method 'abrirPoliticaDePrivacidade'");
    target.btnPoliticaDePrivacidade = Utils.castView(view, R.id.btnPoliticaDePrivacidade, "field 'btnPoliticaDePrivacidade'", TextView.class);
    view2131361921 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.abrirPoliticaDePrivacidade(p0);
      }
    });
    // The back control gets a listener but no field in the activity.
    view = Utils.findRequiredView(source, R.id.voltarTelaAnterior, "method 'voltarTela'");
    view2131363535 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.voltarTela(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AssinaturaActivity target = this.target;
    // A second call throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpPlanoAnual = null;
    target.btnResgatarCompra = null;
    target.btnTermosDeUso = null;
    target.btnPoliticaDePrivacidade = null;

    // Removing the listeners releases the anonymous classes that capture target.
    view2131361931.setOnClickListener(null);
    view2131361931 = null;
    view2131361939.setOnClickListener(null);
    view2131361939 = null;
    view2131361921.setOnClickListener(null);
    view2131361921 = null;
    view2131363535.setOnClickListener(null);
    view2131363535 = null;
  }
}
