package com.brabeza.appdoaluno.RemoteServices;

import java.util.List;

/** A server's answer holding a list. */
public class RetornoLista<T> {
    private List<T> lista;

    public List<T> getLista() {
        return lista;
    }
}
