package com.brabeza.appdoaluno.Fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brabeza.appdoaluno.Navegacao.FragmentsDoSistemaEnum;
import com.brabeza.appdoaluno.R;
import com.brabeza.appdoaluno.Telas.TabNoRodapeActivity;
import com.brabeza.appdoaluno.TesteComServidor;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class FragmentWodTest extends TesteComServidor {

    @Test
    public void mostraOWodDoDiaDeixaEscolherOutroEVoltar() {
        TabNoRodapeActivity activity = FragmentCrossfitTabsTest.abrirCross(null);
        esperar(() -> "Fran".equals(texto(activity.findViewById(R.id.tvWod))));
        assertEquals("For Time", texto(activity.findViewById(R.id.tvTipoWod)));

        activity.findViewById(R.id.imgBtnEscolherWod).performClick();
        RecyclerView lista = activity.findViewById(R.id.rvListaSimultaneos);
        esperar(() -> lista.findViewHolderForAdapterPosition(1) != null);
        assertEquals("Cindy", texto(lista, 1, android.R.id.text1));
        lista.findViewHolderForAdapterPosition(1).itemView.performClick();
        rodar();
        assertEquals("Cindy", texto(activity.findViewById(R.id.tvWod)));
        assertEquals(View.GONE, activity.findViewById(R.id.llListaSimultaneos).getVisibility());

        activity.findViewById(R.id.imgBtnFechar).performClick();
        rodar();
        assertEquals("Fran", texto(activity.findViewById(R.id.tvWod)));
    }

    @Test
    public void semWodNoDiaMostraQueNaoHa() {
        synchronized (servidor) {
            servidor.dados().getAsJsonArray("wods").remove(servidor.wodGuardado(2));
        }
        TabNoRodapeActivity activity = FragmentCrossfitTabsTest.abrirCross(FragmentsDoSistemaEnum.WOD);
        esperar(() -> activity.findViewById(R.id.rlWodNaoCadastrado).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.rlWodDisponivel).getVisibility());

        activity.navigationManager.abrirTela(activity, FragmentsDoSistemaEnum.WODINFO, null, false, true);
        esperar(() -> telaAtual(activity) instanceof FragmentWodInfo && telaAtual(activity).isResumed());
        assertEquals("WOD não disponível", texto(activity.findViewById(R.id.tvWod)));
        assertEquals(View.GONE, activity.findViewById(R.id.rlComentario).getVisibility());
    }
}
