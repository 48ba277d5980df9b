package com.brabeza.appdoaluno.Entidades;

import com.google.gson.annotations.SerializedName;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Generated;

/** An exercise of a sheet, stored under the server's code of it. */
@Entity
public class AtividadeFicha {

    @Id
    @SerializedName("cod")
    private Long id;
    private Long fichaId;
    private String nome;

    @Generated(hash = 766928357)
    public AtividadeFicha(Long id, Long fichaId, String nome) {
        this.id = id;
        this.fichaId = fichaId;
        this.nome = nome;
    }

    @Generated(hash = 1331825357)
    public AtividadeFicha() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getFichaId() {
        return this.fichaId;
    }

    public void setFichaId(Long fichaId) {
        this.fichaId = fichaId;
    }

    public String getNome() {
        return this.nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }


}
