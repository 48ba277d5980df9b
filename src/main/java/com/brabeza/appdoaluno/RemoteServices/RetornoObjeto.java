package com.brabeza.appdoaluno.RemoteServices;

/** A server's answer holding one object. */
public class RetornoObjeto<T> {
    private T objeto;

    public T getObjeto() {
        return objeto;
    }
}
