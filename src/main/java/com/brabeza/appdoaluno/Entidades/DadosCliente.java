package com.brabeza.appdoaluno.Entidades;

/** The member's data kept by the gym's server. */
public class DadosCliente {
    private Long codigo;
    private String nome;
    /** dd/MM/yyyy */
    private String dataNascimento;
    private String login;
    /** M or F */
    private String sexo;

    public Long getCodigo() {
        return codigo;
    }

    public String getNome() {
        return nome;
    }

    public String getDataNascimento() {
        return dataNascimento;
    }

    public String getLogin() {
        return login;
    }

    public String getSexo() {
        return sexo;
    }
}
