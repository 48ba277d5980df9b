/*
 * Gives each screen a label, read with getNomeTela, that differs from the constant's name; for
 * example avaliacao gives "Avaliação física" and crossFit gives "Cross".
 */
package com.brabeza.appdoaluno.Configuracao;

/** The names the screens report to Google Analytics. */
public enum NomesTelasGoogleAnalytics {
    login("Login"),
    feed("Feed"),
    denunciarPublicacao("Denunciar publicação"),
    avaliacao("Avaliação física"),
    credito("Créditos"),
    crossFit("Cross"),
    personalRecords("Personal records"),
    resultadoWod("Resultado do WOD"),
    wod("WOD"),
    trancamento("Trancamento"),
    sobre("Sobre");

    private final String nomeTela;

    NomesTelasGoogleAnalytics(String nomeTela) {
        this.nomeTela = nomeTela;
    }

    public String getNomeTela() {
        return nomeTela;
    }
}
