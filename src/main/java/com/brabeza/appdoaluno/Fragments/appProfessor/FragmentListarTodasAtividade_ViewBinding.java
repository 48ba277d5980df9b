/*
 * Looks up the list, title, empty-state, data, loading and search views in an inflated layout and
 * stores them in the fragment's fields, and makes every change to the search text call the
 * fragment's pesquisa(). The constructor does all the wiring at once; unbind() reverses it and may
 * run only once per binding.
 */
package com.brabeza.appdoaluno.Fragments.appProfessor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabeza.appdoaluno.R;

public class FragmentListarTodasAtividade_ViewBinding implements Unbinder {
  private FragmentListarTodasAtividade target;

  private View etPesquisaView;
  private TextWatcher etPesquisaTextWatcher;

  @UiThread
  public FragmentListarTodasAtividade_ViewBinding(final FragmentListarTodasAtividade target,
      View source) {
    this.target = target;

    View view;
    target.rvLista = Utils.findRequiredViewAsType(source, R.id.rvLista, "field 'rvLista'", RecyclerView.class);
    target.tvTitulo = Utils.findRequiredViewAsType(source, R.id.tvTitulo, "field 'tvTitulo'", TextView.class);
    target.llSemDados = Utils.findRequiredViewAsType(source, R.id.llSemDados, "field 'llSemDados'", LinearLayout.class);
    target.rlDados = Utils.findRequiredViewAsType(source, R.id.rlDados, "field 'rlDados'", RelativeLayout.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.llLoading, "field 'llLoading'", LinearLayout.class);
    // The search field is needed both as a field and for its listener, so it is found once as a
    // plain View and then cast; the kept View is the one unbind() detaches the watcher from.
    view = Utils.findRequiredView(source, R.id.etPesquisa, "field 'etPesquisa' and method 'pesquisa'");
    target.etPesquisa = Utils.castView(view, R.id.etPesquisa, "field 'etPesquisa'", EditText.class);
    etPesquisaView = view;
    // onTextChanged runs on each edit, typed or set from code, so pesquisa() is called once per
    // change; the other two callbacks are left empty.
    etPesquisaTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.pesquisa();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etPesquisaTextWatcher);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentListarTodasAtividade target = this.target;
    // Clearing target first makes a second unbind() fail here instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLista = null;
    target.tvTitulo = null;
    target.llSemDados = null;
    target.rlDados = null;
    target.llLoading = null;
    target.etPesquisa = null;

    ((TextView) etPesquisaView).removeTextChangedListener(etPesquisaTextWatcher);
    etPesquisaTextWatcher = null;
    etPesquisaView = null;
  }
}
