/*
 * Screen shown when no user is available. Creating its view removes the BUSCA_DE_USUARIO entry
 * from the private preferences file of the same name, and its retry button sends the activity a
 * back press.
 */
package com.brabeza.appdoaluno.Fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brabeza.appdoaluno.Navegacao.FragmentsDoSistemaEnum;
import com.brabeza.appdoaluno.Navegacao.NavegacaoFragment;
import com.brabeza.appdoaluno.R;

public class FragmentTelaNaoTemUsuario extends NavegacaoFragment
{


    @Override
    public FragmentsDoSistemaEnum getTipo()
    {
        return FragmentsDoSistemaEnum.TELANAOTEMUSUARIO;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState)
    {
        View layoutRoot = inflater.inflate(R.layout.fragment_nao_tem_usuario, container, false);
        // Binding here is what attaches the @OnClick handler to btnTentarNovamente.
        ButterKnife.bind(this, layoutRoot);
        SharedPreferences prefs = getActivity().getSharedPreferences(
                "BUSCA_DE_USUARIO", Context.MODE_PRIVATE);
        // apply() writes in the background. Removing a key that is not stored leaves the file
        // unchanged.
        prefs.edit().remove("BUSCA_DE_USUARIO").apply();
        return layoutRoot;
    }

    @OnClick(R.id.btnTentarNovamente)
    public void tentarNovamente(final View v)
    {
        // Retry is only a back press, so where the user lands depends on the activity's back-stack
        // handling.
        getActivity().onBackPressed();
    }

}
