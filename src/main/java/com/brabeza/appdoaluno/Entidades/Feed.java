package com.brabeza.appdoaluno.Entidades;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Generated;

@Entity
public class Feed {

    @Id
    private Long id;

    @Generated(hash = -2086020615)
    public Feed(Long id) {
        this.id = id;
    }

    @Generated(hash = 374496330)
    public Feed() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

}
