package com.brabeza.appdoaluno.Entidades;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Generated;

@Entity
public class Feed {

    @Id
    private Long id;
    private Long codigo;
    private String nomeAluno;
    private String mensagem;

    @Generated(hash = -138552073)
    public Feed(Long id, Long codigo, String nomeAluno, String mensagem) {
        this.id = id;
        this.codigo = codigo;
        this.nomeAluno = nomeAluno;
        this.mensagem = mensagem;
    }

    @Generated(hash = 374496330)
    public Feed() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getCodigo() {
        return this.codigo;
    }

    public void setCodigo(Long codigo) {
        this.codigo = codigo;
    }

    public String getNomeAluno() {
        return this.nomeAluno;
    }

    public void setNomeAluno(String nomeAluno) {
        this.nomeAluno = nomeAluno;
    }

    public String getMensagem() {
        return this.mensagem;
    }

    public void setMensagem(String mensagem) {
        this.mensagem = mensagem;
    }

}
