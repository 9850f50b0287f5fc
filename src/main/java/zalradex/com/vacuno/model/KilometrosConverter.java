/*
 * Holds one kilometre record: a date, a usuario, a matricula, a creation date, and start, end and
 * travelled kilometres, all as text, plus a litros amount as a double. Despite the class name,
 * nothing here converts or computes anything. kmRecorridos is stored as given and is not derived
 * from kmIniciales and kmFinales.
 */
package zalradex.com.vacuno.model;

import java.io.Serializable;

public class KilometrosConverter implements Serializable {


    private String date;
    private String usuario;
    private String matricula;
    private String fCreacion;
    /**
     * Kilometre values are Strings, so any subtraction such as end minus start needs parsing by
     * the caller, and an unset value is null.
     */
    private String kmIniciales;
    private String kmFinales;
    private String kmRecorridos;
    /**
     * litros defaults to 0.0 when never set, while every String field defaults to null.
     */
    private double litros;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getMatricula() {
        return matricula;
    }

    public void setMatricula(String matricula) {
        this.matricula = matricula;
    }

    public String getfCreacion() {
        return fCreacion;
    }

    public void setfCreacion(String fCreacion) {
        this.fCreacion = fCreacion;
    }

    public String getKmIniciales() {
        return kmIniciales;
    }

    public void setKmIniciales(String kmIniciales) {
        this.kmIniciales = kmIniciales;
    }

    public String getKmFinales() {
        return kmFinales;
    }

    public void setKmFinales(String kmFinales) {
        this.kmFinales = kmFinales;
    }

    public double getLitros() {
        return litros;
    }

    public void setLitros(double litros) {
        this.litros = litros;
    }

    public String getUsuario() {
        return usuario;
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }

    public String getKmRecorridos() {
        return kmRecorridos;
    }

    public void setKmRecorridos(String kmRecorridos) {
        this.kmRecorridos = kmRecorridos;
    }
}
