/*
 * Left-drawer main menu. Two parallel lists, of screens and of title resources, describe one row
 * per index. The constructor drops the contract screens and adds teacher screens for a user with a
 * profile; binding copies a row's title into its view and its screen into the holder's tela field.
 * A tap passes that screen to the injected navigation manager and then closes the drawer on the
 * start side.
 */
package com.brabeza.appdoaluno.Adapter;

import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brabeza.appdoaluno.Controladores.ControladorCliente;
import com.brabeza.appdoaluno.Entidades.Cliente;
import com.brabeza.appdoaluno.Inicializacao.AppDoAlunoApplication;
import com.brabeza.appdoaluno.Navegacao.FragmentsDoSistemaEnum;
import com.brabeza.appdoaluno.Navegacao.NavigationManager;
import com.brabeza.appdoaluno.R;
import com.brabeza.appdoaluno.Telas.NavegacaoActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import toothpick.Toothpick;

/** The main menu in the host's left drawer: a row a screen; a tap opens it in the host and closes the drawer. */
public class MenuPrincipalAdapter extends RecyclerView.Adapter<MenuPrincipalAdapter.ViewHolderFrameMenuTelaPrincipal> {
    @Inject ControladorCliente mControladorCliente;

    private final NavegacaoActivity activity;
    private final DrawerLayout drawer;
    /**
     * Parallel to titulos: index i of each describes the same row, so any change must touch both
     * at the same index.
     */
    private final List<FragmentsDoSistemaEnum> telas = new ArrayList<>(Arrays.asList(FragmentsDoSistemaEnum.FEED,
            FragmentsDoSistemaEnum.PROGRAMASDETREINO, FragmentsDoSistemaEnum.AVALIACAOFISICA, FragmentsDoSistemaEnum.CROSSFITTABS,
            FragmentsDoSistemaEnum.REFEICOES, FragmentsDoSistemaEnum.CONFIGPULSEIRASAUDE, FragmentsDoSistemaEnum.CREDITOS,
            FragmentsDoSistemaEnum.RENOVARCONTRTAO, FragmentsDoSistemaEnum.TRANCAMENTO, FragmentsDoSistemaEnum.SOBRE));
    private final List<Integer> titulos = new ArrayList<>(Arrays.asList(R.string.feed, R.string.treinos, R.string.avaliacao_fisica,
            R.string.cross, R.string.refeicoes, R.string.saude, R.string.fragment_nome_creditos, R.string.renovar_contrato,
            R.string.trancamento, R.string.sobre));

    public MenuPrincipalAdapter(NavegacaoActivity activity, DrawerLayout drawer) {
        // Must run before getCliente below, since it is what fills mControladorCliente.
        Toothpick.inject(this, Toothpick.openScope(AppDoAlunoApplication.APPSCOPE));
        this.activity = activity;
        this.drawer = drawer;
        Cliente cliente = mControladorCliente.getCliente(true);
        // a teacher's profile is not empty: the teacher's screens first, and no member's contract
        if (cliente != null && !cliente.getPerfilUsuario().isEmpty()) {
            // removeAll removes by value; on the Integer list, remove(int) would take an index
            // instead.
            telas.removeAll(Arrays.asList(FragmentsDoSistemaEnum.RENOVARCONTRTAO, FragmentsDoSistemaEnum.TRANCAMENTO));
            titulos.removeAll(Arrays.asList(R.string.renovar_contrato, R.string.trancamento));
            // Inserted at 0 then 1, so Alunos then Aulas lead; ten rows lose two and gain two,
            // staying ten.
            telas.add(0, FragmentsDoSistemaEnum.PESQUISAALUNOSPROFESSOR);
            titulos.add(0, R.string.alunos);
            telas.add(1, FragmentsDoSistemaEnum.AULASTURMAS);
            titulos.add(1, R.string.aulas);
        }
    }

    @Override
    public int getItemCount() {
        return telas.size();
    }

    @Override
    public ViewHolderFrameMenuTelaPrincipal onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolderFrameMenuTelaPrincipal(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolderFrameMenuTelaPrincipal holder, int position) {
        ((TextView) holder.itemView).setText(titulos.get(position));
        // Stored on each bind so a recycled holder opens the screen of the row it now shows.
        holder.tela = telas.get(position);
    }

    public class ViewHolderFrameMenuTelaPrincipal extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Inject NavigationManager navigationManager;
        FragmentsDoSistemaEnum tela;

        ViewHolderFrameMenuTelaPrincipal(View itemView) {
            super(itemView);
            // Each holder is injected on its own, taking navigationManager from the app scope.
            Toothpick.inject(this, Toothpick.openScope(AppDoAlunoApplication.APPSCOPE));
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            navigationManager.abrirTela(activity, tela, null, false, true);
            drawer.closeDrawer(GravityCompat.START);
        }
    }
}
