/*
 * Lists every screen fragment together with the ActivitiesDoSistemaEnum that hosts it.
 * NavigationManager compares a screen's host with the current activity's type. When they differ,
 * or a new activity is requested, it starts the host activity and passes the constant as an intent
 * extra. Otherwise it instantiates getClasse() by name into the current container and uses name()
 * as the back-stack entry. No screen here names LOGIN, SPLASH or ASSINATURA as host.
 */
package com.brabeza.appdoaluno.Navegacao;

import android.support.v4.app.Fragment;

import com.brabeza.appdoaluno.Fragments.FragmentArtigoNutricao;
import com.brabeza.appdoaluno.Fragments.FragmentAulasTurmas;
import com.brabeza.appdoaluno.Fragments.FragmentAvaliacaoFisica;
import com.brabeza.appdoaluno.Fragments.FragmentBuscarCadastro;
import com.brabeza.appdoaluno.Fragments.FragmentCalendarioAgendarAvaliacaoFisica;
import com.brabeza.appdoaluno.Fragments.FragmentFeed;
import com.brabeza.appdoaluno.Fragments.FragmentFeedComentarios;
import com.brabeza.appdoaluno.Fragments.FragmentListaExerciciosDoTreino;
import com.brabeza.appdoaluno.Fragments.FragmentMinhaAgenda;
import com.brabeza.appdoaluno.Fragments.FragmentCreditos;
import com.brabeza.appdoaluno.Fragments.FragmentRenovarContrato;
import com.brabeza.appdoaluno.Fragments.FragmentTelaNaoTemUsuario;
import com.brabeza.appdoaluno.Fragments.FragmentTrancamento;
import com.brabeza.appdoaluno.Fragments.FragmentTrancamentoConfirmacao;
import com.brabeza.appdoaluno.Fragments.FragmentVersao;
import com.brabeza.appdoaluno.Fragments.FragmentComentarios;
import com.brabeza.appdoaluno.Fragments.FragmentCrossfitTabs;
import com.brabeza.appdoaluno.Fragments.FragmentListaRankings;
import com.brabeza.appdoaluno.Fragments.FragmentListaRecords;
import com.brabeza.appdoaluno.Fragments.FragmentRankings;
import com.brabeza.appdoaluno.Fragments.FragmentWod;
import com.brabeza.appdoaluno.Fragments.FragmentWodInfo;
import com.brabeza.appdoaluno.Fragments.saude.FragmentBalancaBio;
import com.brabeza.appdoaluno.Fragments.refeicoes.FragmentConfigRefeicao;
import com.brabeza.appdoaluno.Fragments.refeicoes.FragmentRefeicoes;
import com.brabeza.appdoaluno.Fragments.appProfessor.FragmentDetalhesDaFicha;
import com.brabeza.appdoaluno.Fragments.appProfessor.FragmentListarTodasAtividade;
import com.brabeza.appdoaluno.Fragments.appProfessor.FragmentProgramaFichaManter;
import com.brabeza.appdoaluno.Fragments.saude.FragmentConfigurarPulseira;
import com.brabeza.appdoaluno.Fragments.saude.FragmentCoracao;
import com.brabeza.appdoaluno.Fragments.saude.FragmentPassos;
import com.brabeza.appdoaluno.Fragments.saude.FragmentSaudeTabs;
import com.brabeza.appdoaluno.Fragments.saude.FragmentSono;
import com.brabeza.appdoaluno.Fragments.treino.FragmentListarFichas;
import com.brabeza.appdoaluno.Fragments.appProfessor.FragmentAlunosHorizontal;
import com.brabeza.appdoaluno.Fragments.appProfessor.FragmentPerfilAluno;
import com.brabeza.appdoaluno.Fragments.appProfessor.FragmentPesquisaProfessor;
import com.brabeza.appdoaluno.Fragments.appProfessor.FragmentManterProgramaAppProfessor;
import com.brabeza.appdoaluno.Fragments.appProfessor.FragmentSelecaoObjetivos;

/** The app's screens: the fragment of each and the activity that hosts it. */
public enum FragmentsDoSistemaEnum {
    /**
     * Only this entry and the next are hosted by SAIR, so opening either from a tab screen always
     * starts a new activity.
     */
    BUSCARCADASTRO(FragmentBuscarCadastro.class, ActivitiesDoSistemaEnum.SAIR),
    TELANAOTEMUSUARIO(FragmentTelaNaoTemUsuario.class, ActivitiesDoSistemaEnum.SAIR),
    /**
     * Most entries share TABNORODAPE, so moving between them inside that activity is a fragment
     * replace, not a new activity.
     */
    FEED(FragmentFeed.class, ActivitiesDoSistemaEnum.TABNORODAPE),
    /**
     * This is the feed's comment screen; COMENTARIOS below is a separate screen with a different
     * fragment.
     */
    COMENTARIOSFEED(FragmentFeedComentarios.class, ActivitiesDoSistemaEnum.TABNORODAPE),
    ARTIGONUTRICAO(FragmentArtigoNutricao.class, ActivitiesDoSistemaEnum.TABNORODAPE),
    AVALIACAOFISICA(FragmentAvaliacaoFisica.class, ActivitiesDoSistemaEnum.TABNORODAPE),
    CALENDARIOAGENDARAVALIACAOFISICA(FragmentCalendarioAgendarAvaliacaoFisica.class, ActivitiesDoSistemaEnum.TABNORODAPE),
    MINHAAGENDA(FragmentMinhaAgenda.class, ActivitiesDoSistemaEnum.TABNORODAPE),
    BALANCA(FragmentBalancaBio.class, ActivitiesDoSistemaEnum.TABNORODAPE),
    REFEICOES(FragmentRefeicoes.class, ActivitiesDoSistemaEnum.TABNORODAPE),
    CONFIGREFEICOES(FragmentConfigRefeicao.class, ActivitiesDoSistemaEnum.TABNORODAPE),
    LISTARTODASATIVIDADES(FragmentListarTodasAtividade.class, ActivitiesDoSistemaEnum.TABNORODAPE),
    CONFIGPULSEIRASAUDE(FragmentConfigurarPulseira.class, ActivitiesDoSistemaEnum.TABNORODAPE),
    /**
     * The constant name and the fragment class differ; callers choose the screen by constant, and
     * getClasse() picks the fragment.
     */
    BIOMONITOR(FragmentSaudeTabs.class, ActivitiesDoSistemaEnum.TABNORODAPE),
    SONO(FragmentSono.class, ActivitiesDoSistemaEnum.TABNORODAPE),
    CORACAO(FragmentCoracao.class, ActivitiesDoSistemaEnum.TABNORODAPE),
    PASSOS(FragmentPassos.class, ActivitiesDoSistemaEnum.TABNORODAPE),
    /**
     * Opens FragmentListarFichas; navigation matches only on the constant, not on the class name.
     */
    PROGRAMASDETREINO(FragmentListarFichas.class, ActivitiesDoSistemaEnum.TABNORODAPE),
    /**
     * The only entry hosted by TREINOEMEXECUCAO, so opening it from any TABNORODAPE screen always
     * starts that activity.
     */
    LISTAEXERCICIOSDOTREINO(FragmentListaExerciciosDoTreino.class, ActivitiesDoSistemaEnum.TREINOEMEXECUCAO),
    CREDITOS(FragmentCreditos.class, ActivitiesDoSistemaEnum.TABNORODAPE),
    /**
     * The constant is spelled this way. Its name() is the back-stack entry name, and the enum
     * travels in intents by name, so renaming it changes both.
     */
    RENOVARCONTRTAO(FragmentRenovarContrato.class, ActivitiesDoSistemaEnum.TABNORODAPE),
    TRANCAMENTO(FragmentTrancamento.class, ActivitiesDoSistemaEnum.TABNORODAPE),
    TRANCAMENTOCONFIRMACAO(FragmentTrancamentoConfirmacao.class, ActivitiesDoSistemaEnum.TABNORODAPE),
    /**
     * SOBRE opens FragmentVersao.
     */
    SOBRE(FragmentVersao.class, ActivitiesDoSistemaEnum.TABNORODAPE),
    PESQUISAALUNOSPROFESSOR(FragmentPesquisaProfessor.class, ActivitiesDoSistemaEnum.TABNORODAPE),
    AULASTURMAS(FragmentAulasTurmas.class, ActivitiesDoSistemaEnum.TABNORODAPE),
    PESQUISAEMHORIZONTAL(FragmentAlunosHorizontal.class, ActivitiesDoSistemaEnum.TABNORODAPE),
    PERFILDOALUNO(FragmentPerfilAluno.class, ActivitiesDoSistemaEnum.TABNORODAPE),
    /**
     * MANTERPROGRAMA, OBJETIVOSPROGRAMA, FICHASPROGRAMA and DETALHESDAFICHA all stay in
     * TABNORODAPE, so this sequence of screens runs in a single activity's fragment stack.
     */
    MANTERPROGRAMA(FragmentManterProgramaAppProfessor.class, ActivitiesDoSistemaEnum.TABNORODAPE),
    OBJETIVOSPROGRAMA(FragmentSelecaoObjetivos.class, ActivitiesDoSistemaEnum.TABNORODAPE),
    FICHASPROGRAMA(FragmentProgramaFichaManter.class, ActivitiesDoSistemaEnum.TABNORODAPE),
    DETALHESDAFICHA(FragmentDetalhesDaFicha.class, ActivitiesDoSistemaEnum.TABNORODAPE),
    /**
     * The Cross screens (tabs, records, WOD, rankings, WOD info, comments) share the tab-bar host
     * as well.
     */
    CROSSFITTABS(FragmentCrossfitTabs.class, ActivitiesDoSistemaEnum.TABNORODAPE),
    LISTARECORDS(FragmentListaRecords.class, ActivitiesDoSistemaEnum.TABNORODAPE),
    WOD(FragmentWod.class, ActivitiesDoSistemaEnum.TABNORODAPE),
    LISTARANKINGS(FragmentListaRankings.class, ActivitiesDoSistemaEnum.TABNORODAPE),
    WODINFO(FragmentWodInfo.class, ActivitiesDoSistemaEnum.TABNORODAPE),
    COMENTARIOS(FragmentComentarios.class, ActivitiesDoSistemaEnum.TABNORODAPE),
    RANKINGS(FragmentRankings.class, ActivitiesDoSistemaEnum.TABNORODAPE);

    /**
     * Fragment.instantiate creates this class by reflection, so each listed fragment needs a
     * public no-argument constructor.
     */
    private final Class<? extends Fragment> classe;
    /**
     * Compared by identity with the current activity's getTipo() to decide between a new activity
     * and an in-place fragment replace.
     */
    private final ActivitiesDoSistemaEnum activity;

    FragmentsDoSistemaEnum(Class<? extends Fragment> classe, ActivitiesDoSistemaEnum activity) {
        this.classe = classe;
        this.activity = activity;
    }

    public Class<? extends Fragment> getClasse() {
        return classe;
    }

    public ActivitiesDoSistemaEnum getActivity() {
        return activity;
    }
}
