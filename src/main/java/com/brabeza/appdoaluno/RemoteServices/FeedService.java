package com.brabeza.appdoaluno.RemoteServices;

import com.brabeza.appdoaluno.Entidades.Feed;
import com.brabeza.appdoaluno.Entidades.FeedComentarios;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/** The feed on the gym's server (ConfigURL.TREINO). cliente is the code of the member asking. */
public interface FeedService {
    /** A page of posts, newest first; with autor, only that author's tips. */
    @GET("feed")
    Call<RetornoLista<Feed>> listar(@Query("cliente") Long cliente, @Query("pagina") int pagina,
                                    @Query("tamanho") int tamanho, @Query("autor") String autor);

    @GET("feed/{codigo}")
    Call<RetornoObjeto<Feed>> buscar(@Path("codigo") Long codigo, @Query("cliente") Long cliente);

    /** imagem: the photo as base64 JPEG, or null. */
    @FormUrlEncoded
    @POST("feed")
    Call<RetornoObjeto<Feed>> publicar(@Field("cliente") Long cliente, @Field("mensagem") String mensagem,
                                       @Field("imagem") String imagem);

    /** gostou true likes the post, false dislikes it; the same vote again takes it back. */
    @FormUrlEncoded
    @POST("feed/{codigo}/avaliar")
    Call<RetornoObjeto<Feed>> avaliar(@Path("codigo") Long codigo, @Field("cliente") Long cliente,
                                      @Field("gostou") boolean gostou);

    @FormUrlEncoded
    @POST("feed/{codigo}/denunciar")
    Call<RetornoObjeto<String>> denunciar(@Path("codigo") Long codigo, @Field("cliente") Long cliente,
                                          @Field("motivo") String motivo);

    @GET("feed/{codigo}/comentarios")
    Call<RetornoObjeto<FeedComentarios>> comentarios(@Path("codigo") Long codigo);

    @FormUrlEncoded
    @POST("feed/{codigo}/comentarios")
    Call<RetornoObjeto<FeedComentarios>> comentar(@Path("codigo") Long codigo, @Field("cliente") Long cliente,
                                                  @Field("texto") String texto);
}
