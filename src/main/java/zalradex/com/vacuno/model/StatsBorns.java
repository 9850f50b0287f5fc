/*
 * Pairs a text label with a nullable Float value in a serializable bean whose setters store their
 * input unchanged.
 */
package zalradex.com.vacuno.model;

import java.io.Serializable;

public class StatsBorns implements Serializable {
    private String mesAnio;
    private Float value;

    public String getMesAnio() {
        return mesAnio;
    }

    public void setMesAnio(String mesAnio) {
        this.mesAnio = mesAnio;
    }

    public Float getValue() {
        return value;
    }

    public void setValue(Float value) {
        this.value = value;
    }
}
