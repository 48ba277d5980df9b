package com.brabeza.appdoaluno.Entidades;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Generated;

@Entity
public class ClienteAlunoProfessor {

    @Id
    private Long id;

    @Generated(hash = -65089813)
    public ClienteAlunoProfessor(Long id) {
        this.id = id;
    }

    @Generated(hash = 589389080)
    public ClienteAlunoProfessor() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

}
