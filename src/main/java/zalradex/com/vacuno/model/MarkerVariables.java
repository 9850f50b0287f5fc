/*
 * Mutable set of place details: three strings and two flags, each with a getter and setter, none
 * validated.
 */
package zalradex.com.vacuno.model;

import java.io.Serializable;

/**
 * Datos de un lugar de Google Places, guardados por titulo del marcador.
 */
public class MarkerVariables implements Serializable {

    /**
     * Free text stored as given; nothing here normalises or checks it, and it may be null.
     */
    private String phone;
    private String reference;
    private String vicinity;
    /**
     * Both flags are primitives and start false, so an instance whose flags were never set reads
     * the same as one set to false.
     */
    private boolean openInfo;
    private boolean openNow;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public String getVicinity() {
        return vicinity;
    }

    public void setVicinity(String vicinity) {
        this.vicinity = vicinity;
    }

    public boolean isOpenInfo() {
        return openInfo;
    }

    public void setOpenInfo(boolean openInfo) {
        this.openInfo = openInfo;
    }

    public boolean isOpenNow() {
        return openNow;
    }

    public void setOpenNow(boolean openNow) {
        this.openNow = openNow;
    }
}
