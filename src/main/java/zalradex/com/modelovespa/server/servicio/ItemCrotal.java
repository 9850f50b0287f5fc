/*
 * Wraps a ResFicadi record so one animal row can be edited: each setter keeps a local copy and
 * writes the same value through to the record, so the record holds the state that is kept. The
 * check flags map booleans to a mark string, "X" when set and the empty string when cleared. Their
 * readers recompute the flag from the record on each call instead of using the cached field. The
 * record must be attached with setRes or setResFicadi before any other setter or flag reader is
 * used, since each one dereferences it.
 */
package zalradex.com.modelovespa.server.servicio;

import java.io.Serializable;

public class ItemCrotal implements Serializable {

    private ResFicadi res;
    private String especie;
    private String raza;
    private String sexo;
    private String comentarios;
    private String tbc;
    private int tubo;
    private  boolean isCheckedT;
    private  boolean isCheckedC;
    private  boolean isCheckedP;
    private boolean isCheckedB;
    /**
     * Both markers hold the same string, so every flag is stored and read in one format. The
     * comparison uses equals, so a lowercase x reads as unchecked.
     */
    private static final String itemPresent = "X";
    private static final String itemMarked = "X";

    public ResFicadi getRes() {
        return res;
    }

    public void setResFicadi(ResFicadi res) {
        this.res = res;
    }

    /*
     * Method to know the Status of Tubercolosis
     */
    public boolean isCheckedT() {

        // A null column and any value other than the marker both give false, so only an exact "X"
        // counts as checked.
        if(res.getIndTub()!=null){
            if((res.getIndTub().equals(ItemCrotal.itemMarked))){
                isCheckedT = true;
            }else{
                isCheckedT = false;
            }

        }else {
            isCheckedT = false;
        }
        return isCheckedT;
    }

    /**
     * Clearing writes the empty string rather than null, and the reader treats both as unchecked.
     */
    public void setCheckedT(boolean isCheckedT) {
        if(isCheckedT){
            this.isCheckedT = isCheckedT;
            res.setIndTub(itemMarked);
        }else{
            this.isCheckedT = isCheckedT;
            res.setIndTub("");
        }
    }

    /*
     * Method to know the Status of complete
     */
    public boolean isCheckedC() {
        if(res.getCompleto()!=null){
            if((res.getCompleto().equals(ItemCrotal.itemMarked))){
                isCheckedC = true;
            }else{
                isCheckedC = false;
            }

        }else {
            isCheckedC = false;
        }
        return isCheckedC;
    }

    public void setCheckedC(boolean isCheckedC) {
        if(isCheckedC){
            this.isCheckedC = isCheckedC;
            res.setCompleto(itemMarked);
        }else{
            this.isCheckedC = isCheckedC;
            res.setCompleto("");
        }
    }

    /**
     * This does the same assignment as setResFicadi, so either one can attach the record.
     */
    public void setRes(ResFicadi res) {
        this.res = res;
    }

    /*
     * Method to know the Status of Presencial
     */
    public boolean isCheckedP() {
        if(res.getPresente()!=null){
            if((res.getPresente().equals(ItemCrotal.itemPresent))){
                isCheckedP = true;
            }else{
                isCheckedP = false;
            }

        }else {
            isCheckedP = false;
        }
        return isCheckedP;
    }

    public void setCheckedP(boolean isCheckedP) {
        if(isCheckedP){
            this.isCheckedP = isCheckedP;
            res.setPresente(itemPresent);
        }else{
            this.isCheckedP = isCheckedP;
            res.setPresente("");
        }
    }

    /**
     * Returns only the value last set through this item and does not read it back from the record,
     * so it is null for a record attached without calling the setter.
     */
    public String getEspecie() {
        return especie;
    }

    public void setEspecie(String especie) {
        this.especie = especie;
        res.setCodEspecie(especie);
    }

    public String getRaza() {
        return raza;
    }

    public void setRaza(String raza) {
        this.raza = raza;
        res.setCRaza(raza);
    }

    public String getSexo() {
        return sexo;
    }

    public void setSexo(String sexo) {
        this.sexo = sexo;
        res.setCSexo(sexo);
    }

    public String getComentarios() {
        return comentarios;
    }

    public void setComentarios(String comentarios) {
        this.comentarios = comentarios;
        res.setComentarios(comentarios);
    }
//tub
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
     * Widening an int to a long cannot overflow, so the record receives the exact value.
     */
    public void setTubo(int  tubo) {
        this.tubo = tubo ;
        res.setTubo((long) tubo);
    }

    /**
     * The marker is written first and then overwritten by the branch below, so the record ends
     * with "X" for true and the empty string for false. This flag has no reader in this class.
     */
    public void setCheckedB(boolean isCheckedB) {
        this.isCheckedB = isCheckedB;
        res.setCausaBaja(itemMarked);
        if(isCheckedB){
            this.isCheckedB = isCheckedB;
            res.setCausaBaja(itemMarked);
        }else{
            this.isCheckedB = isCheckedB;
            res.setCausaBaja("");
        }
    }
}
