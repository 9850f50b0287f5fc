package zalradex.com.vacuno.model;

import java.io.Serializable;

/**
 * Especie (pez, raza o planta) de las listas del modulo. Viaja como Serializable en el extra
 * "especie". imagen es la base de la URL, sin ".jpg".
 */
public class Pez implements Serializable {

    private int id;
    private String nombre;
    private String descripcion;
    private String imagen;
    private String pesca;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public String getImagen() {
        return imagen;
    }

    public void setImagen(String imagen) {
        this.imagen = imagen;
    }

    public String getPesca() {
        return pesca;
    }

    public void setPesca(String pesca) {
        this.pesca = pesca;
    }
}
