/*
 * Binds the ModalSelecaoObjetivos layout to the dialog: five views are looked up by id under
 * source and cast into its fields. The close icon and the search icon get debounced click
 * listeners that call fechar and pesquisar, and the search field gets a text watcher that calls
 * pesquisarEditText on every change. The views that carry listeners, and the watcher itself, are
 * kept so that unbind can detach them. unbind clears the target first, so it may be called only
 * once.
 */
package com.brabeza.appdoaluno.Modal.appProfessor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabeza.appdoaluno.R;

public class ModalSelecaoObjetivos_ViewBinding implements Unbinder {
  private ModalSelecaoObjetivos target;

  private View view2131362323;

  private View view2131362146;

  private TextWatcher view2131362146TextWatcher;

  private View view2131362372;

  @UiThread
  public ModalSelecaoObjetivos_ViewBinding(final ModalSelecaoObjetivos target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivFechar, "field 'ivFechar' and method 'fechar'");
    target.ivFechar = Utils.castView(view, R.id.ivFechar, "field 'ivFechar'", ImageView.class);
    // Kept only so unbind can clear the close icon's click listener.
    view2131362323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fechar();
      }
    });
    view = Utils.findRequiredView(source, R.id.etPesquisa, "field 'etPesquisa' and method 'pesquisarEditText'");
    target.etPesquisa = Utils.castView(view, R.id.etPesquisa, "field 'etPesquisa'", EditText.class);
    view2131362146 = view;
    view2131362146TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Each text change is passed on as an Editable, so the adapter filters on every keystroke.
        target.pesquisarEditText(Utils.castParam(p0, "onTextChanged", 0, "pesquisarEditText", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131362146TextWatcher);
    // These three views have no listeners, so only the target's fields are set and nothing is kept
    // for unbind.
    target.tvTitulo = Utils.findRequiredViewAsType(source, R.id.tvTitulo, "field 'tvTitulo'", TextView.class);
    target.llSemDados = Utils.findRequiredViewAsType(source, R.id.llSemDados, "field 'llSemDados'", LinearLayout.class);
    target.rvLista = Utils.findRequiredViewAsType(source, R.id.rvLista, "field 'rvLista'", RecyclerView.class);
    // The search icon has no field on the target, only the click handler, so the view is stored
    // here just for unbind.
    view = Utils.findRequiredView(source, R.id.ivPesquisar, "method 'pesquisar'");
    view2131362372 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pesquisar();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModalSelecaoObjetivos target = this.target;
    // Throws on a repeated unbind, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFechar = null;
    target.etPesquisa = null;
    target.tvTitulo = null;
    target.llSemDados = null;
    target.rvLista = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer hold the dialog.
    view2131362323.setOnClickListener(null);
    view2131362323 = null;
    ((TextView) view2131362146).removeTextChangedListener(view2131362146TextWatcher);
    view2131362146TextWatcher = null;
    view2131362146 = null;
    view2131362372.setOnClickListener(null);
    view2131362372 = null;
  }
}
