package com.brabeza.appdoaluno.Entidades;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Generated;

@Entity
public class Feed {

    /** The kinds of post the feed shows. */
    public enum FeedTipo {
        PUBLICACAO,
        DICANUTRI
    }

    @Id
    private Long id;
    private Long codigo;
    private String nomeAluno;
    private String mensagem;
    private String titulo;
    private Boolean dicaNutri;
    private String imagem;
    private Integer curtidas;
    private Boolean curtiu;
    private Boolean descurtiu;
    private Integer comentarios;

    @Generated(hash = -881161870)
    public Feed(Long id, Long codigo, String nomeAluno, String mensagem, String titulo, Boolean dicaNutri, String imagem, Integer curtidas, Boolean curtiu, Boolean descurtiu, Integer comentarios) {
        this.id = id;
        this.codigo = codigo;
        this.nomeAluno = nomeAluno;
        this.mensagem = mensagem;
        this.titulo = titulo;
        this.dicaNutri = dicaNutri;
        this.imagem = imagem;
        this.curtidas = curtidas;
        this.curtiu = curtiu;
        this.descurtiu = descurtiu;
        this.comentarios = comentarios;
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

    public String getTitulo() {
        return this.titulo;
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }

    public Boolean getDicaNutri() {
        return this.dicaNutri;
    }

    public void setDicaNutri(Boolean dicaNutri) {
        this.dicaNutri = dicaNutri;
    }

    public String getImagem() {
        return this.imagem;
    }

    public void setImagem(String imagem) {
        this.imagem = imagem;
    }

    public Integer getCurtidas() {
        return this.curtidas;
    }

    public void setCurtidas(Integer curtidas) {
        this.curtidas = curtidas;
    }

    public Boolean getCurtiu() {
        return this.curtiu;
    }

    public void setCurtiu(Boolean curtiu) {
        this.curtiu = curtiu;
    }

    public Boolean getDescurtiu() {
        return this.descurtiu;
    }

    public void setDescurtiu(Boolean descurtiu) {
        this.descurtiu = descurtiu;
    }

    public Integer getComentarios() {
        return this.comentarios;
    }

    public void setComentarios(Integer comentarios) {
        this.comentarios = comentarios;
    }

}
