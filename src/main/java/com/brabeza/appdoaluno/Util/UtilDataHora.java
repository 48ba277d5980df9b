package com.brabeza.appdoaluno.Util;

import android.content.Context;
import android.text.format.DateFormat;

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

    public static Date incDay(Date data, int dias) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(data);
        calendar.add(Calendar.DAY_OF_MONTH, dias);
        return calendar.getTime();
    }

    public static String getDataDDMMYYYYHHMMSS(Date data) {
        return new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.US).format(data);
    }

    /** The day of a text dd/MM/yyyy HH:mm:ss, written as the device's country writes dates. */
    public static String getDataFormatadaPais(String dataDDMMYYYYHHMMSS, Context context) {
        return DateFormat.getDateFormat(context).format(getCalendar(dataDDMMYYYYHHMMSS.substring(0, 10)).getTime());
    }
}
