package com.brabeza.appdoaluno.Entidades;

/** The follow-up of the program's days; so far only the class of its updates. */
public class AcompanhamentoSimples {
}
