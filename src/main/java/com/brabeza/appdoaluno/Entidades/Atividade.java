package com.brabeza.appdoaluno.Entidades;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Generated;

@Entity
public class Atividade {

    @Id
    private Long id;

    @Generated(hash = 1506503010)
    public Atividade(Long id) {
        this.id = id;
    }

    @Generated(hash = -427783743)
    public Atividade() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

}
