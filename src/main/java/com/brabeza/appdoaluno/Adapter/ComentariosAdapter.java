/*
 * Two-line rows for comments: the author's name, then the text. Either constructor shows the
 * comment list it is given, and setListaComentarios swaps that list through the base setLista,
 * which redraws all rows.
 */
package com.brabeza.appdoaluno.Adapter;

import com.brabeza.appdoaluno.Controladores.ControladorComentariosWod;
import com.brabeza.appdoaluno.Entidades.Comentario;
import com.brabeza.appdoaluno.Fragments.FragmentComentarios;

import java.util.List;

/** Comments (of a post, or of a WOD): who wrote each and what. */
public class ComentariosAdapter extends AdapterDuasLinhas<Comentario> {

    public ComentariosAdapter(List<Comentario> comentarios) {
        super(comentarios);
    }

    public ComentariosAdapter(FragmentComentarios.TipoComentario tipo, List<Comentario> comentarios, ControladorComentariosWod controlador) {
        super(comentarios);
    }

    /**
     * Replaces the list by reference and redraws every row.
     */
    public void setListaComentarios(List<Comentario> comentarios) {
        setLista(comentarios);
    }

    @Override
    protected CharSequence linha1(Comentario comentario) {
        return comentario.getNomeAluno();
    }

    @Override
    protected CharSequence linha2(Comentario comentario) {
        return comentario.getTexto();
    }
}
