/*
 * Copies views from an inflated layout into the view fields of a FragmentWodInfo and ties three of
 * them to its click methods, then reverses both on unbind. The constructor looks up every id in
 * the source view and checks its type. It keeps the three clickable views in its own fields so
 * their listeners can still be removed after the target's fields are nulled. The binding holds the
 * target reference until unbind, which must run at most once: it nulls every bound field and
 * clears the listeners, and a second call throws.
 */
package com.brabeza.appdoaluno.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.brabeza.appdoaluno.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class FragmentWodInfo_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses its null state to detect a repeated call.
   */
  private FragmentWodInfo target;

  /**
   * Kept here as well as in the target because unbind nulls the target's field before it removes
   * the click listener from this view; the same holds for the two view fields below.
   */
  private View viewTvVerTodosOsComentarios;

  private View viewIvConcluir;

  private View viewIvEnviar;

  /**
   * Runs on the UI thread with source being the root of the fragment's layout; each required
   * lookup throws if the id is absent or the view has a different class, so every listed id must
   * be present in that layout.
   */
  @UiThread
  public FragmentWodInfo_ViewBinding(final FragmentWodInfo target, View source) {
    this.target = target;

    View view;
    target.scrollRoot = Utils.findRequiredViewAsType(source, R.id.scrollRoot, "field 'scrollRoot'", NestedScrollView.class);
    target.tvNaoHaComentarios = Utils.findRequiredViewAsType(source, R.id.tvNaoHaComentarios, "field 'tvNaoHaComentarios'", TextView.class);
    // The view is found untyped first so one reference can be cast into the field, saved for
    // unbind and given a listener; the description string names both the field and the method, so
    // a missing id reports both.
    view = Utils.findRequiredView(source, R.id.tvVerTodosOsComentarios, "field 'tvVerTodosOsComentarios' and method 'clicouVerTodosOsComentarios'");
    target.tvVerTodosOsComentarios = Utils.castView(view, R.id.tvVerTodosOsComentarios, "field 'tvVerTodosOsComentarios'", TextView.class);
    viewTvVerTodosOsComentarios = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the next pass
    // of the main thread, so a fast double tap calls the fragment method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicouVerTodosOsComentarios();
      }
    });
    target.ivImagemWod = Utils.findRequiredViewAsType(source, R.id.ivImagemWod, "field 'ivImagemWod'", ImageView.class);
    target.tvWod = Utils.findRequiredViewAsType(source, R.id.tvWod, "field 'tvWod'", TextView.class);
    target.tvTipoWod = Utils.findRequiredViewAsType(source, R.id.tvTipoWod, "field 'tvTipoWod'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivConcluir, "field 'ivConcluir' and method 'clicouBtnConcluir'");
    target.ivConcluir = Utils.castView(view, R.id.ivConcluir, "field 'ivConcluir'", ImageView.class);
    viewIvConcluir = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicouBtnConcluir();
      }
    });
    target.llAlongamento = Utils.findRequiredViewAsType(source, R.id.llAlongamento, "field 'llAlongamento'", LinearLayout.class);
    target.tvAlongamento = Utils.findRequiredViewAsType(source, R.id.tvAlongamento, "field 'tvAlongamento'", TextView.class);
    target.llAquecimento = Utils.findRequiredViewAsType(source, R.id.llAquecimento, "field 'llAquecimento'", LinearLayout.class);
    target.tvAquecimento = Utils.findRequiredViewAsType(source, R.id.tvAquecimento, "field 'tvAquecimento'", TextView.class);
    target.llDescricaoWod = Utils.findRequiredViewAsType(source, R.id.llDescricaoWod, "field 'llDescricaoWod'", LinearLayout.class);
    target.tvDescricaoWod = Utils.findRequiredViewAsType(source, R.id.tvDescricaoWod, "field 'tvDescricaoWod'", TextView.class);
    target.llMovimentos = Utils.findRequiredViewAsType(source, R.id.llMovimentos, "field 'llMovimentos'", LinearLayout.class);
    target.rvMovimentos = Utils.findRequiredViewAsType(source, R.id.rvMovimentos, "field 'rvMovimentos'", RecyclerView.class);
    target.llEquipamentos = Utils.findRequiredViewAsType(source, R.id.llEquipamentos, "field 'llEquipamentos'", LinearLayout.class);
    target.rvEquipamentos = Utils.findRequiredViewAsType(source, R.id.rvEquipamentos, "field 'rvEquipamentos'", RecyclerView.class);
    target.llComentarios = Utils.findRequiredViewAsType(source, R.id.llComentarios, "field 'llComentarios'", LinearLayout.class);
    target.rvComentarios = Utils.findRequiredViewAsType(source, R.id.rvComentarios, "field 'rvComentarios'", RecyclerView.class);
    target.llComplex = Utils.findRequiredViewAsType(source, R.id.llComplex, "field 'llComplex'", LinearLayout.class);
    target.tvComplex = Utils.findRequiredViewAsType(source, R.id.tvComplex, "field 'tvComplex'", TextView.class);
    target.rlComentario = Utils.findRequiredViewAsType(source, R.id.rlComentario, "field 'rlComentario'", RelativeLayout.class);
    target.slRoot = Utils.findRequiredViewAsType(source, R.id.slRoot, "field 'slRoot'", SlidingUpPanelLayout.class);
    target.flFundo = Utils.findRequiredViewAsType(source, R.id.flFundo, "field 'flFundo'", FrameLayout.class);
    target.etComentario = Utils.findRequiredViewAsType(source, R.id.etComentario, "field 'etComentario'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivEnviar, "field 'ivEnviar' and method 'clicouBtnEnviar'");
    target.ivEnviar = Utils.castView(view, R.id.ivEnviar, "field 'ivEnviar'", ImageView.class);
    viewIvEnviar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicouBtnEnviar();
      }
    });
    target.ivFoto = Utils.findRequiredViewAsType(source, R.id.ivFoto, "field 'ivFoto'", RoundedImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentWodInfo target = this.target;
    // A second unbind fails here instead of calling setOnClickListener on view fields already set
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that the guard above catches any later call.
    this.target = null;

    // Dropping these references lets the destroyed view hierarchy be freed while the fragment
    // lives on; after this the fragment must not read these fields without a null check.
    target.scrollRoot = null;
    target.tvNaoHaComentarios = null;
    target.tvVerTodosOsComentarios = null;
    target.ivImagemWod = null;
    target.tvWod = null;
    target.tvTipoWod = null;
    target.ivConcluir = null;
    target.llAlongamento = null;
    target.tvAlongamento = null;
    target.llAquecimento = null;
    target.tvAquecimento = null;
    target.llDescricaoWod = null;
    target.tvDescricaoWod = null;
    target.llMovimentos = null;
    target.rvMovimentos = null;
    target.llEquipamentos = null;
    target.rvEquipamentos = null;
    target.llComentarios = null;
    target.rvComentarios = null;
    target.llComplex = null;
    target.tvComplex = null;
    target.rlComentario = null;
    target.slRoot = null;
    target.flFundo = null;
    target.etComentario = null;
    target.ivEnviar = null;
    target.ivFoto = null;

    // The listeners capture the fragment, so removing them stops a view that outlives the binding
    // from calling back into it.
    viewTvVerTodosOsComentarios.setOnClickListener(null);
    viewTvVerTodosOsComentarios = null;
    viewIvConcluir.setOnClickListener(null);
    viewIvConcluir = null;
    viewIvEnviar.setOnClickListener(null);
    viewIvEnviar = null;
  }
}
