/*
 * A Serializable pair of a device name and a boxed Float percentage.
 */
package zalradex.com.vacuno.model;

import java.io.Serializable;

public class Devices implements Serializable {
    private String dispositivo;
    private Float porcentaje;


    public String getDispositivo() {
        return dispositivo;
    }

    public void setDispositivo(String dispositivo) {
        this.dispositivo = dispositivo;
    }

    /**
     * May return null, because porcentaje is a boxed Float; unboxing null to a float throws a
     * NullPointerException.
     */
    public Float getPorcentaje() {
        return porcentaje;
    }

    public void setPorcentaje(Float porcentaje) {
        this.porcentaje = porcentaje;
    }
}
