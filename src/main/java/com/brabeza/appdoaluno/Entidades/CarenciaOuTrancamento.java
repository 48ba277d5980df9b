package com.brabeza.appdoaluno.Entidades;

import java.util.List;

/** A contract's freeze options: the reasons and the products (how many days) it may be frozen for. */
public class CarenciaOuTrancamento {
    private Long contrato;
    private List<JustificativaJSON> justificativas;
    private List<ProdutoTrancamentoJSON> produtos;

    public Long getContrato() {
        return contrato;
    }

    public List<JustificativaJSON> getJustificativas() {
        return justificativas;
    }

    public List<ProdutoTrancamentoJSON> getProdutos() {
        return produtos;
    }
}
