/*
 * Holds one record as fifteen String fields, each read and written only through its own getter and
 * setter, which return and store the value unchanged. Nothing converts or validates the text, so
 * fields such as fecha, fechaTratamiento, duracion, esperaLeche and esperaCarne keep whatever
 * format the caller used. Any ordering of them compares strings, not dates or numbers.
 * Serializable without an explicit serialVersionUID ties saved copies to this exact set of fields.
 */
package zalradex.com.vacuno.model;

import java.io.Serializable;

public class Tratamiento implements Serializable{

    /**
     * Every field starts null, so a getter returns null until its setter has run; callers reading
     * a partly filled record must allow for that.
     */
    private String anilla;
    private String explo;
    private String fecha;
    private String enfermedad;
    private String dosis;
    private String tipo;
    private String fechaTratamiento;
    private String duracion;
    private String numReceta;
    private String proveedor;
    private String veterinario;
    private String usuario;
    private String esperaLeche;
    private String esperaCarne;
    /**
     * family is declared last but its accessors come first; member order has no effect here, as
     * default Java serialization writes object fields sorted by name rather than in declaration
     * order.
     */
    private String family;

    public String getFamily() {
        return family;
    }

    public void setFamily(String family) {
        this.family = family;
    }

    public String getExplo() {
        return explo;
    }

    public void setExplo(String explo) {
        this.explo = explo;
    }

    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public String getAnilla() {
        return anilla;
    }

    public void setAnilla(String anilla) {
        this.anilla = anilla;
    }

    public String getUsuario() {
        return usuario;
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public String getFechaTratamiento() {
        return fechaTratamiento;
    }

    public void setFechaTratamiento(String fechaTratamiento) {
        this.fechaTratamiento = fechaTratamiento;
    }

    public String getDuracion() {
        return duracion;
    }

    public void setDuracion(String duracion) {
        this.duracion = duracion;
    }

    public String getNumReceta() {
        return numReceta;
    }

    public void setNumReceta(String numReceta) {
        this.numReceta = numReceta;
    }

    public String getProveedor() {
        return proveedor;
    }

    public void setProveedor(String proveedor) {
        this.proveedor = proveedor;
    }

    public String getDosis() {
        return dosis;
    }

    public void setDosis(String dosis) {
        this.dosis = dosis;
    }

    public String getEnfermedad() {
        return enfermedad;
    }

    public void setEnfermedad(String enfermedad) {
        this.enfermedad = enfermedad;
    }

    public String getEsperaLeche() {
        return esperaLeche;
    }

    public void setEsperaLeche(String esperaLeche) {
        this.esperaLeche = esperaLeche;
    }

    public String getEsperaCarne() {
        return esperaCarne;
    }

    public void setEsperaCarne(String esperaCarne) {
        this.esperaCarne = esperaCarne;
    }

    public String getVeterinario() {
        return veterinario;
    }

    public void setVeterinario(String veterinario) {
        this.veterinario = veterinario;
    }
}
