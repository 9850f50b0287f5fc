/*
 * Read-only listing record: sixteen string fields with getters only, no setters and no
 * constructor, so only something that writes fields directly, such as reflection-based
 * deserialization, can fill them.
 */
package zalradex.com.vacuno.model;

import java.io.Serializable;

/**
 * Anuncio del marketplace, leido con Gson. Viaja como Serializable en el extra "market".
 * latitud y longitud son texto numerico; categoria y simbolo se usan en switch, asi que no pueden ser null.
 */
public class Marketplace implements Serializable {

    private String producto;
    /**
     * Price stays text, so arithmetic needs parsing, and sorting as text puts "100" before "20".
     */
    private String precio;
    private String ubicacion;
    private String telefono;
    private String country;
    private String categoria;
    private String simbolo;
    /**
     * Both coordinates stay strings; Double.parseDouble throws NullPointerException on null and
     * NumberFormatException on other non-numeric text, so conversion must expect either.
     */
    private String latitud;
    private String longitud;
    private String logo;
    private String picture;
    private String fechaentrada;
    private String nombrestore;
    private String ocupacion;
    private String usuario;
    private String id_attachment;

    public String getProducto() {
        return producto;
    }

    public String getPrecio() {
        return precio;
    }

    public String getUbicacion() {
        return ubicacion;
    }

    public String getTelefono() {
        return telefono;
    }

    public String getCountry() {
        return country;
    }

    public String getCategoria() {
        return categoria;
    }

    public String getSimbolo() {
        return simbolo;
    }

    public String getLatitud() {
        return latitud;
    }

    public String getLongitud() {
        return longitud;
    }

    public String getLogo() {
        return logo;
    }

    public String getPicture() {
        return picture;
    }

    public String getFechaentrada() {
        return fechaentrada;
    }

    public String getNombrestore() {
        return nombrestore;
    }

    public String getOcupacion() {
        return ocupacion;
    }

    public String getUsuario() {
        return usuario;
    }

    public String getId_attachment() {
        return id_attachment;
    }
}
