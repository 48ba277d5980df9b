/*
 * Shows one student's profile to a teacher. onCreateView reads the matricula from the arguments,
 * takes the student from ControlAlunos and fills the text fields, using placeholders for missing
 * data. It then starts two server loads: the physical assessments, whose result comes later as an
 * update message, and the last program, which is stored in mPrograma. The actions in verPrograma
 * depend on that program load, and review and renewal replace mPrograma with the dialog's or the
 * server's version. Resultado lets dialog callers handle only the closing result.
 */
package com.brabeza.appdoaluno.Fragments.appProfessor;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brabeza.appdoaluno.Controladores.AppProfessor.ControlAlunos;
import com.brabeza.appdoaluno.Controladores.AppProfessor.ControlPrograma;
import com.brabeza.appdoaluno.Controladores.ControladorAvaliacaoFisica;
import com.brabeza.appdoaluno.Controladores.ControladorCliente;
import com.brabeza.appdoaluno.Entidades.AppProfessor.Aluno_prof;
import com.brabeza.appdoaluno.Entidades.AppProfessor.Programa_prof;
import com.brabeza.appdoaluno.Entidades.AvaliacaoFisica;
import com.brabeza.appdoaluno.Eventos.MensagemInformacoesDestaClasseForamAtualizadas;
import com.brabeza.appdoaluno.Fragments.DialogBaseFragment;
import com.brabeza.appdoaluno.Fragments.FragmentAvaliacaoFisica;
import com.brabeza.appdoaluno.Interfaces.DialogFragmentListener;
import com.brabeza.appdoaluno.Modal.appProfessor.ModalAcoesPrograma;
import com.brabeza.appdoaluno.Modal.appProfessor.ModalRevisarPrograma;
import com.brabeza.appdoaluno.Navegacao.FragmentsDoSistemaEnum;
import com.brabeza.appdoaluno.Navegacao.NavegacaoFragment;
import com.brabeza.appdoaluno.R;
import com.brabeza.appdoaluno.RemoteServices.RemoteCallBackListenerLogaErros;
import com.brabeza.appdoaluno.RemoteServices.RemoteCallBackListenerMostraMensagem;
import com.brabeza.appdoaluno.RemoteServices.RetornoObjeto;
import com.brabeza.appdoaluno.Util.UtilUI;
import com.github.mikephil.charting.charts.BarChart;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * A student's profile for the teacher: the data kept on the device (ID_ALUNO_PESQUISA_ABRIR holds
 * the matricula), the contacts, and the actions on the student's program.
 */
public class FragmentPerfilAluno extends NavegacaoFragment {
    /**
     * Key under which getBundle stores the matricula and onCreateView reads it back.
     */
    public static String ID_ALUNO_PESQUISA_ABRIR = "ID_ALUNO_PESQUISA_ABRIR";

    // Bound by FragmentPerfilAluno_ViewBinding.
    RoundedImageView ivFoto;
    ImageView ivWhatsapp, ivFotoIcon, ivTelefonar, ivAgenda, ivExecucoes, ivPrograma;
    TextView tvNomeAluno, tvProfessor, tvInfoAluno, tvSexo, tvDataNasc, tvObjetivos, tvRestricoes, tvAltura,
            tvPeso, tvGordura, tvSemAval, tvVencimentoContrato, tvIntensiadeDeTreino, tvObservacoes,
            tvPrescricaocorretiva, tvQualidadeVida, tvQualidadeMov, tvPontuacaoQualidadeVida,
            tvPontuacaoQualidadeMov, tvPontuacaoMobilidadeDireita, tvPontuacaoEstabilidadeDireita,
            tvPontuacaoMobilidadeEsquerda, tvPontuacaoMobilidadeEsquerdaMedia,
            tvPontuacaoMobilidadeMeduaDireita, tvEstabilidadeMediaDireita, tvPontuacaoEstabilidadeEsquerda,
            tvMediaEstabilidadeEsquerda, tvVerDetalhes, labelAnamnese, tvDetalhesAvalFisica,
            tvDescricaoQTDEAcessos;
    BarChart bcGraficoAcessos;
    LinearLayout llDadosAval, llactionProgramaAtual, llSemAcessos, llVencimentoContrato, llObjetivos,
            llRestricoes, llIntensidadeTreino;
    RelativeLayout rlInfoAcessos, rlObservacoes, rlAvaliacaoIntegrada;
    AppCompatSpinner spFrequencia;
    RecyclerView rvListaAnamnese;
    ScrollView svRoot;

    @Inject
    ControlAlunos mControlAlunos;
    @Inject
    ControlPrograma mControlPrograma;
    @Inject
    ControladorCliente mControladorCliente;
    @Inject
    ControladorAvaliacaoFisica mControladorAvaliacaoFisica;

    /**
     * The student shown, taken from ControlAlunos in onCreateView; the contact and program actions
     * read it, so they must not run before the view is created.
     */
    private Aluno_prof mAluno;
    /** The student's current program, once the server gives it; null while the student has none. */
    private Programa_prof mPrograma;

    /**
     * matricula must not be null, because putLong unboxes it.
     */
    public static Bundle getBundle(Long matricula) {
        Bundle b = new Bundle();
        b.putLong(ID_ALUNO_PESQUISA_ABRIR, matricula);
        return b;
    }

    @Override
    public FragmentsDoSistemaEnum getTipo() {
        return FragmentsDoSistemaEnum.PERFILDOALUNO;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_perfil_aluno, container, false);
        ButterKnife.bind(this, view);
        // The student must already be known to ControlAlunos; a null result would fail on the next
        // line.
        mAluno = mControlAlunos.getAluno(getArguments().getLong(ID_ALUNO_PESQUISA_ABRIR));
        UtilUI.setTexto(tvNomeAluno, mAluno.getNome(), "-");
        UtilUI.setTexto(tvProfessor, mAluno.getNomeProfessor(), getString(R.string.sem_professor));
        tvInfoAluno.setText(getString(R.string.matricula_aluno, mAluno.getMatricula()));
        UtilUI.setTexto(tvSexo, mAluno.getSexo(), "-");
        UtilUI.setTexto(tvDataNasc, mAluno.getDataNascimento(), getString(R.string.nao_informado));
        UtilUI.setTexto(tvObjetivos, mAluno.getObjetivos(), getString(R.string.nao_informado));
        UtilUI.setTexto(tvRestricoes, mAluno.getRestricoes(), getString(R.string.nao_informado));
        UtilUI.setTexto(tvVencimentoContrato, mAluno.getVencimento(), getString(R.string.sem_dados_do_vencimento));
        // A null or empty phone hides both the WhatsApp icon and the call icon.
        int contato = mAluno.getTelefone() == null || mAluno.getTelefone().isEmpty() ? View.GONE : View.VISIBLE;
        ivWhatsapp.setVisibility(contato);
        ivTelefonar.setVisibility(contato);
        // The result comes later through recebeuMensagemAtualizarDados, not as a return value.
        mControladorAvaliacaoFisica.carregarAvaliacaoAluno(mAluno.getMatricula());
        mControlPrograma.retornaUltimoPrograma(mAluno, new RemoteCallBackListenerLogaErros<RetornoObjeto<Programa_prof>>() {
            @Override
            public void recebeuDadosComSucesso(RetornoObjeto<Programa_prof> retorno) {
                // Until this answer arrives, mPrograma stays null and verPrograma treats the
                // student as having no program. Only a successful answer sets it.
                mPrograma = retorno.getObjeto();
            }
        });
        return view;
    }

    public void entrarEmContato(View view) {
        // The call icon places a phone call; any other view opens WhatsApp with a message naming
        // ControladorCliente's current client and the app.
        if (view.getId() == R.id.ivTelefonar) {
            UtilUI.comunicarPorLigacao(mAluno.getTelefone(), getActivityNavegacao());
        } else {
            UtilUI.comunicarPeloWhatsapp(mAluno.getTelefone(), getString(R.string.contato_professor, mControladorCliente.getCliente(true).getNome(), getString(R.string.app_name)), getContext());
        }
    }

    /** The dialog's choice comes back as one of ModalAcoesPrograma's codes. */
    public void verPrograma() {
        // The dialog is built by class name, with the student's matricula in its arguments.
        DialogBaseFragment acoes = (DialogBaseFragment) DialogBaseFragment.instantiate(getContext(), ModalAcoesPrograma.class.getName(), ModalAcoesPrograma.getBundle(mAluno.getMatricula()));
        navigationManager.abrirPopup(getActivityNavegacao(), acoes, new Resultado<Integer>() {
            @Override
            public void onFechouDialogFragment(Integer acao) {
                // A null result means the dialog closed without a choice.
                if (acao == null) {
                    return;
                }
                // Every action except keeping the program needs an existing program: choosing
                // renewal while mPrograma is still null only shows aluno_sem_programa.
                if (acao != ModalAcoesPrograma.MODAL_MANTER_PROGRAMA && mPrograma == null) {
                    navigationManager.mostrarFeedbackNegativoTemporario(getActivityNavegacao(), getString(R.string.aluno_sem_programa));
                } else if (acao == ModalAcoesPrograma.MODAL_REVISAR_PROGRAMA) {
                    // The review dialog gets the current program; a non-null result replaces
                    // mPrograma, and a cancel keeps it.
                    navigationManager.abrirPopup(getActivityNavegacao(), mPrograma, new ModalRevisarPrograma(), new Resultado<Programa_prof>() {
                        @Override
                        public void onFechouDialogFragment(Programa_prof revisado) {
                            if (revisado != null) {
                                mPrograma = revisado;
                            }
                        }
                    });
                } else if (acao == ModalAcoesPrograma.MODAL_RENOVAR_PROGRAMA) {
                    renovarPrograma();
                } else if (acao == ModalAcoesPrograma.MODAL_MANTER_PROGRAMA) {
                    // a student with no program gets a new one
                    navigationManager.abrirTela(getActivityNavegacao(), FragmentsDoSistemaEnum.MANTERPROGRAMA,
                            FragmentManterProgramaAppProfessor.getBundle(mAluno, mPrograma == null), false, true);
                }
            }
        });
    }

    private void renovarPrograma() {
        // mPrograma is non-null here because verPrograma checks it first. The server's renewed
        // program replaces it, and its expected end date is shown.
        mControlPrograma.renovarPrograma(mPrograma, new RemoteCallBackListenerMostraMensagem<RetornoObjeto<Programa_prof>>("", "") {
            @Override
            public void recebeuDadosComSucesso(RetornoObjeto<Programa_prof> retorno) {
                mPrograma = retorno.getObjeto();
                navigationManager.mostrarFeedbackPositivoTemporario(getActivityNavegacao(), getString(R.string.programa_renovado, mPrograma.getDataTerminoPrevisto()));
            }
        });
    }

    /**
     * The agenda and the executions have no screen in the app; the program's tap is verPrograma's,
     * which the binding calls first.
     */
    public void onCliqueInfoBase(View view) {
    }

    /** The student's last assessment, once the server gives the student's assessments. */
    @Override
    public void recebeuMensagemAtualizarDados(MensagemInformacoesDestaClasseForamAtualizadas mensagem) {
        // Only an AvaliacaoFisica message with a non-empty list fills the panel, and the first
        // entry is the one shown. Otherwise the views stay as they were.
        List<AvaliacaoFisica> avaliacoes = mControladorAvaliacaoFisica.getListaAvaliacaoFisica();
        if (mensagem.classe.equals(AvaliacaoFisica.class) && avaliacoes != null && !avaliacoes.isEmpty()) {
            // Locale.US keeps a decimal point whatever the device language: a height of 1.756
            // shows as 1.76 m, and a fat percentage of 18.04 as 18.0%, with %% printing the sign.
            tvAltura.setText(String.format(Locale.US, "%s: %.2f m", getString(R.string.altura), avaliacoes.get(0).getAltura()));
            tvPeso.setText(String.format(Locale.US, "%s: %.1f kg", getString(R.string.peso_atual), avaliacoes.get(0).getPeso()));
            tvGordura.setText(String.format(Locale.US, "%s: %.1f%%", getString(R.string.gor_ura), avaliacoes.get(0).getPercGordura()));
            llDadosAval.setVisibility(View.VISIBLE);
            tvSemAval.setVisibility(View.GONE);
        }
    }

    public void verAvaliacaoCompleta() {
        // The assessment screen gets the matricula through FragmentAvaliacaoFisica's bundle.
        navigationManager.abrirTela(getActivityNavegacao(), FragmentsDoSistemaEnum.AVALIACAOFISICA, FragmentAvaliacaoFisica.getBundle(mAluno.getMatricula()), false, true);
    }

    public void verDetalhesAvalFisica() {
        // Both links open the same full assessment screen for this student.
        verAvaliacaoCompleta();
    }

    /** A dialog listener that takes only the result. */
    public abstract static class Resultado<T> implements DialogFragmentListener<T> {
        /**
         * The other two callbacks do nothing, so subclasses implement only onFechouDialogFragment;
         * FragmentDetalhesDaFicha uses this class too.
         */
        @Override
        public void onComunicacaoComTela(Object data) {
        }

        @Override
        public void onAbriuDialogFragment() {
        }
    }
}
