package com.brabeza.appdoaluno.RemoteServices;

import com.brabeza.appdoaluno.Entidades.AppProfessor.Atividade_prof;
import com.brabeza.appdoaluno.Entidades.AppProfessor.Ficha_prof;
import com.brabeza.appdoaluno.Entidades.AppProfessor.ProgramaFicha_prof;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/** The teacher's side of the gym's server (ConfigURL.TREINO). */
public interface ProfessorService {
    /** The gym's exercises. */
    @GET("atividades")
    Call<RetornoLista<Atividade_prof>> atividades();

    /** The sheets kept as models for new ones. */
    @GET("fichas/predefinidas")
    Call<RetornoLista<Ficha_prof>> fichasPreDefinidas();

    /** Creates (no code) or updates a program's sheet, given as JSON; the answer is the sheet as kept. */
    @FormUrlEncoded
    @POST("fichas")
    Call<RetornoObjeto<ProgramaFicha_prof>> salvarFicha(@Field("ficha") String programaFicha);
}
