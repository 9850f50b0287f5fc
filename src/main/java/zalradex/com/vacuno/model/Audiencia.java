/*
 * Holds one Audiencia row of three String fields, pais, sesiones and porcentaje, with plain
 * accessors and no parsing, so numeric values stay as the caller's text.
 */
package zalradex.com.vacuno.model;

import java.io.Serializable;

public class Audiencia implements Serializable {
    private String pais;
    private String sesiones;
    private String porcentaje;

    public String getPais() {
        return pais;
    }

    public void setPais(String pais) {
        this.pais = pais;
    }

    public String getSesiones() {
        return sesiones;
    }

    public void setSesiones(String sesiones) {
        this.sesiones = sesiones;
    }

    public String getPorcentaje() {
        return porcentaje;
    }

    public void setPorcentaje(String porcentaje) {
        this.porcentaje = porcentaje;
    }
}
