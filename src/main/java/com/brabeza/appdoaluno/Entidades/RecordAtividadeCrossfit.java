package com.brabeza.appdoaluno.Entidades;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Generated;

@Entity
public class RecordAtividadeCrossfit {

    @Id
    private Long id;
    private String valor2;

    @Generated(hash = 1482683745)
    public RecordAtividadeCrossfit(Long id, String valor2) {
        this.id = id;
        this.valor2 = valor2;
    }

    @Generated(hash = -1170399711)
    public RecordAtividadeCrossfit() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getValor2() {
        return this.valor2;
    }

    public void setValor2(String valor2) {
        this.valor2 = valor2;
    }

}
