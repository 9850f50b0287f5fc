/*
 * Serializable description of one explotacion keyed by a FicadiPK, holding location (province,
 * municipy, country, latitud, longitud, altitud), usuario and telefono, and attribute groups such
 * as clasificacionZooTecnica, numParcela and tipoAcuicultura side by side in one flat class. It
 * extends ObjectDTO and wraps field access in the inherited activate call: setters each pass
 * ActivationPurpose.WRITE before assigning, and getters call activate before returning. No setter
 * validates or converts its input; values are stored exactly as given.
 */
package zalradex.com.modelovespa.server.servicio;

import com.db4o.activation.ActivationPurpose;

import java.io.Serializable;

@SuppressWarnings("serial")
public class Explotacion extends ObjectDTO implements Serializable{

    /**
     * Same FicadiPK type that DatosActuacion uses as its id; setId stores the given object by
     * reference with no copy.
     */
    private FicadiPK id;
    /**
     * estado and explo are free Strings; no allowed set of values is enforced here.
     */
    private String estado;
    private String explo;
    private String family;
    private String date;
    private String name;
    private String municipy;
    private String province;
    private String country;  
    /**
     * Primitive doubles default to 0.0, so a record whose coordinates were never set cannot be
     * told apart from one placed at latitud 0.0 and longitud 0.0.
     */
    private double latitud;
    private double longitud;
    private double altitud;
    private String usuario;
    private String clasificacionZooTecnica;
    private String sistemaProductivo;
    private String telefono;
    /**
     * Kept as a String rather than a boolean, so its meaning depends entirely on the text callers
     * store.
     */
    private String hasTanqueLeche;
    /**
     * distanciaNM, superficie, perimetro, numParcela, numArboles and anoPlantacion are Strings;
     * nothing parses them, so arithmetic needs conversion by the caller, and sorting compares
     * text, where "10" comes before "9".
     */
    private String distanciaNM;
    private String superficie;
    private String perimetro;
    private String tipoCultivo;
    private String numParcela;
    private String numArboles;
    private String anoPlantacion;
    private String sistemaDeRiego;
    /**
     * calificacionSanitaria, aso, ads and documentoSanitario are plain text with no format check.
     */
    private String calificacionSanitaria;
    private String aso;
    private String ads;
    private String documentoSanitario;
    private String grupoEspecies;
    private String tipoAcuicultura;
    private String numPoligono;

    
    /**
     * The activate call stays first in each accessor; under db4o transparent activation that call
     * is what lets the object be activated before the field is read or marked for change, so
     * moving it after the field access would defeat it.
     */
    public String getExplo() {
	activate(ActivationPurpose.READ);
	return explo;
    }
    public void setExplo(String explo) {
	activate(ActivationPurpose.WRITE);
	this.explo = explo;
    }
    public String getFamily() {
	activate(ActivationPurpose.READ);
	return family;
    }
    public void setFamily(String family) {
	activate(ActivationPurpose.WRITE);
	this.family = family;
    }
    /**
     * date is a String, so ordering explotaciones by it compares text, not calendar dates.
     */
    public String getDate() {
	activate(ActivationPurpose.READ);
	return date;
    }
    public void setDate(String date) {
	activate(ActivationPurpose.WRITE);
	this.date = date;
    }
    public String getEstado() {
	activate(ActivationPurpose.READ);
	return estado;
    }
    public void setEstado(String estado) {
	activate(ActivationPurpose.WRITE);
	this.estado = estado;
    }
    /**
     * name, province, municipy and country are independent text; nothing keeps them consistent
     * with latitud and longitud.
     */
    public String getName() {
	activate(ActivationPurpose.READ);
	return name;
    }
    public void setName(String name) {
	activate(ActivationPurpose.WRITE);
	this.name = name;
    }
    public String getProvince() {
	activate(ActivationPurpose.READ);
	return province;
    }
    public void setProvince(String province) {
	activate(ActivationPurpose.WRITE);
	this.province = province;
    }
    public String getMunicipy() {
	activate(ActivationPurpose.READ);
	return municipy;
    }
    public void setMunicipy(String municipy) {
	activate(ActivationPurpose.WRITE);
	this.municipy = municipy;
    }
    public String getCountry() {
	activate(ActivationPurpose.READ);
	return country;
    }
    public void setCountry(String country) {
	activate(ActivationPurpose.WRITE);
	this.country = country;
    }
    /**
     * No range check: any double, including NaN, is stored and returned as given.
     */
    public double getLatitud() {
	activate(ActivationPurpose.READ);
	return latitud;
    }
    public void setLatitud(double latitud) {
	activate(ActivationPurpose.WRITE);
	this.latitud = latitud;
    }
    public double getLongitud() {
	activate(ActivationPurpose.READ);
	return longitud;
    }
    public void setLongitud(double longitud) {
	activate(ActivationPurpose.WRITE);
	this.longitud = longitud;
    }
    public double getAltitud() {
	activate(ActivationPurpose.READ);
	return altitud;
    }
    public void setAltitud(double altitud) {
	activate(ActivationPurpose.WRITE);
	this.altitud = altitud;
    }
    public String getUsuario() {
	activate(ActivationPurpose.READ);
	return usuario;
    }
    public void setUsuario(String usuario) {
	activate(ActivationPurpose.WRITE);
	this.usuario = usuario;
    }
    public FicadiPK getId() {
	activate(ActivationPurpose.READ);
	return id;
    }
    /**
     * The parameter iDREG is stored in id and returned by getId; passing null clears the key.
     */
    public void setId(FicadiPK iDREG) {
	activate(ActivationPurpose.WRITE);
	this.id = iDREG;
    }
    public String getClasificacionZooTecnica() {
	activate(ActivationPurpose.READ);
	return clasificacionZooTecnica;
    }
    public void setClasificacionZooTecnica(String clasificacionZooTecnica) {
	activate(ActivationPurpose.WRITE);
	this.clasificacionZooTecnica = clasificacionZooTecnica;
    }
   
    public String getSistemaProductivo() {
	activate(ActivationPurpose.READ);
	return sistemaProductivo;
    }
    public void setSistemaProductivo(String sistemaProductivo) {
	activate(ActivationPurpose.WRITE);
	this.sistemaProductivo = sistemaProductivo;
    }
    /**
     * Text, so leading zeros and symbols such as + are kept exactly as stored.
     */
    public String getTelefono() {
	activate(ActivationPurpose.READ);
	return telefono;
    }
    public void setTelefono(String telefono) {
	activate(ActivationPurpose.WRITE);
	this.telefono = telefono;
    }
    public String getHasTanqueLeche() {
	activate(ActivationPurpose.READ);
	return hasTanqueLeche;
    }
    public void setHasTanqueLeche(String hasTanqueLeche) {
	activate(ActivationPurpose.WRITE);
	this.hasTanqueLeche = hasTanqueLeche;
    }
    public String getDistanciaNM() {
	activate(ActivationPurpose.WRITE);
	return distanciaNM;
    }
    public void setDistanciaNM(String distanciaNM) {
	activate(ActivationPurpose.WRITE);
	this.distanciaNM = distanciaNM;
    }
    public String getSuperficie() {
	activate(ActivationPurpose.READ);
	return superficie;
    }
    public void setSuperficie(String superficie) {
	activate(ActivationPurpose.WRITE);
	this.superficie = superficie;
    }
    public String getPerimetro() {
	activate(ActivationPurpose.READ);
	return perimetro;
    }
    public void setPerimetro(String perimetro) {
	activate(ActivationPurpose.WRITE);
	this.perimetro = perimetro;
    }
    public String getTipoCultivo() {
	activate(ActivationPurpose.READ);
	return tipoCultivo;
    }
    /**
     * Shares its name with the field in DatosCultivos but is a separate field; changing one does
     * not touch the other.
     */
    public void setTipoCultivo(String tipoCultivo) {
	activate(ActivationPurpose.WRITE);
	this.tipoCultivo = tipoCultivo;
    }
    public String getNumPoligono() {
	activate(ActivationPurpose.READ);
	return numPoligono;
    }
    
    public void setNumPoligono(String numPoligono) {
	activate(ActivationPurpose.WRITE);
	this.numPoligono = numPoligono;
    }
    public String getNumParcela() {
	activate(ActivationPurpose.READ);
	return numParcela;
    }
    public void setNumParcela(String numParcela) {
	activate(ActivationPurpose.WRITE);
	this.numParcela = numParcela;
    }
    public String getNumArboles() {
	activate(ActivationPurpose.READ);
	return numArboles;
    }
    public void setNumArboles(String numArboles) {
	activate(ActivationPurpose.WRITE);
	this.numArboles = numArboles;
    }
    /**
     * As a String this can hold an empty value, which an int field could not.
     */
    public String getAnoPlantacion() {
	activate(ActivationPurpose.READ);
	return anoPlantacion;
    }
    public void setAnoPlantacion(String anoPlantacion) {
	activate(ActivationPurpose.WRITE);
	this.anoPlantacion = anoPlantacion;
    }
    public String getSistemaDeRiego() {
	activate(ActivationPurpose.READ);
	return sistemaDeRiego;
    }
    public void setSistemaDeRiego(String sistemaDeRiego) {
	activate(ActivationPurpose.WRITE);
	this.sistemaDeRiego = sistemaDeRiego;
    }
    public String getCalificacionSanitaria() {
	activate(ActivationPurpose.READ);
	return calificacionSanitaria;
    }
    public void setCalificacionSanitaria(String calificacionSanitaria) {
	activate(ActivationPurpose.WRITE);
	this.calificacionSanitaria = calificacionSanitaria;
    }
    public String getAso() {
	activate(ActivationPurpose.READ);
	return aso;
    }
    public void setAso(String aso) {
	activate(ActivationPurpose.WRITE);
	this.aso = aso;
    }
    public String getAds() {
	activate(ActivationPurpose.READ);
	return ads;
    }
    public void setAds(String ads) {
	activate(ActivationPurpose.WRITE);
	this.ads = ads;
    }
    public String getDocumentoSanitario() {
	activate(ActivationPurpose.READ);
	return documentoSanitario;
    }
    public void setDocumentoSanitario(String documentoSanitario) {
	activate(ActivationPurpose.WRITE);
	this.documentoSanitario = documentoSanitario;
    }
    public String getGrupoEspecies() {
	activate(ActivationPurpose.READ);
	return grupoEspecies;
    }
    public void setGrupoEspecies(String grupoEspecies) {
	activate(ActivationPurpose.WRITE);
	this.grupoEspecies = grupoEspecies;
    }
    /**
     * tipoAcuicultura and grupoEspecies are independent Strings; the class does not require them
     * to agree with tipoCultivo or any other field.
     */
    public String getTipoAcuicultura() {
	activate(ActivationPurpose.READ);
	return tipoAcuicultura;
    }
    public void setTipoAcuicultura(String tipoAcuicultura) {
	activate(ActivationPurpose.WRITE);
	this.tipoAcuicultura = tipoAcuicultura;
    }
  
 
   
}
