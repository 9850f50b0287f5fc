/*
 * Persistent map mark in which each of the seven setters and each of the three getters first calls
 * ObjectDTO.activate, so db4o loads the fields before a read and marks the object changed before a
 * write. Only texto, latitud and longitud can be read back; the other fields are write-only here.
 * The numeric position and the coordenadas text are set by separate calls, so a caller that
 * changes one must also set the other.
 */
package zalradex.com.modelovespa.server.servicio;

import com.db4o.activation.ActivationPurpose;

import java.io.Serializable;

/**
 * Mark of a catch (Captura) on the map: the position is kept as latitud/longitud and as "lat,lng" text.
 */
public class Marca extends ObjectDTO implements Serializable {

    private String usuario;
    private int id_captura;
    private String id_marca;
    private String texto;
    private String coordenadas;
    private double latitud;
    private double longitud;

    public Marca() {
    }

    public void setUsuario(String usuario) {
        // Activation comes before the assignment so that a bound object is loaded and the change
        // is recorded; on an unbound object activate does nothing, because the activator is null.
        activate(ActivationPurpose.WRITE);
        this.usuario = usuario;
    }

    public void setId_captura(int id_captura) {
        activate(ActivationPurpose.WRITE);
        this.id_captura = id_captura;
    }

    public void setId_marca(String id_marca) {
        activate(ActivationPurpose.WRITE);
        this.id_marca = id_marca;
    }

    public String getTexto() {
        activate(ActivationPurpose.READ);
        return texto;
    }

    public void setTexto(String texto) {
        activate(ActivationPurpose.WRITE);
        this.texto = texto;
    }

    public void setCoordenadas(String coordenadas) {
        activate(ActivationPurpose.WRITE);
        this.coordenadas = coordenadas;
    }

    public double getLatitud() {
        activate(ActivationPurpose.READ);
        return latitud;
    }

    public void setLatitude(double latitud) {
        activate(ActivationPurpose.WRITE);
        this.latitud = latitud;
    }

    public double getLongitud() {
        activate(ActivationPurpose.READ);
        return longitud;
    }

    public void setLongitude(double longitud) {
        activate(ActivationPurpose.WRITE);
        this.longitud = longitud;
    }
}
