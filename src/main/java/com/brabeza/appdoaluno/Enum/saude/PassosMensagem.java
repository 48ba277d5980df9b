/*
 * Carries one list of DailyStep entries to whoever receives the message; the constructor stores
 * the given list and the getter returns that same reference.
 */
package com.brabeza.appdoaluno.Enum.saude;

import com.fitpolo.support.entity.DailyStep;

import java.util.ArrayList;

/** Posted with the daily steps the band gave. */
public class PassosMensagem {
    private final ArrayList<DailyStep> passosDiarios;

    public PassosMensagem(ArrayList<DailyStep> passosDiarios) {
        this.passosDiarios = passosDiarios;
    }

    public ArrayList<DailyStep> getPassosDiarios() {
        return passosDiarios;
    }
}
