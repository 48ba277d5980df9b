package com.brabeza.appdoaluno.RemoteServices;

import com.brabeza.appdoaluno.Entidades.refeicoes.Refeicao;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** The week's meals on the gym's server (ConfigURL.TREINO); restricoes are names joined by ';'. */
public interface RefeicaoService {
    @GET("refeicoes")
    Call<RetornoLista<Refeicao>> filtrar(@Query("quantidade") int quantidade, @Query("objetivo") String objetivo, @Query("restricoes") String restricoes);
}
