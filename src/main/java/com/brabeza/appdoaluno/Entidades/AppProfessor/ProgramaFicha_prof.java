/*
 * Joins a program's code to one sheet, which is carried both by name and as a full Ficha_prof,
 * together with how that sheet is scheduled within the program.
 */
package com.brabeza.appdoaluno.Entidades.AppProfessor;

import java.util.List;

/**
 * A sheet in a student's program: on which weekdays it is done (tipoExecucao TIPO_DIAS_SEMANA) or
 * in turns with the others.
 */
public class ProgramaFicha_prof {
    public static final int TIPO_DIAS_SEMANA = 1;

    private Long programa;
    private List<String> diaSemana;
    private String nomeFicha;
    /**
     * Compared with TIPO_DIAS_SEMANA. An int field defaults to 0, which is not that value, so an
     * unset type does not mean weekdays.
     */
    private int tipoExecucao;
    private Ficha_prof fichaObj;

    public Long getPrograma() {
        return programa;
    }

    public void setPrograma(Long programa) {
        this.programa = programa;
    }

    public List<String> getDiaSemana() {
        return diaSemana;
    }

    public void setDiaSemana(List<String> diaSemana) {
        this.diaSemana = diaSemana;
    }

    public void setNomeFicha(String nomeFicha) {
        this.nomeFicha = nomeFicha;
    }

    public int getTipoExecucao() {
        return tipoExecucao;
    }

    public void setTipoExecucao(int tipoExecucao) {
        this.tipoExecucao = tipoExecucao;
    }

    public Ficha_prof getFichaObj() {
        return fichaObj;
    }

    public void setFichaObj(Ficha_prof fichaObj) {
        this.fichaObj = fichaObj;
    }
}
