package com.brabeza.appdoaluno.RemoteServices;

import com.brabeza.appdoaluno.Entidades.Comentario;
import com.brabeza.appdoaluno.Entidades.ResultadoWod;
import com.brabeza.appdoaluno.Entidades.Wod;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/** The Cross WODs on the gym's server (ConfigURL.TREINO). cliente is the code of the member asking. */
public interface CrossfitService {
    /** The recent WODs, newest first. */
    @GET("wod")
    Call<RetornoLista<Wod>> listar(@Query("cliente") Long cliente);

    /** Records the member's result of the WOD. */
    @FormUrlEncoded
    @POST("wod/{codigo}/resultados")
    Call<RetornoObjeto<Wod>> gravarResultado(@Path("codigo") Long codigo, @Field("cliente") Long cliente,
                                             @Field("resultado") String resultado);

    /** The WOD's results, as recorded. */
    @GET("wod/{codigo}/resultados")
    Call<RetornoLista<ResultadoWod>> resultados(@Path("codigo") Long codigo);

    /** The WOD's comments, oldest first. */
    @GET("wod/{codigo}/comentarios")
    Call<RetornoLista<Comentario>> comentarios(@Path("codigo") Long codigo);

    @FormUrlEncoded
    @POST("wod/{codigo}/comentarios")
    Call<RetornoLista<Comentario>> comentar(@Path("codigo") Long codigo, @Field("cliente") Long cliente,
                                            @Field("texto") String texto);
}
