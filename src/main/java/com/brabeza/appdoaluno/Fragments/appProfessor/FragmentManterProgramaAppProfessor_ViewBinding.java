/*
 * Connects FragmentManterProgramaAppProfessor to its layout. Five form fields and the objectives
 * row are looked up and stored in the fragment. The objectives row and an optional continue image
 * both call carregarObjetivos(), while Save and Cancel both call cliqueEmSalvarCancelar with the
 * tapped view. Clicks go through debounced listeners, and unbind() clears the fields and listeners
 * only once.
 */
package com.brabeza.appdoaluno.Fragments.appProfessor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabeza.appdoaluno.R;

public class FragmentManterProgramaAppProfessor_ViewBinding implements Unbinder {
  private FragmentManterProgramaAppProfessor target;

  private View rlObjetivosView;
  private View imgBtnContinuarView;
  private View btnSalvarView;
  private View btnCancelarView;

  @UiThread
  public FragmentManterProgramaAppProfessor_ViewBinding(final FragmentManterProgramaAppProfessor target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rlObjetivos, "field 'rlObjetivos'");
    target.rlObjetivos = Utils.castView(view, R.id.rlObjetivos, "field 'rlObjetivos'", RelativeLayout.class);
    rlObjetivosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.carregarObjetivos();
      }
    });
    target.etDataInicio = Utils.findRequiredViewAsType(source, R.id.etDataInicio, "field 'etDataInicio'", EditText.class);
    target.etDataFimPrevisao = Utils.findRequiredViewAsType(source, R.id.etDataFimPrevisao, "field 'etDataFimPrevisao'", EditText.class);
    target.etDiasPorSemana = Utils.findRequiredViewAsType(source, R.id.etDiasPorSemana, "field 'etDiasPorSemana'", EditText.class);
    target.etAulasPrevistas = Utils.findRequiredViewAsType(source, R.id.etAulasPrevistas, "field 'etAulasPrevistas'", EditText.class);
    target.etNomePrograma = Utils.findRequiredViewAsType(source, R.id.etNomePrograma, "field 'etNomePrograma'", EditText.class);
    // Plain findViewById instead of a required lookup, so layouts without imgBtnContinuar still
    // bind; the view is kept and wired only when present, which matches @Optional on the target
    // method.
    view = source.findViewById(R.id.imgBtnContinuar);
    if (view != null) {
      imgBtnContinuarView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.carregarObjetivos();
        }
      });
    }
    // Save has no field in the fragment; the view is kept here only so unbind() can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.btnSalvar, "method 'cliqueEmSalvarCancelar'");
    btnSalvarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the tapped view lets the shared handler switch on its id.
        target.cliqueEmSalvarCancelar(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancelar, "method 'cliqueEmSalvarCancelar'");
    btnCancelarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cliqueEmSalvarCancelar(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentManterProgramaAppProfessor target = this.target;
    // target is cleared first, so a second unbind() throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlObjetivos = null;
    target.etDataInicio = null;
    target.etDataFimPrevisao = null;
    target.etDiasPorSemana = null;
    target.etAulasPrevistas = null;
    target.etNomePrograma = null;

    // Removing the listeners drops the anonymous classes that hold the fragment, so these views no
    // longer reach it after unbinding.
    rlObjetivosView.setOnClickListener(null);
    rlObjetivosView = null;
    // Guarded because the optional view may never have been found.
    if (imgBtnContinuarView != null) {
      imgBtnContinuarView.setOnClickListener(null);
      imgBtnContinuarView = null;
    }
    btnSalvarView.setOnClickListener(null);
    btnSalvarView = null;
    btnCancelarView.setOnClickListener(null);
    btnCancelarView = null;
  }
}
