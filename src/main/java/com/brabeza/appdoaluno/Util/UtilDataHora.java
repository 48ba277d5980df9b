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

    public static Date getDateFromStringDDMMYYYY(String dataDDMMYYYY) {
        return getCalendar(dataDDMMYYYY).getTime();
    }

    public static String getDataDDMMYYYY(Date data) {
        return new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(data);
    }

    /** Whole days from depois back to antes (negative when antes is later). */
    public static long daysBetween(Date antes, Date depois) {
        return (antes.getTime() - depois.getTime()) / (24 * 60 * 60 * 1000L);
    }

    /** The moment (ms since 1970) is past. */
    public static boolean dataPassou(Long millis) {
        return millis < System.currentTimeMillis();
    }

    /** The day dd/MM/yyyy is over. */
    public static boolean dataPassou(String dataDDMMYYYY) {
        return dataPassou(getCalendar(dataDDMMYYYY));
    }

    /** The calendar's day is over: it lies before today. */
    public static boolean dataPassou(Calendar dia) {
        return dia.before(getCalendar(getDataDDMMYYYY(new Date())));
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

    /** Same day. */
    public static boolean dataIguais(Date data1, Date data2) {
        SimpleDateFormat dia = new SimpleDateFormat("yyyyMMdd", Locale.US);
        return dia.format(data1).equals(dia.format(data2));
    }
}
