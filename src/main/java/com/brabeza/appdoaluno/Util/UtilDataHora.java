package com.brabeza.appdoaluno.Util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** Dates as the app reads and compares them. */
public class UtilDataHora {

    /** The date of a text dd/MM/yyyy. */
    public static Calendar getCalendar(String dataDDMMYYYY) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat("dd/MM/yyyy", Locale.US).parse(dataDDMMYYYY));
        } catch (ParseException e) {
            throw new IllegalArgumentException("Data fora do formato dd/MM/yyyy: " + dataDDMMYYYY, e);
        }
        return calendar;
    }

    /** Same day and month, whatever the year (a birthday). */
    public static boolean dataIguaisDDMM(Date data1, Date data2) {
        SimpleDateFormat diaMes = new SimpleDateFormat("ddMM", Locale.US);
        return diaMes.format(data1).equals(diaMes.format(data2));
    }
}
