/*
 * Holds version data as ten String fields, each with a getter and setter that store and return the
 * value unchanged. Version names and codes are all kept as text, so any comparison made on them is
 * a string comparison: "10" sorts before "9", and a caller needing numeric order must parse
 * codigoVersionAndroid or codigoVersioniOS itself. Serializable without an explicit
 * serialVersionUID ties serialized copies to this exact field set.
 */
package zalradex.com.vacuno.model;

import java.io.Serializable;

public class Versiones implements Serializable {

    /**
     * Every field starts null and the setters check nothing, so an unset field reads back as null
     * and callers must test for that before parsing or comparing.
     */
    private String aplicacion;
    private String versionAndroid;
    private String versioniOS;
    private String versionWEB;
    private String estado;
    private String ultimaPublicacionAndroid;
    private String ultimaPublicacioniOS;
    private String codigoVersionAndroid;
    private String tipo;
    private String codigoVersioniOS;

    public String getAplicacion() {
        return aplicacion;
    }

    public void setAplicacion(String aplicacion) {
        this.aplicacion = aplicacion;
    }

    public String getVersionAndroid() {
        return versionAndroid;
    }

    public void setVersionAndroid(String versionAndroid) {
        this.versionAndroid = versionAndroid;
    }

    public String getVersioniOS() {
        return versioniOS;
    }

    public void setVersioniOS(String versioniOS) {
        this.versioniOS = versioniOS;
    }

    public String getVersionWEB() {
        return versionWEB;
    }

    public void setVersionWEB(String versionWEB) {
        this.versionWEB = versionWEB;
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public String getUltimaPublicacionAndroid() {
        return ultimaPublicacionAndroid;
    }

    public void setUltimaPublicacionAndroid(String ultimaPublicacionAndroid) {
        this.ultimaPublicacionAndroid = ultimaPublicacionAndroid;
    }

    public String getUltimaPublicacioniOS() {
        return ultimaPublicacioniOS;
    }

    public void setUltimaPublicacioniOS(String ultimaPublicacioniOS) {
        this.ultimaPublicacioniOS = ultimaPublicacioniOS;
    }

    public String getCodigoVersionAndroid() {
        return codigoVersionAndroid;
    }

    public void setCodigoVersionAndroid(String codigoVersionAndroid) {
        this.codigoVersionAndroid = codigoVersionAndroid;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public String getCodigoVersioniOS() {
        return codigoVersioniOS;
    }

    public void setCodigoVersioniOS(String codigoVersioniOS) {
        this.codigoVersioniOS = codigoVersioniOS;
    }
}
