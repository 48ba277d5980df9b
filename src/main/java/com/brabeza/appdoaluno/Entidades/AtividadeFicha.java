package com.brabeza.appdoaluno.Entidades;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Generated;

@Entity
public class AtividadeFicha {

    @Id
    private Long id;

    @Generated(hash = 270498597)
    public AtividadeFicha(Long id) {
        this.id = id;
    }

    @Generated(hash = 2131955102)
    public AtividadeFicha() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

}
