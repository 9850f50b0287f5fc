/*
 * Carries one usage record as six String fields (usuario, sesiones, pais, dispositivo, versionApp,
 * fecha) behind plain getters and setters. Nothing is parsed, so numeric and date values stay in
 * whatever text form the caller supplies.
 */
package zalradex.com.vacuno.model;

import java.io.Serializable;

public class Interactions implements Serializable {
    private String usuario;
    private String sesiones;
    private String pais;
    private String dispositivo;
    private String versionApp;
    private String fecha;

    public String getUsuario() {
        return usuario;
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }

    /**
     * sesiones is text, so any counting needs parsing by the caller, and a never-set value comes
     * back as null.
     */
    public String getSesiones() {
        return sesiones;
    }

    public void setSesiones(String sesiones) {
        this.sesiones = sesiones;
    }

    public String getPais() {
        return pais;
    }

    public void setPais(String pais) {
        this.pais = pais;
    }

    public String getDispositivo() {
        return dispositivo;
    }

    public void setDispositivo(String dispositivo) {
        this.dispositivo = dispositivo;
    }

    public String getVersionApp() {
        return versionApp;
    }

    public void setVersionApp(String versionApp) {
        this.versionApp = versionApp;
    }

    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }
}
