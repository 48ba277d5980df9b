package com.brabeza.appdoaluno.Entidades;

import android.content.Context;

import com.brabeza.appdoaluno.R;
import com.brabeza.appdoaluno.Util.UtilDataHora;
import com.google.gson.annotations.SerializedName;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Generated;

import java.util.Locale;

/** A member's contract: its plan, its term (dd/MM/yyyy; the end moved by bonuses and freezes), value and instalments. */
@Entity
public class Contrato {

    /** The contract's code on the gym's server. */
    @Id
    @SerializedName("codigo")
    private Long id;
    private String nomePlano;
    private String vigenciaDe;
    private String vigenciaAteAjustada;
    private Double valorFinal;
    private Integer duracao;
    private Integer nrParcelas;

    @Generated(hash = 1412745532)
    public Contrato(Long id, String nomePlano, String vigenciaDe, String vigenciaAteAjustada, Double valorFinal, Integer duracao, Integer nrParcelas) {
        this.id = id;
        this.nomePlano = nomePlano;
        this.vigenciaDe = vigenciaDe;
        this.vigenciaAteAjustada = vigenciaAteAjustada;
        this.valorFinal = valorFinal;
        this.duracao = duracao;
        this.nrParcelas = nrParcelas;
    }

    @Generated(hash = -748900792)
    public Contrato() {
    }

    public Long getCodigo() {
        return id;
    }

    public String getValorFinalFormatado(Context context) {
        return String.format(new Locale("pt", "BR"), "R$ %,.2f", valorFinal);
    }

    public String getDuracaoFormatado(Context context) {
        return duracao + " " + context.getString(duracao == 1 ? R.string.mes : R.string.meses);
    }

    /** The days from the first to the last of the term, both counted. */
    public String getDiasContratadosFormatado(Context context) {
        long dias = UtilDataHora.daysBetween(UtilDataHora.getCalendar(vigenciaAteAjustada).getTime(), UtilDataHora.getCalendar(vigenciaDe).getTime()) + 1;
        return dias + " " + context.getString(R.string._dias);
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getNomePlano() {
        return this.nomePlano;
    }

    public void setNomePlano(String nomePlano) {
        this.nomePlano = nomePlano;
    }

    public String getVigenciaDe() {
        return this.vigenciaDe;
    }

    public void setVigenciaDe(String vigenciaDe) {
        this.vigenciaDe = vigenciaDe;
    }

    public String getVigenciaAteAjustada() {
        return this.vigenciaAteAjustada;
    }

    public void setVigenciaAteAjustada(String vigenciaAteAjustada) {
        this.vigenciaAteAjustada = vigenciaAteAjustada;
    }

    public Double getValorFinal() {
        return this.valorFinal;
    }

    public void setValorFinal(Double valorFinal) {
        this.valorFinal = valorFinal;
    }

    public Integer getDuracao() {
        return this.duracao;
    }

    public void setDuracao(Integer duracao) {
        this.duracao = duracao;
    }

    public Integer getNrParcelas() {
        return this.nrParcelas;
    }

    public void setNrParcelas(Integer nrParcelas) {
        this.nrParcelas = nrParcelas;
    }

}
