package servidor;

import com.brabeza.appdoaluno.Configuracao.ConfigURL;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

/**
 * Stands in for the gym's servers, which can't be had: a small HTTP server on localhost, at the
 * addresses that are the defaults of ConfigURL.TREINO and ConfigURL.OAMD (the central server that
 * tells which unit's server serves a login), with only the endpoints the app's Retrofit services
 * declare (RemoteServices.FeedService, ClienteService, LoginService, RefeicaoService,
 * ProfessorService, ProgramaService, AvaliacaoFisicaService and ContratoService). Its data live in memory, loaded at start from
 * stubs/servidor/dados.json, or from the file the system property servidor.dados
 * names; every answer is computed from them and the request, and each post changes them. Answers
 * are {"objeto": ...} or {"lista": [...]}; errors come with their HTTP status and {"erro": text}.
 * Tests start it in their own JVM; README has the command that starts it alone.
 */
public class Servidor {
    private final JsonObject dados;
    private final String raiz;
    private final String raizOamd = URI.create(ConfigURL.OAMD.getValorPadrao()).getPath();
    private final HttpServer http;
    private final Gson gson = new Gson();

    public Servidor() throws IOException {
        try (Reader leitor = Files.newBufferedReader(Paths.get(System.getProperty("servidor.dados", "stubs/servidor/dados.json")), StandardCharsets.UTF_8)) {
            dados = gson.fromJson(leitor, JsonObject.class);
        }
        URI endereco = URI.create(ConfigURL.TREINO.getValorPadrao());
        raiz = endereco.getPath();
        http = HttpServer.create(new InetSocketAddress("localhost", endereco.getPort()), 0);
        http.createContext(raiz, this::atender);
        http.createContext(raizOamd, this::atender);
    }

    public static void main(String[] args) throws IOException {
        new Servidor().iniciar();
        System.out.println("Servidor em " + ConfigURL.TREINO.getValorPadrao() + " (Ctrl+C para parar)");
    }

    public Servidor iniciar() {
        http.start();
        return this;
    }

    public void parar() {
        http.stop(0);
    }

    /** The data as they are now (tests read and change them holding this server's lock). */
    public JsonObject dados() {
        return dados;
    }

    /** An error answer: its HTTP status and text. */
    static class Erro extends RuntimeException {
        final int status;

        Erro(int status, String mensagem) {
            super(mensagem);
            this.status = status;
        }
    }

    private synchronized void atender(HttpExchange troca) throws IOException {
        int status = 200;
        JsonObject resposta = new JsonObject();
        try {
            Map<String, String> p = parametros(troca.getRequestURI().getRawQuery());
            if ("POST".equals(troca.getRequestMethod())) {
                Scanner corpo = new Scanner(troca.getRequestBody(), "UTF-8").useDelimiter("\\A");
                p.putAll(parametros(corpo.hasNext() ? corpo.next() : ""));
            }
            boolean oamd = troca.getHttpContext().getPath().equals(raizOamd);
            String caminho = troca.getRequestURI().getPath().substring(oamd ? raizOamd.length() : raiz.length());
            String[] partes = caminho.split("/");
            String rota = troca.getRequestMethod() + (oamd ? " OAMD " : " ") + caminho.replaceAll("/\\d+", "/#");
            switch (rota) {
                case "GET feed":
                    resposta.add("lista", listar(codigo(p, "cliente"), Integer.parseInt(p.get("pagina")), Integer.parseInt(p.get("tamanho")), p.get("autor")));
                    break;
                case "GET feed/#":
                    resposta.add("objeto", feed(publicacao(Long.parseLong(partes[1])), codigo(p, "cliente")));
                    break;
                case "POST feed":
                    resposta.add("objeto", feed(publicar(codigo(p, "cliente"), p.get("mensagem"), p.get("imagem")), codigo(p, "cliente")));
                    break;
                case "POST feed/#/avaliar":
                    resposta.add("objeto", avaliar(Long.parseLong(partes[1]), codigo(p, "cliente"), Boolean.parseBoolean(p.get("gostou"))));
                    break;
                case "POST feed/#/denunciar":
                    resposta.addProperty("objeto", denunciar(Long.parseLong(partes[1]), codigo(p, "cliente"), p.get("motivo")));
                    break;
                case "GET feed/#/comentarios":
                    resposta.add("objeto", comentarios(publicacao(Long.parseLong(partes[1]))));
                    break;
                case "POST feed/#/comentarios":
                    resposta.add("objeto", comentar(Long.parseLong(partes[1]), codigo(p, "cliente"), p.get("texto")));
                    break;
                case "GET OAMD usuario":
                    clientePorLogin(p.get("login"));
                    resposta.addProperty("objeto", ConfigURL.TREINO.getValorPadrao());
                    break;
                case "GET OAMD cadastro":
                    resposta.add("objeto", cadastro(p.get("chave"), p.get("busca")));
                    break;
                case "POST login":
                    resposta.add("objeto", login(p.get("login"), p.get("senha")));
                    break;
                case "POST lembrete-senha":
                    resposta.addProperty("objeto", lembrarSenha(p.get("login")));
                    break;
                case "GET cliente/#/dados":
                    resposta.add("objeto", dadosCliente(cliente(Long.parseLong(partes[1]))));
                    break;
                case "GET refeicoes":
                    resposta.add("lista", refeicoes(Integer.parseInt(p.get("quantidade")), p.get("objetivo"), p.get("restricoes")));
                    break;
                case "GET cliente/#/avaliacoes":
                    resposta.add("lista", avaliacoes(cliente(Long.parseLong(partes[1]))));
                    break;
                case "GET aluno/#/avaliacoes":
                    resposta.add("lista", avaliacoes(clientePorMatricula(Long.parseLong(partes[1]))));
                    break;
                case "GET cliente/#/agendamento":
                    resposta.add("objeto", agendamento(cliente(Long.parseLong(partes[1]))));
                    break;
                case "POST avaliacao/foto/#":
                    resposta.add("objeto", salvarFoto(Long.parseLong(partes[2]), p.get("imagem")));
                    break;
                case "GET atividades":
                    resposta.add("lista", dados.getAsJsonArray("atividades"));
                    break;
                case "GET fichas/predefinidas":
                    resposta.add("lista", dados.getAsJsonArray("fichasPreDefinidas"));
                    break;
                case "GET aluno/#/programa/esqueleto":
                    codigo(p, "professor");
                    resposta.add("objeto", esqueleto(cliente(Long.parseLong(partes[1]))));
                    break;
                case "POST programas":
                    resposta.addProperty("objeto", salvarPrograma(gson.fromJson(p.get("programa"), JsonObject.class)));
                    break;
                case "GET objetivos":
                    resposta.add("lista", dados.getAsJsonArray("objetivos"));
                    break;
                case "POST fichas":
                    resposta.add("objeto", salvarFicha(gson.fromJson(p.get("ficha"), JsonObject.class)));
                    break;
                case "GET programa/#":
                    resposta.add("objeto", programaComMatricula(cliente(Long.parseLong(partes[1]))));
                    break;
                case "GET cliente/#/extratos":
                    resposta.add("lista", extratos(codigo(partes[1])));
                    break;
                case "GET cliente/#/contratos":
                    resposta.add("lista", contratos(codigo(partes[1])));
                    break;
                case "GET contrato/#":
                    resposta.add("objeto", contrato(contratoGuardado(Long.parseLong(partes[1]))));
                    break;
                case "POST contrato/#/renovar":
                    resposta.add("objeto", renovar(contratoGuardado(Long.parseLong(partes[1])), Boolean.parseBoolean(p.get("simular"))));
                    break;
                case "GET contrato/#/trancamento":
                    resposta.add("objeto", trancamento(contratoGuardado(Long.parseLong(partes[1]))));
                    break;
                case "GET contrato/#/bonus":
                    resposta.add("objeto", contratoGuardado(Long.parseLong(partes[1])).get("diasBonus"));
                    break;
                case "POST contrato/#/trancar":
                    resposta.add("objeto", trancar(contratoGuardado(Long.parseLong(partes[1])), p.get("produto"), p.get("justificativa")));
                    break;
                case "GET professor/#/alunos":
                    resposta.add("lista", alunos(professor(Long.parseLong(partes[1])), p.get("filtro")));
                    break;
                case "POST programa/#/renovar":
                    professor(Long.parseLong(p.get("professor")));
                    resposta.add("objeto", renovarPrograma(programaDeCodigo(Long.parseLong(partes[1]))));
                    break;
                case "POST programa/#/revisar":
                    professor(Long.parseLong(p.get("professor")));
                    resposta.add("objeto", revisar(programaDeCodigo(Long.parseLong(partes[1])), p.get("dataProximaRevisao"), p.get("observacao")));
                    break;
                case "GET professor/#/aulas":
                    resposta.add("lista", aulas(professor(Long.parseLong(partes[1]))));
                    break;
                case "POST aula/#/confirmar":
                    resposta.addProperty("objeto", confirmar(Long.parseLong(partes[1]), Long.parseLong(p.get("aluno"))));
                    break;
                case "GET wod":
                    resposta.add("lista", wods(codigo(p, "cliente")));
                    break;
                case "GET wod/#/comentarios":
                    resposta.add("lista", comentariosDoWod(wodGuardado(Long.parseLong(partes[1]))));
                    break;
                case "POST wod/#/comentarios":
                    JsonObject wod = wodGuardado(Long.parseLong(partes[1]));
                    adicionarComentario(wod, dados.getAsJsonArray("wods"), codigo(p, "cliente"), p.get("texto"));
                    resposta.add("lista", comentariosDoWod(wod));
                    break;
                case "GET wod/#/resultados":
                    resposta.add("lista", listaComAutores(wodGuardado(Long.parseLong(partes[1])), "resultados"));
                    break;
                case "POST wod/#/resultados":
                    resposta.add("objeto", gravarResultado(wodGuardado(Long.parseLong(partes[1])), codigo(p, "cliente"), p.get("resultado")));
                    break;
                default:
                    throw new Erro(404, "Caminho desconhecido: " + rota);
            }
        } catch (Erro e) {
            status = e.status;
            resposta = new JsonObject();
            resposta.addProperty("erro", e.getMessage());
        } catch (RuntimeException e) {
            status = 400;
            resposta = new JsonObject();
            resposta.addProperty("erro", "Requisição inválida: " + e);
        }
        byte[] corpo = gson.toJson(resposta).getBytes(StandardCharsets.UTF_8);
        troca.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        troca.sendResponseHeaders(status, corpo.length);
        try (OutputStream saida = troca.getResponseBody()) {
            saida.write(corpo);
        }
    }

    private static Map<String, String> parametros(String texto) throws IOException {
        Map<String, String> p = new HashMap<>();
        if (texto != null && !texto.isEmpty()) {
            for (String par : texto.split("&")) {
                String[] chaveValor = par.split("=", 2);
                p.put(URLDecoder.decode(chaveValor[0], "UTF-8"), chaveValor.length > 1 ? URLDecoder.decode(chaveValor[1], "UTF-8") : "");
            }
        }
        return p;
    }

    /** The code in that parameter, of a member the data hold. */
    private long codigo(Map<String, String> p, String nome) {
        if (p.get(nome) == null) {
            throw new Erro(400, "Falta o parâmetro " + nome);
        }
        return cliente(Long.parseLong(p.get(nome))).get("codigo").getAsLong();
    }

    private JsonObject cliente(long codigo) {
        for (JsonElement cliente : dados.getAsJsonArray("clientes")) {
            if (cliente.getAsJsonObject().get("codigo").getAsLong() == codigo) {
                return cliente.getAsJsonObject();
            }
        }
        throw new Erro(404, "Cliente não encontrado");
    }

    private JsonObject clientePorLogin(String login) {
        for (JsonElement cliente : dados.getAsJsonArray("clientes")) {
            if (cliente.getAsJsonObject().get("login").getAsString().equalsIgnoreCase(login == null ? "" : login.trim())) {
                return cliente.getAsJsonObject();
            }
        }
        throw new Erro(404, "Usuário não encontrado");
    }

    /** The member as the app stores it after login: its code and profile. */
    private JsonObject login(String login, String senha) {
        JsonObject cliente;
        try {
            cliente = clientePorLogin(login);
        } catch (Erro e) {
            cliente = null;
        }
        if (cliente == null || !cliente.get("senha").getAsString().equals(senha)) {
            throw new Erro(401, "E-mail ou senha inválidos");
        }
        JsonObject logado = new JsonObject();
        logado.add("id", cliente.get("codigo"));
        logado.add("perfilUsuario", cliente.get("perfil"));
        return logado;
    }

    private String lembrarSenha(String login) {
        if (!clientePorLogin(login).has("email")) {
            throw new Erro(400, "Não há e-mail cadastrado para este usuário");
        }
        return "E-mail enviado";
    }

    /** The registration in that unit whose CPF or e-mail is the one searched: its name and login. */
    private JsonObject cadastro(String chave, String busca) {
        String texto = busca == null ? "" : busca.trim();
        String cpf = texto.replaceAll("\\D", "");
        for (JsonElement elemento : dados.getAsJsonArray("clientes")) {
            JsonObject cliente = elemento.getAsJsonObject();
            boolean doCpf = !cpf.isEmpty() && cliente.get("cpf").getAsString().equals(cpf);
            boolean doEmail = cliente.has("email") && cliente.get("email").getAsString().equalsIgnoreCase(texto);
            if (cliente.get("chave").getAsString().equals(chave) && (doCpf || doEmail)) {
                JsonObject cadastro = new JsonObject();
                cadastro.add("nome", cliente.get("nome"));
                cadastro.add("login", cliente.get("login"));
                return cadastro;
            }
        }
        throw new Erro(404, "Nenhum cadastro encontrado nesta unidade");
    }

    private static JsonObject dadosCliente(JsonObject cliente) {
        JsonObject dadosCliente = new JsonObject();
        for (String campo : new String[]{"codigo", "nome", "dataNascimento", "sexo", "login"}) {
            dadosCliente.add(campo, cliente.get(campo));
        }
        return dadosCliente;
    }

    private long codigo(String cliente) {
        return cliente(Long.parseLong(cliente)).get("codigo").getAsLong();
    }

    /**
     * The member's credit statements, oldest first: each one diasAtras days before today (those of
     * a day in the order the data list them), with the balance after it.
     */
    private JsonArray extratos(long cliente) {
        List<JsonObject> operacoes = doCliente("extratos", cliente);
        operacoes.sort((a, b) -> b.get("diasAtras").getAsInt() - a.get("diasAtras").getAsInt());
        JsonArray extratos = new JsonArray();
        int saldo = 0;
        for (int i = 0; i < operacoes.size(); i++) {
            JsonObject operacao = operacoes.get(i);
            saldo += operacao.get("quantidade").getAsInt();
            JsonObject extrato = new JsonObject();
            extrato.addProperty("data", LocalDate.now().minusDays(operacao.get("diasAtras").getAsInt()).atTime(8, i)
                    .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
            extrato.add("descricao", operacao.get("descricao"));
            extrato.add("quantidade", operacao.get("quantidade"));
            extrato.addProperty("saldo", saldo);
            extratos.add(extrato);
        }
        return extratos;
    }

    private static final DateTimeFormatter DATA = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    /** The items of that list of the data that belong to the member. */
    private List<JsonObject> doCliente(String lista, long cliente) {
        List<JsonObject> itens = new ArrayList<>();
        for (JsonElement item : dados.getAsJsonArray(lista)) {
            if (item.getAsJsonObject().get("cliente").getAsLong() == cliente) {
                itens.add(item.getAsJsonObject());
            }
        }
        return itens;
    }

    private JsonArray contratos(long cliente) {
        JsonArray contratos = new JsonArray();
        doCliente("contratos", cliente).forEach(contrato -> contratos.add(contrato(contrato)));
        return contratos;
    }

    private JsonObject contratoGuardado(long codigo) {
        for (JsonElement contrato : dados.getAsJsonArray("contratos")) {
            if (contrato.getAsJsonObject().get("codigo").getAsLong() == codigo) {
                return contrato.getAsJsonObject();
            }
        }
        throw new Erro(404, "Contrato não encontrado");
    }

    /** The last day: duracao months from vigenciaDe, then the bonus and frozen days. */
    private static LocalDate fimAjustado(JsonObject contrato) {
        return LocalDate.parse(contrato.get("vigenciaDe").getAsString(), DATA).plusMonths(contrato.get("duracao").getAsInt()).minusDays(1)
                .plusDays(contrato.get("diasBonus").getAsInt() + (contrato.has("diasTrancados") ? contrato.get("diasTrancados").getAsInt() : 0));
    }

    private static JsonObject contrato(JsonObject contrato) {
        JsonObject visto = new JsonObject();
        for (String campo : new String[]{"codigo", "nomePlano", "vigenciaDe", "valorFinal", "duracao", "nrParcelas"}) {
            visto.add(campo, contrato.get(campo));
        }
        visto.addProperty("vigenciaAteAjustada", fimAjustado(contrato).format(DATA));
        return visto;
    }

    /** The next contract of the same plan, from the day after this one ends; simular keeps it out of the data. */
    private JsonObject renovar(JsonObject contrato, boolean simular) {
        if (contrato.has("renovadoPor")) {
            throw new Erro(409, "Este contrato já foi renovado");
        }
        JsonObject novo = contrato.deepCopy();
        novo.addProperty("codigo", simular ? 0 : proximoCodigo(dados.getAsJsonArray("contratos")));
        novo.addProperty("vigenciaDe", fimAjustado(contrato).plusDays(1).format(DATA));
        novo.addProperty("diasBonus", 0);
        novo.remove("diasTrancados");
        novo.remove("trancamento");
        if (!simular) {
            dados.getAsJsonArray("contratos").add(novo);
            contrato.add("renovadoPor", novo.get("codigo"));
        }
        return contrato(novo);
    }

    /** The freeze options of the contract: the data's reasons and products. */
    private JsonObject trancamento(JsonObject contrato) {
        JsonObject trancamento = dados.getAsJsonObject("trancamento").deepCopy();
        trancamento.add("contrato", contrato.get("codigo"));
        return trancamento;
    }

    private JsonObject opcao(String lista, String codigo, String falta) {
        for (JsonElement opcao : dados.getAsJsonObject("trancamento").getAsJsonArray(lista)) {
            if (codigo != null && opcao.getAsJsonObject().get("codigo").getAsString().equals(codigo)) {
                return opcao.getAsJsonObject();
            }
        }
        throw new Erro(400, falta);
    }

    /** Freezes the contract for the product's days, with the reason given: its end moves by as many days. */
    private JsonObject trancar(JsonObject contrato, String produto, String justificativa) {
        JsonObject escolhido = opcao("produtos", produto, "Escolha o produto do trancamento");
        JsonObject motivo = opcao("justificativas", justificativa, "Escolha o motivo do trancamento");
        if (contrato.has("trancamento")) {
            throw new Erro(409, "Este contrato já está trancado");
        }
        JsonObject trancamento = new JsonObject();
        trancamento.add("produto", escolhido.get("codigo"));
        trancamento.add("justificativa", motivo.get("codigo"));
        contrato.add("trancamento", trancamento);
        contrato.add("diasTrancados", escolhido.get("nrDiasVigencia"));
        return contrato(contrato);
    }

    public synchronized JsonObject publicacao(long codigo) {
        for (JsonElement publicacao : dados.getAsJsonArray("feed")) {
            if (publicacao.getAsJsonObject().get("codigo").getAsLong() == codigo) {
                return publicacao.getAsJsonObject();
            }
        }
        throw new Erro(404, "Publicação não encontrada");
    }

    /** The post's list of that name (likes, dislikes, comments, reports), empty when it has none. */
    private static JsonArray lista(JsonObject publicacao, String nome) {
        if (!publicacao.has(nome)) {
            publicacao.add(nome, new JsonArray());
        }
        return publicacao.getAsJsonArray(nome);
    }

    /** The post as the member sees it: its author's name, its counts and the member's votes. */
    private JsonObject feed(JsonObject publicacao, long cliente) {
        JsonObject feed = new JsonObject();
        for (String campo : new String[]{"codigo", "mensagem", "titulo", "imagem"}) {
            if (publicacao.has(campo)) {
                feed.add(campo, publicacao.get(campo));
            }
        }
        feed.addProperty("nomeAluno", cliente(publicacao.get("autor").getAsLong()).get("nome").getAsString());
        feed.addProperty("dicaNutri", publicacao.has("dicaNutri") && publicacao.get("dicaNutri").getAsBoolean());
        feed.addProperty("curtidas", lista(publicacao, "curtidas").size());
        feed.addProperty("curtiu", lista(publicacao, "curtidas").contains(gson.toJsonTree(cliente)));
        feed.addProperty("descurtiu", lista(publicacao, "descurtidas").contains(gson.toJsonTree(cliente)));
        feed.addProperty("comentarios", lista(publicacao, "comentarios").size());
        return feed;
    }

    /** A page of the posts, newest first; with autor, only that author's tips. */
    private JsonArray listar(long cliente, int pagina, int tamanho, String autor) {
        List<JsonObject> publicacoes = new ArrayList<>();
        for (JsonElement publicacao : dados.getAsJsonArray("feed")) {
            JsonObject feed = feed(publicacao.getAsJsonObject(), cliente);
            if (autor == null || (feed.get("dicaNutri").getAsBoolean() && feed.get("nomeAluno").getAsString().equals(autor))) {
                publicacoes.add(feed);
            }
        }
        publicacoes.sort((a, b) -> Long.compare(b.get("codigo").getAsLong(), a.get("codigo").getAsLong()));
        JsonArray resultado = new JsonArray();
        for (int i = pagina * tamanho; i < Math.min(publicacoes.size(), (pagina + 1) * tamanho); i++) {
            resultado.add(publicacoes.get(i));
        }
        return resultado;
    }

    /** Adds a post by that member: a text, a photo (base64 JPEG) or both. */
    public synchronized JsonObject publicar(long autor, String mensagem, String imagem) {
        if ((mensagem == null || mensagem.trim().isEmpty()) && imagem == null) {
            throw new Erro(400, "A publicação está vazia");
        }
        JsonObject publicacao = new JsonObject();
        publicacao.addProperty("codigo", proximoCodigo(dados.getAsJsonArray("feed")));
        publicacao.addProperty("autor", autor);
        publicacao.addProperty("mensagem", mensagem == null ? "" : mensagem.trim());
        if (imagem != null) {
            publicacao.addProperty("imagem", imagem);
        }
        dados.getAsJsonArray("feed").add(publicacao);
        return publicacao;
    }

    private static long proximoCodigo(JsonArray itens) {
        long maior = 0;
        for (JsonElement item : itens) {
            maior = Math.max(maior, item.getAsJsonObject().get("codigo").getAsLong());
        }
        return maior + 1;
    }

    /** A like (gostou) or a dislike; one vote a member, and the same vote again takes it back. */
    private JsonObject avaliar(long codigo, long cliente, boolean gostou) {
        JsonObject publicacao = publicacao(codigo);
        JsonArray voto = lista(publicacao, gostou ? "curtidas" : "descurtidas");
        JsonElement quem = gson.toJsonTree(cliente);
        boolean jaVotou = voto.contains(quem);
        lista(publicacao, "curtidas").remove(quem);
        lista(publicacao, "descurtidas").remove(quem);
        if (!jaVotou) {
            voto.add(quem);
        }
        return feed(publicacao, cliente);
    }

    private String denunciar(long codigo, long cliente, String motivo) {
        JsonArray denuncias = lista(publicacao(codigo), "denuncias");
        if (motivo == null || motivo.trim().isEmpty()) {
            throw new Erro(400, "Informe o motivo da denúncia");
        }
        for (JsonElement denuncia : denuncias) {
            if (denuncia.getAsJsonObject().get("cliente").getAsLong() == cliente) {
                throw new Erro(409, "Você já denunciou esta publicação");
            }
        }
        JsonObject denuncia = new JsonObject();
        denuncia.addProperty("cliente", cliente);
        denuncia.addProperty("motivo", motivo.trim());
        denuncias.add(denuncia);
        return "Denúncia recebida. Obrigado por avisar!";
    }

    /** The item's list of that name (comments, results), oldest first, each with its author's name in place of the code. */
    private JsonArray listaComAutores(JsonObject item, String nome) {
        JsonArray comentarios = new JsonArray();
        for (JsonElement guardado : lista(item, nome)) {
            JsonObject comentario = guardado.getAsJsonObject().deepCopy();
            comentario.addProperty("nomeAluno", cliente(comentario.remove("autor").getAsLong()).get("nome").getAsString());
            comentarios.add(comentario);
        }
        return comentarios;
    }

    /** The post's comments, oldest first. */
    private JsonObject comentarios(JsonObject publicacao) {
        JsonObject feedComentarios = new JsonObject();
        feedComentarios.add("codigoFeed", publicacao.get("codigo"));
        feedComentarios.add("comentarios", listaComAutores(publicacao, "comentarios"));
        return feedComentarios;
    }

    private JsonObject comentar(long codigo, long cliente, String texto) {
        JsonObject publicacao = publicacao(codigo);
        adicionarComentario(publicacao, dados.getAsJsonArray("feed"), cliente, texto);
        return comentarios(publicacao);
    }

    /** Adds the member's comment to the item; its code follows the last among the comments of all those items. */
    private void adicionarComentario(JsonObject item, JsonArray itens, long cliente, String texto) {
        if (texto == null || texto.trim().isEmpty()) {
            throw new Erro(400, "O comentário está vazio");
        }
        JsonArray todos = new JsonArray();
        for (JsonElement outro : itens) {
            todos.addAll(lista(outro.getAsJsonObject(), "comentarios"));
        }
        JsonObject comentario = new JsonObject();
        comentario.addProperty("codigo", proximoCodigo(todos));
        comentario.addProperty("autor", cliente);
        comentario.addProperty("texto", texto.trim());
        lista(item, "comentarios").add(comentario);
    }

    public synchronized JsonObject wodGuardado(long codigo) {
        for (JsonElement wod : dados.getAsJsonArray("wods")) {
            if (wod.getAsJsonObject().get("codigo").getAsLong() == codigo) {
                return wod.getAsJsonObject();
            }
        }
        throw new Erro(404, "WOD não encontrado");
    }

    /** The WOD as the member sees it: its day (diasAtras days before today, in ms) and whether the member has a result. */
    private JsonObject wod(JsonObject guardado, long cliente) {
        JsonObject wod = guardado.deepCopy();
        wod.remove("diasAtras");
        wod.remove("resultados");
        wod.remove("comentarios");
        wod.addProperty("dia", LocalDate.now().minusDays(guardado.get("diasAtras").getAsLong()).atTime(12, 0)
                .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
        boolean temResultado = false;
        for (JsonElement resultado : lista(guardado, "resultados")) {
            temResultado |= resultado.getAsJsonObject().get("autor").getAsLong() == cliente;
        }
        wod.addProperty("temResultado", temResultado);
        return wod;
    }

    /** The WODs, newest first. */
    private JsonArray wods(long cliente) {
        List<JsonObject> wods = new ArrayList<>();
        for (JsonElement guardado : dados.getAsJsonArray("wods")) {
            wods.add(wod(guardado.getAsJsonObject(), cliente));
        }
        wods.sort((a, b) -> Long.compare(b.get("dia").getAsLong(), a.get("dia").getAsLong()));
        JsonArray resultado = new JsonArray();
        wods.forEach(resultado::add);
        return resultado;
    }

    /** The WOD's comments, newest first. */
    private JsonArray comentariosDoWod(JsonObject wod) {
        JsonArray todos = listaComAutores(wod, "comentarios");
        JsonArray comentarios = new JsonArray();
        for (int i = todos.size() - 1; i >= 0; i--) {
            comentarios.add(todos.get(i));
        }
        return comentarios;
    }

    /** The member's result of the WOD, in place of any the member had. */
    private JsonObject gravarResultado(JsonObject wod, long cliente, String resultado) {
        if (resultado == null || resultado.trim().isEmpty()) {
            throw new Erro(400, "Informe o resultado");
        }
        JsonArray resultados = lista(wod, "resultados");
        for (int i = resultados.size() - 1; i >= 0; i--) {
            if (resultados.get(i).getAsJsonObject().get("autor").getAsLong() == cliente) {
                resultados.remove(i);
            }
        }
        JsonObject novo = new JsonObject();
        novo.addProperty("autor", cliente);
        novo.addProperty("resultado", resultado.trim());
        resultados.add(novo);
        return wod(wod, cliente);
    }

    /** The week's meals: the first quantidade of each day, for the goal or any; nothing restricted, nor in their options. */
    private JsonArray refeicoes(int quantidade, String objetivo, String restricoes) {
        List<String> evitar = Arrays.asList(restricoes == null ? new String[0] : restricoes.split(";"));
        JsonArray semana = new JsonArray();
        for (JsonElement elemento : dados.getAsJsonArray("refeicoes")) {
            JsonObject refeicao = elemento.getAsJsonObject().deepCopy();
            for (Iterator<JsonElement> opcoes = lista(refeicao, "subRefeicoes").iterator(); opcoes.hasNext(); ) {
                if (!permitida(opcoes.next().getAsJsonObject(), evitar)) {
                    opcoes.remove();
                }
            }
            if (refeicao.get("periodo").getAsInt() <= quantidade && permitida(refeicao, evitar)
                    && (objetivo == null || !refeicao.has("objetivo") || refeicao.get("objetivo").getAsString().equals(objetivo))) {
                semana.add(refeicao);
            }
        }
        return semana;
    }

    private static boolean permitida(JsonObject refeicao, List<String> evitar) {
        for (JsonElement item : lista(refeicao, "contem")) {
            if (evitar.contains(item.getAsString())) {
                return false;
            }
        }
        return true;
    }

    /** A program's sheet, new (its sheet has no code) or replacing the one of that code. */
    private JsonObject salvarFicha(JsonObject programaFicha) {
        JsonObject ficha = programaFicha.getAsJsonObject("fichaObj");
        if (!ficha.has("nome") || ficha.get("nome").getAsString().trim().isEmpty()) {
            throw new Erro(400, "A ficha precisa de um nome");
        }
        JsonArray fichas = dados.getAsJsonArray("fichas");
        long codigo = ficha.has("codigo") ? ficha.get("codigo").getAsLong() : 0;
        for (int i = 0; i < fichas.size(); i++) {
            if (fichas.get(i).getAsJsonObject().getAsJsonObject("fichaObj").get("codigo").getAsLong() == codigo) {
                fichas.set(i, programaFicha);
                return programaFicha;
            }
        }
        JsonArray todas = new JsonArray();
        for (JsonElement guardada : fichas) {
            todas.add(guardada.getAsJsonObject().get("fichaObj"));
        }
        todas.addAll(dados.getAsJsonArray("fichasPreDefinidas"));
        ficha.addProperty("codigo", proximoCodigo(todas));
        fichas.add(programaFicha);
        return programaFicha;
    }

    /** The member's current training program, with its sheets and their exercises. */
    private JsonObject programa(long cliente) {
        for (JsonElement programa : dados.getAsJsonArray("programas")) {
            if (programa.getAsJsonObject().get("cliente").getAsLong() == cliente) {
                return programa.getAsJsonObject();
            }
        }
        throw new Erro(404, "Nenhum treino. Contate seu Professor!");
    }

    private JsonObject clientePorMatricula(long matricula) {
        for (JsonElement cliente : dados.getAsJsonArray("clientes")) {
            if (cliente.getAsJsonObject().has("matricula") && cliente.getAsJsonObject().get("matricula").getAsLong() == matricula) {
                return cliente.getAsJsonObject();
            }
        }
        throw new Erro(404, "Aluno não encontrado");
    }

    /** The member's items of that list of the data, in the data's order. */
    private JsonArray doCliente(String lista, JsonObject cliente) {
        JsonArray itens = new JsonArray();
        for (JsonElement item : dados.getAsJsonArray(lista)) {
            if (item.getAsJsonObject().get("cliente").equals(cliente.get("codigo"))) {
                itens.add(item);
            }
        }
        return itens;
    }

    /** The member's assessments, newest first. */
    private JsonArray avaliacoes(JsonObject cliente) {
        List<JsonObject> avaliacoes = new ArrayList<>();
        for (JsonElement avaliacao : doCliente("avaliacoes", cliente)) {
            avaliacoes.add(avaliacao.getAsJsonObject());
        }
        avaliacoes.sort((a, b) -> dia(b.get("dataAtual").getAsString()).compareTo(dia(a.get("dataAtual").getAsString())));
        JsonArray resultado = new JsonArray();
        avaliacoes.forEach(resultado::add);
        return resultado;
    }

    /** "dd/MM/yyyy" as "yyyyMMdd", which sorts as the days do. */
    private static String dia(String data) {
        String[] partes = data.split("/");
        return partes[2] + partes[1] + partes[0];
    }

    /** The member's next assessment appointment, or null. */
    private JsonElement agendamento(JsonObject cliente) {
        JsonArray agendamentos = doCliente("agendamentos", cliente);
        return agendamentos.size() == 0 ? null : agendamentos.get(0);
    }

    /** The photo of that code, of any assessment, takes the image (base64 JPEG). */
    private JsonObject salvarFoto(long codigo, String imagem) {
        if (imagem == null || imagem.isEmpty()) {
            throw new Erro(400, "Falta a imagem");
        }
        for (JsonElement avaliacao : dados.getAsJsonArray("avaliacoes")) {
            for (JsonElement foto : avaliacao.getAsJsonObject().getAsJsonArray("fotos")) {
                if (foto.getAsJsonObject().get("codigo").getAsLong() == codigo) {
                    foto.getAsJsonObject().addProperty("imagem", imagem);
                    return foto.getAsJsonObject();
                }
            }
        }
        throw new Erro(404, "Foto não encontrada");
    }

    private static final DateTimeFormatter DDMMYYYY = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    private static LocalDate data(String texto) {
        try {
            return LocalDate.parse(texto == null ? "" : texto, DDMMYYYY);
        } catch (DateTimeParseException e) {
            throw new Erro(400, "Data inválida: " + texto);
        }
    }

    private JsonObject professor(long codigo) {
        JsonObject professor = cliente(codigo);
        if (!"PROFESSOR".equals(professor.get("perfil").getAsString())) {
            throw new Erro(403, "Apenas professores");
        }
        return professor;
    }

    /** The students (members, perfil "") of the teacher's unit that the filter selects, as the teacher sees them. */
    private JsonArray alunos(JsonObject professor, String filtro) {
        JsonArray alunos = new JsonArray();
        for (JsonElement elemento : dados.getAsJsonArray("clientes")) {
            JsonObject cliente = elemento.getAsJsonObject();
            if (cliente.get("perfil").getAsString().isEmpty() && cliente.get("chave").equals(professor.get("chave")) && filtrar(cliente, professor, filtro)) {
                JsonObject aluno = new JsonObject();
                for (String campo : new String[]{"codigo", "matricula", "nome", "sexo", "dataNascimento", "telefone", "vencimento", "objetivos", "restricoes"}) {
                    aluno.add(campo, cliente.get(campo));
                }
                if (cliente.has("professor")) {
                    aluno.add("nomeProfessor", cliente(cliente.get("professor").getAsLong()).get("nome"));
                }
                alunos.add(aluno);
            }
        }
        return alunos;
    }

    private boolean filtrar(JsonObject cliente, JsonObject professor, String filtro) {
        switch (filtro == null ? "" : filtro) {
            case "todosAlunos":
                return true;
            case "minhaCarteira":
                return professor.get("codigo").equals(cliente.get("professor"));
            case "vencidos":
                return data(cliente.get("vencimento").getAsString()).isBefore(LocalDate.now());
            case "semTreino":
                try {
                    programa(cliente.get("codigo").getAsLong());
                    return false;
                } catch (Erro e) {
                    return true;
                }
            case "agendados":
            case "naAcademia":
                return cliente.has(filtro) && cliente.get(filtro).getAsBoolean();
            case "desacompanhados":
                return !cliente.has("professor");
            default:
                throw new Erro(400, "Filtro desconhecido: " + filtro);
        }
    }

    private JsonObject programaDeCodigo(long cod) {
        for (JsonElement programa : dados.getAsJsonArray("programas")) {
            if (programa.getAsJsonObject().get("cod").getAsLong() == cod) {
                return programa.getAsJsonObject();
            }
        }
        throw new Erro(404, "Programa não encontrado");
    }

    /** The program again, from today for as many days. */
    private JsonObject renovarPrograma(JsonObject programa) {
        long dias = ChronoUnit.DAYS.between(data(programa.get("dataInicio").getAsString()), data(programa.get("dataTerminoPrevisto").getAsString()));
        programa.addProperty("dataInicio", LocalDate.now().format(DDMMYYYY));
        programa.addProperty("dataTerminoPrevisto", LocalDate.now().plusDays(dias).format(DDMMYYYY));
        return programa;
    }

    private JsonObject revisar(JsonObject programa, String dataProximaRevisao, String observacao) {
        data(dataProximaRevisao);
        programa.addProperty("dataProximaRevisao", dataProximaRevisao);
        JsonObject revisao = new JsonObject();
        revisao.addProperty("observacao", observacao == null ? "" : observacao);
        lista(programa, "revisoes").add(revisao);
        return programa;
    }

    /** The teacher's classes, each today, with their students as the teacher sees them. */
    private JsonArray aulas(JsonObject professor) {
        JsonArray aulas = new JsonArray();
        for (JsonElement elemento : dados.getAsJsonArray("aulas")) {
            JsonObject guardada = elemento.getAsJsonObject();
            if (guardada.get("professor").equals(professor.get("codigo"))) {
                JsonObject aula = new JsonObject();
                aula.add("id", guardada.get("codigo"));
                aula.add("nome", guardada.get("nome"));
                aula.addProperty("diaDate", System.currentTimeMillis());
                JsonArray alunos = new JsonArray();
                for (JsonElement reserva : lista(guardada, "alunos")) {
                    JsonObject cliente = cliente(reserva.getAsJsonObject().get("aluno").getAsLong());
                    JsonObject clienteAluno = new JsonObject();
                    clienteAluno.add("dataNascimento", cliente.get("dataNascimento"));
                    clienteAluno.add("vencPlano", cliente.get("vencimento"));
                    clienteAluno.add("email", cliente.get("email"));
                    JsonArray telefones = new JsonArray();
                    if (cliente.has("telefone") && !cliente.get("telefone").getAsString().isEmpty()) {
                        telefones.add(cliente.get("telefone"));
                    }
                    clienteAluno.add("listaTelefones", telefones);
                    JsonObject aluno = new JsonObject();
                    aluno.add("codigo", cliente.get("codigo"));
                    aluno.add("nome", cliente.get("nome"));
                    aluno.add("confirmado", reserva.getAsJsonObject().get("confirmado"));
                    aluno.add("clienteAluno", clienteAluno);
                    alunos.add(aluno);
                }
                aula.add("alunos", alunos);
                aulas.add(aula);
            }
        }
        return aulas;
    }

    private String confirmar(long aula, long aluno) {
        for (JsonElement elemento : dados.getAsJsonArray("aulas")) {
            if (elemento.getAsJsonObject().get("codigo").getAsLong() == aula) {
                for (JsonElement reserva : lista(elemento.getAsJsonObject(), "alunos")) {
                    if (reserva.getAsJsonObject().get("aluno").getAsLong() == aluno) {
                        reserva.getAsJsonObject().addProperty("confirmado", true);
                        return "sucesso";
                    }
                }
                throw new Erro(404, "O aluno não está nesta aula");
            }
        }
        throw new Erro(404, "Aula não encontrada");
    }

    /** The member's current program, with the member's matricula (by which the teacher's screens find the student) and its sheets. */
    private JsonObject programaComMatricula(JsonObject cliente) {
        JsonObject programa = programa(cliente.get("codigo").getAsLong()).deepCopy();
        programa.add("matricula", cliente.get("matricula"));
        JsonArray fichas = new JsonArray();
        for (JsonElement ficha : dados.getAsJsonArray("fichas")) {
            if (programa.get("cod").equals(ficha.getAsJsonObject().get("programa"))) {
                fichas.add(ficha);
            }
        }
        programa.add("programaFichas", fichas);
        return programa;
    }

    /** A new program for the student: from today, for the weeks and days a week of the gym's default program. */
    private JsonObject esqueleto(JsonObject aluno) {
        JsonObject padrao = dados.getAsJsonObject("programaPadrao");
        int dias = padrao.get("diasPorSemana").getAsInt();
        int semanas = padrao.get("semanas").getAsInt();
        JsonObject programa = new JsonObject();
        programa.add("cliente", aluno.get("codigo"));
        programa.add("matricula", aluno.get("matricula"));
        programa.addProperty("nome", padrao.get("nome").getAsString() + " " + aluno.get("nome").getAsString().split(" ")[0]);
        programa.addProperty("dataInicio", LocalDate.now().format(DDMMYYYY));
        programa.addProperty("dataTerminoPrevisto", LocalDate.now().plusWeeks(semanas).format(DDMMYYYY));
        programa.addProperty("diasPorSemana", dias);
        programa.addProperty("totalAulasPrevistas", dias * semanas);
        programa.add("objetivosPrograma", new JsonArray());
        return programa;
    }

    /** Adds the program (no code) or changes the one of its code; the answer is its code. */
    private long salvarPrograma(JsonObject programa) {
        cliente(programa.get("cliente").getAsLong());
        if (!programa.has("nome") || programa.get("nome").getAsString().trim().isEmpty()) {
            throw new Erro(400, "O programa precisa de um nome");
        }
        if (programa.has("cod")) {
            JsonObject guardado = programaDeCodigo(programa.get("cod").getAsLong());
            for (Map.Entry<String, JsonElement> campo : programa.entrySet()) {
                guardado.add(campo.getKey(), campo.getValue());
            }
        } else {
            long maior = 0;
            for (JsonElement guardado : dados.getAsJsonArray("programas")) {
                maior = Math.max(maior, guardado.getAsJsonObject().get("cod").getAsLong());
            }
            programa.addProperty("cod", maior + 1);
            dados.getAsJsonArray("programas").add(programa);
        }
        return programa.get("cod").getAsLong();
    }
}
