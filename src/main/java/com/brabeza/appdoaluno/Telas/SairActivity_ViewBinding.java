/*
 * Binds SairActivity's btnSair view and sends its clicks to clicouSair. unbind undoes both, and
 * may be called only once.
 */
package com.brabeza.appdoaluno.Telas;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabeza.appdoaluno.R;

public class SairActivity_ViewBinding implements Unbinder {
  private SairActivity target;

  private View viewBtnSair;

  @UiThread
  public SairActivity_ViewBinding(SairActivity target) {
    // With no view given, the window's decor view is the root that the lookup searches.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SairActivity_ViewBinding(final SairActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if R.id.btnSair is missing, and the text names the field and method
    // that need it.
    view = Utils.findRequiredView(source, R.id.btnSair, "field 'btnSair' and method 'clicouSair'");
    target.btnSair = Utils.castView(view, R.id.btnSair, "field 'btnSair'", ImageButton.class);
    viewBtnSair = view;
    // The debouncing listener drops a second click that arrives before the first one is handled,
    // so clicouSair can't fire twice from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicouSair();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SairActivity target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSair = null;

    // Removing the listener drops the view's reference to target through the click handler.
    viewBtnSair.setOnClickListener(null);
    viewBtnSair = null;
  }
}
