/*
 * Wires the DialogManterAlunoTurma layout into that dialog's fields and sends clicks on the
 * confirm and unmark texts to its handler methods. The constructor finds each id with Butter
 * Knife's Utils helpers, which throw, naming the field, when an id is missing or has the wrong
 * type. unbind reverses this exactly once.
 */
package com.brabeza.appdoaluno.Modal.appProfessor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabeza.appdoaluno.R;

public class DialogManterAlunoTurma_ViewBinding implements Unbinder {
  private DialogManterAlunoTurma target;

  /**
   * These two fields keep the clickable views only so unbind can detach their listeners.
   */
  private View view7f0b0244;

  private View view7f0b025b;

  @UiThread
  public DialogManterAlunoTurma_ViewBinding(final DialogManterAlunoTurma target, View source) {
    this.target = target;

    View view;
    target.ivFoto = Utils.findRequiredViewAsType(source, R.id.ivFoto, "field 'ivFoto'", ImageView.class);
    target.ivWhatsapp = Utils.findRequiredViewAsType(source, R.id.ivWhatsapp, "field 'ivWhatsapp'", ImageView.class);
    target.ivTelefone = Utils.findRequiredViewAsType(source, R.id.ivTelefone, "field 'ivTelefone'", ImageView.class);
    target.tvNomeAluno = Utils.findRequiredViewAsType(source, R.id.tvNomeAluno, "field 'tvNomeAluno'", TextView.class);
    target.tvInfoAluno = Utils.findRequiredViewAsType(source, R.id.tvInfoAluno, "field 'tvInfoAluno'", TextView.class);
    target.tvVencimento = Utils.findRequiredViewAsType(source, R.id.tvVencimento, "field 'tvVencimento'", TextView.class);
    // The confirm view is both cast into its field and given a debounced listener that calls
    // clicouConfirmarPresenca.
    view = Utils.findRequiredView(source, R.id.tvConfrimarPresenca, "field 'tvConfrimarPresenca' and method 'clicouConfirmarPresenca'");
    target.tvConfrimarPresenca = Utils.castView(view, R.id.tvConfrimarPresenca, "field 'tvConfrimarPresenca'", TextView.class);
    view7f0b0244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicouConfirmarPresenca();
      }
    });
    // tvDesmarcar is bound the same way, although the dialog hides it and its handler is empty.
    view = Utils.findRequiredView(source, R.id.tvDesmarcar, "field 'tvDesmarcar' and method 'clicouDesmarcarPresenca'");
    target.tvDesmarcar = Utils.castView(view, R.id.tvDesmarcar, "field 'tvDesmarcar'", TextView.class);
    view7f0b025b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicouDesmarcarPresenca();
      }
    });
    target.tvOqueFazer = Utils.findRequiredViewAsType(source, R.id.tvOqueFazer, "field 'tvOqueFazer'", TextView.class);
    target.ivAniversario = Utils.findRequiredViewAsType(source, R.id.ivAniversario, "field 'ivAniversario'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes any second unbind call throw at the null check.
    DialogManterAlunoTurma target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFoto = null;
    target.ivWhatsapp = null;
    target.ivTelefone = null;
    target.tvNomeAluno = null;
    target.tvInfoAluno = null;
    target.tvVencimento = null;
    target.tvConfrimarPresenca = null;
    target.tvDesmarcar = null;
    target.tvOqueFazer = null;
    target.ivAniversario = null;

    // Removing the listeners drops the anonymous listener objects, which hold the dialog.
    view7f0b0244.setOnClickListener(null);
    view7f0b0244 = null;
    view7f0b025b.setOnClickListener(null);
    view7f0b025b = null;
  }
}
