/*
 * Binds the date field, observation field and save button of a ModalRevisarPrograma layout to the
 * target's fields and routes their events to its methods. The constructor looks up each view by id
 * under source, casts it into the matching field, and attaches a debounced click listener or a
 * text watcher that calls back into the target. It keeps every listened view and the watcher so
 * that unbind can detach exactly those listeners and then drop all references, after which the
 * target can no longer be reached from here.
 */
package com.brabeza.appdoaluno.Modal.appProfessor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabeza.appdoaluno.R;

public class ModalRevisarPrograma_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind, so a null value means the bindings are
   * already gone.
   */
  private ModalRevisarPrograma target;

  private View view2131362172;

  private View view2131362142;

  /**
   * Kept so unbind removes this exact watcher instance; the field may carry other watchers that
   * must stay.
   */
  private TextWatcher view2131362142TextWatcher;

  private View view2131361934;

  @UiThread
  public ModalRevisarPrograma_ViewBinding(final ModalRevisarPrograma target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.etdata, "field 'etdata' and method 'clicouSetarData'");
    target.etdata = Utils.castView(view, R.id.etdata, "field 'etdata'", EditText.class);
    view2131362172 = view;
    // Debounced, so rapid repeated taps on the date field do not start clicouSetarData twice in
    // one go.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicouSetarData();
      }
    });
    view = Utils.findRequiredView(source, R.id.etObsercacao, "field 'etObsercacao' and method 'editandoCampoObservacao'");
    target.etObsercacao = Utils.castView(view, R.id.etObsercacao, "field 'etObsercacao'", EditText.class);
    view2131362142 = view;
    view2131362142TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only onTextChanged is forwarded; castParam casts the CharSequence to Editable, which an
        // EditText's text is.
        target.editandoCampoObservacao(Utils.castParam(p0, "onTextChanged", 0, "editandoCampoObservacao", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131362142TextWatcher);
    view = Utils.findRequiredView(source, R.id.btnSalvar, "field 'btnSalvar' and method 'clicouEmSalvar'");
    target.btnSalvar = Utils.castView(view, R.id.btnSalvar, "field 'btnSalvar'", Button.class);
    view2131361934 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicouEmSalvar();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModalRevisarPrograma target = this.target;
    // A second call to unbind throws here, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etdata = null;
    target.etObsercacao = null;
    target.btnSalvar = null;

    // Detaching the anonymous listeners matters: each captures target, so leaving them on the
    // views would keep the modal reachable.
    view2131362172.setOnClickListener(null);
    view2131362172 = null;
    ((TextView) view2131362142).removeTextChangedListener(view2131362142TextWatcher);
    view2131362142TextWatcher = null;
    view2131362142 = null;
    view2131361934.setOnClickListener(null);
    view2131361934 = null;
  }
}
