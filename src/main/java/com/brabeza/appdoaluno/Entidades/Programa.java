package com.brabeza.appdoaluno.Entidades;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Generated;

@Entity
public class Programa {

    @Id
    private Long id;

    @Generated(hash = 390604570)
    public Programa(Long id) {
        this.id = id;
    }

    @Generated(hash = 1445512457)
    public Programa() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

}
