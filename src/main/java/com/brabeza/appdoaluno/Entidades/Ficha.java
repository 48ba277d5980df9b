package com.brabeza.appdoaluno.Entidades;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Generated;

@Entity
public class Ficha {

    @Id
    private Long id;

    @Generated(hash = 390268208)
    public Ficha(Long id) {
        this.id = id;
    }

    @Generated(hash = -207200205)
    public Ficha() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

}
