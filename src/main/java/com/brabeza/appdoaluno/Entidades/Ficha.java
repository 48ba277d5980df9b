package com.brabeza.appdoaluno.Entidades;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.ToMany;
import org.greenrobot.greendao.annotation.Transient;
import org.greenrobot.greendao.DaoException;

import java.util.List;

/** A sheet of the program: its exercises, the week days it is meant for, and the time counted on it while in execution (s). */
@Entity
public class Ficha {

    @Id
    private Long id;
    private Long cod;
    private Long programaId;
    private String nome;
    private String diasSemana;
    @Transient
    private int tempoTotal;
    @ToMany(referencedJoinProperty = "fichaId")
    private List<AtividadeFicha> atividades;
    /** Used to resolve relations */
    @Generated(hash = 2040040024)
    private transient DaoSession daoSession;
    /** Used for active entity operations. */
    @Generated(hash = 790513020)
    private transient FichaDao myDao;

    @Generated(hash = 1043704372)
    public Ficha(Long id, Long cod, Long programaId, String nome, String diasSemana) {
        this.id = id;
        this.cod = cod;
        this.programaId = programaId;
        this.nome = nome;
        this.diasSemana = diasSemana;
    }

    @Generated(hash = 1661771385)
    public Ficha() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getCod() {
        return this.cod;
    }

    public void setCod(Long cod) {
        this.cod = cod;
    }

    public Long getProgramaId() {
        return this.programaId;
    }

    public void setProgramaId(Long programaId) {
        this.programaId = programaId;
    }

    public String getNome() {
        return this.nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getDiasSemana() {
        return this.diasSemana;
    }

    public void setDiasSemana(String diasSemana) {
        this.diasSemana = diasSemana;
    }

    public int getTempoTotal() {
        return this.tempoTotal;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    @Generated(hash = 1732799867)
    public List<AtividadeFicha> getAtividades() {
        if (atividades == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            AtividadeFichaDao targetDao = daoSession.getAtividadeFichaDao();
            List<AtividadeFicha> atividadesNew = targetDao._queryFicha_Atividades(id);
            synchronized (this) {
                if (atividades == null) {
                    atividades = atividadesNew;
                }
            }
        }
        return atividades;
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 35992969)
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getFichaDao() : null;
    }


}
