package com.brabeza.appdoaluno.Entidades;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Generated;

@Entity
public class Serie {

    @Id
    private Long id;

    @Generated(hash = 1189801101)
    public Serie(Long id) {
        this.id = id;
    }

    @Generated(hash = -150601930)
    public Serie() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

}
