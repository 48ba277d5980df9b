package com.brabeza.appdoaluno.Entidades;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Generated;

@Entity
public class Contrato {

    @Id
    private Long id;

    @Generated(hash = 1831470011)
    public Contrato(Long id) {
        this.id = id;
    }

    @Generated(hash = -748900792)
    public Contrato() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

}
