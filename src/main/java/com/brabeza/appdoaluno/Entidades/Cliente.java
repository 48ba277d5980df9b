package com.brabeza.appdoaluno.Entidades;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Transient;

@Entity
public class Cliente {

    @Id
    private Long id;
    /** The member's name, from the member's data (ControladorCliente); not stored here. */
    @Transient
    private String nome;
    private String perfilUsuario;
    /** Years, from the birth date of the member's data (not stored). */
    @Transient
    private Integer idade;
    /** The login, from the member's data (not stored). */
    @Transient
    private String username;
    /** The address of the member's photo; the server's member data don't give it yet, so it is null. */
    @Transient
    private String srcImg;

    @Generated(hash = -824559486)
    public Cliente(Long id, String perfilUsuario) {
        this.id = id;
        this.perfilUsuario = perfilUsuario;
    }

    @Generated(hash = 943479540)
    public Cliente() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPerfilUsuario() {
        return this.perfilUsuario;
    }

    public void setPerfilUsuario(String perfilUsuario) {
        this.perfilUsuario = perfilUsuario;
    }

    public Integer getIdade() {
        return idade;
    }

    public void setIdade(Integer idade) {
        this.idade = idade;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getSrcImg() {
        return srcImg;
    }

}
