/*
 * Mutable bean whose three fields are set after the no-argument constructor, with equals and
 * hashCode both built from all three. A key changed after it has been placed in a HashMap or
 * HashSet is therefore filed under a stale hash and can no longer be found.
 */
package zalradex.com.modelovespa.server.servicio;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

/**
 * Key of explotacion, family and date. Two keys are equal when the three values are.
 */
public class FicadiPK implements Serializable {

    private String explo;
    private String idFami;
    private Date fecha;

    public FicadiPK() {
    }

    public String getExplo() {
        return explo;
    }

    public void setExplo(String explo) {
        this.explo = explo;
    }

    public String getIdFami() {
        return idFami;
    }

    public void setIdFami(String idFami) {
        this.idFami = idFami;
    }

    public Date getFecha() {
        return fecha;
    }

    public void setFecha(Date fecha) {
        this.fecha = fecha;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FicadiPK)) {
            return false;
        }
        FicadiPK pk = (FicadiPK) obj;
        // Objects.equals treats two nulls as equal, so two keys with all fields unset compare
        // equal; fecha is compared with Date.equals, which uses its millisecond value.
        return Objects.equals(explo, pk.explo) && Objects.equals(idFami, pk.idFami) && Objects.equals(fecha, pk.fecha);
    }

    @Override
    public int hashCode() {
        return Objects.hash(explo, idFami, fecha);
    }
}
