package com.brabeza.appdoaluno.Entidades.AppProfessor;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Generated;

@Entity
public class ObservacaoAluno {

    @Id
    private Long id;

    @Generated(hash = -885142569)
    public ObservacaoAluno(Long id) {
        this.id = id;
    }

    @Generated(hash = 287226540)
    public ObservacaoAluno() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

}
