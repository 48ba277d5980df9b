package com.brabeza.appdoaluno.Entidades;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Generated;

@Entity
public class Ajuste {

    @Id
    private Long id;

    @Generated(hash = 1405787359)
    public Ajuste(Long id) {
        this.id = id;
    }

    @Generated(hash = 125474980)
    public Ajuste() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

}
