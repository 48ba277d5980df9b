/*
 * Connects FragmentConfigRefeicao to its inflated layout: the constructor fills the fragment's
 * three TextView fields and hooks the three clickable areas to its click methods, and unbind
 * undoes both. The clickable views are kept in fields so unbind can remove their listeners.
 */
package com.brabeza.appdoaluno.Fragments.refeicoes;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabeza.appdoaluno.R;

public class FragmentConfigRefeicao_ViewBinding implements Unbinder {
  private FragmentConfigRefeicao target;

  private View view2131361994;

  private View view2131361995;

  private View view2131361987;

  @UiThread
  public FragmentConfigRefeicao_ViewBinding(FragmentConfigRefeicao target, View source) {
    this.target = target;

    View view;
    // Each lookup must find a view of the given id and type inside source; the string names the
    // field or method in the error raised when it does not.
    target.tvQuantidadeRefeicoes = Utils.findRequiredViewAsType(source, R.id.tvQuantidadeRefeicoes, "field 'tvQuantidadeRefeicoes'", TextView.class);
    target.tvRestricoes = Utils.findRequiredViewAsType(source, R.id.tvRestricoes, "field 'tvRestricoes'", TextView.class);
    target.tvObjetivo = Utils.findRequiredViewAsType(source, R.id.tvObjetivo, "field 'tvObjetivo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.clObjetivos, "method 'onClickclObjetivos'");
    view2131361994 = view;
    // DebouncingOnClickListener ignores further taps until the current one has been handled, so a
    // quick double tap reaches onClickclObjetivos once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickclObjetivos();
      }
    });
    view = Utils.findRequiredView(source, R.id.clRestricoes, "method 'onClickclRestricoes'");
    view2131361995 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickclRestricoes();
      }
    });
    view = Utils.findRequiredView(source, R.id.clDiasSemana, "method 'onClickclDiasSemana'");
    view2131361987 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickclDiasSemana();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentConfigRefeicao target = this.target;
    // A second unbind throws, because the target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuantidadeRefeicoes = null;
    target.tvRestricoes = null;
    target.tvObjetivo = null;

    // Removing the listeners stops taps from reaching a fragment whose bindings are gone.
    view2131361994.setOnClickListener(null);
    view2131361994 = null;
    view2131361995.setOnClickListener(null);
    view2131361995 = null;
    view2131361987.setOnClickListener(null);
    view2131361987 = null;
  }
}
