package com.brabeza.appdoaluno.Enum.refeicao;

/** The profile's answers "what you do not eat", with their titles. */
public enum RestricoesRefeicao {
    LACTOSE("Lactose"), GLUTEN("Glúten"), CARNE("Carne");

    private final String titulo;

    RestricoesRefeicao(String titulo) {
        this.titulo = titulo;
    }

    @Override
    public String toString() {
        return titulo;
    }
}
