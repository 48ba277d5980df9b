/*
 * Shows one student's training program in an editable form and saves it through ControlPrograma.
 * The fragment is opened with arguments from getBundle; once the view exists it loads a program
 * from a temporary copy, from a new skeleton requested for the student, or from the student's last
 * program, and fills the fields. Before the objectives screen opens, the form is copied back into
 * the program and stored temporarily; on return, chosen objectives arrive as JSON in activity
 * preferences and are applied once. Save sends the form's current values and reports the result in
 * a dialog.
 */
package com.brabeza.appdoaluno.Fragments.appProfessor;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brabeza.appdoaluno.Controladores.AppProfessor.ControlPrograma;
import com.brabeza.appdoaluno.Controladores.ControladorCliente;
import com.brabeza.appdoaluno.Entidades.AppProfessor.Aluno_prof;
import com.brabeza.appdoaluno.Entidades.AppProfessor.ObjetivoPrograma_prof;
import com.brabeza.appdoaluno.Entidades.AppProfessor.Programa_prof;
import com.brabeza.appdoaluno.Entidades.Cliente;
import com.brabeza.appdoaluno.Navegacao.DialogUtil;
import com.brabeza.appdoaluno.Navegacao.FragmentsDoSistemaEnum;
import com.brabeza.appdoaluno.Navegacao.NavegacaoFragment;
import com.brabeza.appdoaluno.R;
import com.brabeza.appdoaluno.RemoteServices.RemoteCallBackListenerLogaErros;
import com.brabeza.appdoaluno.RemoteServices.RetornoObjeto;
import com.brabeza.appdoaluno.Retornos.RetornoSucessoErro;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FragmentManterProgramaAppProfessor extends NavegacaoFragment {


    private static String TAG_ALUNO = "TAG_ALU_BUN";
    private static String TAG_PRO_NOVO = "TAG_CRIAR_NOVO";
    private static String TAG_PROGRAMA = "TAG_EDITAR_PRO";
    SharedPreferences mPrefs;

    private View view;
    private Programa_prof programaAluno;

    @Inject
    ControlPrograma mControlPrograma;

    @Inject
    ControladorCliente      mControladorCliente;

    @BindView(R.id.rlObjetivos) RelativeLayout rlObjetivos;
    @BindView(R.id.etDataInicio) EditText etDataInicio;
    @BindView(R.id.etDataFimPrevisao) EditText etDataFimPrevisao;
    @BindView(R.id.etDiasPorSemana) EditText etDiasPorSemana;
    @BindView(R.id.etAulasPrevistas) EditText etAulasPrevistas;
    @BindView(R.id.etNomePrograma) EditText etNomePrograma;

    private Aluno_prof mAluno;
    private boolean mCriarNovoPrograma;
    private Cliente mProfessor;


    /**
     * Builds the arguments read in onCreateView; both sides must use the same keys, and opening
     * the fragment without them leaves getArguments() null there.
     */
    public static Bundle getBundle(Aluno_prof aluno, boolean criarNovo) {
        Bundle b = new Bundle();
        b.putParcelable(TAG_ALUNO, aluno);
        b.putBoolean(TAG_PRO_NOVO,criarNovo);
        return b;
    }


    @Override
    public FragmentsDoSistemaEnum getTipo() {
        return FragmentsDoSistemaEnum.MANTERPROGRAMA;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.manter_programa_app_prof, container, false);

        // Activity-scoped private preferences, read by mostrarDadosNaTela to pick up the
        // objectives selection stored under a FragmentSelecaoObjetivos key.
        mPrefs = getActivity().getPreferences(getActivity().MODE_PRIVATE);

        // Binding must come before anything touches the EditTexts; the client read afterwards is
        // kept because its username is written into the program on every save.
        ButterKnife.bind(this, view);
        mAluno = getArguments().getParcelable(TAG_ALUNO);
        mCriarNovoPrograma = getArguments().getBoolean(TAG_PRO_NOVO);

        mProfessor = mControladorCliente.getCliente(true);

        return view;

    }



    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Loading starts only after binding, since every branch ends in mostrarDadosNaTela, which
        // writes into the bound fields.
        carregarDadosOnline();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @OnClick({R.id.rlObjetivos,R.id.imgBtnContinuar})
    @Optional
    void carregarObjetivos(){

        // Copies the form into programaAluno and saves it temporarily before leaving, so typed
        // values are not lost. Until programaAluno is loaded the tap does nothing.
        if (programaAluno == null) return;
        programaAtual();

        navigationManager.abrirTela(getActivityNavegacao(), FragmentsDoSistemaEnum.OBJETIVOSPROGRAMA,
                FragmentSelecaoObjetivos.getBundle(programaAluno.getObjetivosPrograma()),false,true);
    }

    private void carregarDadosOnline(){

        // Three cases: in create mode with a program already held by the controller for this
        // student's code, the temporarily saved copy is restored, so a copy saved by programaAtual
        // is shown again; in create mode otherwise, a new skeleton is requested; outside create
        // mode the student's last program is fetched. The two remote paths fill the screen only
        // when their reply arrives.
        if (mControlPrograma.getPrograma(mAluno.getCodigo()) != null && mCriarNovoPrograma) {
            programaAluno = mControlPrograma.retornaProgramaSalvoTemporario(true);
            mostrarDadosNaTela();
        }else {

            //Criar novo programa
            if(mCriarNovoPrograma) {
                mControlPrograma.programaEsqueleto(mControladorCliente.getCliente(true), mAluno, new RemoteCallBackListenerLogaErros<RetornoSucessoErro<Programa_prof>>() {
                    @Override
                    public void recebeuDadosComSucesso(RetornoSucessoErro<Programa_prof> objeto) {
                        // programaAluno stays null until this succeeds; the taps wait for it.
                        programaAluno = objeto.getObjeto();
                        mostrarDadosNaTela();
                    }
                });
            }

            //Fluxo normal
            else {
                mControlPrograma.retornaUltimoPrograma(mAluno, new RemoteCallBackListenerLogaErros<RetornoObjeto<Programa_prof>>() {
                    @Override
                    public void recebeuDadosComSucesso(RetornoObjeto<Programa_prof> objeto) {

                        programaAluno = objeto.getObjeto();
                        mostrarDadosNaTela();
                    }
                });
            }
        }
    }


    private void mostrarDadosNaTela(){

        // Null fields are shown as empty text; the two counts are boxed Integers turned into text
        // with String.valueOf.
        etDataInicio.setText(programaAluno.getDataInicio() != null ? programaAluno.getDataInicio(): "");
        etDataFimPrevisao.setText(programaAluno.getDataTerminoPrevisto() != null ? programaAluno.getDataTerminoPrevisto(): "");
        etDiasPorSemana.setText(programaAluno.getDiasPorSemana() != null? String.valueOf(programaAluno.getDiasPorSemana()): "");
        etAulasPrevistas.setText(programaAluno.getTotalAulasPrevistas() != null ? String.valueOf(programaAluno.getTotalAulasPrevistas()): "");
        etNomePrograma.setText(programaAluno.getNome() != null ? programaAluno.getNome() : "");
        // a program saved on the server has sheets
        setHasOptionsMenu(programaAluno.getCodigo() != null);

        // Objectives selected on the other screen replace the program's list: the JSON is parsed
        // as an ArrayList of ObjetivoPrograma_prof through a TypeToken, because a plain class
        // literal cannot carry the element type, and the key is removed at once so a later load
        // does not apply the same selection again.
        if (!mPrefs.getString(FragmentSelecaoObjetivos.TAG_OBJETIVOS_SELECIONADOS, "").isEmpty()) {
            Type type = new TypeToken<ArrayList<ObjetivoPrograma_prof>>() {}.getType();
            programaAluno.setObjetivosPrograma((List<ObjetivoPrograma_prof>) fromJson(mPrefs.getString(FragmentSelecaoObjetivos.TAG_OBJETIVOS_SELECIONADOS, ""), type));
            mPrefs.edit().remove(FragmentSelecaoObjetivos.TAG_OBJETIVOS_SELECIONADOS).commit();
        }
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Runs only after setHasOptionsMenu(true), so the sheets item appears just for programs
        // that have a code.
        menu.add(Menu.NONE, R.id.menuFichas, Menu.NONE, R.string.fichas).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menuFichas) {
            // Opens the sheets screen for this student.
            navigationManager.abrirTela(getActivityNavegacao(), FragmentsDoSistemaEnum.FICHASPROGRAMA, FragmentProgramaFichaManter.getBundle(mAluno), false, true);
        }
        return super.onOptionsItemSelected(item);
    }

    private Programa_prof programaAtual(){

        // Writes the form into programaAluno: an empty count field becomes 0, so "" gives 0 and
        // "3" gives 3, while the dates and the name are copied as raw text. programaAluno must
        // already be loaded, which both callers check.
        programaAluno.setDiasPorSemana(etDiasPorSemana.getText().toString().isEmpty() ?
                0 : Integer.parseInt(etDiasPorSemana.getText().toString()));

        programaAluno.setNome(etNomePrograma.getText().toString());

        programaAluno.setTotalAulasPrevistas(!etAulasPrevistas.getText().toString().isEmpty() ?
                Integer.parseInt(etAulasPrevistas.getText().toString()) : 0);
        programaAluno.setDataInicio(etDataInicio.getText().toString());

        programaAluno.setDataTerminoPrevisto(etDataFimPrevisao.getText().toString());

        programaAluno.setUsername(mProfessor.getUsername());

        // Stored temporarily on every call, including just before a save, so the latest form is
        // what carregarDadosOnline can restore.
        mControlPrograma.salvarProgramaTemporario(programaAluno);

        return programaAluno;
    }


    @OnClick({R.id.btnCancelar, R.id.btnSalvar})void cliqueEmSalvarCancelar(View view){

        // Save and Cancel share this handler and are told apart by view id; Save is ignored until
        // a program is loaded, and Cancel hands off to the activity's back handling without
        // saving.
        switch (view.getId()){
            case R.id.btnSalvar:
                if (programaAluno != null) mControlPrograma.manterPrograma(programaAtual(),callbackConsultaPersistir());
                break;
            case R.id.btnCancelar:
                getActivity().onBackPressed();
                break;
        }
    }


    /**
     * A new callback for each save. Server and communication errors show their message unchanged;
     * success builds its text from two string resources around the program's name, read when the
     * reply arrives.
     */
    private RemoteCallBackListenerLogaErros<RetornoObjeto<Object>> callbackConsultaPersistir() {
        return new RemoteCallBackListenerLogaErros<RetornoObjeto<Object>>() {

            @Override
            public void recebeuDadosComSucesso(RetornoObjeto<Object> objeto) {
                new DialogUtil(getContext()).dialogInformativo(getString(R.string.program)+" "+programaAluno.getNome()+" "+ getString(R.string.programa_foi_criado), "");
            }

            @Override
            public void recebeuErroVindoDoServidor(String mensagem) {
                new DialogUtil(getContext()).dialogInformativo(mensagem, "");
            }

            @Override
            public void recebeuErroDeComunicacao(String mensagem) {
                new DialogUtil(getContext()).dialogInformativo(mensagem, "");
            }
        };
    }


    /**
     * Parses with a fresh Gson on each call; the result is typed Object, so callers cast it to the
     * type they passed in.
     */
    public static Object fromJson(String json, Type type) {
        return new Gson().fromJson(json, type);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
