/*
 * Connects a ModalManterFicha to the views inside its layout root and sends UI events to the
 * target's handler methods; unbind undoes all of it. The constructor looks up each required id in
 * source, casts it, and stores it in the matching target field. For views that have a handler, it
 * also keeps its own reference to the view, and to the TextWatcher for the two text fields, so
 * unbind can later detach exactly those listeners. Create one instance per bind and call unbind at
 * most once: the second call throws, and the first one removes every listener that was added.
 */
package com.brabeza.appdoaluno.Modal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatSpinner;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabeza.appdoaluno.R;

public class ModalManterFicha_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind relies on a null value here to detect
   * that it has already run.
   */
  private ModalManterFicha target;

  /**
   * Kept together with the watcher below because removeTextChangedListener only removes the exact
   * instance that was added, so both references must survive until unbind.
   */
  private View view2131362135;

  private TextWatcher view2131362135TextWatcher;

  private View view2131362143;

  private TextWatcher view2131362143TextWatcher;

  /**
   * This field and the day-layout fields below hold the click-bound views only so that unbind can
   * reset their listeners; views without handlers are never kept here.
   */
  private View view2131362742;

  private View view2131362769;

  private View view2131362772;

  private View view2131362763;

  private View view2131362764;

  private View view2131362771;

  private View view2131362768;

  private View view2131361934;

  @UiThread
  public ModalManterFicha_ViewBinding(final ModalManterFicha target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.etNomeFicha, "field 'etNomeFicha' and method 'editouNomeFicha'");
    target.etNomeFicha = Utils.castView(view, R.id.etNomeFicha, "field 'etNomeFicha'", EditText.class);
    view2131362135 = view;
    // Only onTextChanged forwards to the target, and castParam narrows the CharSequence to
    // Editable. The other two callbacks do nothing, so editouNomeFicha runs on every text change,
    // including ones made from code through setText.
    view2131362135TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.editouNomeFicha(Utils.castParam(p0, "onTextChanged", 0, "editouNomeFicha", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131362135TextWatcher);
    view = Utils.findRequiredView(source, R.id.etObservacoes, "field 'etObservacoes' and method 'editouMensagemAluno'");
    target.etObservacoes = Utils.castView(view, R.id.etObservacoes, "field 'etObservacoes'", EditText.class);
    view2131362143 = view;
    // Same pattern as the name field: each change to the observations text is forwarded to
    // editouMensagemAluno.
    view2131362143TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.editouMensagemAluno(Utils.castParam(p0, "onTextChanged", 0, "editouMensagemAluno", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131362143TextWatcher);
    // This view and the day indicator views below have no handlers, so they are only assigned and
    // unbind just nulls them.
    target.tvTitulo = Utils.findRequiredViewAsType(source, R.id.tvTitulo, "field 'tvTitulo'", TextView.class);
    target.vDom = Utils.findRequiredView(source, R.id.vDom, "field 'vDom'");
    target.vSeg = Utils.findRequiredView(source, R.id.vSeg, "field 'vSeg'");
    target.vTer = Utils.findRequiredView(source, R.id.vTer, "field 'vTer'");
    target.vQua = Utils.findRequiredView(source, R.id.vQua, "field 'vQua'");
    target.vQui = Utils.findRequiredView(source, R.id.vQui, "field 'vQui'");
    target.vSex = Utils.findRequiredView(source, R.id.vSex, "field 'vSex'");
    target.vSab = Utils.findRequiredView(source, R.id.vSab, "field 'vSab'");
    // All seven day layouts, Sunday to Saturday, route clicks to the same selecaoDeDia method and
    // pass along the clicked view, so the target must tell which day was tapped from that view
    // argument. DebouncingOnClickListener drops rapid repeat clicks.
    view = Utils.findRequiredView(source, R.id.rlDom, "field 'rlDom' and method 'selecaoDeDia'");
    target.rlDom = Utils.castView(view, R.id.rlDom, "field 'rlDom'", RelativeLayout.class);
    view2131362742 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selecaoDeDia(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlSeg, "field 'rlSeg' and method 'selecaoDeDia'");
    target.rlSeg = Utils.castView(view, R.id.rlSeg, "field 'rlSeg'", RelativeLayout.class);
    view2131362769 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selecaoDeDia(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlTer, "field 'rlTer' and method 'selecaoDeDia'");
    target.rlTer = Utils.castView(view, R.id.rlTer, "field 'rlTer'", RelativeLayout.class);
    view2131362772 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selecaoDeDia(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlQua, "field 'rlQua' and method 'selecaoDeDia'");
    target.rlQua = Utils.castView(view, R.id.rlQua, "field 'rlQua'", RelativeLayout.class);
    view2131362763 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selecaoDeDia(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlQui, "field 'rlQui' and method 'selecaoDeDia'");
    target.rlQui = Utils.castView(view, R.id.rlQui, "field 'rlQui'", RelativeLayout.class);
    view2131362764 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selecaoDeDia(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlSex, "field 'rlSex' and method 'selecaoDeDia'");
    target.rlSex = Utils.castView(view, R.id.rlSex, "field 'rlSex'", RelativeLayout.class);
    view2131362771 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selecaoDeDia(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlSab, "field 'rlSab' and method 'selecaoDeDia'");
    target.rlSab = Utils.castView(view, R.id.rlSab, "field 'rlSab'", RelativeLayout.class);
    view2131362768 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selecaoDeDia(p0);
      }
    });
    // The spinners and containers are only assigned; any listeners on them are the target's own
    // business.
    target.spCategoria = Utils.findRequiredViewAsType(source, R.id.spCategoria, "field 'spCategoria'", AppCompatSpinner.class);
    target.spTipoExecucao = Utils.findRequiredViewAsType(source, R.id.spTipoExecucao, "field 'spTipoExecucao'", AppCompatSpinner.class);
    target.llDiasSemana = Utils.findRequiredViewAsType(source, R.id.llDiasSemana, "field 'llDiasSemana'", LinearLayout.class);
    target.llExpandirPrimeiro = Utils.findRequiredViewAsType(source, R.id.llExpandirPrimeiro, "field 'llExpandirPrimeiro'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnSalvar, "field 'btnSalvar' and method 'clicouBotaoSalvar'");
    target.btnSalvar = Utils.castView(view, R.id.btnSalvar, "field 'btnSalvar'", Button.class);
    view2131361934 = view;
    // Save clicks go to clicouBotaoSalvar, debounced like the day layouts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicouBotaoSalvar(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled before any cleanup, so a repeated
    // unbind fails fast instead of touching views that were already released.
    ModalManterFicha target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the target no longer holds views from a layout that may be
    // destroyed.
    target.etNomeFicha = null;
    target.etObservacoes = null;
    target.tvTitulo = null;
    target.vDom = null;
    target.vSeg = null;
    target.vTer = null;
    target.vQua = null;
    target.vQui = null;
    target.vSex = null;
    target.vSab = null;
    target.rlDom = null;
    target.rlSeg = null;
    target.rlTer = null;
    target.rlQua = null;
    target.rlQui = null;
    target.rlSex = null;
    target.rlSab = null;
    target.spCategoria = null;
    target.spTipoExecucao = null;
    target.llDiasSemana = null;
    target.llExpandirPrimeiro = null;
    target.btnSalvar = null;

    ((TextView) view2131362135).removeTextChangedListener(view2131362135TextWatcher);
    // The watchers are removed first using the stored instances, and only then are both references
    // dropped.
    view2131362135TextWatcher = null;
    view2131362135 = null;
    ((TextView) view2131362143).removeTextChangedListener(view2131362143TextWatcher);
    view2131362143TextWatcher = null;
    view2131362143 = null;
    // Clearing each click listener releases the anonymous listener, which captures the target,
    // from the view.
    view2131362742.setOnClickListener(null);
    view2131362742 = null;
    view2131362769.setOnClickListener(null);
    view2131362769 = null;
    view2131362772.setOnClickListener(null);
    view2131362772 = null;
    view2131362763.setOnClickListener(null);
    view2131362763 = null;
    view2131362764.setOnClickListener(null);
    view2131362764 = null;
    view2131362771.setOnClickListener(null);
    view2131362771 = null;
    view2131362768.setOnClickListener(null);
    view2131362768 = null;
    view2131361934.setOnClickListener(null);
    view2131361934 = null;
  }
}
