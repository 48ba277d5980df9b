/*
 * Connects ModalManterSerie's layout to its fields and handlers through ButterKnife. The
 * constructor looks up each view by id inside source and stores it in the target's field. It
 * attaches text watchers to the six EditTexts and click listeners to etDescanso, etDuracao,
 * btnSalvar and sAplicarEmtodas, and each event is forwarded to a method on the target. The
 * binding keeps its own references to the listened views and their listeners so that unbind can
 * detach exactly those later. unbind may run only once: it clears every bound field on the target
 * and then removes the listeners.
 */
package com.brabeza.appdoaluno.Modal.appProfessor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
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

public class ModalManterSerie_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null value marks the bindings as already
   * cleared.
   */
  private ModalManterSerie target;

  /**
   * Each listened view is kept next to the watcher attached to it, because
   * removeTextChangedListener needs the same watcher instance that was added. unbind nulls the
   * target's own fields first, so those fields cannot be used for the removal.
   */
  private View etNumeroSeriesView;
  private TextWatcher etNumeroSeriesTextWatcher;
  private View etDistRepsView;
  private TextWatcher etDistRepsTextWatcher;
  private View etCargaVeloView;
  private TextWatcher etCargaVeloTextWatcher;
  private View etDescansoView;
  private TextWatcher etDescansoTextWatcher;
  private View etDuracaoView;
  private TextWatcher etDuracaoTextWatcher;
  private View etObsercacaoView;
  private TextWatcher etObsercacaoTextWatcher;
  /**
   * btnSalvar and sAplicarEmtodas have only click listeners, so only their views are kept.
   */
  private View btnSalvarView;
  private View sAplicarEmtodasView;

  /**
   * Must run on the UI thread. Every lookup is required, so a missing id, or a view whose class
   * differs from the field's, throws an exception naming the quoted field and method. A layout
   * change that drops or retypes one of these views therefore fails here at bind time.
   */
  @UiThread
  public ModalManterSerie_ViewBinding(final ModalManterSerie target, View source) {
    this.target = target;

    target.llNumeroSeries = Utils.findRequiredViewAsType(source, R.id.llNumeroSeries, "field 'llNumeroSeries'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.etNumeroSeries, "field 'etNumeroSeries' and method 'onEtNumeroSeriesInput'");
    target.etNumeroSeries = Utils.castView(view, R.id.etNumeroSeries, "field 'etNumeroSeries'", EditText.class);
    etNumeroSeriesView = view;
    // Only onTextChanged forwards; the before and after callbacks stay empty. The handler runs on
    // every change, including text set from code, so a setText on etNumeroSeries inside the modal
    // also calls onEtNumeroSeriesInput.
    etNumeroSeriesTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // An EditText passes its Editable buffer as the CharSequence, and castParam checks it and
        // casts it to the Editable the handler takes. Any other type throws.
        target.onEtNumeroSeriesInput(Utils.castParam(p0, "onTextChanged", 0, "onEtNumeroSeriesInput", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etNumeroSeriesTextWatcher);
    // etDistReps and etCargaVelo repeat the etNumeroSeries pattern: a container layout, then the
    // EditText with its own watcher and handler.
    target.llDistReps = Utils.findRequiredViewAsType(source, R.id.llDistReps, "field 'llDistReps'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.etDistReps, "field 'etDistReps' and method 'onEtDistRepsInput'");
    target.etDistReps = Utils.castView(view, R.id.etDistReps, "field 'etDistReps'", EditText.class);
    etDistRepsView = view;
    etDistRepsTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onEtDistRepsInput(Utils.castParam(p0, "onTextChanged", 0, "onEtDistRepsInput", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etDistRepsTextWatcher);
    target.llCargaVelo = Utils.findRequiredViewAsType(source, R.id.llCargaVelo, "field 'llCargaVelo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.etCargaVelo, "field 'etCargaVelo' and method 'onEtCargaVeloInput'");
    target.etCargaVelo = Utils.castView(view, R.id.etCargaVelo, "field 'etCargaVelo'", EditText.class);
    etCargaVeloView = view;
    etCargaVeloTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onEtCargaVeloInput(Utils.castParam(p0, "onTextChanged", 0, "onEtCargaVeloInput", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etCargaVeloTextWatcher);
    // etDescanso has both a click handler and a text watcher. abrirTecladoTempo is shared with
    // etDuracao and receives the clicked EditText, which it focuses.
    view = Utils.findRequiredView(source, R.id.etDescanso, "field 'etDescanso', method 'abrirTecladoTempo', and method 'onEtDescansoInput'");
    target.etDescanso = Utils.castView(view, R.id.etDescanso, "field 'etDescanso'", EditText.class);
    etDescansoView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has run its
    // re-enable step after an earlier debounced click. Two very rapid taps therefore reach
    // abrirTecladoTempo once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.abrirTecladoTempo(Utils.castParam(p0, "doClick", 0, "abrirTecladoTempo", 0, EditText.class));
      }
    });
    etDescansoTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onEtDescansoInput(Utils.castParam(p0, "onTextChanged", 0, "onEtDescansoInput", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etDescansoTextWatcher);
    // vSeparador and vSeparadorBtnSav are bound as plain View, so no type check is made for them.
    target.vSeparador = Utils.findRequiredView(source, R.id.vSeparador, "field 'vSeparador'");
    target.llDuracao = Utils.findRequiredViewAsType(source, R.id.llDuracao, "field 'llDuracao'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.etDuracao, "field 'etDuracao', method 'abrirTecladoTempo', and method 'onEtDuracaoInput'");
    target.etDuracao = Utils.castView(view, R.id.etDuracao, "field 'etDuracao'", EditText.class);
    etDuracaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.abrirTecladoTempo(Utils.castParam(p0, "doClick", 0, "abrirTecladoTempo", 0, EditText.class));
      }
    });
    etDuracaoTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onEtDuracaoInput(Utils.castParam(p0, "onTextChanged", 0, "onEtDuracaoInput", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etDuracaoTextWatcher);
    // etObsercacao gets a watcher but no click listener, unlike the two time fields above.
    view = Utils.findRequiredView(source, R.id.etObsercacao, "field 'etObsercacao' and method 'onEtObsercacaoInput'");
    target.etObsercacao = Utils.castView(view, R.id.etObsercacao, "field 'etObsercacao'", EditText.class);
    etObsercacaoView = view;
    etObsercacaoTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onEtObsercacaoInput(Utils.castParam(p0, "onTextChanged", 0, "onEtObsercacaoInput", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etObsercacaoTextWatcher);
    target.rlAplicarEmTodas = Utils.findRequiredViewAsType(source, R.id.rlAplicarEmTodas, "field 'rlAplicarEmTodas'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btnSalvar, "field 'btnSalvar' and method 'salvar'");
    target.btnSalvar = Utils.castView(view, R.id.btnSalvar, "field 'btnSalvar'", Button.class);
    btnSalvarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.salvar(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sAplicarEmtodas, "field 'sAplicarEmtodas' and method 'onSelecaoAplicarEmTodas'");
    target.sAplicarEmtodas = Utils.castView(view, R.id.sAplicarEmtodas, "field 'sAplicarEmtodas'", SwitchCompat.class);
    sAplicarEmtodasView = view;
    // The switch is wired through a click listener, not a checked-change listener.
    // onSelecaoAplicarEmTodas therefore runs on taps or performClick, but not when setChecked is
    // called from code.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelecaoAplicarEmTodas(Utils.castParam(p0, "doClick", 0, "onSelecaoAplicarEmTodas", 0, SwitchCompat.class));
      }
    });
    target.tvTituloRepsDist = Utils.findRequiredViewAsType(source, R.id.tvTituloRepsDist, "field 'tvTituloRepsDist'", TextView.class);
    target.tvTituloCargaVelo = Utils.findRequiredViewAsType(source, R.id.tvTituloCargaVelo, "field 'tvTituloCargaVelo'", TextView.class);
    target.tvTitulo = Utils.findRequiredViewAsType(source, R.id.tvTitulo, "field 'tvTitulo'", TextView.class);
    target.vSeparadorBtnSav = Utils.findRequiredView(source, R.id.vSeparadorBtnSav, "field 'vSeparadorBtnSav'");
  }

  /**
   * A second call throws IllegalStateException because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    ModalManterSerie target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes the guard above trip on any later call.
    this.target = null;

    // Every view field the constructor assigned is nulled, so the target holds no views after
    // unbinding.
    target.llNumeroSeries = null;
    target.etNumeroSeries = null;
    target.llDistReps = null;
    target.etDistReps = null;
    target.llCargaVelo = null;
    target.etCargaVelo = null;
    target.etDescanso = null;
    target.vSeparador = null;
    target.llDuracao = null;
    target.etDuracao = null;
    target.etObsercacao = null;
    target.rlAplicarEmTodas = null;
    target.btnSalvar = null;
    target.sAplicarEmtodas = null;
    target.tvTituloRepsDist = null;
    target.tvTituloCargaVelo = null;
    target.tvTitulo = null;
    target.vSeparadorBtnSav = null;

    ((TextView) etNumeroSeriesView).removeTextChangedListener(etNumeroSeriesTextWatcher);
    // The watcher was just removed using the instance stored at bind time. Dropping it and the
    // view reference leaves nothing in this binding pointing at the target's handlers.
    etNumeroSeriesTextWatcher = null;
    etNumeroSeriesView = null;
    ((TextView) etDistRepsView).removeTextChangedListener(etDistRepsTextWatcher);
    etDistRepsTextWatcher = null;
    etDistRepsView = null;
    ((TextView) etCargaVeloView).removeTextChangedListener(etCargaVeloTextWatcher);
    etCargaVeloTextWatcher = null;
    etCargaVeloView = null;
    // etDescanso and etDuracao need both their click listener and their watcher cleared.
    etDescansoView.setOnClickListener(null);
    ((TextView) etDescansoView).removeTextChangedListener(etDescansoTextWatcher);
    etDescansoTextWatcher = null;
    etDescansoView = null;
    etDuracaoView.setOnClickListener(null);
    ((TextView) etDuracaoView).removeTextChangedListener(etDuracaoTextWatcher);
    etDuracaoTextWatcher = null;
    etDuracaoView = null;
    ((TextView) etObsercacaoView).removeTextChangedListener(etObsercacaoTextWatcher);
    etObsercacaoTextWatcher = null;
    etObsercacaoView = null;
    // The button and the switch only need their click listeners cleared.
    btnSalvarView.setOnClickListener(null);
    btnSalvarView = null;
    sAplicarEmtodasView.setOnClickListener(null);
    sAplicarEmtodasView = null;
  }
}
