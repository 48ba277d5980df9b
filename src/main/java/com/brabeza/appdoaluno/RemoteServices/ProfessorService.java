package com.brabeza.appdoaluno.RemoteServices;

import com.brabeza.appdoaluno.Entidades.AppProfessor.Atividade_prof;
import com.brabeza.appdoaluno.Entidades.AppProfessor.Ficha_prof;
import com.brabeza.appdoaluno.Entidades.AppProfessor.Objetivo_prof;
import com.brabeza.appdoaluno.Entidades.AppProfessor.Programa_prof;
import com.brabeza.appdoaluno.Entidades.AppProfessor.ProgramaFicha_prof;
import com.brabeza.appdoaluno.Entidades.Aula;
import com.brabeza.appdoaluno.Enum.appProfessor.FiltroAluno;
import com.brabeza.appdoaluno.Retornos.RetornoClientesAlunosProfessor;
import com.brabeza.appdoaluno.Retornos.RetornoSucessoErro;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/** The teacher's side of the gym's server (ConfigURL.TREINO). professor is the teacher's code. */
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

    @GET("professor/{professor}/alunos")
    Call<RetornoClientesAlunosProfessor> alunos(@Path("professor") Long professor, @Query("filtro") FiltroAluno filtro);

    /** The student's current program. */
    @GET("programa/{cliente}")
    Call<RetornoObjeto<Programa_prof>> programa(@Path("cliente") Long aluno);

    @FormUrlEncoded
    @POST("programa/{codigo}/renovar")
    Call<RetornoObjeto<Programa_prof>> renovar(@Path("codigo") Long programa, @Field("professor") Long professor);

    /** dataProximaRevisao: dd/MM/yyyy. */
    @FormUrlEncoded
    @POST("programa/{codigo}/revisar")
    Call<RetornoObjeto<Programa_prof>> revisar(@Path("codigo") Long programa, @Field("professor") Long professor,
                                               @Field("dataProximaRevisao") String dataProximaRevisao, @Field("observacao") String observacao);

    /** The teacher's classes, each with its students. */
    @GET("professor/{professor}/aulas")
    Call<RetornoLista<Aula>> aulas(@Path("professor") Long professor);

    /** Confirms the student's presence in the class; the answer is "sucesso". */
    @FormUrlEncoded
    @POST("aula/{codigo}/confirmar")
    Call<RetornoObjeto<String>> confirmarPresenca(@Path("codigo") Long aula, @Field("aluno") Long aluno);
    /** A new program for the student (its code), with the teacher's defaults. */
    @GET("aluno/{codigo}/programa/esqueleto")
    Call<RetornoSucessoErro<Programa_prof>> esqueleto(@Path("codigo") Long aluno, @Query("professor") Long professor);

    /** Creates (no code) or updates a program, given as JSON; the answer is its code. */
    @FormUrlEncoded
    @POST("programas")
    Call<RetornoObjeto<Object>> salvarPrograma(@Field("programa") String programa);

    @GET("objetivos")
    Call<RetornoLista<Objetivo_prof>> objetivos();
}
