package com.brabeza.appdoaluno.RemoteServices;

import com.brabeza.appdoaluno.Entidades.Cliente;
import com.brabeza.appdoaluno.Entidades.DadosCliente;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** Login on the gym's servers: the central one (ConfigURL.OAMD) and the unit's (ConfigURL.TREINO). */
public interface LoginService {
    /** OAMD: the address of the unit's server that serves that login. */
    @GET("usuario")
    Call<RetornoObjeto<String>> buscarUrlTreino(@Query("login") String login);

    /** OAMD: the registration in the unit whose CPF or e-mail is the one searched. */
    @GET("cadastro")
    Call<RetornoObjeto<DadosCliente>> buscarCadastro(@Query("chave") String chave, @Query("busca") String busca);

    /** TREINO: the member of that login and password. */
    @FormUrlEncoded
    @POST("login")
    Call<RetornoObjeto<Cliente>> login(@Field("login") String login, @Field("senha") String senha);

    /** TREINO: sends the member a new password by e-mail. */
    @FormUrlEncoded
    @POST("lembrete-senha")
    Call<RetornoObjeto<String>> enviarLembreteSenha(@Field("login") String loginOuEmail);
}
