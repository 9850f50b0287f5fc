/*
 * Holds one milk-weighing entry as a serializable bean, with sale and consumption figures in the
 * same object. Every field is a String, numeric readings included, and each getter returns the
 * stored text unchanged. Any arithmetic therefore requires callers to parse values and handle
 * null, empty or non-numeric text. The identifying fields fecha, family, explo, crotal and usuario
 * mirror those in Muestra and Puntuacion.
 */
package zalradex.com.vacuno.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so changing the field list alters the derived one and stops
 * older serialized instances from being read back.
 */
public class PesaLeche implements Serializable {

    private String fecha;
    private String family;
    private String explo;
    private String crotal;
    private String condicion;
    /**
     * pesoAnimal, pesoLeche, racionConcentrado, grasa, solidos, proteina and conteoCelular are all
     * Strings. Double.parseDouble throws NumberFormatException on empty text and
     * NullPointerException on null, so guard both before converting.
     */
    private String pesoAnimal;
    private String jornada;
    private String pesoLeche;
    private String racionConcentrado;
    private String grasa;
    private String solidos;
    private String proteina;
    private String conteoCelular;
    private String usuario;
    private String descripcion;
    /**
     * Nothing ties these sale and consumption fields to the readings above, so either group can be
     * left null independently of the other.
     */
    private String fechaVenta;
    private String numPotrero;
    /**
     * Litres are text too, so totalling sold plus consumed litres means parsing each value first;
     * for example, "12.5" sold and "3" for consumoCasaLitros give 15.5.
     */
    private String litrosVendidos;
    private String comprador;
    private String consumoCasaLitros;
    private String consumoTernerosLitros;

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

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public String getCondicion() {
        return condicion;
    }

    public void setCondicion(String condicion) {
        this.condicion = condicion;
    }

    public String getPesoAnimal() {
        return pesoAnimal;
    }

    public void setPesoAnimal(String pesoAnimal) {
        this.pesoAnimal = pesoAnimal;
    }

    public String getJornada() {
        return jornada;
    }

    public void setJornada(String jornada) {
        this.jornada = jornada;
    }

    public String getPesoLeche() {
        return pesoLeche;
    }

    public void setPesoLeche(String pesoLeche) {
        this.pesoLeche = pesoLeche;
    }

    public String getRacionConcentrado() {
        return racionConcentrado;
    }

    public void setRacionConcentrado(String racionConcentrado) {
        this.racionConcentrado = racionConcentrado;
    }

    public String getGrasa() {
        return grasa;
    }

    public void setGrasa(String grasa) {
        this.grasa = grasa;
    }

    public String getSolidos() {
        return solidos;
    }

    public void setSolidos(String solidos) {
        this.solidos = solidos;
    }

    public String getProteina() {
        return proteina;
    }

    public void setProteina(String proteina) {
        this.proteina = proteina;
    }

    public String getConteoCelular() {
        return conteoCelular;
    }

    public void setConteoCelular(String conteoCelular) {
        this.conteoCelular = conteoCelular;
    }

    public String getUsuario() {
        return usuario;
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }

    public String getFechaVenta() {
        return fechaVenta;
    }

    public void setFechaVenta(String fechaVenta) {
        this.fechaVenta = fechaVenta;
    }

    public String getNumPotrero() {
        return numPotrero;
    }

    public void setNumPotrero(String numPotrero) {
        this.numPotrero = numPotrero;
    }

    public String getComprador() {
        return comprador;
    }

    public void setComprador(String comprador) {
        this.comprador = comprador;
    }

    public String getLitrosVendidos() {
        return litrosVendidos;
    }

    public void setLitrosVendidos(String litrosVendidos) {
        this.litrosVendidos = litrosVendidos;
    }

    public String getConsumoTernerosLitros() {
        return consumoTernerosLitros;
    }

    public void setConsumoTernerosLitros(String consumoTernerosLitros) {
        this.consumoTernerosLitros = consumoTernerosLitros;
    }

    public String getConsumoCasaLitros() {
        return consumoCasaLitros;
    }

    public void setConsumoCasaLitros(String consumoCasaLitros) {
        this.consumoCasaLitros = consumoCasaLitros;
    }
}
