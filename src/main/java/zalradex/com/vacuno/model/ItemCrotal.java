/*
 * Wraps a ResFicadi and copies form edits into it. Every setter except setRes and setResFicadi
 * stores its value locally and writes it to the wrapped record in the same call. A ResFicadi must
 * therefore be attached first, or those setters throw NullPointerException.
 */
package zalradex.com.vacuno.model;

import zalradex.com.modelovespa.server.servicio.ResFicadi;

public class ItemCrotal {

    private ResFicadi res;
    private boolean isCheckedT;
    private boolean isCheckedC;
    private boolean isCheckedP;
    private String raza;
    private String sexo;
    private String comentarios;
    private int tubo;
    private String tbc;

    public ResFicadi getRes() {
        return res;
    }

    /**
     * setResFicadi and setRes do the same thing: they replace the wrapped record without copying
     * the local flags or strings into it.
     */
    public void setResFicadi(ResFicadi resFi) {
        this.res = resFi;
    }

    public boolean isCheckedT() {
        return isCheckedT;
    }

    /**
     * A checked flag is written to the record as "X" and an unchecked one as an empty string;
     * setCheckedC and setCheckedP encode their flags the same way.
     */
    public void setCheckedT(boolean checkedT) {
        isCheckedT = checkedT;
        res.setIndTub(checkedT ? "X" : "");
    }

    public boolean isCheckedC() {
        return isCheckedC;
    }

    public void setCheckedC(boolean checkedC) {
        isCheckedC = checkedC;
        res.setCompleto(checkedC ? "X" : "");
    }

    public void setRes(ResFicadi res) {
        this.res = res;
    }

    public boolean isCheckedP() {
        return isCheckedP;
    }

    public void setCheckedP(boolean checkedP) {
        isCheckedP = checkedP;
        res.setPresente(checkedP ? "X" : "");
    }

    public String getRaza() {
        return raza;
    }

    public void setRaza(String raza) {
        this.raza = raza;
        this.res.setCRaza(raza);
    }

    public String getSexo() {
        return sexo;
    }

    public void setSexo(String sexo) {
        this.sexo = sexo;
        this.res.setCSexo(sexo);
    }

    public String getComentarios() {
        return comentarios;
    }

    public void setComentarios(String comentarios) {
        this.comentarios = comentarios;
        this.res.setComentarios(comentarios);
    }

    public String getTbc() {
        return tbc;
    }

    public void setTbc(String tbc) {
        this.tbc = tbc;
        res.setTub(tbc);
    }

    public int getTubo() {
        return tubo;
    }

    /**
     * The int is widened to long for the record, so every int value fits without loss.
     */
    public void setTubo(int tubo) {
        this.tubo = tubo;
        res.setTubo((long) tubo);
    }
}
