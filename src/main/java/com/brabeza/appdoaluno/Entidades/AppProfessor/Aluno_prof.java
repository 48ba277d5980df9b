package com.brabeza.appdoaluno.Entidades.AppProfessor;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Generated;

@Entity
public class Aluno_prof {

    @Id
    private Long id;

    @Generated(hash = -2084651126)
    public Aluno_prof(Long id) {
        this.id = id;
    }

    @Generated(hash = 239763097)
    public Aluno_prof() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

}
