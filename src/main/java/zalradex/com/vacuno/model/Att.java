/*
 * Describes one attachment as a Serializable bean of eight String fields. It is built from one of
 * two constructors and otherwise changed only through setters. Neither constructor takes idAtt, so
 * idAtt stays null until setIdAtt is called.
 */
package zalradex.com.vacuno.model;

import java.io.Serializable;

public class Att implements Serializable {
    private String idAtt;
    private String explotacion;
    private String categoria;
    /**
     * urlphoto, type, name and source are stored as given, with no format check, and any of them
     * may be null.
     */
    private String urlphoto;
    private String type;
    private String name;
    private String source;
    private String usuario;

    /**
     * Six-argument form: idAtt and usuario stay null.
     */
    public Att(String explotacion, String categoria, String urlphoto, String type, String name, String source) {
        this.explotacion = explotacion;
        this.categoria = categoria;
        this.urlphoto = urlphoto;
        this.type = type;
        this.name = name;
        this.source = source;
    }

    /**
     * Same as the six-argument form, plus usuario as the last argument; idAtt still stays null.
     */
    public Att(String explotacion, String categoria, String urlphoto, String type, String name, String source, String usuario) {
        this.explotacion = explotacion;
        this.categoria = categoria;
        this.urlphoto = urlphoto;
        this.type = type;
        this.name = name;
        this.source = source;
        this.usuario = usuario;
    }

    public String getIdAtt() {
        return idAtt;
    }

    public void setIdAtt(String idAtt) {
        this.idAtt = idAtt;
    }

    public String getExplotacion() {
        return explotacion;
    }

    public void setExplotacion(String explotacion) {
        this.explotacion = explotacion;
    }

    public String getCategoria() {
        return categoria;
    }

    public void setCategoria(String categoria) {
        this.categoria = categoria;
    }

    public String getUrlphoto() {
        return urlphoto;
    }

    public void setUrlphoto(String urlphoto) {
        this.urlphoto = urlphoto;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getUsuario() {
        return usuario;
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }
}
