package com.brabeza.appdoaluno.Controladores;

import com.brabeza.appdoaluno.Configuracao.ConfigURL;
import com.brabeza.appdoaluno.Entidades.Comentario;
import com.brabeza.appdoaluno.Entidades.Feed;
import com.brabeza.appdoaluno.Entidades.FeedComentarios;
import com.brabeza.appdoaluno.Entidades.FeedDao;
import com.brabeza.appdoaluno.Eventos.MensagemInformacoesDestaClasseForamAtualizadas;
import com.brabeza.appdoaluno.Inicializacao.AppDoAlunoApplication;
import com.brabeza.appdoaluno.Navegacao.NavigationManager;
import com.brabeza.appdoaluno.RemoteServices.FeedService;
import com.brabeza.appdoaluno.RemoteServices.RemoteCallBackBase;
import com.brabeza.appdoaluno.RemoteServices.RemoteCallBackBaseComLoading;
import com.brabeza.appdoaluno.RemoteServices.RemoteCallBackListener;
import com.brabeza.appdoaluno.RemoteServices.RemoteCallBackListenerLogaErros;
import com.brabeza.appdoaluno.RemoteServices.RemoteCallBackListenerMostraMensagem;
import com.brabeza.appdoaluno.RemoteServices.RetornoLista;
import com.brabeza.appdoaluno.RemoteServices.RetornoObjeto;
import com.brabeza.appdoaluno.RemoteServices.ServiceProvider;
import com.brabeza.appdoaluno.Util.UtilIO;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * The feed: the posts are kept in the local store (their id is their code on the server) and read
 * from it page by page, newest first; the server's pages replace or extend them. Page loads and new
 * posts are announced as Feed updates.
 */
public class ControladorFeed {
    public static final int TAMANHO_PAGINA = 10;

    @Inject AppDoAlunoApplication application;
    @Inject ServiceProvider serviceProvider;
    @Inject ControladorCliente controladorCliente;
    @Inject NavigationManager navigationManager;

    private int posicaoLocal;
    private int proximaPagina;

    public void reiniciaPaginacao() {
        posicaoLocal = 0;
    }

    /** The next n stored posts, or null when none is left. */
    public List<Feed> getProximosFeeds(int n) {
        List<Feed> feeds = dao().queryBuilder().orderDesc(FeedDao.Properties.Id).offset(posicaoLocal).limit(n).list();
        posicaoLocal += feeds.size();
        return feeds.isEmpty() ? null : feeds;
    }

    /** The stored post of that code, or null. */
    public Feed getFeed(Long codigo) {
        return dao().load(codigo);
    }

    /** Loads the server's first page in place of the stored posts. */
    public void carregarFeedsOnline() {
        carregarPagina(0);
    }

    /** Loads the server's page after the last one loaded. */
    public void atualizarFeedOnline() {
        carregarPagina(proximaPagina);
    }

    private void carregarPagina(final int pagina) {
        servico().listar(codigoCliente(), pagina, TAMANHO_PAGINA, null).enqueue(new RemoteCallBackBase<>(new RemoteCallBackListenerLogaErros<RetornoLista<Feed>>() {
            @Override
            public void recebeuDadosComSucesso(RetornoLista<Feed> retorno) {
                if (pagina == 0) {
                    dao().deleteAll();
                }
                guardar(retorno.getLista());
                proximaPagina = pagina + 1;
                EventBus.getDefault().post(new MensagemInformacoesDestaClasseForamAtualizadas(Feed.class, pagina));
            }
        }));
    }

    /** Likes the post, or takes the like back; the post takes the server's counts. */
    public void likeFeed(final Feed feed) {
        avaliarFeed(feed, true, new RemoteCallBackListenerLogaErros<RetornoObjeto<Feed>>() {
            @Override
            public void recebeuDadosComSucesso(RetornoObjeto<Feed> retorno) {
                feed.setCurtidas(retorno.getObjeto().getCurtidas());
                feed.setCurtiu(retorno.getObjeto().getCurtiu());
                guardar(Collections.singletonList(retorno.getObjeto()));
            }
        });
    }

    /** gostou: like, else dislike; the same vote again takes it back. */
    public void avaliarFeed(Feed feed, boolean gostou, RemoteCallBackListener<RetornoObjeto<Feed>> listener) {
        servico().avaliar(feed.getCodigo(), codigoCliente(), gostou).enqueue(new RemoteCallBackBase<>(listener));
    }

    public void denunciarFeed(Feed feed, String motivo) {
        servico().denunciar(feed.getCodigo(), codigoCliente(), motivo).enqueue(new RemoteCallBackBaseComLoading<>("Enviando a denúncia...",
                new RemoteCallBackListenerMostraMensagem<RetornoObjeto<String>>("", "") {
                    @Override
                    public void recebeuDadosComSucesso(RetornoObjeto<String> retorno) {
                        navigationManager.mostrarFeedbackPositivoTemporario(application.getActivityAtual(), retorno.getObjeto());
                    }
                }));
    }

    /** The post as the server has it now. */
    public void buscarFeed(Long codigo, RemoteCallBackListener<RetornoObjeto<Feed>> listener) {
        servico().buscar(codigo, codigoCliente()).enqueue(new RemoteCallBackBase<>(listener));
    }

    /** The first page of the tips of that author. */
    public void buscarDicasDoAutor(String autor, RemoteCallBackListener<RetornoLista<Feed>> listener) {
        servico().listar(codigoCliente(), 0, TAMANHO_PAGINA, autor).enqueue(new RemoteCallBackBase<>(listener));
    }

    public void carregarComentarios(Long codigoFeed, RemoteCallBackListener<RetornoObjeto<FeedComentarios>> listener) {
        servico().comentarios(codigoFeed).enqueue(new RemoteCallBackBase<>(listener));
    }

    /**
     * Sends the comment, then announces the post's comments ("novoComentarioFeed") and, for a
     * comment sent from a feed card (codigoRemoverFaker not 0), that it is no longer pending there.
     */
    public void comentarFeed(final Long codigoFeed, String texto, final int codigoRemoverFaker,
                             RemoteCallBackListener<RetornoObjeto<FeedComentarios>> listener) {
        servico().comentar(codigoFeed, codigoCliente(), texto).enqueue(new RemoteCallBackBase<>(new Antes<RetornoObjeto<FeedComentarios>>(listener) {
            @Override
            void fazer(RetornoObjeto<FeedComentarios> retorno) {
                MensagemInformacoesDestaClasseForamAtualizadas mensagem = new MensagemInformacoesDestaClasseForamAtualizadas(FeedComentarios.class, retorno.getObjeto());
                mensagem.extraData = "novoComentarioFeed";
                EventBus.getDefault().post(mensagem);
                if (codigoRemoverFaker != 0) {
                    mensagem = new MensagemInformacoesDestaClasseForamAtualizadas(Comentario.class, codigoRemoverFaker);
                    mensagem.extraData = codigoFeed;
                    EventBus.getDefault().post(mensagem);
                }
            }
        }));
    }

    /** Publishes the text with the photo of that file (or none), keeps the new post and announces it ("NovaPublicacao"). */
    public void publicar(String mensagem, String caminhoFoto, RemoteCallBackListener<RetornoObjeto<Feed>> listener) throws IOException {
        String imagem = caminhoFoto == null ? null : UtilIO.lerEmBase64(caminhoFoto);
        servico().publicar(codigoCliente(), mensagem, imagem).enqueue(new RemoteCallBackBaseComLoading<>("Publicando...", new Antes<RetornoObjeto<Feed>>(listener) {
            @Override
            void fazer(RetornoObjeto<Feed> retorno) {
                guardar(Collections.singletonList(retorno.getObjeto()));
                EventBus.getDefault().post(new MensagemInformacoesDestaClasseForamAtualizadas(Feed.class, "NovaPublicacao"));
            }
        }));
    }

    private void guardar(List<Feed> feeds) {
        for (Feed feed : feeds) {
            feed.setId(feed.getCodigo());
        }
        dao().insertOrReplaceInTx(feeds);
    }

    private FeedDao dao() {
        return application.getDaoSession().getFeedDao();
    }

    private FeedService servico() {
        return serviceProvider.createService(ConfigURL.TREINO, FeedService.class);
    }

    private Long codigoCliente() {
        return controladorCliente.getCliente(false).getId();
    }

    /** Does its own part with the data of a successful call, then hands the call's end to the listener. */
    abstract static class Antes<T> implements RemoteCallBackListener<T> {
        private final RemoteCallBackListener<T> listener;

        Antes(RemoteCallBackListener<T> listener) {
            this.listener = listener;
        }

        abstract void fazer(T objeto);

        @Override
        public void recebeuDadosComSucesso(T objeto) {
            fazer(objeto);
            listener.recebeuDadosComSucesso(objeto);
        }

        @Override
        public void recebeuErroVindoDoServidor(String mensagem) {
            listener.recebeuErroVindoDoServidor(mensagem);
        }

        @Override
        public void recebeuErroDeComunicacao(String mensagem) {
            listener.recebeuErroDeComunicacao(mensagem);
        }
    }
}
