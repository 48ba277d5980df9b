/*
 * Holds one credit statement entry as received, with its time kept in data as epoch milliseconds
 * and turned into a Date or a formatted string on demand.
 */
package com.brabeza.appdoaluno.Entidades;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** A credit statement: when, what, the credits it moved and the balance after it. */
public class ExtratoTurma {
    private Long data;
    private String descricao;
    private Integer quantidade;
    private Integer saldo;

    public Long getDataLong() {
        return data;
    }

    public Date getData() {
        // Needs data to be set; a new Date is built on each call, so a caller may change the
        // returned value freely.
        return new Date(data);
    }

    public String getDataStrFormatado(String formato) {
        // Locale.US keeps month and day names in English whatever the device locale; formato is a
        // SimpleDateFormat pattern such as dd/MM/yyyy.
        return new SimpleDateFormat(formato, Locale.US).format(getData());
    }

    public String getDescricao() {
        return descricao;
    }

    public Integer getQuantidade() {
        return quantidade;
    }

    public Integer getSaldo() {
        return saldo;
    }
}
