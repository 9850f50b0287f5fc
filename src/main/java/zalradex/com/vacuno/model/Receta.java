/*
 * Read-only recipe record with eight string fields and getters only, so only field-level writing
 * such as reflection can fill it.
 */
package zalradex.com.vacuno.model;

import java.io.Serializable;

/**
 * Receta leida con Gson de la clave "recetas". visible es un indicador de texto ("1" = visible).
 */
public class Receta implements Serializable {

    private String idReceta;
    private String titulo;
    private String fecha;
    private String descripcion;
    private String usuario;
    private String logo;
    private String picture;
    /**
     * Stays a string, so a check must compare text: "1".equals(getVisible()) is false for null, "
     * 1" or "01", and never throws on null.
     */
    private String visible;

    public String getIdReceta() {
        return idReceta;
    }

    public String getTitulo() {
        return titulo;
    }

    public String getFecha() {
        return fecha;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public String getUsuario() {
        return usuario;
    }

    public String getLogo() {
        return logo;
    }

    public String getPicture() {
        return picture;
    }

    public String getVisible() {
        return visible;
    }
}
