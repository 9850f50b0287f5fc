/*
 * Read-only record with getters only, so only reflection or deserialization can fill its fields.
 */
package zalradex.com.vacuno.model;

import java.io.Serializable;

/**
 * Porcentaje de sesiones por ocupacion y pais.
 */
public class Ocupations implements Serializable {

    private String ocupacion;
    private String pais;
    /**
     * Boxed Float: it may be null, and unboxing null throws NullPointerException.
     */
    private Float porcentaje;

    public String getOcupacion() {
        return ocupacion;
    }

    public String getPais() {
        return pais;
    }

    public Float getPorcentaje() {
        return porcentaje;
    }
}
