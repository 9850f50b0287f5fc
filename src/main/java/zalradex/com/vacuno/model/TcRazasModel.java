/*
 * Carries six text fields for one entry in a serializable bean; each getter returns exactly what
 * its setter stored, and every field starts null because no constructor sets them.
 */
package zalradex.com.vacuno.model;

import java.io.Serializable;

public class TcRazasModel implements Serializable {
    /**
     * raClave, raId and the other fields are all Strings, so values that look numeric are stored
     * and compared as text, with no uniqueness or format rule.
     */
    private String raClave;
    private String raTipoExpl;
    private String raId;
    private String raDesc;
    private String mmM;
    private String mmH;

    public String getRaClave() {
        return raClave;
    }

    public void setRaClave(String raClave) {
        this.raClave = raClave;
    }

    public String getRaTipoExpl() {
        return raTipoExpl;
    }

    public void setRaTipoExpl(String raTipoExpl) {
        this.raTipoExpl = raTipoExpl;
    }

    public String getRaId() {
        return raId;
    }

    public void setRaId(String raId) {
        this.raId = raId;
    }

    public String getRaDesc() {
        return raDesc;
    }

    public void setRaDesc(String raDesc) {
        this.raDesc = raDesc;
    }

    public String getMmM() {
        return mmM;
    }

    public void setMmM(String mmM) {
        this.mmM = mmM;
    }

    public String getMmH() {
        return mmH;
    }

    public void setMmH(String mmH) {
        this.mmH = mmH;
    }
}
