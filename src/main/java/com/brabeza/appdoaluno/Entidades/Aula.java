package com.brabeza.appdoaluno.Entidades;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Transient;

@Entity
public class Aula {

    @Id
    private Long id;
    /** The class's day and time, in ms; the server gives it, the device keeps none of it. */
    @Transient
    private Long diaDate;

    @Generated(hash = 580601806)
    public Aula(Long id) {
        this.id = id;
    }

    @Generated(hash = 1763169749)
    public Aula() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getDiaDate() {
        return diaDate;
    }

}
