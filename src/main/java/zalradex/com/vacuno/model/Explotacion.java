/*
 * A Serializable record describing one holding. It stores an identifier and name, province,
 * municipality and country, latitude, longitude and altitude as doubles, the owning user, a date
 * and a state. It also stores classification and production details, and land, irrigation, health
 * and aquaculture attributes. Apart from the three coordinates, every field is a String. The
 * accessors store and return values as given, with no validation and no derived values, so any
 * String field may be null.
 */
package zalradex.com.vacuno.model;

import java.io.Serializable;

public class Explotacion implements Serializable {
    private String explo;
    private String name;
    private String province;
    private String municipy;
    private String country;
    /**
     * The three doubles default to 0.0 when never set, and that cannot be told apart from a real
     * zero coordinate or altitude.
     */
    private double latitud;
    private double longitud;
    private double altitud;
    /**
     * usuario holds the owning user as plain text; nothing ties it to another record here.
     */
    private String usuario;
    /**
     * Free-text date; no format is enforced.
     */
    private String date;
    private String estado;
    private String clasificacionZooTecnica;
    private String sistemaProductivo;
    private String family;
    private String telefono;
    /**
     * Stored as a String, not a boolean, so its meaning depends on the text callers write.
     */
    private String hasTanqueLeche;
    /**
     * distanciaNM, superficie, perimetro, numArboles and anoPlantacion look numeric but are
     * Strings. They must be parsed before any arithmetic, and parsing fails on null or empty text.
     */
    private String distanciaNM;
    private String superficie;
    private String perimetro;
    private String tipoCultivo;
    /**
     * numPoligono and numParcela are text, so leading zeros such as "007" are kept as written.
     */
    private String numPoligono;
    private String numParcela;
    private String numArboles;
    private String anoPlantacion;
    private String sistemaDeRiego;
    private String calificacionSanitaria;
    /**
     * aso, ads and documentoSanitario are opaque Strings set and read unchanged.
     */
    private String aso;
    private String ads;
    private String documentoSanitario;
    private String grupoEspecies;
    private String tipoAcuicultura;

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

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getMunicipy() {
        return municipy;
    }

    public void setMunicipy(String municipy) {
        this.municipy = municipy;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public double getLatitud() {
        return latitud;
    }

    /**
     * Any double is accepted, including values outside -90..90; no range check is made.
     */
    public void setLatitud(double latitud) {
        this.latitud = latitud;
    }

    public double getLongitud() {
        return longitud;
    }

    /**
     * Any double is accepted, including values outside -180..180.
     */
    public void setLongitud(double longitud) {
        this.longitud = longitud;
    }

    public double getAltitud() {
        return altitud;
    }

    public void setAltitud(double altitud) {
        this.altitud = altitud;
    }

    public String getUsuario() {
        return usuario;
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getClasificacionZooTecnica() {
        return clasificacionZooTecnica;
    }

    public void setClasificacionZooTecnica(String clasificacionZooTecnica) {
        this.clasificacionZooTecnica = clasificacionZooTecnica;
    }

    public String getSistemaProductivo() {
        return sistemaProductivo;
    }

    public void setSistemaProductivo(String sistemaProductivo) {
        this.sistemaProductivo = sistemaProductivo;
    }

    public String getTelefono() {
        return telefono;
    }

    public void setTelefono(String telefono) {
        this.telefono = telefono;
    }

    public String getHasTanqueLeche() {
        return hasTanqueLeche;
    }

    public void setHasTanqueLeche(String hasTanqueLeche) {
        this.hasTanqueLeche = hasTanqueLeche;
    }

    public String getDistanciaNM() {
        return distanciaNM;
    }

    public void setDistanciaNM(String distanciaNM) {
        this.distanciaNM = distanciaNM;
    }

    public String getSuperficie() {
        return superficie;
    }

    public void setSuperficie(String superficie) {
        this.superficie = superficie;
    }

    public String getPerimetro() {
        return perimetro;
    }

    public void setPerimetro(String perimetro) {
        this.perimetro = perimetro;
    }

    public String getTipoCultivo() {
        return tipoCultivo;
    }

    public void setTipoCultivo(String tipoCultivo) {
        this.tipoCultivo = tipoCultivo;
    }

    public String getNumPoligono() {
        return numPoligono;
    }

    public void setNumPoligono(String numPoligono) {
        this.numPoligono = numPoligono;
    }

    public String getNumParcela() {
        return numParcela;
    }

    public void setNumParcela(String numParcela) {
        this.numParcela = numParcela;
    }

    public String getNumArboles() {
        return numArboles;
    }

    public void setNumArboles(String numArboles) {
        this.numArboles = numArboles;
    }

    public String getAnoPlantacion() {
        return anoPlantacion;
    }

    public void setAnoPlantacion(String anoPlantacion) {
        this.anoPlantacion = anoPlantacion;
    }

    public String getSistemaDeRiego() {
        return sistemaDeRiego;
    }

    public void setSistemaDeRiego(String sistemaDeRiego) {
        this.sistemaDeRiego = sistemaDeRiego;
    }

    public String getCalificacionSanitaria() {
        return calificacionSanitaria;
    }

    public void setCalificacionSanitaria(String calificacionSanitaria) {
        this.calificacionSanitaria = calificacionSanitaria;
    }

    public String getAso() {
        return aso;
    }

    public void setAso(String aso) {
        this.aso = aso;
    }

    public String getAds() {
        return ads;
    }

    public void setAds(String ads) {
        this.ads = ads;
    }

    public String getDocumentoSanitario() {
        return documentoSanitario;
    }

    public void setDocumentoSanitario(String documentoSanitario) {
        this.documentoSanitario = documentoSanitario;
    }

    public String getGrupoEspecies() {
        return grupoEspecies;
    }

    public void setGrupoEspecies(String grupoEspecies) {
        this.grupoEspecies = grupoEspecies;
    }

    public String getTipoAcuicultura() {
        return tipoAcuicultura;
    }

    public void setTipoAcuicultura(String tipoAcuicultura) {
        this.tipoAcuicultura = tipoAcuicultura;
    }
}
