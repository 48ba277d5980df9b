package com.brabeza.appdoaluno.Entidades;

/** A freeze product: the contract is frozen for nrDiasVigencia days. */
public class ProdutoTrancamentoJSON {
    private Integer codigo;
    private Integer nrDiasVigencia;

    public Integer getCodigo() {
        return codigo;
    }

    public Integer getNrDiasVigencia() {
        return nrDiasVigencia;
    }
}
