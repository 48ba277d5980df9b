package com.brabeza.appdoaluno.Entidades;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Generated;

@Entity
public class AulaAluno {

    @Id
    private Long id;

    @Generated(hash = 1354620807)
    public AulaAluno(Long id) {
        this.id = id;
    }

    @Generated(hash = -355725060)
    public AulaAluno() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

}
