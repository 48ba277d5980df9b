package com.brabeza.appdoaluno.RemoteServices;

import com.brabeza.appdoaluno.Entidades.DadosCliente;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/** The member's data on the gym's server (ConfigURL.TREINO). */
public interface ClienteService {
    @GET("cliente/{codigo}/dados")
    Call<RetornoObjeto<DadosCliente>> dados(@Path("codigo") Long codigo);
}
