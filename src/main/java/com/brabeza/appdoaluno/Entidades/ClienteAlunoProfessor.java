package com.brabeza.appdoaluno.Entidades;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Transient;

import java.util.List;

@Entity
public class ClienteAlunoProfessor {

    @Id
    private Long id;
    // A class's student as the server gives it; the device keeps none of it.
    @Transient
    private String urlFoto;
    /** dd/MM/yyyy */
    @Transient
    private String dataNascimento;
    /** The plan's due date, dd/MM/yyyy. */
    @Transient
    private String vencPlano;
    @Transient
    private List<String> listaTelefones;
    @Transient
    private String email;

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

    public String getUrlFoto() {
        return urlFoto;
    }

    public String getDataNascimento() {
        return dataNascimento;
    }

    public String getVencPlano() {
        return vencPlano;
    }

    public List<String> getListaTelefones() {
        return listaTelefones;
    }

    public String getEmail() {
        return email;
    }

}
