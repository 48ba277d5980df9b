/*
 * A full-screen dialog that lists the objectives fetched from ControlPrograma, pre-marks those
 * whose codes the caller passed, lets the list be filtered through a search field that can be
 * shown or hidden, and stores the adapter's selected objectives in tagResult when it closes.
 * Callers build its arguments with getBundle. onCreate injects the controllers and resolves the
 * student and that student's program from the id in the arguments. onCreateView starts the remote
 * fetch; on success the callback marks, renames and shows the objectives, and on error it reveals
 * the empty-state layout instead.
 */
package com.brabeza.appdoaluno.Modal.appProfessor;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.brabeza.appdoaluno.Adapter.AdapterObjetivo;
import com.brabeza.appdoaluno.Controladores.AppProfessor.ControlAlunos;
import com.brabeza.appdoaluno.Controladores.AppProfessor.ControlPrograma;
import com.brabeza.appdoaluno.Decoracoes.DivisorLinhaPontilhada;
import com.brabeza.appdoaluno.Entidades.AppProfessor.Aluno_prof;
import com.brabeza.appdoaluno.Entidades.AppProfessor.Objetivo_prof;
import com.brabeza.appdoaluno.Entidades.AppProfessor.Programa_prof;
import com.brabeza.appdoaluno.Fragments.DialogBaseFragment;
import com.brabeza.appdoaluno.Fragments.appProfessor.FragmentPerfilAluno;
import com.brabeza.appdoaluno.R;
import com.brabeza.appdoaluno.RemoteServices.RemoteCallBackListener;
import com.brabeza.appdoaluno.RemoteServices.RetornoLista;
import com.brabeza.appdoaluno.Util.UtilUI;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import toothpick.Toothpick;

public class ModalSelecaoObjetivos extends DialogBaseFragment {

    @BindView(R.id.ivFechar)
    ImageView ivFechar;
    @BindView(R.id.etPesquisa)
    EditText etPesquisa;
    @BindView(R.id.tvTitulo)
    TextView tvTitulo;
    @BindView(R.id.llSemDados)
    LinearLayout llSemDados;
    @BindView(R.id.rvLista)
    RecyclerView rvLista;
    /**
     * Argument key for the pre-selected objective codes; written by getBundle and read in the
     * fetch callback.
     */
    private static String CODIGOS_OBJETIVOS_SELECIONADOS = "OBJADI!@";


    @Inject
    ControlAlunos mControlAlunos;
    @Inject
    ControlPrograma mControladorPrograma;

    /**
     * Resolved in onCreate from the student id argument; mPrograma is the program found for that
     * student's code.
     */
    private Aluno_prof mAluno;
    Programa_prof mPrograma;

    /**
     * matriculaAlunoSelecionado must not be null, since putLong unboxes it; objetivosSelecionados
     * may be null, which means nothing is pre-marked.
     */
    public static Bundle getBundle(Long matriculaAlunoSelecionado, int[] objetivosSelecionados) {
        Bundle result = new Bundle();
        result.putIntArray(CODIGOS_OBJETIVOS_SELECIONADOS, objetivosSelecionados);
        result.putLong(FragmentPerfilAluno.ID_ALUNO_PESQUISA_ABRIR, matriculaAlunoSelecionado);
        return result;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.dialogMensagem);

        // Must run before the controller calls below, which use the injected fields.
        Toothpick.inject(this, Toothpick.openScope("APPSCOPE"));

        // Requires arguments built with getBundle; without them getArguments() returns null and
        // this line fails.
        mAluno = mControlAlunos.getAluno(getArguments().getLong(FragmentPerfilAluno.ID_ALUNO_PESQUISA_ABRIR));
        mPrograma = mControladorPrograma.getPrograma(mAluno.getCodigo());
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        //definir máx window
        if (dialog != null) {
            // The window is stretched to fill the screen and given a transparent background, so
            // the layout draws its own full-size backdrop.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }
    }

    @OnClick(R.id.ivFechar)
    public void fechar() {
        // The adapter is null until the list has loaded, and in that case tagResult is left as it
        // was.
        if (rvLista.getAdapter() != null)
            tagResult = ((AdapterObjetivo) rvLista.getAdapter()).getObjetivosSelecionados();
        dismiss();
    }

    @OnClick(R.id.ivPesquisar)
    public void pesquisar() {
        // Acts as a toggle: a visible search field is hidden and the keyboard closed, otherwise it
        // is shown and focused.
        if (etPesquisa.getVisibility() == View.VISIBLE) {
            etPesquisa.setVisibility(View.GONE);
            UtilUI.hideKeyboard(etPesquisa, getContext());
        } else {
            etPesquisa.setVisibility(View.VISIBLE);
            etPesquisa.requestFocus();
            try {   // simula um toque para abrir o teclado no campo de pesquisa
                // Both events land at (0,0) on the field; any exception is ignored, so the field
                // stays shown even if the keyboard does not open.
                etPesquisa.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0, 0, 0));
                etPesquisa.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0, 0, 0));
            } catch (Exception e) {
            }
        }
    }

    @OnTextChanged(R.id.etPesquisa)
    public void pesquisarEditText(Editable editable) {
        // Filtering is left to the adapter; text typed before the list arrives does nothing.
        if (rvLista.getAdapter() != null)
            ((AdapterObjetivo) rvLista.getAdapter()).pesquisar(editable.toString());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_selecao_objetivos, container, false);

        ButterKnife.bind(this, view);

        // The keyboard's action key becomes Done.
        etPesquisa.setImeOptions(EditorInfo.IME_ACTION_DONE);

        // Asks for the objectives with the current date; the callback runs later, once the
        // fragment may already have been closed.
        mControladorPrograma.listaProgramaObjetivos(Calendar.getInstance(), new RemoteCallBackListener<RetornoLista<Objetivo_prof>>() {
            @Override
            public void recebeuDadosComSucesso(RetornoLista<Objetivo_prof> resultado) {
                // closed before the list arrived
                if (!isAdded()) return;

                // The passed ints are widened to Long so that contains, which uses equals, can
                // match them against the objective codes; for example, arguments [3, 7] become
                // [3L, 7L], and the objective with code 7 is marked selected.
                List<Long> codigosSelecionados = new ArrayList<>();


                if (getArguments().getIntArray(CODIGOS_OBJETIVOS_SELECIONADOS) != null) {
                    int[] codigos = getArguments().getIntArray(CODIGOS_OBJETIVOS_SELECIONADOS);
                    for (int codigo : codigos) {
                        codigosSelecionados.add((long) codigo);
                    }
                }


                //******MARCANDO ITENS SELECIONADOS
                for (int i = 0; i < resultado.getLista().size(); i++) {
                    //marcar selecionados
                    if(codigosSelecionados.contains(resultado.getLista().get(i).getCodigo()))
                    {
                        resultado.getLista().get(i).setSelecionado(true);
                    }
                }


                // Any name that contains one of these uppercase phrases is replaced whole by the
                // localized string. The checks run one after another, so if a name contains two
                // phrases the later check decides the text shown.
                for(int i=0; resultado.getLista().size()>i; i++){
                    if(resultado.getLista().get(i).getNome().contains("DEFINI\u00c7\u00c3O MUSCULAR")){
                        resultado.getLista().get(i).setNome(getString(R.string.def_musc));
                    }
                    if(resultado.getLista().get(i).getNome().contains("EMAGRECIMENTO")){
                        resultado.getLista().get(i).setNome(getString(R.string.emagre));
                    }
                    if(resultado.getLista().get(i).getNome().contains("HIPERTROFIA")){
                        resultado.getLista().get(i).setNome(getString(R.string.hipertro));
                    }
                    if(resultado.getLista().get(i).getNome().contains("PERFORMANCE")){
                        resultado.getLista().get(i).setNome(getString(R.string.performance));
                    }
                    if(resultado.getLista().get(i).getNome().contains("QUALIDADE DE VIDA")){
                        resultado.getLista().get(i).setNome(getString(R.string.quali_vida));
                    }
                    if(resultado.getLista().get(i).getNome().contains("REABILITA\u00c7\u00c3O")){
                        resultado.getLista().get(i).setNome(getString(R.string.reabilitacao));
                    }
                    if(resultado.getLista().get(i).getNome().contains("RECOMENDA\u00c7\u00c3O M\u00c9DICA")){
                        resultado.getLista().get(i).setNome(getString(R.string.recom_medica));
                    }
                }



                // The adapter is built only after marking and renaming, so it starts with the
                // pre-selected items and the display names.
                rvLista.setAdapter(new AdapterObjetivo(resultado.getLista()));
                //***** ADICIONANDO LINHA DEVISORA
                rvLista.addItemDecoration(new DivisorLinhaPontilhada(getContext(), 0, 0));
            }

            @Override
            public void recebeuErroVindoDoServidor(String mensagem) {
                // Both error paths only show the empty-state layout; no adapter is set, so closing
                // leaves tagResult unchanged.
                llSemDados.setVisibility(View.VISIBLE);
            }

            @Override
            public void recebeuErroDeComunicacao(String mensagem) {
                llSemDados.setVisibility(View.VISIBLE);
            }
        });

        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Also covers closing by back press or by a touch outside the dialog, which skip fechar;
        // after fechar's dismiss() it stores the same selection again. The value is set before
        // super.onDismiss runs.
        if (rvLista.getAdapter() != null)
            tagResult = ((AdapterObjetivo) rvLista.getAdapter()).getObjetivosSelecionados();
        super.onDismiss(dialog);
    }
}
