/*
 * Retrofit declarations for a member's class extracts and contracts, and for a contract's renewal,
 * lock data, bonus days and locking. Each call yields a RetornoLista or RetornoObjeto wrapper, and
 * the POSTs are form-encoded.
 */
package com.brabeza.appdoaluno.RemoteServices;

import com.brabeza.appdoaluno.Entidades.CarenciaOuTrancamento;
import com.brabeza.appdoaluno.Entidades.Contrato;
import com.brabeza.appdoaluno.Entidades.ExtratoTurma;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/** The member's credits and contracts on the gym's server (ConfigURL.TREINO). */
public interface ContratoService {
    @GET("cliente/{codigo}/extratos")
    Call<RetornoLista<ExtratoTurma>> extratos(@Path("codigo") Long cliente);

    @GET("cliente/{codigo}/contratos")
    Call<RetornoLista<Contrato>> contratos(@Path("codigo") Long cliente);

    @GET("contrato/{codigo}")
    Call<RetornoObjeto<Contrato>> contrato(@Path("codigo") Long codigo);

    /** The renewed contract; simular leaves the contract as it is. */
    @FormUrlEncoded
    @POST("contrato/{codigo}/renovar")
    Call<RetornoObjeto<Contrato>> renovar(@Path("codigo") Long codigo, @Field("simular") boolean simular);

    @GET("contrato/{codigo}/trancamento")
    Call<RetornoObjeto<CarenciaOuTrancamento>> trancamento(@Path("codigo") Long codigo);

    /**
     * The server's answer is a bare Integer wrapped in RetornoObjeto.
     */
    @GET("contrato/{codigo}/bonus")
    Call<RetornoObjeto<Integer>> diasBonus(@Path("codigo") Long codigo);

    @FormUrlEncoded
    @POST("contrato/{codigo}/trancar")
    Call<RetornoObjeto<Contrato>> trancar(@Path("codigo") Long codigo, @Field("produto") Integer produto,
                                         @Field("justificativa") Integer justificativa);
}
