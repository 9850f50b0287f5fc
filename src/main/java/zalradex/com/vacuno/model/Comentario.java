/*
 * Mutable holder for one comment: four text fields plus the numeric id of the species it belongs
 * to, each with a plain getter and setter and no validation.
 */
package zalradex.com.vacuno.model;

import java.io.Serializable;

/**
 * Comentario de un usuario sobre una especie. fecha va como "yyyy-MM-dd HH:mm:ss".
 */
public class Comentario implements Serializable {

    private String autor;
    /**
     * Stored as given; because the year comes first and the parts are zero-padded, well-formed
     * values sort by time when compared as text.
     */
    private String fecha;
    private String texto;
    private String usuario;
    /**
     * Primitive int, so an unset id reads as 0, not null, and a lookup by this id cannot tell
     * unset from id 0.
     */
    private int id_pez;

    public String getAutor() {
        return autor;
    }

    public void setAutor(String autor) {
        this.autor = autor;
    }

    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public String getTexto() {
        return texto;
    }

    public void setTexto(String texto) {
        this.texto = texto;
    }

    public String getUsuario() {
        return usuario;
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }

    public int getId_pez() {
        return id_pez;
    }

    public void setId_pez(int id_pez) {
        this.id_pez = id_pez;
    }
}
