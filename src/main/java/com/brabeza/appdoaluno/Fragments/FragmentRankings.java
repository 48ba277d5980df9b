package com.brabeza.appdoaluno.Fragments;

import android.os.Bundle;

import com.brabeza.appdoaluno.Navegacao.FragmentsDoSistemaEnum;

/** RANKINGS: the ranking of the WOD that getBundlePadrao names, shown as the rankings tab shows them. */
public class FragmentRankings extends FragmentListaRankings {

    public static Bundle getBundlePadrao(Long codigoWod) {
        Bundle bundle = new Bundle();
        bundle.putLong("CODIGO_WOD", codigoWod);
        return bundle;
    }

    @Override
    public FragmentsDoSistemaEnum getTipo() {
        return FragmentsDoSistemaEnum.RANKINGS;
    }
}
