package com.brabeza.appdoaluno.Entidades;

import java.util.List;

/** A post's comments, oldest first, as the server sends them. */
public class FeedComentarios {
    private Long codigoFeed;
    private List<Comentario> comentarios;

    public Long getCodigoFeed() {
        return codigoFeed;
    }

    public List<Comentario> getComentarios() {
        return comentarios;
    }
}
