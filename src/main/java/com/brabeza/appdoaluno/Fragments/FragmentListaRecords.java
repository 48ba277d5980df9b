/*
 * Shows one fixed message: fragment_mensagem is inflated as a bare TextView and given the string
 * from getTexto.
 */
package com.brabeza.appdoaluno.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brabeza.appdoaluno.Navegacao.FragmentsDoSistemaEnum;
import com.brabeza.appdoaluno.Navegacao.NavegacaoFragment;
import com.brabeza.appdoaluno.R;

/** LISTARECORDS, the Cross tab of the personal records: a text that says where they show. */
public class FragmentListaRecords extends NavegacaoFragment {
    @Override
    public FragmentsDoSistemaEnum getTipo() {
        return FragmentsDoSistemaEnum.LISTARECORDS;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast relies on fragment_mensagem's root being a TextView.
        TextView tvMensagem = (TextView) inflater.inflate(R.layout.fragment_mensagem, container, false);
        tvMensagem.setText(getTexto());
        return tvMensagem;
    }

    /**
     * Hook for subclasses to swap the string resource id; FragmentListaRankings returns
     * R.string.rankings here.
     */
    protected int getTexto() {
        return R.string.personal_records;
    }
}
