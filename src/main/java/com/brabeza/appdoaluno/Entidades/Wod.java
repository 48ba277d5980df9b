package com.brabeza.appdoaluno.Entidades;

import java.util.Date;
import java.util.List;

/** A WOD (workout of the day) as the server sends it, with its movements and equipment. */
public class Wod {
    private Long codigo;
    /** The day, in milliseconds. */
    private Long dia;
    private String nome;
    private String urlImagem;
    private TipoWodTabela tipoWodTabela;
    private Boolean temResultado;
    private String alongamento;
    private String aquecimento;
    private String descricaoExercicios;
    private String complexEmom;
    private List<AtividadeWod> atividadeWodList;
    private List<AparelhoWod> aparelhoWodList;

    public Long getCodigo() {
        return codigo;
    }

    public Date getDia() {
        return new Date(dia);
    }

    public String getNome() {
        return nome;
    }

    public String getUrlImagem() {
        return urlImagem;
    }

    public TipoWodTabela getTipoWodTabela() {
        return tipoWodTabela;
    }

    public Boolean getTemResultado() {
        return temResultado;
    }

    public void setTemResultado(Boolean temResultado) {
        this.temResultado = temResultado;
    }

    public String getAlongamento() {
        return alongamento;
    }

    public String getAquecimento() {
        return aquecimento;
    }

    public String getDescricaoExercicios() {
        return descricaoExercicios;
    }

    public String getComplexEmom() {
        return complexEmom;
    }

    public List<AtividadeWod> getAtividadeWodList() {
        return atividadeWodList;
    }

    public List<AparelhoWod> getAparelhoWodList() {
        return aparelhoWodList;
    }

    /** The kind of WOD (AMRAP, For Time...). */
    public static class TipoWodTabela {
        private String nome;

        public String getNome() {
            return nome;
        }
    }

    /** A movement of the WOD, with its video when it has one. */
    public static class AtividadeWod {
        private Integer idAtividade;
        private String nome;
        private String urlVideo;

        public Integer getIdAtividade() {
            return idAtividade;
        }

        public String getNome() {
            return nome;
        }

        public String getUrlVideo() {
            return urlVideo;
        }
    }

    /** A piece of equipment the WOD uses. */
    public static class AparelhoWod {
        private String nome;

        public String getNome() {
            return nome;
        }
    }
}
