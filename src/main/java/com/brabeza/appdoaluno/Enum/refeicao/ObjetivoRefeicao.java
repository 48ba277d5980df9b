package com.brabeza.appdoaluno.Enum.refeicao;

/** The profile's answer "what is your goal", with its title. */
public enum ObjetivoRefeicao {
    EMAGRECER("Emagrecer"), MANTER_PESO("Manter o peso"), GANHAR_MASSA("Ganhar massa muscular");

    private final String titulo;

    ObjetivoRefeicao(String titulo) {
        this.titulo = titulo;
    }

    @Override
    public String toString() {
        return titulo;
    }
}
