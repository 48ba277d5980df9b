package com.brabeza.appdoaluno.Entidades;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Generated;

@Entity
public class AtividadeCrossfit {

    @Id
    private Long id;

    @Generated(hash = -1760901103)
    public AtividadeCrossfit(Long id) {
        this.id = id;
    }

    @Generated(hash = 1272585010)
    public AtividadeCrossfit() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

}
