/*
 * Holds one zoo-sanitary vigilance record for VESPA as strings: its id, user, two date fields, a
 * responsible value and an explotacion value. Each accessor calls ObjectDTO's inherited activate,
 * READ before returning a field and WRITE before assigning one, like the other db4o-stored types.
 */
package zalradex.com.modelovespa.server.servicio;

import com.db4o.activation.ActivationPurpose;

import java.io.Serializable;

/**
 * Data model for a zoo-sanitary vigilance form for VESPA
 *
 */
public class VigilanciaZoosanitaria extends zalradex.com.modelovespa.server.servicio.ObjectDTO implements Serializable {

    /**
     * A plain field with no key class, unlike Usuarios or Wool; nothing here enforces uniqueness.
     */
    private String idvigilancia;
    private String usuario;
    /**
     * Both fecha and fechaResultado are kept as Strings. Nothing here parses or checks their
     * format, so any ordering or comparison depends on the text the caller stores.
     */
    private String fecha;
    private String responsableSistemaVigilancia;
    private String fechaResultado;
    private String explotacion;

    /**
     * Leaves all fields null; values come only through the setters.
     */
    public VigilanciaZoosanitaria() {
    }

    public String getIdvigilancia() {
        activate(ActivationPurpose.READ);
        return idvigilancia;
    }

    public void setIdvigilancia(String idvigilancia) {
        activate(ActivationPurpose.WRITE);
        this.idvigilancia = idvigilancia;
    }

    public String getUsuario() {
        activate(ActivationPurpose.READ);
        return usuario;
    }

    public void setUsuario(String usuario) {
        activate(ActivationPurpose.WRITE);
        this.usuario = usuario;
    }

    public String getFecha() {
        activate(ActivationPurpose.READ);
        return fecha;
    }

    public void setFecha(String fecha) {
        activate(ActivationPurpose.WRITE);
        this.fecha = fecha;
    }

    public String getResponsableSistemaVigilancia() {
        activate(ActivationPurpose.READ);
        return responsableSistemaVigilancia;
    }

    public void setResponsableSistemaVigilancia(String responsableSistemaVigilancia) {
        activate(ActivationPurpose.WRITE);
        this.responsableSistemaVigilancia = responsableSistemaVigilancia;
    }

    public String getFechaResultado() {
        activate(ActivationPurpose.READ);
        return fechaResultado;
    }

    public void setFechaResultado(String fechaResultado) {
        activate(ActivationPurpose.WRITE);
        this.fechaResultado = fechaResultado;
    }

    public String getExplotacion() {
        activate(ActivationPurpose.READ);
        return explotacion;
    }

    public void setExplotacion(String explotacion) {
        activate(ActivationPurpose.WRITE);
        this.explotacion = explotacion;
    }
}
