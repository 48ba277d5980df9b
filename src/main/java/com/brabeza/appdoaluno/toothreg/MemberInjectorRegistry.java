package com.brabeza.appdoaluno.toothreg;

import com.brabeza.appdoaluno.APITerceiros.FacebookUtils$$MemberInjector;
import com.brabeza.appdoaluno.Adapter.AdapterAguaHistorico$$MemberInjector;
import com.brabeza.appdoaluno.Adapter.AdapterAulasTurmasBase$$MemberInjector;
import com.brabeza.appdoaluno.Adapter.AdapterComentariosArtigo$ViewHolder$$MemberInjector;
import com.brabeza.appdoaluno.Adapter.AdapterExercicioTreino$$MemberInjector;
import com.brabeza.appdoaluno.Adapter.AdapterExercicioTreino$ViewHolder$$MemberInjector;
import com.brabeza.appdoaluno.Adapter.AdapterFeedsNutri$ViewHolder$$MemberInjector;
import com.brabeza.appdoaluno.Adapter.AdapterFiltroRankings$$MemberInjector;
import com.brabeza.appdoaluno.Adapter.AdapterFiltroRecords$$MemberInjector;
import com.brabeza.appdoaluno.Adapter.AdapterFotoAvaliacaoFisica$$MemberInjector;
import com.brabeza.appdoaluno.Adapter.AdapterListarFichas_app_prof$$MemberInjector;
import com.brabeza.appdoaluno.Adapter.AdapterQuemEstaNaAula$$MemberInjector;
import com.brabeza.appdoaluno.Adapter.AdapterResultado$$MemberInjector;
import com.brabeza.appdoaluno.Adapter.AdapterRetanguloSinalizadorDeConclusao$$MemberInjector;
import com.brabeza.appdoaluno.Adapter.AdapterTipoFotosAvaliacaoFisica$$MemberInjector;
import com.brabeza.appdoaluno.Adapter.AdapterWodSimultaneo$$MemberInjector;
import com.brabeza.appdoaluno.Adapter.AulaAlunoAdapter$$MemberInjector;
import com.brabeza.appdoaluno.Adapter.ComentariosAdapter$$MemberInjector;
import com.brabeza.appdoaluno.Adapter.EdicaoConfigBooleanAdapter$$MemberInjector;
import com.brabeza.appdoaluno.Adapter.EdicaoConfigStringAdapter$$MemberInjector;
import com.brabeza.appdoaluno.Adapter.EdicaoConfigURLAdapter$$MemberInjector;
import com.brabeza.appdoaluno.Adapter.EdicaoCoresAdapter$$MemberInjector;
import com.brabeza.appdoaluno.Adapter.ExerciciosDoTreinoAdapter$$MemberInjector;
import com.brabeza.appdoaluno.Adapter.FeedAdapter$ViewHolder$$MemberInjector;
import com.brabeza.appdoaluno.Adapter.FeedComentarioAdapter$ViewHolder$$MemberInjector;
import com.brabeza.appdoaluno.Adapter.FiltroNutricao.AdapterFiltroNutricao$$MemberInjector;
import com.brabeza.appdoaluno.Adapter.MenuPrincipalAdapter$$MemberInjector;
import com.brabeza.appdoaluno.Adapter.MenuPrincipalAdapter$ViewHolderFrameMenuTelaPrincipal$$MemberInjector;
import com.brabeza.appdoaluno.Adapter.MovimentoWodAdapter$$MemberInjector;
import com.brabeza.appdoaluno.Adapter.NotificacoesAdapter$$MemberInjector;
import com.brabeza.appdoaluno.Adapter.PublicacoesGridAdapter$$MemberInjector;
import com.brabeza.appdoaluno.Adapter.PublicacoesListAdapter$$MemberInjector;
import com.brabeza.appdoaluno.Adapter.RankingsAdapter$$MemberInjector;
import com.brabeza.appdoaluno.Adapter.TelaPrincipalListaRankingAdapter$$MemberInjector;
import com.brabeza.appdoaluno.Adapter.appProfessor.AdapterAlunosAula$$MemberInjector;
import com.brabeza.appdoaluno.Adapter.appProfessor.AdapterListaAlunosHorizontal$$MemberInjector;
import com.brabeza.appdoaluno.Adapter.appProfessor.AdapterListaAtividadesFicha$$MemberInjector;
import com.brabeza.appdoaluno.Adapter.appProfessor.AdapterObservacaoAluno$$MemberInjector;
import com.brabeza.appdoaluno.Adapter.appunificado.AdapterEmpresasAppUnificado$$MemberInjector;
import com.brabeza.appdoaluno.Adapter.aulasEturmas.HolderAulaTurma$$MemberInjector;
import com.brabeza.appdoaluno.Adapter.dicasaude.AdapterDicasDeSaude$$MemberInjector;
import com.brabeza.appdoaluno.Adapter.dicasaude.AdapterDicasSaudeSessao$$MemberInjector;
import com.brabeza.appdoaluno.Adapter.dicasaude.AdapterMaisDicasResponsavel$$MemberInjector;
import com.brabeza.appdoaluno.Adapter.refeicoes.AdapterConfigRefeicoes$$MemberInjector;
import com.brabeza.appdoaluno.Adapter.refeicoes.AdapterOutrasOpcoes$$MemberInjector;
import com.brabeza.appdoaluno.Adapter.refeicoes.AdapterRefeicoesDia$$MemberInjector;
import com.brabeza.appdoaluno.Adapter.saude.AdapterInfoPessoal$$MemberInjector;
import com.brabeza.appdoaluno.Adapter.treino.AdapterFotosVideoPager$$MemberInjector;
import com.brabeza.appdoaluno.Adapter.treino.AdapterListaFicha$$MemberInjector;
import com.brabeza.appdoaluno.Configuracao.Configuracao$$MemberInjector;
import com.brabeza.appdoaluno.Controladores.AppProfessor.ControlAlunos$$MemberInjector;
import com.brabeza.appdoaluno.Controladores.AppProfessor.ControlAtividade$$MemberInjector;
import com.brabeza.appdoaluno.Controladores.AppProfessor.ControlFicha$$MemberInjector;
import com.brabeza.appdoaluno.Controladores.AppProfessor.ControlPrograma$$MemberInjector;
import com.brabeza.appdoaluno.Controladores.ControladorAcademia$$MemberInjector;
import com.brabeza.appdoaluno.Controladores.ControladorAgendamentos$$MemberInjector;
import com.brabeza.appdoaluno.Controladores.ControladorAgua$$MemberInjector;
import com.brabeza.appdoaluno.Controladores.ControladorAppProfessor$$MemberInjector;
import com.brabeza.appdoaluno.Controladores.ControladorAtividadesCrossfit$$MemberInjector;
import com.brabeza.appdoaluno.Controladores.ControladorAulasColetivas$$MemberInjector;
import com.brabeza.appdoaluno.Controladores.ControladorAvaliacaoFisica$$MemberInjector;
import com.brabeza.appdoaluno.Controladores.ControladorBaseComDB$$MemberInjector;
import com.brabeza.appdoaluno.Controladores.ControladorCliente$$MemberInjector;
import com.brabeza.appdoaluno.Controladores.ControladorComentariosWod$$MemberInjector;
import com.brabeza.appdoaluno.Controladores.ControladorContrato$$MemberInjector;
import com.brabeza.appdoaluno.Controladores.ControladorCreditos$$MemberInjector;
import com.brabeza.appdoaluno.Controladores.ControladorCrossfit$$MemberInjector;
import com.brabeza.appdoaluno.Controladores.ControladorFeed$$MemberInjector;
import com.brabeza.appdoaluno.Controladores.ControladorFeedComentarios$$MemberInjector;
import com.brabeza.appdoaluno.Controladores.ControladorFicha_Professor$$MemberInjector;
import com.brabeza.appdoaluno.Controladores.ControladorLogin$$MemberInjector;
import com.brabeza.appdoaluno.Controladores.ControladorNegociacao$$MemberInjector;
import com.brabeza.appdoaluno.Controladores.ControladorNotificacao$$MemberInjector;
import com.brabeza.appdoaluno.Controladores.ControladorNotificacoesAulas$$MemberInjector;
import com.brabeza.appdoaluno.Controladores.ControladorNutricao$$MemberInjector;
import com.brabeza.appdoaluno.Controladores.ControladorNutricaoComentarios$$MemberInjector;
import com.brabeza.appdoaluno.Controladores.ControladorPrograma$$MemberInjector;
import com.brabeza.appdoaluno.Controladores.ControladorPrograma_Professor$$MemberInjector;
import com.brabeza.appdoaluno.Controladores.ControladorPublicacao$$MemberInjector;
import com.brabeza.appdoaluno.Controladores.ControladorTreinoAtual$$MemberInjector;
import com.brabeza.appdoaluno.Controladores.ControladorTurmas$$MemberInjector;
import com.brabeza.appdoaluno.Controladores.ControladorZillyonAcesso$$MemberInjector;
import com.brabeza.appdoaluno.Controladores.pushNotification.ControladorPush$$MemberInjector;
import com.brabeza.appdoaluno.Controladores.refeicao.ControladorRefeicao$$MemberInjector;
import com.brabeza.appdoaluno.Controladores.saude.ControladorBioImpedancia$$MemberInjector;
import com.brabeza.appdoaluno.Controladores.unificado.ControladorUnificado$$MemberInjector;
import com.brabeza.appdoaluno.DB.DBHelper$$MemberInjector;
import com.brabeza.appdoaluno.Entidades.Contrato$$MemberInjector;
import com.brabeza.appdoaluno.Fotos.ControladorFotos$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.FragmentAdicionarAtividade$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.FragmentAdicionarResultadoAtividadeCrossfit$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.FragmentAdicionarWod$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.FragmentAdicionarWodPagina1$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.FragmentAdicionarWodPagina2$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.FragmentAdicionarWodPagina3$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.FragmentAgendarAvaliacaoFisica$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.FragmentAgua$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.FragmentAguaEstatisticas$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.FragmentArtigoNutricao$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.FragmentAulasTurmas$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.FragmentAvaliacaoFisica$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.FragmentBuscarCadastro$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.FragmentCadastrarFace$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.FragmentCalendarioAgendarAvaliacaoFisica$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.FragmentComentarios$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.FragmentConfiguracaoAgua$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.FragmentConfirmarIdentidade$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.FragmentContrato$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.FragmentCreditos$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.FragmentCrossfitTabs$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.FragmentDialogDenuncia$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.FragmentDialogFiltroCalendario$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.FragmentDialogFiltroCalendarioWod$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.FragmentDialogGravarResultadoWod$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.FragmentDialogPausa$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.FragmentDialogPremiumAgua$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.FragmentDialogPremiumAvaliacao$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.FragmentDialogPremiumNutri$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.FragmentDialogSelecionarUnidade$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.FragmentEdicaoConfiguracoes$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.FragmentEditarCartao$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.FragmentEditarCelular$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.FragmentEditarEmail$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.FragmentEditarEndereco$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.FragmentEditarSenha$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.FragmentExecucaoSerie$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.FragmentFeed$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.FragmentFeedComentarios$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.FragmentFeedNutricao$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.FragmentFerias$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.FragmentInfoAula$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.FragmentListaExerciciosDoTreino$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.FragmentListaRankings$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.FragmentListaRecords$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.FragmentListarWod$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.FragmentLoja$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.FragmentMapa$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.FragmentMinhaAgenda$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.FragmentMinhaConta$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.FragmentMinhasAulas$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.FragmentMinhasPublicacoes$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.FragmentNotificacoes$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.FragmentParabens$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.FragmentPerfil$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.FragmentPersonalRecords$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.FragmentProgramaDeTreinoHoje$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.FragmentProgramaDeTreinoOutros$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.FragmentPublicarFacebook$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.FragmentRankings$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.FragmentRenovarContrato$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.FragmentSelecionarAparelhosWod$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.FragmentSelecionarAtividadesWod$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.FragmentTrancamento$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.FragmentTrancamentoConfirmacao$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.FragmentVersao$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.FragmentWod$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.FragmentWodInfo$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.FrameAbrirImagem$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.FrameGraficoAvaliacaoFisica$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.FrameImagem$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.FrameInfoAula$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.appProfessor.FragmentAgendaAluno$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.appProfessor.FragmentAlunosHorizontal$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.appProfessor.FragmentAvaliacaoIntegrada$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.appProfessor.FragmentDetalhesDaFicha$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.appProfessor.FragmentListarTodasAtividade$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.appProfessor.FragmentManterExecussaoAtividade$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.appProfessor.FragmentManterProgramaAppProfessor$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.appProfessor.FragmentPerfilAluno$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.appProfessor.FragmentPesquisaProfessor$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.appProfessor.FragmentProgramaAluno$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.appProfessor.FragmentProgramaFichaManter$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.appProfessor.FragmentSelecaoObjetivos$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.refeicoes.FragmentConfigRefeicao$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.refeicoes.FragmentRefeicoes$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.renovacao.FragmentDetalhesRenovacao$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.saude.FragmentBalancaBio$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.saude.FragmentConfigurarPulseira$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.saude.FragmentCoracao$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.saude.FragmentPassos$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.saude.FramePassoAvalBalancaSelecaoBalanca$$MemberInjector;
import com.brabeza.appdoaluno.Fragments.treino.FragmentListarFichas$$MemberInjector;
import com.brabeza.appdoaluno.Inicializacao.ControleSistema$$MemberInjector;
import com.brabeza.appdoaluno.Modal.DicasDeSaude.ModalVerDicaSaude$$MemberInjector;
import com.brabeza.appdoaluno.Modal.ModalConfirmarPresenca$$MemberInjector;
import com.brabeza.appdoaluno.Modal.ModalDetalhesPrograma$$MemberInjector;
import com.brabeza.appdoaluno.Modal.ModalManterFicha$$MemberInjector;
import com.brabeza.appdoaluno.Modal.ModalManterFoto$$MemberInjector;
import com.brabeza.appdoaluno.Modal.ModalPubFoto$$MemberInjector;
import com.brabeza.appdoaluno.Modal.ModalSelecionarFoto$$MemberInjector;
import com.brabeza.appdoaluno.Modal.appProfessor.DialogManterAlunoTurma$$MemberInjector;
import com.brabeza.appdoaluno.Modal.appProfessor.ModalAcoesPrograma$$MemberInjector;
import com.brabeza.appdoaluno.Modal.appProfessor.ModalManterPrograma$$MemberInjector;
import com.brabeza.appdoaluno.Modal.appProfessor.ModalNovaFichaDeTreinoPreDef$$MemberInjector;
import com.brabeza.appdoaluno.Modal.appProfessor.ModalObservacoesAluno$$MemberInjector;
import com.brabeza.appdoaluno.Modal.appProfessor.ModalRevisarPrograma$$MemberInjector;
import com.brabeza.appdoaluno.Modal.appProfessor.ModalSelecaoObjetivos$$MemberInjector;
import com.brabeza.appdoaluno.Modal.appProfessor.ModalSelecionarAlunosParaAula$$MemberInjector;
import com.brabeza.appdoaluno.Modal.feed.ModalFeedItem$$MemberInjector;
import com.brabeza.appdoaluno.Modal.premium.ModalPremiumRefeicoes$$MemberInjector;
import com.brabeza.appdoaluno.Modal.refeicoes.ModalConfigRefeicoes$$MemberInjector;
import com.brabeza.appdoaluno.Modal.refeicoes.ModalVerRefeicao$$MemberInjector;
import com.brabeza.appdoaluno.Navegacao.NavegacaoFragment$$MemberInjector;
import com.brabeza.appdoaluno.Navegacao.NavigationManager$$MemberInjector;
import com.brabeza.appdoaluno.RemoteServices.RemoteCallBackBaseComLoading$$MemberInjector;
import com.brabeza.appdoaluno.RemoteServices.RemoteCallBackListenerGravaRequisicao$$MemberInjector;
import com.brabeza.appdoaluno.RemoteServices.RemoteCallBackListenerMostraMensagem$$MemberInjector;
import com.brabeza.appdoaluno.RemoteServices.ServiceProvider$$MemberInjector;
import com.brabeza.appdoaluno.Servicos.AlarmReceiver$$MemberInjector;
import com.brabeza.appdoaluno.Servicos.BeberAguaNotificacaoReceiver$$MemberInjector;
import com.brabeza.appdoaluno.Servicos.DeviceBootReceiver$$MemberInjector;
import com.brabeza.appdoaluno.Telas.AberturaActivity$$MemberInjector;
import com.brabeza.appdoaluno.Telas.LoginActivity$$MemberInjector;
import com.brabeza.appdoaluno.Telas.NavegacaoActivity$$MemberInjector;
import com.brabeza.appdoaluno.Telas.SplashActivity$$MemberInjector;
import com.brabeza.appdoaluno.Telas.TabNoRodapeActivity$$MemberInjector;
import com.brabeza.appdoaluno.Telas.TelaComDoisDrawers$$MemberInjector;
import com.brabeza.appdoaluno.Telas.TreinoEmExecucaoActivity$$MemberInjector;
import com.brabeza.appdoaluno.Util.ControladorCores$$MemberInjector;

import toothpick.MemberInjector;
import toothpick.registries.memberinjector.AbstractMemberInjectorRegistry;

public final class MemberInjectorRegistry extends AbstractMemberInjectorRegistry {
  /**
   * Looks up the member injector for a class by its fully qualified name. Names found in neither
   * bucket are passed on to the child registries of the base class. Every hit builds a new
   * injector instance, because this class caches nothing. A null clazz throws NullPointerException
   * at getName before any lookup is done.
   */
  @SuppressWarnings("unchecked")
  @Override public <T> MemberInjector<T> getMemberInjector(Class<T> clazz) {
    // getName returns the binary name, so a nested class comes back as "Outer$Inner" and not
    // "Outer.Inner". The case labels must use that '$' form or they will never match.
    String name = clazz.getName();
    // class names are split over two lookup buckets by the lowest hash bit
    switch (name.hashCode() & 1) {
      // The mask keeps only the lowest bit, so the result is 0 or 1 even when hashCode is
      // negative. For a hash of -7, -7 & 1 is 1, while -7 % 2 would be -1. The same name always
      // gives the same hash, so a given class always lands in the same bucket.
      case 0: return getMemberInjectorBucket0(clazz, name);
      case 1: return getMemberInjectorBucket1(clazz, name);
      default: return getMemberInjectorInChildrenRegistries(clazz);
    }
  }
    /**
     * Holds only the names whose hashCode has a lowest bit of 0. If a label is put here for a name
     * whose bit is 1, no error is raised. That name is simply never looked up here and falls
     * through to the child registries. Any new entry must go in the bucket its hash bit selects.
     */
    private <T> MemberInjector<T> getMemberInjectorBucket0(Class<T> clazz, String name) {
        // A string switch matches with equals, so the match is exact and case-sensitive and the
        // order of the labels has no effect. Two equal labels in one switch will not compile. A
        // subclass or anonymous subclass of a listed type has a different name, so it does not
        // match that type's entry.
        switch (name) {
            // The cast to MemberInjector<T> is unchecked and erased, so nothing checks at this
            // point that the injector fits clazz. Each label must be paired with the injector of
            // the same class. A mismatch would only fail later, when the injector is used on an
            // object of the other type.
            case "com.brabeza.appdoaluno.Fragments.FragmentPerfil": return (MemberInjector<T>) new FragmentPerfil$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.FragmentVersao": return (MemberInjector<T>) new FragmentVersao$$MemberInjector();
            case "com.brabeza.appdoaluno.Modal.premium.ModalPremiumRefeicoes": return (MemberInjector<T>) new ModalPremiumRefeicoes$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.FragmentEditarSenha": return (MemberInjector<T>) new FragmentEditarSenha$$MemberInjector();
            case "com.brabeza.appdoaluno.Adapter.dicasaude.AdapterDicasSaudeSessao": return (MemberInjector<T>) new AdapterDicasSaudeSessao$$MemberInjector();
            case "com.brabeza.appdoaluno.Modal.feed.ModalFeedItem": return (MemberInjector<T>) new ModalFeedItem$$MemberInjector();
            // This is a nested class, written with '$' to match what getName returns. Its injector
            // class name carries the same '$' before the "$$MemberInjector" suffix.
            case "com.brabeza.appdoaluno.Adapter.AdapterExercicioTreino$ViewHolder": return (MemberInjector<T>) new AdapterExercicioTreino$ViewHolder$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.FragmentAulasTurmas": return (MemberInjector<T>) new FragmentAulasTurmas$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.appProfessor.FragmentManterExecussaoAtividade": return (MemberInjector<T>) new FragmentManterExecussaoAtividade$$MemberInjector();
            case "com.brabeza.appdoaluno.Fotos.ControladorFotos": return (MemberInjector<T>) new ControladorFotos$$MemberInjector();
            case "com.brabeza.appdoaluno.Adapter.EdicaoConfigBooleanAdapter": return (MemberInjector<T>) new EdicaoConfigBooleanAdapter$$MemberInjector();
            case "com.brabeza.appdoaluno.Adapter.AdapterListarFichas_app_prof": return (MemberInjector<T>) new AdapterListarFichas_app_prof$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.FragmentMinhasPublicacoes": return (MemberInjector<T>) new FragmentMinhasPublicacoes$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.FragmentPersonalRecords": return (MemberInjector<T>) new FragmentPersonalRecords$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.FragmentMinhaConta": return (MemberInjector<T>) new FragmentMinhaConta$$MemberInjector();
            case "com.brabeza.appdoaluno.Servicos.BeberAguaNotificacaoReceiver": return (MemberInjector<T>) new BeberAguaNotificacaoReceiver$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.FragmentEditarEndereco": return (MemberInjector<T>) new FragmentEditarEndereco$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.FragmentConfirmarIdentidade": return (MemberInjector<T>) new FragmentConfirmarIdentidade$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.saude.FragmentCoracao": return (MemberInjector<T>) new FragmentCoracao$$MemberInjector();
            case "com.brabeza.appdoaluno.Controladores.ControladorLogin": return (MemberInjector<T>) new ControladorLogin$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.FragmentCadastrarFace": return (MemberInjector<T>) new FragmentCadastrarFace$$MemberInjector();
            // Nested class again, so the label uses the '$' binary name. The outer FeedAdapter has
            // no entry here, so looking up the outer class goes to the children.
            case "com.brabeza.appdoaluno.Adapter.FeedAdapter$ViewHolder": return (MemberInjector<T>) new FeedAdapter$ViewHolder$$MemberInjector();
            case "com.brabeza.appdoaluno.Controladores.ControladorCreditos": return (MemberInjector<T>) new ControladorCreditos$$MemberInjector();
            case "com.brabeza.appdoaluno.Controladores.AppProfessor.ControlAtividade": return (MemberInjector<T>) new ControlAtividade$$MemberInjector();
            case "com.brabeza.appdoaluno.Telas.NavegacaoActivity": return (MemberInjector<T>) new NavegacaoActivity$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.FragmentAdicionarWod": return (MemberInjector<T>) new FragmentAdicionarWod$$MemberInjector();
            case "com.brabeza.appdoaluno.Adapter.AdapterAulasTurmasBase": return (MemberInjector<T>) new AdapterAulasTurmasBase$$MemberInjector();
            case "com.brabeza.appdoaluno.Controladores.ControladorPrograma": return (MemberInjector<T>) new ControladorPrograma$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.appProfessor.FragmentManterProgramaAppProfessor": return (MemberInjector<T>) new FragmentManterProgramaAppProfessor$$MemberInjector();
            case "com.brabeza.appdoaluno.Controladores.AppProfessor.ControlFicha": return (MemberInjector<T>) new ControlFicha$$MemberInjector();
            case "com.brabeza.appdoaluno.Adapter.MenuPrincipalAdapter": return (MemberInjector<T>) new MenuPrincipalAdapter$$MemberInjector();
            case "com.brabeza.appdoaluno.Adapter.RankingsAdapter": return (MemberInjector<T>) new RankingsAdapter$$MemberInjector();
            case "com.brabeza.appdoaluno.Telas.TabNoRodapeActivity": return (MemberInjector<T>) new TabNoRodapeActivity$$MemberInjector();
            case "com.brabeza.appdoaluno.Adapter.AdapterResultado": return (MemberInjector<T>) new AdapterResultado$$MemberInjector();
            case "com.brabeza.appdoaluno.Controladores.ControladorNegociacao": return (MemberInjector<T>) new ControladorNegociacao$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.FrameInfoAula": return (MemberInjector<T>) new FrameInfoAula$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.FragmentDialogFiltroCalendarioWod": return (MemberInjector<T>) new FragmentDialogFiltroCalendarioWod$$MemberInjector();
            case "com.brabeza.appdoaluno.Controladores.ControladorPublicacao": return (MemberInjector<T>) new ControladorPublicacao$$MemberInjector();
            case "com.brabeza.appdoaluno.RemoteServices.RemoteCallBackBaseComLoading": return (MemberInjector<T>) new RemoteCallBackBaseComLoading$$MemberInjector();
            case "com.brabeza.appdoaluno.Adapter.EdicaoCoresAdapter": return (MemberInjector<T>) new EdicaoCoresAdapter$$MemberInjector();
            case "com.brabeza.appdoaluno.Controladores.ControladorNutricao": return (MemberInjector<T>) new ControladorNutricao$$MemberInjector();
            case "com.brabeza.appdoaluno.Telas.SplashActivity": return (MemberInjector<T>) new SplashActivity$$MemberInjector();
            case "com.brabeza.appdoaluno.Controladores.ControladorFicha_Professor": return (MemberInjector<T>) new ControladorFicha_Professor$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.appProfessor.FragmentAvaliacaoIntegrada": return (MemberInjector<T>) new FragmentAvaliacaoIntegrada$$MemberInjector();
            case "com.brabeza.appdoaluno.Adapter.saude.AdapterInfoPessoal": return (MemberInjector<T>) new AdapterInfoPessoal$$MemberInjector();
            case "com.brabeza.appdoaluno.Adapter.NotificacoesAdapter": return (MemberInjector<T>) new NotificacoesAdapter$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.appProfessor.FragmentAlunosHorizontal": return (MemberInjector<T>) new FragmentAlunosHorizontal$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.saude.FragmentBalancaBio": return (MemberInjector<T>) new FragmentBalancaBio$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.FragmentDialogPausa": return (MemberInjector<T>) new FragmentDialogPausa$$MemberInjector();
            case "com.brabeza.appdoaluno.Controladores.ControladorNotificacoesAulas": return (MemberInjector<T>) new ControladorNotificacoesAulas$$MemberInjector();
            case "com.brabeza.appdoaluno.Adapter.TelaPrincipalListaRankingAdapter": return (MemberInjector<T>) new TelaPrincipalListaRankingAdapter$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.FragmentMinhasAulas": return (MemberInjector<T>) new FragmentMinhasAulas$$MemberInjector();
            case "com.brabeza.appdoaluno.Controladores.ControladorAcademia": return (MemberInjector<T>) new ControladorAcademia$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.renovacao.FragmentDetalhesRenovacao": return (MemberInjector<T>) new FragmentDetalhesRenovacao$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.FragmentLoja": return (MemberInjector<T>) new FragmentLoja$$MemberInjector();
            case "com.brabeza.appdoaluno.Modal.ModalManterFoto": return (MemberInjector<T>) new ModalManterFoto$$MemberInjector();
            case "com.brabeza.appdoaluno.Modal.appProfessor.ModalObservacoesAluno": return (MemberInjector<T>) new ModalObservacoesAluno$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.FragmentAdicionarWodPagina2": return (MemberInjector<T>) new FragmentAdicionarWodPagina2$$MemberInjector();
            case "com.brabeza.appdoaluno.Controladores.ControladorAtividadesCrossfit": return (MemberInjector<T>) new ControladorAtividadesCrossfit$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.FragmentFeedComentarios": return (MemberInjector<T>) new FragmentFeedComentarios$$MemberInjector();
            // This entry sits in an entity package and not among the screens and controllers. The
            // lookup treats it the same way: a new injector is built for every call.
            case "com.brabeza.appdoaluno.Entidades.Contrato": return (MemberInjector<T>) new Contrato$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.FragmentPublicarFacebook": return (MemberInjector<T>) new FragmentPublicarFacebook$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.appProfessor.FragmentProgramaAluno": return (MemberInjector<T>) new FragmentProgramaAluno$$MemberInjector();
            case "com.brabeza.appdoaluno.Modal.appProfessor.ModalSelecaoObjetivos": return (MemberInjector<T>) new ModalSelecaoObjetivos$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.treino.FragmentListarFichas": return (MemberInjector<T>) new FragmentListarFichas$$MemberInjector();
            case "com.brabeza.appdoaluno.Adapter.appProfessor.AdapterAlunosAula": return (MemberInjector<T>) new AdapterAlunosAula$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.FragmentListaRankings": return (MemberInjector<T>) new FragmentListaRankings$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.FragmentTrancamento": return (MemberInjector<T>) new FragmentTrancamento$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.appProfessor.FragmentPesquisaProfessor": return (MemberInjector<T>) new FragmentPesquisaProfessor$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.appProfessor.FragmentDetalhesDaFicha": return (MemberInjector<T>) new FragmentDetalhesDaFicha$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.FragmentWodInfo": return (MemberInjector<T>) new FragmentWodInfo$$MemberInjector();
            case "com.brabeza.appdoaluno.Modal.appProfessor.ModalNovaFichaDeTreinoPreDef": return (MemberInjector<T>) new ModalNovaFichaDeTreinoPreDef$$MemberInjector();
            case "com.brabeza.appdoaluno.Modal.ModalPubFoto": return (MemberInjector<T>) new ModalPubFoto$$MemberInjector();
            case "com.brabeza.appdoaluno.Adapter.AdapterWodSimultaneo": return (MemberInjector<T>) new AdapterWodSimultaneo$$MemberInjector();
            case "com.brabeza.appdoaluno.Controladores.pushNotification.ControladorPush": return (MemberInjector<T>) new ControladorPush$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.FragmentFeed": return (MemberInjector<T>) new FragmentFeed$$MemberInjector();
            case "com.brabeza.appdoaluno.Modal.DicasDeSaude.ModalVerDicaSaude": return (MemberInjector<T>) new ModalVerDicaSaude$$MemberInjector();
            case "com.brabeza.appdoaluno.APITerceiros.FacebookUtils": return (MemberInjector<T>) new FacebookUtils$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.FragmentFerias": return (MemberInjector<T>) new FragmentFerias$$MemberInjector();
            case "com.brabeza.appdoaluno.Controladores.ControladorZillyonAcesso": return (MemberInjector<T>) new ControladorZillyonAcesso$$MemberInjector();
            case "com.brabeza.appdoaluno.Controladores.ControladorPrograma_Professor": return (MemberInjector<T>) new ControladorPrograma_Professor$$MemberInjector();
            case "com.brabeza.appdoaluno.Controladores.ControladorNutricaoComentarios": return (MemberInjector<T>) new ControladorNutricaoComentarios$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.refeicoes.FragmentRefeicoes": return (MemberInjector<T>) new FragmentRefeicoes$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.FragmentTrancamentoConfirmacao": return (MemberInjector<T>) new FragmentTrancamentoConfirmacao$$MemberInjector();
            case "com.brabeza.appdoaluno.Controladores.ControladorCrossfit": return (MemberInjector<T>) new ControladorCrossfit$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.FragmentSelecionarAparelhosWod": return (MemberInjector<T>) new FragmentSelecionarAparelhosWod$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.FragmentCalendarioAgendarAvaliacaoFisica": return (MemberInjector<T>) new FragmentCalendarioAgendarAvaliacaoFisica$$MemberInjector();
            case "com.brabeza.appdoaluno.Controladores.saude.ControladorBioImpedancia": return (MemberInjector<T>) new ControladorBioImpedancia$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.FragmentDialogFiltroCalendario": return (MemberInjector<T>) new FragmentDialogFiltroCalendario$$MemberInjector();
            case "com.brabeza.appdoaluno.Adapter.AdapterTipoFotosAvaliacaoFisica": return (MemberInjector<T>) new AdapterTipoFotosAvaliacaoFisica$$MemberInjector();
            case "com.brabeza.appdoaluno.Adapter.AdapterFiltroRankings": return (MemberInjector<T>) new AdapterFiltroRankings$$MemberInjector();
            case "com.brabeza.appdoaluno.Adapter.dicasaude.AdapterMaisDicasResponsavel": return (MemberInjector<T>) new AdapterMaisDicasResponsavel$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.FragmentAvaliacaoFisica": return (MemberInjector<T>) new FragmentAvaliacaoFisica$$MemberInjector();
            case "com.brabeza.appdoaluno.Modal.appProfessor.ModalRevisarPrograma": return (MemberInjector<T>) new ModalRevisarPrograma$$MemberInjector();
            case "com.brabeza.appdoaluno.Util.ControladorCores": return (MemberInjector<T>) new ControladorCores$$MemberInjector();
            case "com.brabeza.appdoaluno.Adapter.treino.AdapterListaFicha": return (MemberInjector<T>) new AdapterListaFicha$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.FragmentComentarios": return (MemberInjector<T>) new FragmentComentarios$$MemberInjector();
            case "com.brabeza.appdoaluno.RemoteServices.RemoteCallBackListenerGravaRequisicao": return (MemberInjector<T>) new RemoteCallBackListenerGravaRequisicao$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.FragmentDialogPremiumAvaliacao": return (MemberInjector<T>) new FragmentDialogPremiumAvaliacao$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.FragmentParabens": return (MemberInjector<T>) new FragmentParabens$$MemberInjector();
            case "com.brabeza.appdoaluno.Servicos.DeviceBootReceiver": return (MemberInjector<T>) new DeviceBootReceiver$$MemberInjector();
            case "com.brabeza.appdoaluno.Modal.ModalDetalhesPrograma": return (MemberInjector<T>) new ModalDetalhesPrograma$$MemberInjector();
            case "com.brabeza.appdoaluno.Telas.LoginActivity": return (MemberInjector<T>) new LoginActivity$$MemberInjector();
            // Nested ViewHolder, keyed by its binary name with '$'. Only the inner class is listed
            // for AdapterComentariosArtigo, not the outer one.
            case "com.brabeza.appdoaluno.Adapter.AdapterComentariosArtigo$ViewHolder": return (MemberInjector<T>) new AdapterComentariosArtigo$ViewHolder$$MemberInjector();
            case "com.brabeza.appdoaluno.Modal.ModalSelecionarFoto": return (MemberInjector<T>) new ModalSelecionarFoto$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.FragmentWod": return (MemberInjector<T>) new FragmentWod$$MemberInjector();
            case "com.brabeza.appdoaluno.Adapter.AdapterRetanguloSinalizadorDeConclusao": return (MemberInjector<T>) new AdapterRetanguloSinalizadorDeConclusao$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.FragmentAgua": return (MemberInjector<T>) new FragmentAgua$$MemberInjector();
            case "com.brabeza.appdoaluno.Telas.TelaComDoisDrawers": return (MemberInjector<T>) new TelaComDoisDrawers$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.FragmentDialogGravarResultadoWod": return (MemberInjector<T>) new FragmentDialogGravarResultadoWod$$MemberInjector();
            case "com.brabeza.appdoaluno.Controladores.AppProfessor.ControlPrograma": return (MemberInjector<T>) new ControlPrograma$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.FragmentAgendarAvaliacaoFisica": return (MemberInjector<T>) new FragmentAgendarAvaliacaoFisica$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.FrameGraficoAvaliacaoFisica": return (MemberInjector<T>) new FrameGraficoAvaliacaoFisica$$MemberInjector();
            case "com.brabeza.appdoaluno.Adapter.AdapterQuemEstaNaAula": return (MemberInjector<T>) new AdapterQuemEstaNaAula$$MemberInjector();
            case "com.brabeza.appdoaluno.Adapter.appProfessor.AdapterListaAlunosHorizontal": return (MemberInjector<T>) new AdapterListaAlunosHorizontal$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.FragmentContrato": return (MemberInjector<T>) new FragmentContrato$$MemberInjector();
            // Reached for every name with hash bit 0 that has no label above. This includes
            // classes from other modules and names put in the wrong bucket. The search then goes
            // on to the child registries and does not try bucket 1.
            default: return getMemberInjectorInChildrenRegistries(clazz);
        }
    }


    /**
     * Holds only the names whose hashCode has a lowest bit of 1. The same rules apply as in bucket
     * 0: exact binary names, one label per name, and a new injector on every hit. A name placed
     * here with hash bit 0 is never reached.
     */
    private <T> MemberInjector<T> getMemberInjectorBucket1(Class<T> clazz, String name) {
        // The order of labels does not matter. A string switch checks the hash first and then
        // equals, so lookup time does not grow with a label's position.
        switch (name) {
            case "com.brabeza.appdoaluno.RemoteServices.RemoteCallBackListenerMostraMensagem": return (MemberInjector<T>) new RemoteCallBackListenerMostraMensagem$$MemberInjector();
            case "com.brabeza.appdoaluno.Adapter.refeicoes.AdapterRefeicoesDia": return (MemberInjector<T>) new AdapterRefeicoesDia$$MemberInjector();
            case "com.brabeza.appdoaluno.Adapter.EdicaoConfigStringAdapter": return (MemberInjector<T>) new EdicaoConfigStringAdapter$$MemberInjector();
            case "com.brabeza.appdoaluno.Adapter.treino.AdapterFotosVideoPager": return (MemberInjector<T>) new AdapterFotosVideoPager$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.FragmentProgramaDeTreinoHoje": return (MemberInjector<T>) new FragmentProgramaDeTreinoHoje$$MemberInjector();
            case "com.brabeza.appdoaluno.Adapter.AdapterAguaHistorico": return (MemberInjector<T>) new AdapterAguaHistorico$$MemberInjector();
            case "com.brabeza.appdoaluno.Controladores.unificado.ControladorUnificado": return (MemberInjector<T>) new ControladorUnificado$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.FragmentArtigoNutricao": return (MemberInjector<T>) new FragmentArtigoNutricao$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.FragmentEditarCartao": return (MemberInjector<T>) new FragmentEditarCartao$$MemberInjector();
            case "com.brabeza.appdoaluno.Controladores.ControladorAulasColetivas": return (MemberInjector<T>) new ControladorAulasColetivas$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.FragmentSelecionarAtividadesWod": return (MemberInjector<T>) new FragmentSelecionarAtividadesWod$$MemberInjector();
            case "com.brabeza.appdoaluno.Adapter.appProfessor.AdapterListaAtividadesFicha": return (MemberInjector<T>) new AdapterListaAtividadesFicha$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.appProfessor.FragmentSelecaoObjetivos": return (MemberInjector<T>) new FragmentSelecaoObjetivos$$MemberInjector();
            case "com.brabeza.appdoaluno.Servicos.AlarmReceiver": return (MemberInjector<T>) new AlarmReceiver$$MemberInjector();
            case "com.brabeza.appdoaluno.Navegacao.NavegacaoFragment": return (MemberInjector<T>) new NavegacaoFragment$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.FragmentListarWod": return (MemberInjector<T>) new FragmentListarWod$$MemberInjector();
            case "com.brabeza.appdoaluno.Modal.appProfessor.ModalManterPrograma": return (MemberInjector<T>) new ModalManterPrograma$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.FragmentListaRecords": return (MemberInjector<T>) new FragmentListaRecords$$MemberInjector();
            case "com.brabeza.appdoaluno.Configuracao.Configuracao": return (MemberInjector<T>) new Configuracao$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.FragmentAguaEstatisticas": return (MemberInjector<T>) new FragmentAguaEstatisticas$$MemberInjector();
            case "com.brabeza.appdoaluno.Adapter.PublicacoesListAdapter": return (MemberInjector<T>) new PublicacoesListAdapter$$MemberInjector();
            case "com.brabeza.appdoaluno.Adapter.appunificado.AdapterEmpresasAppUnificado": return (MemberInjector<T>) new AdapterEmpresasAppUnificado$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.FragmentMinhaAgenda": return (MemberInjector<T>) new FragmentMinhaAgenda$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.FragmentEdicaoConfiguracoes": return (MemberInjector<T>) new FragmentEdicaoConfiguracoes$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.FragmentRankings": return (MemberInjector<T>) new FragmentRankings$$MemberInjector();
            case "com.brabeza.appdoaluno.Modal.appProfessor.ModalSelecionarAlunosParaAula": return (MemberInjector<T>) new ModalSelecionarAlunosParaAula$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.FragmentDialogDenuncia": return (MemberInjector<T>) new FragmentDialogDenuncia$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.FragmentNotificacoes": return (MemberInjector<T>) new FragmentNotificacoes$$MemberInjector();
            case "com.brabeza.appdoaluno.Adapter.ExerciciosDoTreinoAdapter": return (MemberInjector<T>) new ExerciciosDoTreinoAdapter$$MemberInjector();
            case "com.brabeza.appdoaluno.Modal.ModalManterFicha": return (MemberInjector<T>) new ModalManterFicha$$MemberInjector();
            // Nested ViewHolder, matched by its '$' binary name. The outer FeedComentarioAdapter
            // has no entry of its own here.
            case "com.brabeza.appdoaluno.Adapter.FeedComentarioAdapter$ViewHolder": return (MemberInjector<T>) new FeedComentarioAdapter$ViewHolder$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.FragmentCreditos": return (MemberInjector<T>) new FragmentCreditos$$MemberInjector();
            // The outer AdapterExercicioTreino is listed in this bucket while its nested
            // ViewHolder is in bucket 0. Outer and nested names hash on their own, so they can
            // land in different buckets.
            case "com.brabeza.appdoaluno.Adapter.AdapterExercicioTreino": return (MemberInjector<T>) new AdapterExercicioTreino$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.FragmentFeedNutricao": return (MemberInjector<T>) new FragmentFeedNutricao$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.FragmentExecucaoSerie": return (MemberInjector<T>) new FragmentExecucaoSerie$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.saude.FramePassoAvalBalancaSelecaoBalanca": return (MemberInjector<T>) new FramePassoAvalBalancaSelecaoBalanca$$MemberInjector();
            // The label is the nested class's binary name, with '$' between the outer and inner
            // names. Its outer MenuPrincipalAdapter has a separate entry in bucket 0.
            case "com.brabeza.appdoaluno.Adapter.MenuPrincipalAdapter$ViewHolderFrameMenuTelaPrincipal": return (MemberInjector<T>) new MenuPrincipalAdapter$ViewHolderFrameMenuTelaPrincipal$$MemberInjector();
            case "com.brabeza.appdoaluno.Controladores.ControladorAgua": return (MemberInjector<T>) new ControladorAgua$$MemberInjector();
            case "com.brabeza.appdoaluno.Controladores.ControladorNotificacao": return (MemberInjector<T>) new ControladorNotificacao$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.FragmentAdicionarResultadoAtividadeCrossfit": return (MemberInjector<T>) new FragmentAdicionarResultadoAtividadeCrossfit$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.FragmentMapa": return (MemberInjector<T>) new FragmentMapa$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.FragmentProgramaDeTreinoOutros": return (MemberInjector<T>) new FragmentProgramaDeTreinoOutros$$MemberInjector();
            case "com.brabeza.appdoaluno.Controladores.ControladorAppProfessor": return (MemberInjector<T>) new ControladorAppProfessor$$MemberInjector();
            case "com.brabeza.appdoaluno.Controladores.refeicao.ControladorRefeicao": return (MemberInjector<T>) new ControladorRefeicao$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.FragmentEditarEmail": return (MemberInjector<T>) new FragmentEditarEmail$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.FragmentListaExerciciosDoTreino": return (MemberInjector<T>) new FragmentListaExerciciosDoTreino$$MemberInjector();
            case "com.brabeza.appdoaluno.Inicializacao.ControleSistema": return (MemberInjector<T>) new ControleSistema$$MemberInjector();
            case "com.brabeza.appdoaluno.Telas.AberturaActivity": return (MemberInjector<T>) new AberturaActivity$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.saude.FragmentPassos": return (MemberInjector<T>) new FragmentPassos$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.appProfessor.FragmentListarTodasAtividade": return (MemberInjector<T>) new FragmentListarTodasAtividade$$MemberInjector();
            case "com.brabeza.appdoaluno.Controladores.ControladorComentariosWod": return (MemberInjector<T>) new ControladorComentariosWod$$MemberInjector();
            case "com.brabeza.appdoaluno.Adapter.AulaAlunoAdapter": return (MemberInjector<T>) new AulaAlunoAdapter$$MemberInjector();
            case "com.brabeza.appdoaluno.Adapter.EdicaoConfigURLAdapter": return (MemberInjector<T>) new EdicaoConfigURLAdapter$$MemberInjector();
            case "com.brabeza.appdoaluno.Controladores.ControladorAgendamentos": return (MemberInjector<T>) new ControladorAgendamentos$$MemberInjector();
            case "com.brabeza.appdoaluno.Adapter.refeicoes.AdapterConfigRefeicoes": return (MemberInjector<T>) new AdapterConfigRefeicoes$$MemberInjector();
            case "com.brabeza.appdoaluno.Modal.refeicoes.ModalVerRefeicao": return (MemberInjector<T>) new ModalVerRefeicao$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.FragmentDialogSelecionarUnidade": return (MemberInjector<T>) new FragmentDialogSelecionarUnidade$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.FragmentRenovarContrato": return (MemberInjector<T>) new FragmentRenovarContrato$$MemberInjector();
            case "com.brabeza.appdoaluno.Controladores.ControladorCliente": return (MemberInjector<T>) new ControladorCliente$$MemberInjector();
            case "com.brabeza.appdoaluno.Adapter.appProfessor.AdapterObservacaoAluno": return (MemberInjector<T>) new AdapterObservacaoAluno$$MemberInjector();
            case "com.brabeza.appdoaluno.Navegacao.NavigationManager": return (MemberInjector<T>) new NavigationManager$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.appProfessor.FragmentAgendaAluno": return (MemberInjector<T>) new FragmentAgendaAluno$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.FragmentAdicionarAtividade": return (MemberInjector<T>) new FragmentAdicionarAtividade$$MemberInjector();
            case "com.brabeza.appdoaluno.Adapter.AdapterFiltroRecords": return (MemberInjector<T>) new AdapterFiltroRecords$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.appProfessor.FragmentProgramaFichaManter": return (MemberInjector<T>) new FragmentProgramaFichaManter$$MemberInjector();
            case "com.brabeza.appdoaluno.Adapter.PublicacoesGridAdapter": return (MemberInjector<T>) new PublicacoesGridAdapter$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.FragmentDialogPremiumNutri": return (MemberInjector<T>) new FragmentDialogPremiumNutri$$MemberInjector();
            case "com.brabeza.appdoaluno.Adapter.MovimentoWodAdapter": return (MemberInjector<T>) new MovimentoWodAdapter$$MemberInjector();
            case "com.brabeza.appdoaluno.Adapter.aulasEturmas.HolderAulaTurma": return (MemberInjector<T>) new HolderAulaTurma$$MemberInjector();
            // Nested ViewHolder, keyed by the '$' form. No entry exists for the outer
            // AdapterFeedsNutri.
            case "com.brabeza.appdoaluno.Adapter.AdapterFeedsNutri$ViewHolder": return (MemberInjector<T>) new AdapterFeedsNutri$ViewHolder$$MemberInjector();
            case "com.brabeza.appdoaluno.Controladores.AppProfessor.ControlAlunos": return (MemberInjector<T>) new ControlAlunos$$MemberInjector();
            case "com.brabeza.appdoaluno.Controladores.ControladorFeed": return (MemberInjector<T>) new ControladorFeed$$MemberInjector();
            case "com.brabeza.appdoaluno.Controladores.ControladorTurmas": return (MemberInjector<T>) new ControladorTurmas$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.refeicoes.FragmentConfigRefeicao": return (MemberInjector<T>) new FragmentConfigRefeicao$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.FrameImagem": return (MemberInjector<T>) new FrameImagem$$MemberInjector();
            case "com.brabeza.appdoaluno.Modal.ModalConfirmarPresenca": return (MemberInjector<T>) new ModalConfirmarPresenca$$MemberInjector();
            case "com.brabeza.appdoaluno.Modal.appProfessor.ModalAcoesPrograma": return (MemberInjector<T>) new ModalAcoesPrograma$$MemberInjector();
            // As with every entry, the injector is created anew on each lookup. Callers that ask
            // many times get separate instances.
            case "com.brabeza.appdoaluno.DB.DBHelper": return (MemberInjector<T>) new DBHelper$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.FrameAbrirImagem": return (MemberInjector<T>) new FrameAbrirImagem$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.FragmentCrossfitTabs": return (MemberInjector<T>) new FragmentCrossfitTabs$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.FragmentInfoAula": return (MemberInjector<T>) new FragmentInfoAula$$MemberInjector();
            case "com.brabeza.appdoaluno.RemoteServices.ServiceProvider": return (MemberInjector<T>) new ServiceProvider$$MemberInjector();
            case "com.brabeza.appdoaluno.Adapter.ComentariosAdapter": return (MemberInjector<T>) new ComentariosAdapter$$MemberInjector();
            case "com.brabeza.appdoaluno.Controladores.ControladorBaseComDB": return (MemberInjector<T>) new ControladorBaseComDB$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.FragmentBuscarCadastro": return (MemberInjector<T>) new FragmentBuscarCadastro$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.saude.FragmentConfigurarPulseira": return (MemberInjector<T>) new FragmentConfigurarPulseira$$MemberInjector();
            case "com.brabeza.appdoaluno.Controladores.ControladorFeedComentarios": return (MemberInjector<T>) new ControladorFeedComentarios$$MemberInjector();
            case "com.brabeza.appdoaluno.Adapter.AdapterFotoAvaliacaoFisica": return (MemberInjector<T>) new AdapterFotoAvaliacaoFisica$$MemberInjector();
            case "com.brabeza.appdoaluno.Modal.refeicoes.ModalConfigRefeicoes": return (MemberInjector<T>) new ModalConfigRefeicoes$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.appProfessor.FragmentPerfilAluno": return (MemberInjector<T>) new FragmentPerfilAluno$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.FragmentEditarCelular": return (MemberInjector<T>) new FragmentEditarCelular$$MemberInjector();
            case "com.brabeza.appdoaluno.Controladores.ControladorAvaliacaoFisica": return (MemberInjector<T>) new ControladorAvaliacaoFisica$$MemberInjector();
            case "com.brabeza.appdoaluno.Modal.appProfessor.DialogManterAlunoTurma": return (MemberInjector<T>) new DialogManterAlunoTurma$$MemberInjector();
            case "com.brabeza.appdoaluno.Controladores.ControladorContrato": return (MemberInjector<T>) new ControladorContrato$$MemberInjector();
            case "com.brabeza.appdoaluno.Adapter.refeicoes.AdapterOutrasOpcoes": return (MemberInjector<T>) new AdapterOutrasOpcoes$$MemberInjector();
            case "com.brabeza.appdoaluno.Controladores.ControladorTreinoAtual": return (MemberInjector<T>) new ControladorTreinoAtual$$MemberInjector();
            case "com.brabeza.appdoaluno.Adapter.dicasaude.AdapterDicasDeSaude": return (MemberInjector<T>) new AdapterDicasDeSaude$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.FragmentAdicionarWodPagina1": return (MemberInjector<T>) new FragmentAdicionarWodPagina1$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.FragmentDialogPremiumAgua": return (MemberInjector<T>) new FragmentDialogPremiumAgua$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.FragmentAdicionarWodPagina3": return (MemberInjector<T>) new FragmentAdicionarWodPagina3$$MemberInjector();
            case "com.brabeza.appdoaluno.Adapter.FiltroNutricao.AdapterFiltroNutricao": return (MemberInjector<T>) new AdapterFiltroNutricao$$MemberInjector();
            case "com.brabeza.appdoaluno.Telas.TreinoEmExecucaoActivity": return (MemberInjector<T>) new TreinoEmExecucaoActivity$$MemberInjector();
            case "com.brabeza.appdoaluno.Fragments.FragmentConfiguracaoAgua": return (MemberInjector<T>) new FragmentConfiguracaoAgua$$MemberInjector();
            // This fallback is used for every name with hash bit 1 that is not listed above. It
            // passes clazz, not name, so child registries do their own lookup from the Class
            // object.
            default: return getMemberInjectorInChildrenRegistries(clazz);
        }
    }
}
