package com.brabeza.appdoaluno.Enum.saude;

/** What the scale did. */
public enum TipoMensagemBalanca {
    RESULTADO_BALANCA,
    LIGADA_COM_SUCESSO,
    FALHA_AO_LIGAR,
    SEM_CONEXAO
}
