/*
 * Shows the adapter's profile rows in a list and, when the button is pressed, hands the profile
 * the adapter holds at that moment to mCallback as the INFOPESSOAL step. The button is never
 * disabled here, and no value is checked before moving on.
 */
package com.brabeza.appdoaluno.Fragments.saude;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brabeza.appdoaluno.Adapter.saude.AdapterInfoPessoal;
import com.brabeza.appdoaluno.Enum.saude.PassosConfigAvalBalanca;
import com.brabeza.appdoaluno.R;

/** Scale wizard, page 1: the member's height, age and sex, editable; goes on with the profile. */
public class FramePassoAvalBalancaRevisaoInfoPessoal extends FramePassoAvalBalanca {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frame_passos_aval_balanca_lista, container, false);
        // Final so the click listener reads from the same adapter instance the list shows.
        final AdapterInfoPessoal adapter = new AdapterInfoPessoal();
        RecyclerView rvLista = view.findViewById(R.id.rvLista);
        rvLista.setLayoutManager(new LinearLayoutManager(getContext()));
        rvLista.setAdapter(adapter);
        view.findViewById(R.id.btProsseguir).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time, so whatever the adapter holds when the button is pressed is
                // what goes to the next step.
                mCallback.prosseguirParaProximo(PassosConfigAvalBalanca.INFOPESSOAL, adapter.getmUserProfileBalanca());
            }
        });
        return view;
    }
}
