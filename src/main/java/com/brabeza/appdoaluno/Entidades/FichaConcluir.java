package com.brabeza.appdoaluno.Entidades;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Generated;

@Entity
public class FichaConcluir {

    @Id
    private Long id;

    @Generated(hash = -1675023395)
    public FichaConcluir(Long id) {
        this.id = id;
    }

    @Generated(hash = -365038106)
    public FichaConcluir() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

}
