/*
 * Carries one Asentamiento record as twenty String fields. They are filled either through one of
 * two all-argument constructors or field by field through setters. Nothing is parsed or checked,
 * so numeric-looking values such as nm_colmenas, latitud, longitud and altitud keep whatever text
 * the caller gives, and any field may be null. fechaultimacomunicacion is set by neither
 * constructor and changes only through its setter.
 */
package zalradex.com.vacuno.model;

import java.io.Serializable;

public class Asentamiento implements Serializable {
    private String idAsent;
    /**
     * Dates are plain text with no format enforced here; fecha and fechaultimacomunicacion are
     * stored exactly as given.
     */
    private String fecha;
    private String explotacion;
    private String nombre;
    private String paraje;
    private String municipio;
    private String provincia;
    private String estacion;
    private String cultivo;
    private String nm_colmenas;
    private String tipo_colmena;
    /**
     * Coordinates are kept as text, so "40.1" and "40,1" are both accepted. Any comparison or
     * sorting is string-based unless the caller parses the values.
     */
    private String longitud;
    private String latitud;
    private String altitud;
    private String attachments;
    private String observaciones;
    private String usuario;
    private String pais;
    private String idPlanta;
    private String fechaultimacomunicacion;


    /**
     * Leaves every field null, for code that fills the record through setters.
     */
    public Asentamiento() {
    }

    /**
     * Seventeen-argument form: pais, idPlanta and fechaultimacomunicacion stay null. The signature
     * lists latitud before longitud, the reverse of the field order. Each value is assigned by
     * name, so a caller must pass latitud as the twelfth argument and longitud as the thirteenth.
     */
    public Asentamiento( String idAsent, String fecha, String explotacion, String nombre, String paraje, String municipio, String provincia, String estacion, String cultivo, String nm_colmenas, String tipo_colmena, String latitud, String longitud, String altitud, String attachments, String observaciones, String usuario) {
        this.idAsent = idAsent;
        this.fecha = fecha;
        this.explotacion = explotacion;
        this.nombre = nombre;
        this.paraje = paraje;
        this.municipio = municipio;
        this.provincia = provincia;
        this.estacion = estacion;
        this.cultivo = cultivo;
        this.nm_colmenas = nm_colmenas;
        this.tipo_colmena = tipo_colmena;
        this.longitud = longitud;
        this.latitud = latitud;
        this.altitud = altitud;
        this.attachments = attachments;
        this.observaciones = observaciones;
        this.usuario = usuario;
    }

    /**
     * Nineteen-argument form. It adds pais after provincia and idPlanta at the end, which shifts
     * latitud to the thirteenth argument and longitud to the fourteenth. Only
     * fechaultimacomunicacion stays null.
     */
    public Asentamiento( String idAsent, String fecha, String explotacion, String nombre, String paraje, String municipio, String provincia, String pais, String estacion, String cultivo, String nm_colmenas, String tipo_colmena, String latitud, String longitud, String altitud, String attachments, String observaciones, String usuario, String idPlanta) {
        this.idAsent = idAsent;
        this.fecha = fecha;
        this.explotacion = explotacion;
        this.nombre = nombre;
        this.paraje = paraje;
        this.municipio = municipio;
        this.provincia = provincia;
        this.pais = pais;
        this.estacion = estacion;
        this.cultivo = cultivo;
        this.nm_colmenas = nm_colmenas;
        this.tipo_colmena = tipo_colmena;
        this.longitud = longitud;
        this.latitud = latitud;
        this.altitud = altitud;
        this.attachments = attachments;
        this.observaciones = observaciones;
        this.usuario = usuario;
        this.idPlanta = idPlanta;
    }

    public String getExplotacion() {
        return explotacion;
    }

    public void setExplotacion(String explotacion) {
        this.explotacion = explotacion;
    }

    public String getIdAsent() {
        return idAsent;
    }

    public void setIdAsent(String idAsent) {
        this.idAsent = idAsent;
    }

    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }


    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getParaje() {
        return paraje;
    }

    public void setParaje(String paraje) {
        this.paraje = paraje;
    }

    public String getMunicipio() {
        return municipio;
    }

    public void setMunicipio(String municipio) {
        this.municipio = municipio;
    }

    public String getProvincia() {
        return provincia;
    }

    public void setProvincia(String provincia) {
        this.provincia = provincia;
    }


    public String getEstacion() {
        return estacion;
    }

    public void setEstacion(String estacion) {
        this.estacion = estacion;
    }

    public String getCultivo() {
        return cultivo;
    }

    public void setCultivo(String cultivo) {
        this.cultivo = cultivo;
    }

    /**
     * Returned as stored text. A caller needing a number must parse it and handle null or
     * non-numeric values itself.
     */
    public String getNm_colmenas() {
        return nm_colmenas;
    }

    public void setNm_colmenas(String nm_colmenas) {
        this.nm_colmenas = nm_colmenas;
    }

    public String getTipo_colmena() {
        return tipo_colmena;
    }

    public void setTipo_colmena(String tipo_colmena) {
        this.tipo_colmena = tipo_colmena;
    }

    public String getLongitud() {
        return longitud;
    }

    public void setLongitud(String longitud) {
        this.longitud = longitud;
    }

    public String getAltitud() {
        return altitud;
    }

    public void setAltitud(String altitud) {
        this.altitud = altitud;
    }

    public String getAttachments() {
        return attachments;
    }

    public void setAttachments(String attachments) {
        this.attachments = attachments;
    }

    public String getObservaciones() {
        return observaciones;
    }

    public void setObservaciones(String observaciones) {
        this.observaciones = observaciones;
    }

    public String getLatitud() {
        return latitud;
    }

    public void setLatitud(String latitud) {
        this.latitud = latitud;
    }

    /**
     * Null for records built with the seventeen-argument constructor until setPais is called.
     */
    public String getPais() {
        return pais;
    }

    public void setPais(String pais) {
        this.pais = pais;
    }

    public String getUsuario() {
        return usuario;
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }

    public String getIdPlanta() {
        return idPlanta;
    }

    public void setIdPlanta(String idPlanta) {
        this.idPlanta = idPlanta;
    }

    public String getFechaultimacomunicacion() {
        return fechaultimacomunicacion;
    }

    /**
     * The only way this field gets a value, since neither constructor takes it.
     */
    public void setFechaultimacomunicacion(String fechaultimacomunicacion) {
        this.fechaultimacomunicacion = fechaultimacomunicacion;
    }
}
