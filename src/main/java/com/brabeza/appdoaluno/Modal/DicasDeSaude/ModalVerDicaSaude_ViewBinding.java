/*
 * Wires the views of an inflated ModalVerDicaSaude layout into that modal's fields and sends
 * clicks on five of them to its handler methods. The constructor finds each id in the source view
 * with Butter Knife's Utils helpers. A missing id or a wrong view type makes those helpers throw,
 * and the quoted description names the field or method in that error. Each clickable view is kept
 * in a private field so that unbind can later detach its listener. unbind must be called once,
 * after which every bound field on the target is null again.
 */
package com.brabeza.appdoaluno.Modal.DicasDeSaude;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.brabeza.appdoaluno.R;

public class ModalVerDicaSaude_ViewBinding implements Unbinder {
  private ModalVerDicaSaude target;

  /**
   * Each view7f… field keeps a clicked view only so unbind can remove its listener; the target's
   * own fields are nulled separately.
   */
  private View view7f0b0162;

  private View view7f0b0375;

  private View view7f0b0377;

  private View view7f0b0235;

  private View view7f0b01e2;

  @UiThread
  public ModalVerDicaSaude_ViewBinding(final ModalVerDicaSaude target, View source) {
    this.target = target;

    View view;
    target.tvEmDestaque = Utils.findRequiredViewAsType(source, R.id.tvEmDestaque, "field 'tvEmDestaque'", TextView.class);
    target.ivDestaque = Utils.findRequiredViewAsType(source, R.id.ivDestaque, "field 'ivDestaque'", ImageView.class);
    target.ivFotoAuthor = Utils.findRequiredViewAsType(source, R.id.ivFotoAuthor, "field 'ivFotoAuthor'", RoundedImageView.class);
    target.ivFoto = Utils.findRequiredViewAsType(source, R.id.ivFoto, "field 'ivFoto'", RoundedImageView.class);
    target.tvNomeAuthor = Utils.findRequiredViewAsType(source, R.id.tvNomeAuthor, "field 'tvNomeAuthor'", TextView.class);
    // Clickable views are fetched untyped first, because the same view is both cast into the field
    // and given the listener.
    view = Utils.findRequiredView(source, R.id.tvVerMais, "field 'tvVerMais' and method 'verMaisDicasResponsavel'");
    target.tvVerMais = Utils.castView(view, R.id.tvVerMais, "field 'tvVerMais'", TextView.class);
    view7f0b0162 = view;
    // DebouncingOnClickListener is Butter Knife's listener that suppresses rapid repeated clicks
    // before the target method is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.verMaisDicasResponsavel();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBtnLike, "field 'ivBtnLike' and method 'darLikeDislike'");
    target.ivBtnLike = Utils.castView(view, R.id.ivBtnLike, "field 'ivBtnLike'", ImageButton.class);
    view7f0b0375 = view;
    // Like and dislike both call darLikeDislike and pass the clicked view, so the target can tell
    // the two buttons apart by that argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.darLikeDislike(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBtnDeslike, "field 'ivBtnDeslike' and method 'darLikeDislike'");
    target.ivBtnDeslike = Utils.castView(view, R.id.ivBtnDeslike, "field 'ivBtnDeslike'", ImageButton.class);
    view7f0b0377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.darLikeDislike(p0);
      }
    });
    target.tvTitulo = Utils.findRequiredViewAsType(source, R.id.tvTitulo, "field 'tvTitulo'", TextView.class);
    target.etComentario = Utils.findRequiredViewAsType(source, R.id.etComentario, "field 'etComentario'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivEnviar, "field 'ivEnviar' and method 'enviarComentario'");
    target.ivEnviar = Utils.castView(view, R.id.ivEnviar, "field 'ivEnviar'", ImageView.class);
    view7f0b0235 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enviarComentario();
      }
    });
    target.tvTexto = Utils.findRequiredViewAsType(source, R.id.tvTexto, "field 'tvTexto'", TextView.class);
    target.rvListaComentarios = Utils.findRequiredViewAsType(source, R.id.rvListaComentarios, "field 'rvListaComentarios'", RecyclerView.class);
    target.clAvaliar = Utils.findRequiredViewAsType(source, R.id.clAvaliar, "field 'clAvaliar'", ConstraintLayout.class);
    target.nScrollView = Utils.findRequiredViewAsType(source, R.id.nScrollView, "field 'nScrollView'", ScrollView.class);
    target.tvTituloToolbar = Utils.findRequiredViewAsType(source, R.id.tvTituloToolbar, "field 'tvTituloToolbar'", TextView.class);
    target.tvComentarios = Utils.findRequiredViewAsType(source, R.id.tvComentarios, "field 'tvComentarios'", TextView.class);
    // ivFechar is bound only for its click, so no target field is assigned and its description
    // names just the method.
    view = Utils.findRequiredView(source, R.id.ivFechar, "method 'fechar'");
    view7f0b01e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fechar();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied and the field cleared before any other work, so a second unbind call hits
    // the null check and throws instead of running twice.
    ModalVerDicaSaude target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the modal from holding on to the views once the layout is
    // discarded.
    target.tvEmDestaque = null;
    target.ivDestaque = null;
    target.ivFotoAuthor = null;
    target.ivFoto = null;
    target.tvNomeAuthor = null;
    target.tvVerMais = null;
    target.ivBtnLike = null;
    target.ivBtnDeslike = null;
    target.tvTitulo = null;
    target.etComentario = null;
    target.ivEnviar = null;
    target.tvTexto = null;
    target.rvListaComentarios = null;
    target.clAvaliar = null;
    target.nScrollView = null;
    target.tvTituloToolbar = null;
    target.tvComentarios = null;

    // Removing each listener releases the anonymous listeners, which hold a reference to the
    // target.
    view7f0b0162.setOnClickListener(null);
    view7f0b0162 = null;
    view7f0b0375.setOnClickListener(null);
    view7f0b0375 = null;
    view7f0b0377.setOnClickListener(null);
    view7f0b0377 = null;
    view7f0b0235.setOnClickListener(null);
    view7f0b0235 = null;
    view7f0b01e2.setOnClickListener(null);
    view7f0b01e2 = null;
  }
}
