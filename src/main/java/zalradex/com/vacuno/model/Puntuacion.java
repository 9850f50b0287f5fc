/*
 * Holds one scoring entry as a serializable bean of String fields. Like Muestra and PesaLeche, it
 * is identified by fecha, family, explo, crotal and usuario. puntGlobal, color, cresta,
 * morfologia, peso, sexo and raza are stored as text with no validation.
 */
package zalradex.com.vacuno.model;

import java.io.Serializable;

public class Puntuacion implements Serializable {

    private String fecha;
    private String family;
    private String explo;
    private String crotal;
    private String usuario;
    /**
     * The score is a String, so ordering by it as text puts "10" before "9"; parse it to a number
     * before comparing.
     */
    private String puntGlobal;
    private String color;
    private String cresta;
    private String morfologia;
    /**
     * Unlike Muestra, where peso is a Double, this peso is a String, so copying between the two
     * needs parsing one way and String.valueOf the other, plus null handling.
     */
    private String peso;
    private String sexo;
    private String raza;

    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public String getCrotal() {
        return crotal;
    }

    public void setCrotal(String crotal) {
        this.crotal = crotal;
    }

    public String getExplo() {
        return explo;
    }

    public void setExplo(String explo) {
        this.explo = explo;
    }

    public String getFamily() {
        return family;
    }

    public void setFamily(String family) {
        this.family = family;
    }

    public String getUsuario() {
        return usuario;
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }

    public String getPuntGlobal() {
        return puntGlobal;
    }

    public void setPuntGlobal(String puntGlobal) {
        this.puntGlobal = puntGlobal;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getCresta() {
        return cresta;
    }

    public void setCresta(String cresta) {
        this.cresta = cresta;
    }

    public String getMorfologia() {
        return morfologia;
    }

    public void setMorfologia(String morfologia) {
        this.morfologia = morfologia;
    }

    public String getPeso() {
        return peso;
    }

    public void setPeso(String peso) {
        this.peso = peso;
    }

    public String getSexo() {
        return sexo;
    }

    public void setSexo(String sexo) {
        this.sexo = sexo;
    }

    public String getRaza() {
        return raza;
    }

    public void setRaza(String raza) {
        this.raza = raza;
    }
}
