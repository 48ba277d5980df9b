package com.brabeza.appdoaluno.Enum.saude;

/** The pages of the scale wizard, in their order. */
public enum PassosConfigAvalBalanca {
    INICIO,
    INFOPESSOAL,
    RECOMENDACOES,
    MEDICAO,
    PARABENS
}
