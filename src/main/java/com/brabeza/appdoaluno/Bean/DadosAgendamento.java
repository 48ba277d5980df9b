package com.brabeza.appdoaluno.Bean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** An appointment of the member: its day and time as the server writes them, "dd/MM/yyyy HH:mm". */
public class DadosAgendamento {
    private String diaHora;

    public String getDiaHora() {
        return diaHora;
    }

    /** The day and time, or null when the server's text is not a date. */
    public Date getDiaHoraDate() {
        try {
            return new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.US).parse(diaHora);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }
}
