/*
 * Binds the views of a FragmentPesquisaProfessor layout into the fragment's fields and wires its
 * six filter buttons to filtrarPorAluno, then undoes both on unbind. The constructor looks up each
 * view by id in source and collects the buttons into filtros, so that a single debounced listener
 * serves all of them. unbind clears the fragment's fields and the buttons' listeners, and it may
 * run only once per binding.
 */
package com.brabeza.appdoaluno.Fragments.appProfessor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabeza.appdoaluno.R;

public class FragmentPesquisaProfessor_ViewBinding implements Unbinder {
  /**
   * Held so that unbind can clear the fragment's fields; it becomes null after unbind, which is
   * how a second unbind is detected.
   */
  private FragmentPesquisaProfessor target;

  /** The six filter buttons, which share one click listener. */
  private View[] filtros;

  @UiThread
  public FragmentPesquisaProfessor_ViewBinding(final FragmentPesquisaProfessor target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or the view is not of the given class;
    // the description string names the field (and method) in that error.
    target.rvlistaAlunos = Utils.findRequiredViewAsType(source, R.id.rvlistaAlunos, "field 'rvlistaAlunos'", RecyclerView.class);
    target.etPesquisa = Utils.findRequiredViewAsType(source, R.id.etPesquisa, "field 'etPesquisa'", EditText.class);
    target.llSemDados = Utils.findRequiredViewAsType(source, R.id.llSemDados, "field 'llSemDados'", LinearLayout.class);
    target.llComDados = Utils.findRequiredViewAsType(source, R.id.llComDados, "field 'llComDados'", LinearLayout.class);
    target.scrollBounce = Utils.findRequiredViewAsType(source, R.id.scrollBounce, "field 'scrollBounce'", NestedScrollView.class);
    target.btnFiltrarCarteira = Utils.findRequiredViewAsType(source, R.id.btnFiltrarCarteira, "field 'btnFiltrarCarteira' and method 'filtrarPorAluno'", Button.class);
    target.btnFiltrarVencidos = Utils.findRequiredViewAsType(source, R.id.btnFiltrarVencidos, "field 'btnFiltrarVencidos' and method 'filtrarPorAluno'", Button.class);
    target.btnFiltrarSemTreino = Utils.findRequiredViewAsType(source, R.id.btnFiltrarSemTreino, "field 'btnFiltrarSemTreino' and method 'filtrarPorAluno'", Button.class);
    target.btnFiltrarAgendados = Utils.findRequiredViewAsType(source, R.id.btnFiltrarAgendados, "field 'btnFiltrarAgendados' and method 'filtrarPorAluno'", Button.class);
    target.btnFiltrarNaAcademia = Utils.findRequiredViewAsType(source, R.id.btnFiltrarNaAcademia, "field 'btnFiltrarNaAcademia' and method 'filtrarPorAluno'", Button.class);
    target.btnFiltrarDesacompanhandos = Utils.findRequiredViewAsType(source, R.id.btnFiltrarDesacompanhandos, "field 'btnFiltrarDesacompanhandos' and method 'filtrarPorAluno'", Button.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.llLoading, "field 'llLoading'", LinearLayout.class);
    // Built from the fields just assigned, so it must come after the lookups; the order here does
    // not decide which filter runs, because the clicked button itself is passed on.
    filtros = new View[]{target.btnFiltrarCarteira, target.btnFiltrarVencidos, target.btnFiltrarSemTreino, target.btnFiltrarAgendados, target.btnFiltrarNaAcademia, target.btnFiltrarDesacompanhandos};
    // Butter Knife's debouncing listener drops a click that arrives right after another handled
    // one, so a quick double tap runs filtrarPorAluno once.
    DebouncingOnClickListener filtrar = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to Button and names the method and parameter in the
        // error if it is not one; the fragment tells the filters apart by the button it receives.
        target.filtrarPorAluno(Utils.castParam(p0, "doClick", 0, "filtrarPorAluno", 0, Button.class));
      }
    };
    for (View filtro : filtros) {
      filtro.setOnClickListener(filtrar);
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentPesquisaProfessor target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated call fails the check above.
    this.target = null;

    target.rvlistaAlunos = null;
    target.etPesquisa = null;
    target.llSemDados = null;
    target.llComDados = null;
    target.scrollBounce = null;
    target.btnFiltrarCarteira = null;
    target.btnFiltrarVencidos = null;
    target.btnFiltrarSemTreino = null;
    target.btnFiltrarAgendados = null;
    target.btnFiltrarNaAcademia = null;
    target.btnFiltrarDesacompanhandos = null;
    target.llLoading = null;

    // Detaches the shared listener from every button, so a view that outlives the fragment no
    // longer calls into it.
    for (View filtro : filtros) {
      filtro.setOnClickListener(null);
    }
    filtros = null;
  }
}
