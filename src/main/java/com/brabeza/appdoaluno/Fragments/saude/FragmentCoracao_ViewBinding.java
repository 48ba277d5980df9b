/*
 * Looks up the four views of the heart-rate layout by id and stores them in the fragment's fields;
 * unbind sets them back to null. One binding object serves one bind and one unbind.
 */
package com.brabeza.appdoaluno.Fragments.saude;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabeza.appdoaluno.R;

public class FragmentCoracao_ViewBinding implements Unbinder {
  private FragmentCoracao target;

  @UiThread
  public FragmentCoracao_ViewBinding(FragmentCoracao target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent from the inflated view or has another type,
    // so a layout change fails here at bind time.
    target.svRoot = Utils.findRequiredViewAsType(source, R.id.svRoot, "field 'svRoot'", ScrollView.class);
    target.tvQTDEBatimentos = Utils.findRequiredViewAsType(source, R.id.tvQTDEBatimentos, "field 'tvQTDEBatimentos'", TextView.class);
    target.ivHeart = Utils.findRequiredViewAsType(source, R.id.ivHeart, "field 'ivHeart'", ImageView.class);
    target.rvLista = Utils.findRequiredViewAsType(source, R.id.rvLista, "field 'rvLista'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentCoracao target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.svRoot = null;
    target.tvQTDEBatimentos = null;
    target.ivHeart = null;
    target.rvLista = null;
  }
}
