/*
 * Connects a ModalManterFoto to the close icon, photo, swap and delete buttons, and swap frame in
 * its layout, and routes their clicks to the fragment. The three clickable views are also kept in
 * private fields so unbind can clear their listeners. Unbind may run only once; the second call
 * throws.
 */
package com.brabeza.appdoaluno.Modal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabeza.appdoaluno.R;

public class ModalManterFoto_ViewBinding implements Unbinder {
  private ModalManterFoto target;

  private View view2131362323;

  private View view2131361941;

  private View view2131361897;

  @UiThread
  public ModalManterFoto_ViewBinding(final ModalManterFoto target, View source) {
    this.target = target;

    View view;
    // A click on the close icon calls cancelar, which dismisses the dialog.
    view = Utils.findRequiredView(source, R.id.ivFechar, "field 'ivFechar' and method 'cancelar'");
    target.ivFechar = Utils.castView(view, R.id.ivFechar, "field 'ivFechar'", ImageView.class);
    view2131362323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelar(p0);
      }
    });
    // The photo view and the swap frame have no handlers, so they are only assigned.
    target.ivPub = Utils.findRequiredViewAsType(source, R.id.ivPub, "field 'ivPub'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnTrocarFoto, "field 'btnTrocarFoto' and method 'trocarFoto'");
    target.btnTrocarFoto = Utils.castView(view, R.id.btnTrocarFoto, "field 'btnTrocarFoto'", Button.class);
    view2131361941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.trocarFoto(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDeletar, "field 'btnDeletar' and method 'deletar'");
    target.btnDeletar = Utils.castView(view, R.id.btnDeletar, "field 'btnDeletar'", Button.class);
    view2131361897 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // deletar takes no arguments, so the clicked view is dropped here.
        target.deletar();
      }
    });
    target.flTrocarFoto = Utils.findRequiredViewAsType(source, R.id.flTrocarFoto, "field 'flTrocarFoto'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target field is nulled before cleanup starts, so a second unbind fails with
    // IllegalStateException.
    ModalManterFoto target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFechar = null;
    target.ivPub = null;
    target.btnTrocarFoto = null;
    target.btnDeletar = null;
    target.flTrocarFoto = null;

    // Resetting each listener frees the anonymous listeners, which capture the target, before the
    // view references are dropped.
    view2131362323.setOnClickListener(null);
    view2131362323 = null;
    view2131361941.setOnClickListener(null);
    view2131361941 = null;
    view2131361897.setOnClickListener(null);
    view2131361897 = null;
  }
}
