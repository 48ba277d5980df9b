/*
 * Maps a class, by its fully qualified name, to a new Toothpick MemberInjector for that class,
 * which Toothpick uses to fill that class's injected members. getMemberInjector reads the class
 * name once and uses the lowest bit of the name's hash code to pick one of two private lookup
 * methods. The chosen method matches the exact name in a string switch. A match builds a new
 * injector object on every call, and nothing is cached or kept between calls. A name that neither
 * lookup method lists is passed to the inherited getMemberInjectorInChildrenRegistries, so the top
 * switch and both bucket methods end in that same fallback.
 */
package com.brabeza.appdoaluno.toothreg;

import com.brabeza.appdoaluno.Adapter.MenuPrincipalAdapter$$MemberInjector;
import com.brabeza.appdoaluno.Adapter.MenuPrincipalAdapter$ViewHolderFrameMenuTelaPrincipal$$MemberInjector;
import com.brabeza.appdoaluno.Adapter.saude.AdapterInfoPessoal$$MemberInjector;
import com.brabeza.appdoaluno.Controladores.AppProfessor.ControlAlunos$$MemberInjector;
import com.brabeza.appdoaluno.Controladores.AppProfessor.ControlAtividade$$MemberInjector;
import com.brabeza.appdoaluno.Controladores.AppProfessor.ControlFicha$$MemberInjector;
import com.brabeza.appdoaluno.Controladores.AppProfessor.ControlPrograma$$MemberInjector;
import com.brabeza.appdoaluno.Controladores.ControladorAgua$$MemberInjector;
import com.brabeza.appdoaluno.Controladores.ControladorAulasColetivas$$MemberInjector;
import com.brabeza.appdoaluno.Controladores.ControladorAvaliacaoFisica$$MemberInjector;
import com.brabeza.appdoaluno.Controladores.ControladorCliente$$MemberInjector;
import com.brabeza.appdoaluno.Controladores.ControladorComentariosWod$$MemberInjector;
import com.brabeza.appdoaluno.Controladores.ControladorContrato$$MemberInjector;
import com.brabeza.appdoaluno.Controladores.ControladorCreditos$$MemberInjector;
import com.brabeza.appdoaluno.Controladores.ControladorCrossfit$$MemberInjector;
import com.brabeza.appdoaluno.Controladores.ControladorFeed$$MemberInjector;
import com.brabeza.appdoaluno.Controladores.ControladorFotoPessoalAtividade$$MemberInjector;
import com.brabeza.appdoaluno.Controladores.ControladorLogin$$MemberInjector;
import com.brabeza.appdoaluno.Controladores.ControladorPrograma$$MemberInjector;
import com.brabeza.appdoaluno.Controladores.ControladorTreinoAtual$$MemberInjector;
import com.brabeza.appdoaluno.Controladores.refeicao.ControladorRefeicao$$MemberInjector;
import com.brabeza.appdoaluno.Fotos.ControladorFotos$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.FragmentAulasTurmas$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.FragmentAvaliacaoFisica$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.FragmentBuscarCadastro$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.FragmentComentarios$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.FragmentCreditos$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.FragmentCrossfitTabs$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.FragmentDialogDenuncia$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.FragmentDialogGravarResultadoWod$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.FragmentDialogPremiumNutri$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.FragmentFeed$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.FragmentFeedComentarios$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.FragmentListaExerciciosDoTreino$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.FragmentRankings$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.FragmentRenovarContrato$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.FragmentTrancamento$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.FragmentTrancamentoConfirmacao$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.FragmentVersao$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.FragmentWod$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.FragmentWodInfo$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.appProfessor.FragmentAlunosHorizontal$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.appProfessor.FragmentDetalhesDaFicha$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.appProfessor.FragmentListarTodasAtividade$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.appProfessor.FragmentManterProgramaAppProfessor$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.appProfessor.FragmentPerfilAluno$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.appProfessor.FragmentPesquisaProfessor$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.appProfessor.FragmentProgramaFichaManter$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.appProfessor.FragmentSelecaoObjetivos$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.refeicoes.FragmentConfigRefeicao$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.refeicoes.FragmentRefeicoes$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.saude.FragmentBalancaBio$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.saude.FragmentConfigurarPulseira$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.saude.FragmentCoracao$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.saude.FragmentPassos$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.treino.FragmentListarFichas$$MemberInjector;
import com.brabeza.appdoaluno.Inicializacao.ControleSistema$$MemberInjector;
import com.brabeza.appdoaluno.Modal.DicasDeSaude.ModalVerDicaSaude$$MemberInjector;
import com.brabeza.appdoaluno.Modal.ModalManterFicha$$MemberInjector;
import com.brabeza.appdoaluno.Modal.ModalManterFoto$$MemberInjector;
import com.brabeza.appdoaluno.Modal.ModalPubFoto$$MemberInjector;
import com.brabeza.appdoaluno.Modal.appProfessor.DialogManterAlunoTurma$$MemberInjector;
import com.brabeza.appdoaluno.Modal.appProfessor.ModalAcoesPrograma$$MemberInjector;
import com.brabeza.appdoaluno.Modal.appProfessor.ModalNovaFichaDeTreinoPreDef$$MemberInjector;
import com.brabeza.appdoaluno.Modal.appProfessor.ModalRevisarPrograma$$MemberInjector;
import com.brabeza.appdoaluno.Modal.appProfessor.ModalSelecaoObjetivos$$MemberInjector;
import com.brabeza.appdoaluno.Navegacao.NavegacaoFragment$$MemberInjector;
import com.brabeza.appdoaluno.RemoteServices.RemoteCallBackBaseComLoading$$MemberInjector;
import com.brabeza.appdoaluno.RemoteServices.RemoteCallBackListenerMostraMensagem$$MemberInjector;
import com.brabeza.appdoaluno.RemoteServices.ServiceProvider$$MemberInjector;
import com.brabeza.appdoaluno.Telas.LoginActivity$$MemberInjector;
import com.brabeza.appdoaluno.Telas.NavegacaoActivity$$MemberInjector;
import com.brabeza.appdoaluno.Telas.SplashActivity$$MemberInjector;
import com.brabeza.appdoaluno.Telas.TreinoEmExecucaoActivity$$MemberInjector;

import toothpick.MemberInjector;
import toothpick.registries.memberinjector.AbstractMemberInjectorRegistry;

/**
 * Extends Toothpick's AbstractMemberInjectorRegistry, which supplies the child-registry fallback
 * used in every default arm below. The class declares no fields, so lookups share no state here,
 * and calls may come in any order or repeat without affecting each other.
 */
public final class MemberInjectorRegistry extends AbstractMemberInjectorRegistry {
  /**
   * The unchecked warning comes from casting each concrete injector to MemberInjector<T>. The cast
   * lines up because each injector is picked by the exact name of clazz, so the injector's target
   * class is the class that was asked for.
   */
  @SuppressWarnings("unchecked")
  @Override public <T> MemberInjector<T> getMemberInjector(Class<T> clazz) {
    // Class.getName gives the binary name: package.Simple for a top-level class and Outer$Inner
    // for a nested one. Every case label below is written in that same form. An array class has a
    // name such as "[L...;" that no label matches, so it goes straight to the fallback.
    String name = clazz.getName();
    // class names are split over two lookup buckets by the lowest hash bit
    switch (name.hashCode() & 1) {
      // A name whose hash has a clear lowest bit comes here. For example, a hash of 42 is binary
      // 101010, so 42 & 1 is 0 and bucket 0 handles it.
      case 0: return getMemberInjectorBucket0(clazz, name);
      // & 1 keeps only the lowest bit, so a negative hash works too. For example, -7 is
      // ...11111001 in two's complement, so -7 & 1 is 1 and bucket 1 handles it. A name placed in
      // the other bucket would never match its own label and would drop to the fallback, so a new
      // entry must go in the bucket that its own hash selects.
      case 1: return getMemberInjectorBucket1(clazz, name);
      // Returns the same child-registry fallback that both bucket methods use for names they don't
      // list.
      default: return getMemberInjectorInChildrenRegistries(clazz);
    }
  }
    /**
     * Lists the names whose hash has lowest bit 0. Only name drives the match; clazz is kept so
     * the fallback can receive the original Class object.
     */
    private <T> MemberInjector<T> getMemberInjectorBucket0(Class<T> clazz, String name) {
        // A Java string switch hashes name and then confirms the match with equals. Only an exact,
        // case-sensitive match picks an injector, so a shortened name, a simple name or a
        // different letter case falls to default.
        switch (name) {
            // Each arm creates a new injector instance, so two lookups of the same class give two
            // distinct objects. An injector is only built when this exact name is requested, so
            // its construction has no effect before that request.
            case "com.brabeza.appdoaluno.Fragments.FragmentVersao": return (MemberInjector<T>) new FragmentVersao$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.FragmentAulasTurmas": return (MemberInjector<T>) new FragmentAulasTurmas$$MemberInjector();
            case "com.brabeza.appdoaluno.Fotos.ControladorFotos": return (MemberInjector<T>) new ControladorFotos$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.saude.FragmentCoracao": return (MemberInjector<T>) new FragmentCoracao$$MemberInjector();
            case "com.brabeza.appdoaluno.Controladores.ControladorLogin": return (MemberInjector<T>) new ControladorLogin$$MemberInjector();
            case "com.brabeza.appdoaluno.Controladores.ControladorCreditos": return (MemberInjector<T>) new ControladorCreditos$$MemberInjector();
            case "com.brabeza.appdoaluno.Controladores.AppProfessor.ControlAtividade": return (MemberInjector<T>) new ControlAtividade$$MemberInjector();
            case "com.brabeza.appdoaluno.Telas.NavegacaoActivity": return (MemberInjector<T>) new NavegacaoActivity$$MemberInjector();
            case "com.brabeza.appdoaluno.Controladores.ControladorPrograma": return (MemberInjector<T>) new ControladorPrograma$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.appProfessor.FragmentManterProgramaAppProfessor": return (MemberInjector<T>) new FragmentManterProgramaAppProfessor$$MemberInjector();
            case "com.brabeza.appdoaluno.Controladores.AppProfessor.ControlFicha": return (MemberInjector<T>) new ControlFicha$$MemberInjector();
            // Only the outer class is listed in this bucket. Its nested view holder has a
            // different binary name and therefore a different hash, which places it in bucket 1
            // under its own $ name.
            case "com.brabeza.appdoaluno.Adapter.MenuPrincipalAdapter": return (MemberInjector<T>) new MenuPrincipalAdapter$$MemberInjector();
            case "com.brabeza.appdoaluno.RemoteServices.RemoteCallBackBaseComLoading": return (MemberInjector<T>) new RemoteCallBackBaseComLoading$$MemberInjector();
            case "com.brabeza.appdoaluno.Telas.SplashActivity": return (MemberInjector<T>) new SplashActivity$$MemberInjector();
            case "com.brabeza.appdoaluno.Adapter.saude.AdapterInfoPessoal": return (MemberInjector<T>) new AdapterInfoPessoal$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.appProfessor.FragmentAlunosHorizontal": return (MemberInjector<T>) new FragmentAlunosHorizontal$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.saude.FragmentBalancaBio": return (MemberInjector<T>) new FragmentBalancaBio$$MemberInjector();
            case "com.brabeza.appdoaluno.Modal.ModalManterFoto": return (MemberInjector<T>) new ModalManterFoto$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.FragmentFeedComentarios": return (MemberInjector<T>) new FragmentFeedComentarios$$MemberInjector();
            case "com.brabeza.appdoaluno.Modal.appProfessor.ModalSelecaoObjetivos": return (MemberInjector<T>) new ModalSelecaoObjetivos$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.treino.FragmentListarFichas": return (MemberInjector<T>) new FragmentListarFichas$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.FragmentTrancamento": return (MemberInjector<T>) new FragmentTrancamento$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.appProfessor.FragmentPesquisaProfessor": return (MemberInjector<T>) new FragmentPesquisaProfessor$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.appProfessor.FragmentDetalhesDaFicha": return (MemberInjector<T>) new FragmentDetalhesDaFicha$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.FragmentWodInfo": return (MemberInjector<T>) new FragmentWodInfo$$MemberInjector();
            case "com.brabeza.appdoaluno.Modal.appProfessor.ModalNovaFichaDeTreinoPreDef": return (MemberInjector<T>) new ModalNovaFichaDeTreinoPreDef$$MemberInjector();
            case "com.brabeza.appdoaluno.Modal.ModalPubFoto": return (MemberInjector<T>) new ModalPubFoto$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.FragmentFeed": return (MemberInjector<T>) new FragmentFeed$$MemberInjector();
            case "com.brabeza.appdoaluno.Modal.DicasDeSaude.ModalVerDicaSaude": return (MemberInjector<T>) new ModalVerDicaSaude$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.refeicoes.FragmentRefeicoes": return (MemberInjector<T>) new FragmentRefeicoes$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.FragmentTrancamentoConfirmacao": return (MemberInjector<T>) new FragmentTrancamentoConfirmacao$$MemberInjector();
            case "com.brabeza.appdoaluno.Controladores.ControladorCrossfit": return (MemberInjector<T>) new ControladorCrossfit$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.FragmentAvaliacaoFisica": return (MemberInjector<T>) new FragmentAvaliacaoFisica$$MemberInjector();
            case "com.brabeza.appdoaluno.Modal.appProfessor.ModalRevisarPrograma": return (MemberInjector<T>) new ModalRevisarPrograma$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.FragmentComentarios": return (MemberInjector<T>) new FragmentComentarios$$MemberInjector();
            // The arms appear in no particular order, and order does not change the result. The
            // switch jumps by hash and equality instead of scanning from the top, and duplicate
            // labels are rejected when the code is compiled, so each name can map to at most one
            // injector.
            case "com.brabeza.appdoaluno.Telas.LoginActivity": return (MemberInjector<T>) new LoginActivity$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.FragmentWod": return (MemberInjector<T>) new FragmentWod$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.FragmentDialogGravarResultadoWod": return (MemberInjector<T>) new FragmentDialogGravarResultadoWod$$MemberInjector();
            case "com.brabeza.appdoaluno.Controladores.AppProfessor.ControlPrograma": return (MemberInjector<T>) new ControlPrograma$$MemberInjector();
            // An unlisted name whose hash has lowest bit 0 lands here. This method builds no
            // injector for it and leaves the result to the inherited child-registry lookup.
            default: return getMemberInjectorInChildrenRegistries(clazz);
        }
    }


    /**
     * Lists the names whose hash has lowest bit 1. It is reached only from case 1 of
     * getMemberInjector and follows the same rules as bucket 0: name picks the arm, and clazz is
     * used only by the fallback.
     */
    private <T> MemberInjector<T> getMemberInjectorBucket1(Class<T> clazz, String name) {
        // name cannot be null here, because it comes from Class.getName. The switch therefore
        // never fails on a null key.
        switch (name) {
            // Each arm pairs a class name with the injector class that has the same name followed
            // by $$MemberInjector. Renaming or moving a class changes both its label and its hash,
            // which can move it to the other bucket.
            case "com.brabeza.appdoaluno.RemoteServices.RemoteCallBackListenerMostraMensagem": return (MemberInjector<T>) new RemoteCallBackListenerMostraMensagem$$MemberInjector();
            case "com.brabeza.appdoaluno.Controladores.ControladorAulasColetivas": return (MemberInjector<T>) new ControladorAulasColetivas$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.appProfessor.FragmentSelecaoObjetivos": return (MemberInjector<T>) new FragmentSelecaoObjetivos$$MemberInjector();
            case "com.brabeza.appdoaluno.Navegacao.NavegacaoFragment": return (MemberInjector<T>) new NavegacaoFragment$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.FragmentRankings": return (MemberInjector<T>) new FragmentRankings$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.FragmentDialogDenuncia": return (MemberInjector<T>) new FragmentDialogDenuncia$$MemberInjector();
            case "com.brabeza.appdoaluno.Modal.ModalManterFicha": return (MemberInjector<T>) new ModalManterFicha$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.FragmentCreditos": return (MemberInjector<T>) new FragmentCreditos$$MemberInjector();
            // The $ in this label matches what Class.getName returns for a nested class, so
            // writing a dot instead would never match. The injector's class name is the full
            // binary name with $$MemberInjector added.
            case "com.brabeza.appdoaluno.Adapter.MenuPrincipalAdapter$ViewHolderFrameMenuTelaPrincipal": return (MemberInjector<T>) new MenuPrincipalAdapter$ViewHolderFrameMenuTelaPrincipal$$MemberInjector();
            case "com.brabeza.appdoaluno.Controladores.ControladorAgua": return (MemberInjector<T>) new ControladorAgua$$MemberInjector();
            case "com.brabeza.appdoaluno.Controladores.refeicao.ControladorRefeicao": return (MemberInjector<T>) new ControladorRefeicao$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.FragmentListaExerciciosDoTreino": return (MemberInjector<T>) new FragmentListaExerciciosDoTreino$$MemberInjector();
            // Like every arm in both buckets, this returns a new instance, so no injector here is
            // a singleton; a caller that wants to reuse one must keep the reference itself.
            case "com.brabeza.appdoaluno.Inicializacao.ControleSistema": return (MemberInjector<T>) new ControleSistema$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.saude.FragmentPassos": return (MemberInjector<T>) new FragmentPassos$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.appProfessor.FragmentListarTodasAtividade": return (MemberInjector<T>) new FragmentListarTodasAtividade$$MemberInjector();
            case "com.brabeza.appdoaluno.Controladores.ControladorComentariosWod": return (MemberInjector<T>) new ControladorComentariosWod$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.FragmentRenovarContrato": return (MemberInjector<T>) new FragmentRenovarContrato$$MemberInjector();
            case "com.brabeza.appdoaluno.Controladores.ControladorCliente": return (MemberInjector<T>) new ControladorCliente$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.appProfessor.FragmentProgramaFichaManter": return (MemberInjector<T>) new FragmentProgramaFichaManter$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.FragmentDialogPremiumNutri": return (MemberInjector<T>) new FragmentDialogPremiumNutri$$MemberInjector();
            case "com.brabeza.appdoaluno.Controladores.AppProfessor.ControlAlunos": return (MemberInjector<T>) new ControlAlunos$$MemberInjector();
            case "com.brabeza.appdoaluno.Controladores.ControladorFeed": return (MemberInjector<T>) new ControladorFeed$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.refeicoes.FragmentConfigRefeicao": return (MemberInjector<T>) new FragmentConfigRefeicao$$MemberInjector();
            case "com.brabeza.appdoaluno.Modal.appProfessor.ModalAcoesPrograma": return (MemberInjector<T>) new ModalAcoesPrograma$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.FragmentCrossfitTabs": return (MemberInjector<T>) new FragmentCrossfitTabs$$MemberInjector();
            // The same name in the other bucket's switch would never be reached, because the
            // top-level switch sends a given name to only one bucket.
            case "com.brabeza.appdoaluno.RemoteServices.ServiceProvider": return (MemberInjector<T>) new ServiceProvider$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.FragmentBuscarCadastro": return (MemberInjector<T>) new FragmentBuscarCadastro$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.saude.FragmentConfigurarPulseira": return (MemberInjector<T>) new FragmentConfigurarPulseira$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.appProfessor.FragmentPerfilAluno": return (MemberInjector<T>) new FragmentPerfilAluno$$MemberInjector();
            case "com.brabeza.appdoaluno.Controladores.ControladorAvaliacaoFisica": return (MemberInjector<T>) new ControladorAvaliacaoFisica$$MemberInjector();
            case "com.brabeza.appdoaluno.Modal.appProfessor.DialogManterAlunoTurma": return (MemberInjector<T>) new DialogManterAlunoTurma$$MemberInjector();
            case "com.brabeza.appdoaluno.Controladores.ControladorContrato": return (MemberInjector<T>) new ControladorContrato$$MemberInjector();
            case "com.brabeza.appdoaluno.Controladores.ControladorTreinoAtual": return (MemberInjector<T>) new ControladorTreinoAtual$$MemberInjector();
            // Adding an entry needs three matching edits: an import of the injector class, a label
            // with the exact binary name, and placement in the bucket chosen by that name's hash
            // low bit.
            case "com.brabeza.appdoaluno.Telas.TreinoEmExecucaoActivity": return (MemberInjector<T>) new TreinoEmExecucaoActivity$$MemberInjector();
            case "com.brabeza.appdoaluno.Controladores.ControladorFotoPessoalAtividade": return (MemberInjector<T>) new ControladorFotoPessoalAtividade$$MemberInjector();
            // Mirrors bucket 0's default: unlisted names with lowest bit 1 go to the inherited
            // child-registry lookup, so what the caller gets for an unknown class depends only on
            // that fallback.
            default: return getMemberInjectorInChildrenRegistries(clazz);
        }
    }
}
