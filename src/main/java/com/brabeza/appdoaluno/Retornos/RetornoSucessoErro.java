package com.brabeza.appdoaluno.Retornos;

import com.brabeza.appdoaluno.RemoteServices.RetornoObjeto;

/** A server's answer holding one object, where a refusal comes as an error. */
public class RetornoSucessoErro<T> extends RetornoObjeto<T> {
}
