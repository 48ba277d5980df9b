/*
 * Connects a LoginActivity to its login layout. The constructor fills ten view fields by id and
 * fails if any view is missing or of another type. It routes taps on the back control to
 * voltarTelaAnterior through a debouncing listener. unbind may run only once; it nulls those
 * fields and detaches that listener.
 */
package com.brabeza.appdoaluno.Telas;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabeza.appdoaluno.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View view2131363535;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the decor view, so it must run after setContentView; LoginActivity binds only after
    // inflating tela_login.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.etUsuario = Utils.findRequiredViewAsType(source, R.id.etUsuario, "field 'etUsuario'", EditText.class);
    target.etSenha = Utils.findRequiredViewAsType(source, R.id.etSenha, "field 'etSenha'", EditText.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btnLogin, "field 'btnLogin'", Button.class);
    target.btnNaoTenhoUsuario = Utils.findRequiredViewAsType(source, R.id.btnNaoTenhoUsuario, "field 'btnNaoTenhoUsuario'", Button.class);
    target.tvEsqueceuSenha = Utils.findRequiredViewAsType(source, R.id.tvEsqueceuSenha, "field 'tvEsqueceuSenha'", TextView.class);
    // The back control is both a field and a click source; its view is kept so unbind can remove
    // the listener.
    view = Utils.findRequiredView(source, R.id.voltarTelaAnterior, "field 'voltar' and method 'voltarTelaAnterior'");
    target.voltar = Utils.castView(view, R.id.voltarTelaAnterior, "field 'voltar'", ImageButton.class);
    view2131363535 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.voltarTelaAnterior();
      }
    });
    target.clUsuario = Utils.findRequiredViewAsType(source, R.id.clUsuario, "field 'clUsuario'", ConstraintLayout.class);
    target.clSenha = Utils.findRequiredViewAsType(source, R.id.clSenha, "field 'clSenha'", ConstraintLayout.class);
    target.tvpoliticaDados = Utils.findRequiredViewAsType(source, R.id.tvpoliticaDados, "field 'tvpoliticaDados'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.etUsuario = null;
    target.etSenha = null;
    target.btnLogin = null;
    target.btnNaoTenhoUsuario = null;
    target.tvEsqueceuSenha = null;
    target.voltar = null;
    target.clUsuario = null;
    target.clSenha = null;
    target.tvpoliticaDados = null;

    // Detaching the listener drops its hold on the activity.
    view2131363535.setOnClickListener(null);
    view2131363535 = null;
  }
}
