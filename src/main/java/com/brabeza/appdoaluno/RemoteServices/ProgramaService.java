package com.brabeza.appdoaluno.RemoteServices;

import com.brabeza.appdoaluno.Entidades.Programa;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/** The member's current training program on the gym's server (ConfigURL.TREINO). */
public interface ProgramaService {
    @GET("programa/{cliente}")
    Call<RetornoObjeto<Programa>> atual(@Path("cliente") Long cliente);
}
