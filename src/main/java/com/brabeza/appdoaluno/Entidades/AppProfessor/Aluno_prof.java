package com.brabeza.appdoaluno.Entidades.AppProfessor;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Generated;

@Entity
public class Aluno_prof {

    @Id
    private Long id;
    private Long matricula;

    @Generated(hash = 1543011012)
    public Aluno_prof(Long id, Long matricula) {
        this.id = id;
        this.matricula = matricula;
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

    public Long getMatricula() {
        return this.matricula;
    }

    public void setMatricula(Long matricula) {
        this.matricula = matricula;
    }

}
