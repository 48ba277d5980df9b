package com.brabeza.appdoaluno.RemoteServices;

import com.brabeza.appdoaluno.Configuracao.ConfigURL;
import com.brabeza.appdoaluno.Configuracao.Configuracao;

import javax.inject.Inject;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** Makes the Retrofit services of the gym's servers, each at the address its setting holds now. */
public class ServiceProvider {
    @Inject Configuracao configuracao;

    private final OkHttpClient cliente = new OkHttpClient();

    public <S> S createService(ConfigURL url, Class<S> classe) {
        return new Retrofit.Builder()
                .baseUrl(configuracao.get(url))
                .client(cliente)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(classe);
    }
}
