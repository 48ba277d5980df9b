package com.brabeza.appdoaluno.RemoteServices;

import com.brabeza.appdoaluno.Bean.DadosAgendamento;
import com.brabeza.appdoaluno.Entidades.AvaliacaoFisica;
import com.brabeza.appdoaluno.Entidades.FotoAvaliacao;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/** Physical assessments on the gym's server (ConfigURL.TREINO), newest first. */
public interface AvaliacaoFisicaService {
    @GET("cliente/{codigo}/avaliacoes")
    Call<RetornoLista<AvaliacaoFisica>> doCliente(@Path("codigo") Long codigo);

    /** A student's, for the teacher. */
    @GET("aluno/{matricula}/avaliacoes")
    Call<RetornoLista<AvaliacaoFisica>> doAluno(@Path("matricula") Long matricula);

    /** The member's next assessment appointment, or none. */
    @GET("cliente/{codigo}/agendamento")
    Call<RetornoObjeto<DadosAgendamento>> proximoAgendamento(@Path("codigo") Long codigo);

    /** imagem: the photo as base64 JPEG. */
    @FormUrlEncoded
    @POST("avaliacao/foto/{codigo}")
    Call<RetornoObjeto<FotoAvaliacao>> salvarFoto(@Path("codigo") Long codigo, @Field("imagem") String imagem);
}
