/*
 * Shows one student of a class session in a dialog, with photo, name, birthday, plan expiry,
 * contact buttons and an attendance-confirmation button. onCreate injects the controllers from the
 * "APPSCOPE" Toothpick scope and reads the student and the class from tagObjetoInterno.
 * onCreateView then fills the bound views from those two objects and builds the contact listeners.
 * Confirming attendance goes through controladorAulasColetivas. On a success reply it sets
 * tagResult to "ok" and closes the dialog, so the caller can tell a confirmation happened.
 */
package com.brabeza.appdoaluno.Modal.appProfessor;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brabeza.appdoaluno.Controladores.AppProfessor.ControlAlunos;
import com.brabeza.appdoaluno.Controladores.ControladorAulasColetivas;
import com.brabeza.appdoaluno.Controladores.ControladorCliente;
import com.brabeza.appdoaluno.Entidades.AppProfessor.AlunoAulaTurma;
import com.brabeza.appdoaluno.Entidades.Aula;
import com.brabeza.appdoaluno.Fotos.ControladorFotos;
import com.brabeza.appdoaluno.Fragments.DialogBaseFragment;
import com.brabeza.appdoaluno.Interfaces.OnClickListenerNaoPermiteCliquesSeguidos;
import com.brabeza.appdoaluno.R;
import com.brabeza.appdoaluno.RemoteServices.RemoteCallBackListener;
import com.brabeza.appdoaluno.RemoteServices.RetornoObjeto;
import com.brabeza.appdoaluno.Telas.NavegacaoActivity;
import com.brabeza.appdoaluno.Util.UtilDataHora;
import com.brabeza.appdoaluno.Util.UtilUI;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.jsoup.helper.StringUtil;

import toothpick.Toothpick;

public class DialogManterAlunoTurma extends DialogBaseFragment {

    @BindView(R.id.ivFoto)
    ImageView ivFoto;
    @BindView(R.id.ivWhatsapp)
    ImageView ivWhatsapp;
    @BindView(R.id.ivTelefone)
    ImageView ivTelefone;
    @BindView(R.id.tvNomeAluno)
    TextView tvNomeAluno;
    @BindView(R.id.tvInfoAluno)
    TextView tvInfoAluno;
    @BindView(R.id.tvVencimento)
    TextView tvVencimento;
    @BindView(R.id.tvConfrimarPresenca)
    TextView tvConfrimarPresenca;
    @BindView(R.id.tvDesmarcar)
    TextView tvDesmarcar;
    @BindView(R.id.tvOqueFazer)
    TextView tvOqueFazer;
    @BindView(R.id.ivAniversario)
    ImageView ivAniversario;

    /**
     * Starts as an empty object, and stays that way when no list was passed in tagObjetoInterno.
     */
    private AlunoAulaTurma mAluno = new AlunoAulaTurma();
    public static final String ID_ALUNO = "ID@$$*@X";
    /**
     * true means the message button opens WhatsApp and false means email; it is fixed in
     * onCreateView before the listener captures it.
     */
    private boolean abrirConversaWhatsappOuEmail = true;
    /**
     * Stays null unless the list was passed, yet onCreateView reads it whenever the student has a
     * client record.
     */
    private Aula mAula;

    @Inject
    ControlAlunos mControlAlunos;
    @Inject
    ControladorFotos mControladorFotos;
    @Inject
    ControladorCliente mControladorCliente;
    @Inject
    ControladorAulasColetivas controladorAulasColetivas;

    public DialogManterAlunoTurma() {
    }

    /**
     * putLong unboxes idAluno, so the argument must not be null.
     */
    public static Bundle getBundle(Long idAluno) {
        Bundle args = new Bundle();
        args.putLong(ID_ALUNO, idAluno);
        return args;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.dialogMensagem);
        // Injection must happen here, before onCreateView uses mControladorFotos and the other
        // controllers.
        Toothpick.inject(DialogManterAlunoTurma.this, Toothpick.openScope("APPSCOPE"));
        // The list must hold the AlunoAulaTurma at index 0 and the Aula at index 1; any other
        // order fails the casts.
        if (tagObjetoInterno instanceof List) {
            List lista = (List) tagObjetoInterno;
            mAluno = (AlunoAulaTurma) lista.get(0);
            mAula  = (Aula) lista.get(1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_manter_aluno, container, false);
        ButterKnife.bind(this, view);

        if (mAluno != null && mAluno.getClienteAluno() != null) {
            // Hides the confirm button once the student is confirmed or the class date has passed.
            tvConfrimarPresenca.setVisibility(mAluno.getConfirmado() || UtilDataHora.dataPassou(mAula.getDiaDate()) ? View.GONE : View.VISIBLE);

            // Overrides the previous rule so that a class dated today still shows the button while
            // the student is unconfirmed.
            if (UtilDataHora.dataIguais(new Date(mAula.getDiaDate()), new Date()) && !mAluno.getConfirmado()){
                tvConfrimarPresenca.setVisibility(View.VISIBLE);
            }
            tvOqueFazer.setVisibility(mAluno.getConfirmado() ? View.GONE : View.VISIBLE);

            mControladorFotos.carregarFoto(ivFoto, mAluno.getClienteAluno().getUrlFoto(), R.drawable.icon_aulas_vazio, true);
        }

        // Any exception here, such as a missing client or a date that cannot be read, simply
        // leaves aniversario false.
        boolean aniversario = false;
        try {
            Calendar cal = UtilDataHora.getCalendar(mAluno.getClienteAluno().getDataNascimento());
            aniversario = UtilDataHora.dataIguaisDDMM(cal.getTime(), new Date());
        } catch (Exception ex) {
        }

        if (aniversario) {
            ivAniversario.setVisibility(View.VISIBLE);
            // bringToFront makes the birthday badge draw above its sibling views.
            ivAniversario.bringToFront();
        } else {
            // INVISIBLE rather than GONE keeps the badge's space in the layout.
            ivAniversario.setVisibility(View.INVISIBLE);
        }

        // The unmark option is always hidden, and its click handler does nothing.
        tvDesmarcar.setVisibility(View.GONE);

        UtilUI.setTexto(tvNomeAluno, mAluno.getNome(), "-");


        // Fills the aniversaio_aluno template with the birth date as day/month/year. On failure it
        // shows the birthday label followed by ": " and the not-informed text.
        try {
            Calendar cal = UtilDataHora.getCalendar(mAluno.getClienteAluno().getDataNascimento());
            UtilUI.setTexto(tvInfoAluno, String.format(Locale.US, getString(R.string.aniversaio_aluno), UtilDataHora.getDataDDMMYYYY(cal.getTime())), "");
        } catch (Exception e) {
            tvInfoAluno.setText(String.format(Locale.US, "%s%s%s", getString(R.string.aniversaio), ": ", getString(R.string.nao_informado)));
        }

        try {
            // A null expiry date throws on toString, and the catch then puts the no-data text into
            // the expiry template instead.
            UtilUI.setTexto(tvVencimento, String.format(Locale.US, getString(R.string.vencimento), mAluno.getClienteAluno().getVencPlano().toString()), getString(R.string.sem_dados_do_vencimento));
        } catch (Exception e) {
            UtilUI.setTexto(tvVencimento, String.format(Locale.US, String.format(getString(R.string.vencimento), getString(R.string.sem_dados_do_vencimento)), "-"), getString(R.string.sem_dados_do_vencimento));
        }


        // With no phone numbers the WhatsApp button is hidden. If the student has a non-blank
        // email, the button comes back with the email icon and the flag switches to email. With
        // neither phone nor email, the button stays invisible.
        if (mAluno.getClienteAluno().getListaTelefones() == null || mAluno.getClienteAluno().getListaTelefones().isEmpty()) {
            ivWhatsapp.setVisibility(View.INVISIBLE);

            if (!StringUtil.isBlank(mAluno.getClienteAluno().getEmail())) {
                ivWhatsapp.setImageDrawable(getResources().getDrawable(R.drawable.icon_treino_email));
                ivWhatsapp.setVisibility(View.VISIBLE);
                abrirConversaWhatsappOuEmail = false;
            }
        }

        // The listener is attached even when the button is invisible, and it reads the flag value
        // as it is at this point.
        ivWhatsapp.setOnClickListener(onClickListerIvWhatsapp(abrirConversaWhatsappOuEmail));

        if (mAluno.getClienteAluno().getListaTelefones() != null && !mAluno.getClienteAluno().getListaTelefones().isEmpty()) {
            ivTelefone.setOnClickListener(onClickListerIvTelefone());
        } else {
            ivTelefone.setVisibility(View.GONE);
        }

        return view;
    }

    /**
     * Dials the first phone in the list; the cast requires the host activity to be a
     * NavegacaoActivity.
     */
    private OnClickListenerNaoPermiteCliquesSeguidos onClickListerIvTelefone() {
        return new OnClickListenerNaoPermiteCliquesSeguidos(true) {
            @Override
            public void onClickImplementacao(View view) {
                String numero = mAluno.getClienteAluno().getListaTelefones().get(0);
                UtilUI.comunicarPorLigacao(numero, (NavegacaoActivity) getActivity());
            }
        };
    }

    private OnClickListenerNaoPermiteCliquesSeguidos onClickListerIvWhatsapp(final boolean whatsEmVezDeEmail) {
        return new OnClickListenerNaoPermiteCliquesSeguidos(true) {
            @Override
            public void onClickImplementacao(View view) {
                // The message is built at click time from the contato_professor template, using
                // the logged-in client's name and the app name.
                String mensagem = String.format(Locale.US, getString(R.string.contato_professor), mControladorCliente.getCliente(true).getNome(), getResources().getText(R.string.app_name));
                if (whatsEmVezDeEmail) {
                    String numero = mAluno.getClienteAluno().getListaTelefones().get(0);
                    UtilUI.comunicarPeloWhatsapp(numero, mensagem, getContext());
                } else {
                    UtilUI.comunicarPorEmail(getContext(), mAluno.getClienteAluno().getEmail(), mensagem, "");
                }
            }
        };
    }


    @OnClick(R.id.tvConfrimarPresenca)
    public void clicouConfirmarPresenca() {
        // The button is dimmed and disabled while the request is pending, so the confirmation
        // cannot be sent twice; every reply path turns it back on.
        tvConfrimarPresenca.setAlpha(0.5f);
        tvConfrimarPresenca.setEnabled(false);
        controladorAulasColetivas.confirmarAlunoAula(mAula, mAluno, listenerDialogConfirmacao());
    }

    private RemoteCallBackListener<RetornoObjeto<String>> listenerDialogConfirmacao() {
        return new RemoteCallBackListener<RetornoObjeto<String>>() {
            @Override
            public void recebeuDadosComSucesso(RetornoObjeto<String> objeto) {
                // Only a reply of "sucesso" or "OK" counts as confirmed. Any other value just
                // re-enables the button and leaves the dialog open.
                if (objeto.getObjeto() != null) {
                    if (objeto.getObjeto().equals("sucesso") || objeto.getObjeto().equals("OK")) {
                        tagResult = "ok";
                        dismiss();
                    }
                }
                tvConfrimarPresenca.setEnabled(true);
                tvConfrimarPresenca.setAlpha(1f);
            }

            @Override
            public void recebeuErroVindoDoServidor(String retornoErro) {
                tvConfrimarPresenca.setEnabled(true);
                tvConfrimarPresenca.setAlpha(1f);
            }

            @Override
            public void recebeuErroDeComunicacao(String retornoErro) {
                tvConfrimarPresenca.setEnabled(true);
                tvConfrimarPresenca.setAlpha(1f);
            }
        };
    }

    @OnClick(R.id.tvDesmarcar)
    public void clicouDesmarcarPresenca() {

    }
}
