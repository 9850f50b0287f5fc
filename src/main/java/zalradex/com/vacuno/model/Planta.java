/*
 * Mutable plant record: twenty-five string fields, each with a plain getter and setter, no
 * constructor logic and no validation, so any field absent from the source reads as null.
 */
package zalradex.com.vacuno.model;

import java.io.Serializable;

/**
 * Planta del fichero raw "plants", leida con Gson: los nombres de los campos son las claves del JSON.
 * Todos los valores son texto; id se convierte con Integer.parseInt.
 */
public class Planta implements Serializable {

    /**
     * Text, not a number: Integer.parseInt throws NumberFormatException on null, empty, non-digit,
     * padded or out-of-range text, for example "12a", " 7" or "3000000000".
     */
    private String id;
    /**
     * Separate from orden_especie; as text, "10" sorts before "9", so ordering by this field needs
     * numeric parsing when its values are numbers.
     */
    private String orden;
    private String nombre;
    /**
     * Stored verbatim; nothing here adds an extension or a base path.
     */
    private String imagen;
    private String cientifico;
    private String wikipedia;
    private String caracteristicas;
    /**
     * Text, so any unit or number format is whatever the source supplied.
     */
    private String tamanio;
    private String tipo;
    /**
     * Follows the same parsing rules as id; compared as strings, "3" and "03" differ although they
     * are the same number.
     */
    private String categoria_id;
    private String calendariotareas;
    private String compatibilidad;
    private String aprovechamiento;
    private String rotacion_anterior;
    private String rotacion_posterior;
    /**
     * The fields from especie to dominio are independent strings; none is derived from another, so
     * changing one leaves the rest unchanged.
     */
    private String especie;
    private String genero;
    private String familia;
    /**
     * Distinct from orden; both are String, so reading the wrong one compiles and silently returns
     * the wrong value.
     */
    private String orden_especie;
    private String clase;
    private String subclase;
    private String filo;
    private String subreino;
    private String reino;
    private String dominio;

    public String getId() {
        return id;
    }

    /**
     * Accepts any string, null included, so a value that fails Integer.parseInt is only caught
     * when it is converted.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getOrden() {
        return orden;
    }

    public void setOrden(String orden) {
        this.orden = orden;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getImagen() {
        return imagen;
    }

    public void setImagen(String imagen) {
        this.imagen = imagen;
    }

    public String getCientifico() {
        return cientifico;
    }

    public void setCientifico(String cientifico) {
        this.cientifico = cientifico;
    }

    public String getWikipedia() {
        return wikipedia;
    }

    public void setWikipedia(String wikipedia) {
        this.wikipedia = wikipedia;
    }

    public String getCaracteristicas() {
        return caracteristicas;
    }

    public void setCaracteristicas(String caracteristicas) {
        this.caracteristicas = caracteristicas;
    }

    public String getTamanio() {
        return tamanio;
    }

    public void setTamanio(String tamanio) {
        this.tamanio = tamanio;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public String getCategoria_id() {
        return categoria_id;
    }

    public void setCategoria_id(String categoria_id) {
        this.categoria_id = categoria_id;
    }

    public String getCalendariotareas() {
        return calendariotareas;
    }

    public void setCalendariotareas(String calendariotareas) {
        this.calendariotareas = calendariotareas;
    }

    public String getCompatibilidad() {
        return compatibilidad;
    }

    public void setCompatibilidad(String compatibilidad) {
        this.compatibilidad = compatibilidad;
    }

    public String getAprovechamiento() {
        return aprovechamiento;
    }

    public void setAprovechamiento(String aprovechamiento) {
        this.aprovechamiento = aprovechamiento;
    }

    public String getRotacion_anterior() {
        return rotacion_anterior;
    }

    public void setRotacion_anterior(String rotacion_anterior) {
        this.rotacion_anterior = rotacion_anterior;
    }

    public String getRotacion_posterior() {
        return rotacion_posterior;
    }

    public void setRotacion_posterior(String rotacion_posterior) {
        this.rotacion_posterior = rotacion_posterior;
    }

    public String getEspecie() {
        return especie;
    }

    public void setEspecie(String especie) {
        this.especie = especie;
    }

    public String getGenero() {
        return genero;
    }

    public void setGenero(String genero) {
        this.genero = genero;
    }

    public String getFamilia() {
        return familia;
    }

    public void setFamilia(String familia) {
        this.familia = familia;
    }

    public String getOrden_especie() {
        return orden_especie;
    }

    public void setOrden_especie(String orden_especie) {
        this.orden_especie = orden_especie;
    }

    public String getClase() {
        return clase;
    }

    public void setClase(String clase) {
        this.clase = clase;
    }

    public String getSubclase() {
        return subclase;
    }

    public void setSubclase(String subclase) {
        this.subclase = subclase;
    }

    public String getFilo() {
        return filo;
    }

    public void setFilo(String filo) {
        this.filo = filo;
    }

    public String getSubreino() {
        return subreino;
    }

    public void setSubreino(String subreino) {
        this.subreino = subreino;
    }

    public String getReino() {
        return reino;
    }

    public void setReino(String reino) {
        this.reino = reino;
    }

    public String getDominio() {
        return dominio;
    }

    public void setDominio(String dominio) {
        this.dominio = dominio;
    }
}
