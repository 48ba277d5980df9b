package com.brabeza.appdoaluno.Entidades;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.ToMany;
import org.greenrobot.greendao.DaoException;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** The member's current training program, as its server gives it, with its sheets. */
@Entity
public class Programa {
    private static final String[] DIAS = {"DOM", "SEG", "TER", "QUA", "QUI", "SEX", "SAB"};

    @Id
    private Long id;
    private Long cod;
    private String nome;
    private String objetivos;
    private String dataInicio;
    private String dataTerminoPrevisto;
    private String descricaoMetodo;
    private String professorCarteira;
    @ToMany(referencedJoinProperty = "programaId")
    private List<Ficha> fichas;
    /** Used to resolve relations */
    @Generated(hash = 2040040024)
    private transient DaoSession daoSession;
    /** Used for active entity operations. */
    @Generated(hash = 183334772)
    private transient ProgramaDao myDao;

    @Generated(hash = 608771394)
    public Programa(Long id, Long cod, String nome, String objetivos, String dataInicio, String dataTerminoPrevisto, String descricaoMetodo, String professorCarteira) {
        this.id = id;
        this.cod = cod;
        this.nome = nome;
        this.objetivos = objetivos;
        this.dataInicio = dataInicio;
        this.dataTerminoPrevisto = dataTerminoPrevisto;
        this.descricaoMetodo = descricaoMetodo;
        this.professorCarteira = professorCarteira;
    }

    @Generated(hash = 42044334)
    public Programa() {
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

    public String getNome() {
        return this.nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getObjetivos() {
        return this.objetivos;
    }

    public void setObjetivos(String objetivos) {
        this.objetivos = objetivos;
    }

    public String getDataInicio() {
        return this.dataInicio;
    }

    public void setDataInicio(String dataInicio) {
        this.dataInicio = dataInicio;
    }

    public String getDataTerminoPrevisto() {
        return this.dataTerminoPrevisto;
    }

    public void setDataTerminoPrevisto(String dataTerminoPrevisto) {
        this.dataTerminoPrevisto = dataTerminoPrevisto;
    }

    public String getDescricaoMetodo() {
        return this.descricaoMetodo;
    }

    public void setDescricaoMetodo(String descricaoMetodo) {
        this.descricaoMetodo = descricaoMetodo;
    }

    public String getProfessorCarteira() {
        return this.professorCarteira;
    }

    public void setProfessorCarteira(String professorCarteira) {
        this.professorCarteira = professorCarteira;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    @Generated(hash = 1410981188)
    public List<Ficha> getFichas() {
        if (fichas == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            FichaDao targetDao = daoSession.getFichaDao();
            List<Ficha> fichasNew = targetDao._queryPrograma_Fichas(id);
            synchronized (this) {
                if (fichas == null) {
                    fichas = fichasNew;
                }
            }
        }
        return fichas;
    }

    /** called by internal mechanisms, do not call yourself. */
    @Generated(hash = 251377808)
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getProgramaDao() : null;
    }

    /** The objectives as the server lists them ("a;b"), one after the other: "a, b". */
    public String getObjetivosAjustado() {
        return objetivos == null ? "" : objetivos.replace(";", ", ");
    }

    /** The sheets, the one whose days (diasSemana) hold today first. */
    public List<Ficha> getListaFichasComFichaDoDiaNaPrimeiraPosicao() {
        List<Ficha> lista = new ArrayList<>(getFichas());
        String hoje = DIAS[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1];
        for (Ficha ficha : lista) {
            if (ficha.getDiasSemana() != null && ficha.getDiasSemana().contains(hoje)) {
                lista.remove(ficha);
                lista.add(0, ficha);
                break;
            }
        }
        return lista;
    }

}
