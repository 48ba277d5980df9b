/*
 * Connects a FragmentPerfilAluno to the views of its inflated layout and routes taps on seven of
 * those views to the fragment's handler methods. The constructor looks up each view by id under
 * the given root, casts it to the field's declared type and stores it on the fragment. For each
 * clickable view it also installs a debouncing click listener and keeps the view in a private
 * field. unbind later clears every fragment field and detaches those listeners. The two calls are
 * meant to happen once each and in that order, since a second unbind throws.
 */
package com.brabeza.appdoaluno.Fragments.appProfessor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.makeramen.roundedimageview.RoundedImageView;
import com.brabeza.appdoaluno.R;

public class FragmentPerfilAluno_ViewBinding implements Unbinder {
  /**
   * The fragment being filled in. It is set by the constructor and set to null by unbind, which
   * also uses the null value to detect a repeated call.
   */
  private FragmentPerfilAluno target;

  /**
   * These seven views are retained only so unbind can remove their click listeners. For
   * llactionAgenda and llactionExecucao these are the only references, because the fragment has no
   * field for them.
   */
  private View ivWhatsappView;
  private View llactionProgramaAtualView;
  private View tvVerDetalhesView;
  private View ivTelefonarView;
  private View tvDetalhesAvalFisicaView;
  private View llactionAgendaView;
  private View llactionExecucaoView;

  @UiThread
  public FragmentPerfilAluno_ViewBinding(final FragmentPerfilAluno target, View source) {
    this.target = target;

    // Reused as scratch for each clickable view, which is needed twice: once for the fragment
    // field and once for the listener.
    View view;
    // findRequiredViewAsType combines the lookup and the cast in one call, for views that only
    // need a field and no click handler.
    target.ivFoto = Utils.findRequiredViewAsType(source, R.id.ivFoto, "field 'ivFoto'", RoundedImageView.class);
    // A clickable view is first fetched as a plain View and then cast, so the same instance can be
    // kept for unbind. The description names both the field and the method, so a failure message
    // says what depended on the view.
    view = Utils.findRequiredView(source, R.id.ivWhatsapp, "field 'ivWhatsapp' and method 'entrarEmContato'");
    target.ivWhatsapp = Utils.castView(view, R.id.ivWhatsapp, "field 'ivWhatsapp'", ImageView.class);
    ivWhatsappView = view;
    // A debouncing listener ignores a further tap that arrives while the previous one is still
    // being debounced, so a double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // entrarEmContato is also attached to ivTelefonar. The clicked view p0 is the only
        // argument that tells the handler whether the WhatsApp icon or the phone icon was tapped.
        target.entrarEmContato(p0);
      }
    });
    target.tvNomeAluno = Utils.findRequiredViewAsType(source, R.id.tvNomeAluno, "field 'tvNomeAluno'", TextView.class);
    target.tvProfessor = Utils.findRequiredViewAsType(source, R.id.tvProfessor, "field 'tvProfessor'", TextView.class);
    target.tvInfoAluno = Utils.findRequiredViewAsType(source, R.id.tvInfoAluno, "field 'tvInfoAluno'", TextView.class);
    target.tvSexo = Utils.findRequiredViewAsType(source, R.id.tvSexo, "field 'tvSexo'", TextView.class);
    target.tvDataNasc = Utils.findRequiredViewAsType(source, R.id.tvDataNasc, "field 'tvDataNasc'", TextView.class);
    target.tvObjetivos = Utils.findRequiredViewAsType(source, R.id.tvObjetivos, "field 'tvObjetivos'", TextView.class);
    target.tvRestricoes = Utils.findRequiredViewAsType(source, R.id.tvRestricoes, "field 'tvRestricoes'", TextView.class);
    target.tvAltura = Utils.findRequiredViewAsType(source, R.id.tvAltura, "field 'tvAltura'", TextView.class);
    target.tvPeso = Utils.findRequiredViewAsType(source, R.id.tvPeso, "field 'tvPeso'", TextView.class);
    target.tvGordura = Utils.findRequiredViewAsType(source, R.id.tvGordura, "field 'tvGordura'", TextView.class);
    target.bcGraficoAcessos = Utils.findRequiredViewAsType(source, R.id.bcGraficoAcessos, "field 'bcGraficoAcessos'", BarChart.class);
    target.tvSemAval = Utils.findRequiredViewAsType(source, R.id.tvSemAval, "field 'tvSemAval'", TextView.class);
    target.llDadosAval = Utils.findRequiredViewAsType(source, R.id.llDadosAval, "field 'llDadosAval'", LinearLayout.class);
    // This view has two handlers on a single listener, which is why the description lists two
    // methods.
    view = Utils.findRequiredView(source, R.id.llactionProgramaAtual, "field 'llactionProgramaAtual', method 'verPrograma', and method 'onCliqueInfoBase'");
    target.llactionProgramaAtual = Utils.castView(view, R.id.llactionProgramaAtual, "field 'llactionProgramaAtual'", LinearLayout.class);
    llactionProgramaAtualView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // verPrograma runs first and onCliqueInfoBase second, on the same tap. If verPrograma
        // throws, onCliqueInfoBase is not reached.
        target.verPrograma();
        target.onCliqueInfoBase(p0);
      }
    });
    target.llSemAcessos = Utils.findRequiredViewAsType(source, R.id.llSemAcessos, "field 'llSemAcessos'", LinearLayout.class);
    target.rlInfoAcessos = Utils.findRequiredViewAsType(source, R.id.rlInfoAcessos, "field 'rlInfoAcessos'", RelativeLayout.class);
    target.llVencimentoContrato = Utils.findRequiredViewAsType(source, R.id.llVencimentoContrato, "field 'llVencimentoContrato'", LinearLayout.class);
    target.tvVencimentoContrato = Utils.findRequiredViewAsType(source, R.id.tvVencimentoContrato, "field 'tvVencimentoContrato'", TextView.class);
    target.tvIntensiadeDeTreino = Utils.findRequiredViewAsType(source, R.id.tvIntensiadeDeTreino, "field 'tvIntensiadeDeTreino'", TextView.class);
    target.tvObservacoes = Utils.findRequiredViewAsType(source, R.id.tvObservacoes, "field 'tvObservacoes'", TextView.class);
    target.tvPrescricaocorretiva = Utils.findRequiredViewAsType(source, R.id.tvPrescricaocorretiva, "field 'tvPrescricaocorretiva'", TextView.class);
    target.tvQualidadeVida = Utils.findRequiredViewAsType(source, R.id.tvQualidadeVida, "field 'tvQualidadeVida'", TextView.class);
    target.tvQualidadeMov = Utils.findRequiredViewAsType(source, R.id.tvQualidadeMov, "field 'tvQualidadeMov'", TextView.class);
    target.tvPontuacaoQualidadeVida = Utils.findRequiredViewAsType(source, R.id.tvPontuacaoQualidadeVida, "field 'tvPontuacaoQualidadeVida'", TextView.class);
    target.tvPontuacaoQualidadeMov = Utils.findRequiredViewAsType(source, R.id.tvPontuacaoQualidadeMov, "field 'tvPontuacaoQualidadeMov'", TextView.class);
    target.tvPontuacaoMobilidadeDireita = Utils.findRequiredViewAsType(source, R.id.tvPontuacaoMobilidadeDireita, "field 'tvPontuacaoMobilidadeDireita'", TextView.class);
    target.tvPontuacaoEstabilidadeDireita = Utils.findRequiredViewAsType(source, R.id.tvPontuacaoEstabilidadeDireita, "field 'tvPontuacaoEstabilidadeDireita'", TextView.class);
    target.tvPontuacaoMobilidadeEsquerda = Utils.findRequiredViewAsType(source, R.id.tvPontuacaoMobilidadeEsquerda, "field 'tvPontuacaoMobilidadeEsquerda'", TextView.class);
    target.tvPontuacaoMobilidadeEsquerdaMedia = Utils.findRequiredViewAsType(source, R.id.tvPontuacaoMobilidadeEsquerdaMedia, "field 'tvPontuacaoMobilidadeEsquerdaMedia'", TextView.class);
    target.tvPontuacaoMobilidadeMeduaDireita = Utils.findRequiredViewAsType(source, R.id.tvPontuacaoMobilidadeMeduaDireita, "field 'tvPontuacaoMobilidadeMeduaDireita'", TextView.class);
    target.tvEstabilidadeMediaDireita = Utils.findRequiredViewAsType(source, R.id.tvEstabilidadeMediaDireita, "field 'tvEstabilidadeMediaDireita'", TextView.class);
    target.tvPontuacaoEstabilidadeEsquerda = Utils.findRequiredViewAsType(source, R.id.tvPontuacaoEstabilidadeEsquerda, "field 'tvPontuacaoEstabilidadeEsquerda'", TextView.class);
    target.tvMediaEstabilidadeEsquerda = Utils.findRequiredViewAsType(source, R.id.tvMediaEstabilidadeEsquerda, "field 'tvMediaEstabilidadeEsquerda'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvVerDetalhes, "field 'tvVerDetalhes' and method 'verAvaliacaoCompleta'");
    target.tvVerDetalhes = Utils.castView(view, R.id.tvVerDetalhes, "field 'tvVerDetalhes'", TextView.class);
    tvVerDetalhesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // verAvaliacaoCompleta takes no arguments, so the clicked view p0 is not passed on.
        target.verAvaliacaoCompleta();
      }
    });
    target.ivFotoIcon = Utils.findRequiredViewAsType(source, R.id.ivFotoIcon, "field 'ivFotoIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivTelefonar, "field 'ivTelefonar' and method 'entrarEmContato'");
    target.ivTelefonar = Utils.castView(view, R.id.ivTelefonar, "field 'ivTelefonar'", ImageView.class);
    ivTelefonarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.entrarEmContato(p0);
      }
    });
    target.spFrequencia = Utils.findRequiredViewAsType(source, R.id.spFrequencia, "field 'spFrequencia'", AppCompatSpinner.class);
    target.labelAnamnese = Utils.findRequiredViewAsType(source, R.id.labelAnamnese, "field 'labelAnamnese'", TextView.class);
    target.rvListaAnamnese = Utils.findRequiredViewAsType(source, R.id.rvListaAnamnese, "field 'rvListaAnamnese'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvDetalhesAvalFisica, "field 'tvDetalhesAvalFisica' and method 'verDetalhesAvalFisica'");
    target.tvDetalhesAvalFisica = Utils.castView(view, R.id.tvDetalhesAvalFisica, "field 'tvDetalhesAvalFisica'", TextView.class);
    tvDetalhesAvalFisicaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Like verAvaliacaoCompleta, verDetalhesAvalFisica gets no view argument.
        target.verDetalhesAvalFisica();
      }
    });
    target.rlObservacoes = Utils.findRequiredViewAsType(source, R.id.rlObservacoes, "field 'rlObservacoes'", RelativeLayout.class);
    target.svRoot = Utils.findRequiredViewAsType(source, R.id.svRoot, "field 'svRoot'", ScrollView.class);
    target.tvDescricaoQTDEAcessos = Utils.findRequiredViewAsType(source, R.id.tvDescricaoQTDEAcessos, "field 'tvDescricaoQTDEAcessos'", TextView.class);
    target.llObjetivos = Utils.findRequiredViewAsType(source, R.id.llObjetivos, "field 'llObjetivos'", LinearLayout.class);
    target.llRestricoes = Utils.findRequiredViewAsType(source, R.id.llRestricoes, "field 'llRestricoes'", LinearLayout.class);
    target.llIntensidadeTreino = Utils.findRequiredViewAsType(source, R.id.llIntensidadeTreino, "field 'llIntensidadeTreino'", LinearLayout.class);
    target.rlAvaliacaoIntegrada = Utils.findRequiredViewAsType(source, R.id.rlAvaliacaoIntegrada, "field 'rlAvaliacaoIntegrada'", RelativeLayout.class);
    target.ivAgenda = Utils.findRequiredViewAsType(source, R.id.ivAgenda, "field 'ivAgenda'", ImageView.class);
    target.ivExecucoes = Utils.findRequiredViewAsType(source, R.id.ivExecucoes, "field 'ivExecucoes'", ImageView.class);
    target.ivPrograma = Utils.findRequiredViewAsType(source, R.id.ivPrograma, "field 'ivPrograma'", ImageView.class);
    // llactionAgenda is looked up only to attach a click handler. It is never assigned to a
    // fragment field, so the description names just the method.
    view = Utils.findRequiredView(source, R.id.llactionAgenda, "method 'onCliqueInfoBase'");
    llactionAgendaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onCliqueInfoBase is shared by llactionProgramaAtual, llactionAgenda and
        // llactionExecucao. The passed view p0 is what distinguishes them inside the handler.
        target.onCliqueInfoBase(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llactionExecucao, "method 'onCliqueInfoBase'");
    llactionExecucaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCliqueInfoBase(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentPerfilAluno target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are reset, so even if a later step threw, a retry
    // would report the bindings as already cleared.
    this.target = null;

    // After unbind, each of these fragment fields is null, so fragment code that touches a view
    // after this point gets a NullPointerException. The fragment also no longer holds on to the
    // old view hierarchy.
    target.ivFoto = null;
    target.ivWhatsapp = null;
    target.tvNomeAluno = null;
    target.tvProfessor = null;
    target.tvInfoAluno = null;
    target.tvSexo = null;
    target.tvDataNasc = null;
    target.tvObjetivos = null;
    target.tvRestricoes = null;
    target.tvAltura = null;
    target.tvPeso = null;
    target.tvGordura = null;
    target.bcGraficoAcessos = null;
    target.tvSemAval = null;
    target.llDadosAval = null;
    target.llactionProgramaAtual = null;
    target.llSemAcessos = null;
    target.rlInfoAcessos = null;
    target.llVencimentoContrato = null;
    target.tvVencimentoContrato = null;
    target.tvIntensiadeDeTreino = null;
    target.tvObservacoes = null;
    target.tvPrescricaocorretiva = null;
    target.tvQualidadeVida = null;
    target.tvQualidadeMov = null;
    target.tvPontuacaoQualidadeVida = null;
    target.tvPontuacaoQualidadeMov = null;
    target.tvPontuacaoMobilidadeDireita = null;
    target.tvPontuacaoEstabilidadeDireita = null;
    target.tvPontuacaoMobilidadeEsquerda = null;
    target.tvPontuacaoMobilidadeEsquerdaMedia = null;
    target.tvPontuacaoMobilidadeMeduaDireita = null;
    target.tvEstabilidadeMediaDireita = null;
    target.tvPontuacaoEstabilidadeEsquerda = null;
    target.tvMediaEstabilidadeEsquerda = null;
    target.tvVerDetalhes = null;
    target.ivFotoIcon = null;
    target.ivTelefonar = null;
    target.spFrequencia = null;
    target.labelAnamnese = null;
    target.rvListaAnamnese = null;
    target.tvDetalhesAvalFisica = null;
    target.rlObservacoes = null;
    target.svRoot = null;
    target.tvDescricaoQTDEAcessos = null;
    target.llObjetivos = null;
    target.llRestricoes = null;
    target.llIntensidadeTreino = null;
    target.rlAvaliacaoIntegrada = null;
    target.ivAgenda = null;
    target.ivExecucoes = null;
    target.ivPrograma = null;

    // The anonymous listeners captured the final constructor parameter target, so nulling
    // this.target alone would not release it. Removing each listener from its view drops that
    // captured reference as well. The retained view field is then cleared too.
    ivWhatsappView.setOnClickListener(null);
    ivWhatsappView = null;
    llactionProgramaAtualView.setOnClickListener(null);
    llactionProgramaAtualView = null;
    tvVerDetalhesView.setOnClickListener(null);
    tvVerDetalhesView = null;
    ivTelefonarView.setOnClickListener(null);
    ivTelefonarView = null;
    tvDetalhesAvalFisicaView.setOnClickListener(null);
    tvDetalhesAvalFisicaView = null;
    // llactionAgenda and llactionExecucao have no fragment field to clear, so detaching their
    // listeners here is the only cleanup they get.
    llactionAgendaView.setOnClickListener(null);
    llactionAgendaView = null;
    llactionExecucaoView.setOnClickListener(null);
    llactionExecucaoView = null;
  }
}
