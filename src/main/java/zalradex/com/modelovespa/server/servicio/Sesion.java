/*
 * Read-only view of a session: each field except sesionPK is reached through a getter that first
 * calls ObjectDTO.activate(READ), so a db4o-stored instance is loaded before its value is
 * returned. There are no setters, so values arrive only through deserialization or the database.
 * fecha is kept as plain text.
 */
package zalradex.com.modelovespa.server.servicio;

import com.db4o.activation.ActivationPurpose;

import java.io.Serializable;

/**
 * Session of a user, as the server sends it (read with Gson, so the field names are the JSON keys).
 */
public class Sesion extends ObjectDTO implements Serializable {

    /**
     * Nested key object; since SesionPK is also Serializable, Java serialization of a Sesion
     * writes it along with the strings.
     */
    private SesionPK sesionPK;
    private String idSesion;
    private String fecha;
    private String ip;
    private String pais;
    private String dispositivo;
    private String tipo_inicio_sesion;
    private String versionApp;
    private String ocupacion;
    private String usuario;

    public String getIdSesion() {
        activate(ActivationPurpose.READ);
        return idSesion;
    }

    public String getFecha() {
        activate(ActivationPurpose.READ);
        return fecha;
    }

    public String getIp() {
        activate(ActivationPurpose.READ);
        return ip;
    }

    public String getPais() {
        activate(ActivationPurpose.READ);
        return pais;
    }

    public String getDispositivo() {
        activate(ActivationPurpose.READ);
        return dispositivo;
    }

    public String getTipo_inicio_sesion() {
        activate(ActivationPurpose.READ);
        return tipo_inicio_sesion;
    }

    public String getVersionApp() {
        activate(ActivationPurpose.READ);
        return versionApp;
    }

    public String getOcupacion() {
        activate(ActivationPurpose.READ);
        return ocupacion;
    }

    public String getUsuario() {
        activate(ActivationPurpose.READ);
        return usuario;
    }
}
