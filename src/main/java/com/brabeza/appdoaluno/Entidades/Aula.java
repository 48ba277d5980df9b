package com.brabeza.appdoaluno.Entidades;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Transient;

import com.brabeza.appdoaluno.Entidades.AppProfessor.AlunoAulaTurma;

import java.util.List;

@Entity
public class Aula {

    @Id
    private Long id;
    /** The class's day and time, in ms; the server gives it, the device keeps none of it. */
    @Transient
    private Long diaDate;
    @Transient
    private String nome;
    /** Its students, in the teacher's list of classes. */
    @Transient
    private List<AlunoAulaTurma> alunos;

    @Generated(hash = 580601806)
    public Aula(Long id) {
        this.id = id;
    }

    @Generated(hash = 1763169749)
    public Aula() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getDiaDate() {
        return diaDate;
    }

    public String getNome() {
        return nome;
    }

    public List<AlunoAulaTurma> getAlunos() {
        return alunos;
    }

}
