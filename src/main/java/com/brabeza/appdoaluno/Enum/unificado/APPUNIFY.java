package com.brabeza.appdoaluno.Enum.unificado;

/** Settings key of the unified app: the company chosen. */
public enum APPUNIFY {
    EMPRESA_APP_UNIFICADO
}
