/*
 * A ButterKnife binding that, when constructed, looks up six views in the given root and stores
 * them in FragmentFeed's fields, and in unbind sets those fields back to null. unbind may run
 * once; a second call throws IllegalStateException.
 */
package com.brabeza.appdoaluno.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabeza.appdoaluno.R;

/**
 * target is set only between construction and unbind; a null target marks that unbind already ran.
 */
public class FragmentFeed_ViewBinding implements Unbinder {
  private FragmentFeed target;

  @UiThread
  public FragmentFeed_ViewBinding(FragmentFeed target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // class; the quoted field name appears in that error.
    target.rvLista = Utils.findRequiredViewAsType(source, R.id.rvLista, "field 'rvLista'", RecyclerView.class);
    target.rvSkeleton = Utils.findRequiredViewAsType(source, R.id.rvSkeleton, "field 'rvSkeleton'", RecyclerView.class);
    target.tvSemDados = Utils.findRequiredViewAsType(source, R.id.tvSemDados, "field 'tvSemDados'", TextView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.flPost = Utils.findRequiredViewAsType(source, R.id.flPost, "field 'flPost'", FrameLayout.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.llLoading, "field 'llLoading'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentFeed target = this.target;
    // A second unbind throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call trips the check above.
    this.target = null;

    target.rvLista = null;
    target.rvSkeleton = null;
    target.tvSemDados = null;
    target.nestedScrollView = null;
    target.flPost = null;
    target.llLoading = null;
  }
}
