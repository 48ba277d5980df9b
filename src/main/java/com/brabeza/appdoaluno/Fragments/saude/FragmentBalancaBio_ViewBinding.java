/*
 * ButterKnife binding for FragmentBalancaBio: it looks up each annotated view in the inflated
 * layout and assigns it to the fragment's fields. It connects the close icon to voltar and undoes
 * all of this in unbind.
 */
package com.brabeza.appdoaluno.Fragments.saude;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabeza.appdoaluno.R;
import com.brabeza.appdoaluno.Util.NonSwipeableViewPager;

import nl.dionsegijn.konfetti.KonfettiView;

public class FragmentBalancaBio_ViewBinding implements Unbinder {
  private FragmentBalancaBio target;

  private View viewIvFechar;

  @UiThread
  public FragmentBalancaBio_ViewBinding(final FragmentBalancaBio target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has a different type,
    // naming the field in the message.
    target.vpConfigRefeicoes = Utils.findRequiredViewAsType(source, R.id.vpConfigRefeicoes, "field 'vpConfigRefeicoes'", NonSwipeableViewPager.class);
    target.tabDots = Utils.findRequiredViewAsType(source, R.id.tabDots, "field 'tabDots'", TabLayout.class);
    target.ivFundo = Utils.findRequiredViewAsType(source, R.id.ivFundo, "field 'ivFundo'", ImageView.class);
    target.viewFundo = Utils.findRequiredView(source, R.id.viewFundo, "field 'viewFundo'");
    target.iconAniversarioFundo = Utils.findRequiredViewAsType(source, R.id.iconAniversarioFundo, "field 'iconAniversarioFundo'", ImageView.class);
    target.viewKonfetti = Utils.findRequiredViewAsType(source, R.id.viewKonfetti, "field 'viewKonfetti'", KonfettiView.class);
    view = Utils.findRequiredView(source, R.id.ivFechar, "method 'voltar'");
    // Kept so unbind can detach the click listener.
    viewIvFechar = view;
    // The debouncing listener drops rapid repeat taps, so voltar is not called twice in a burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.voltar();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentBalancaBio target = this.target;
    // A second call fails because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpConfigRefeicoes = null;
    target.tabDots = null;
    target.ivFundo = null;
    target.viewFundo = null;
    target.iconAniversarioFundo = null;
    target.viewKonfetti = null;

    // Removing the listener stops the view from holding the fragment after unbinding.
    viewIvFechar.setOnClickListener(null);
    viewIvFechar = null;
  }
}
