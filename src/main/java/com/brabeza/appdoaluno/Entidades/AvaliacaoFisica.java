/*
 * Holds one physical assessment read from the server, with read-only accessors. Numeric results
 * are boxed Doubles, so any value the server leaves out reads as null and a caller must handle
 * that. The measure maps and the photo list are the only members guarded against absence: their
 * getters return empty collections instead of null.
 */
package com.brabeza.appdoaluno.Entidades;

import com.brabeza.appdoaluno.Controladores.ControladorAvaliacaoFisica.TipoGrafico;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A physical assessment as the server gives it: weights in kg, height in m, shares in %, the RML
 * (muscular endurance) ratings, the perimetry (cm) and skinfold (mm) measures by name, and its photos.
 */
public class AvaliacaoFisica {
    private String dataAtual;
    private Double peso;
    private Double altura;
    /**
     * Kept as the server gives it; nothing here recomputes it from peso and altura.
     */
    private Double imc;
    private String categoriaIMC;
    private String legendaIMC;
    private Double percGordura;
    private Double percMuscular;
    private Double percOsseo;
    private Double pesoGordura;
    private Double pesoMuscular;
    private Double pesoOsseo;
    private Double pesoResidual;
    private String rmlAbdomen;
    private String rmlBracos;
    private Map<String, Double> perimetriaDireita;
    private Map<String, Double> perimetriaEsquerda;
    private Map<String, Double> perimetriaOutros;
    private Map<String, Double> dobras;
    private List<FotoAvaliacao> fotos;

    public String getDataAtual() {
        return dataAtual;
    }

    public Double getPeso() {
        return peso;
    }

    public Double getAltura() {
        return altura;
    }

    public Double getImc() {
        return imc;
    }

    public String getCategoriaIMC() {
        return categoriaIMC;
    }

    public String getLegendaIMC() {
        return legendaIMC;
    }

    public Double getPercGordura() {
        return percGordura;
    }

    public Double getPercMuscular() {
        return percMuscular;
    }

    public Double getPercOsseo() {
        return percOsseo;
    }

    public Double getPesoGordura() {
        return pesoGordura;
    }

    public Double getPesoMuscular() {
        return pesoMuscular;
    }

    public Double getPesoOsseo() {
        return pesoOsseo;
    }

    public Double getPesoResidual() {
        return pesoResidual;
    }

    public String getRmlAbdomen() {
        return rmlAbdomen;
    }

    public String getRmlBracos() {
        return rmlBracos;
    }

    /** The measures of that kind, by name; empty when the assessment has none. */
    public Map<String, Double> getMedidas(TipoGrafico tipo) {
        // Picks the map by kind. DOBRA gives the skinfolds, PERIMETRIADIREITA and
        // PERIMETRIAESQUERDA give the right and left perimetry, and any other kind, null included,
        // falls through to perimetriaOutros.
        Map<String, Double> medidas = tipo == TipoGrafico.DOBRA ? dobras
                : tipo == TipoGrafico.PERIMETRIADIREITA ? perimetriaDireita
                : tipo == TipoGrafico.PERIMETRIAESQUERDA ? perimetriaEsquerda : perimetriaOutros;
        // The empty map is immutable, so putting into it throws UnsupportedOperationException; a
        // map that came from the server is returned as it is, not copied.
        return medidas == null ? Collections.<String, Double>emptyMap() : medidas;
    }

    public List<FotoAvaliacao> getFotos() {
        // Same guard for photos: an assessment with none returns an empty immutable list rather
        // than null.
        return fotos == null ? Collections.<FotoAvaliacao>emptyList() : fotos;
    }
}
