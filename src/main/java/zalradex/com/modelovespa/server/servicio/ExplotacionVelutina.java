/*
 * Holds the record of one farm holding: 25 free-text fields plus one FicadiPK key, with no logic
 * beyond reading and writing them. Every getter first calls the inherited activate with
 * ActivationPurpose.READ, and every setter first calls it with ActivationPurpose.WRITE. This is
 * the db4o transparent activation pattern, where the purpose tells the persistence layer whether
 * the object is about to be read or changed. The class also implements Serializable, so every
 * field must stay a serializable type. No value is validated, trimmed or defaulted, so each getter
 * returns null until its setter has run.
 */
package zalradex.com.modelovespa.server.servicio;

import com.db4o.activation.ActivationPurpose;

import java.io.Serializable;

/**
 * A new field should get the same pair of accessors, with activate called before the field access,
 * so the persistence layer hears about it the same way as for the existing fields.
 */
public class ExplotacionVelutina extends ObjectDTO implements Serializable {


/**
 * Holding data is stored as free text and nothing here parses it, so the format of codes, phone
 * numbers or tax identifiers is whatever callers stored.
 */
private String nombreExplo;
private String rega;
private String marcaOficial;
private String nombreTitular;
private String nifTitular;
private String email;
private String explotacionEstante;
private String explotacionTrashumante;
/**
 * This is the only field that is not a String; it uses the same key type as FichaCorte's id.
 */
private FicadiPK  id;
/**
 * It is stored like any other field, and nothing in this class links it to an account or checks
 * it.
 */
private String usuario;
private String domicilio;
private String codPostal;
private String telefono;
private String localidad;
private String municipio;
private String provincia;
private String clasificacionZootecnica;
private String perteneceADS;
private String family;
private String explo;
/**
 * The date is kept as a String, so ordering or comparing dates is left to callers and depends on
 * the text format they used.
 */
private String date;
private String modo_monte;
private String upgrade;
private String aso;
private String tipopro;
private String tipoexplo;

	/**
	 * The READ activation runs before the field is returned, so the value read is the one the
	 * persistence layer has made available; the result is null if it was never set.
	 */
	public String getNombreExplo() {
		activate(ActivationPurpose.READ);
		return nombreExplo;
	}
	public void setNombreExplo(String nombreExplo) {
		activate(ActivationPurpose.WRITE);
		this.nombreExplo = nombreExplo;
	}
	public String getRega() {
		activate(ActivationPurpose.READ);
		return rega;
	}
	public void setRega(String rega) {
		activate(ActivationPurpose.WRITE);
		this.rega = rega;
	}
	public String getMarcaOficial() {
		activate(ActivationPurpose.READ);
		return marcaOficial;
	}
	public void setMarcaOficial(String marcaOficial) {
		activate(ActivationPurpose.WRITE);
		this.marcaOficial = marcaOficial;
	}
	public String getNombreTitular() {
		activate(ActivationPurpose.READ);
		return nombreTitular;
	}
	public void setNombreTitular(String nombreTitular) {
		activate(ActivationPurpose.WRITE);
		this.nombreTitular = nombreTitular;
	}
	public String getNifTitular() {
		activate(ActivationPurpose.READ);
		return nifTitular;
	}
	public void setNifTitular(String nifTitular) {
		activate(ActivationPurpose.WRITE);
		this.nifTitular = nifTitular;
	}
	public String getEmail() {
		activate(ActivationPurpose.READ);
		return email;
	}
	public void setEmail(String email) {
		activate(ActivationPurpose.WRITE);
		this.email = email;
	}
	public String getExplotacionEstante() {
		activate(ActivationPurpose.READ);
		return explotacionEstante;
	}
	public void setExplotacionEstante(String explotacionEstante) {
		activate(ActivationPurpose.WRITE);
		this.explotacionEstante = explotacionEstante;
	}
	public String getExplotacionTrashumante() {
		activate(ActivationPurpose.READ);
		return explotacionTrashumante;
	}
	public void setExplotacionTrashumante(String explotacionTrashumante) {
		activate(ActivationPurpose.WRITE);
		this.explotacionTrashumante = explotacionTrashumante;
	}
	/**
	 * Returns the stored key reference itself, not a copy, so any change made through it, if
	 * FicadiPK allows changes, is seen by this record.
	 */
	public FicadiPK getId() {
		activate(ActivationPurpose.READ);
		return id;
	}
	/**
	 * Keeps the caller's key object by reference, after signalling WRITE, so the record then
	 * carries that exact instance.
	 */
	public void setId(FicadiPK id) {
		activate(ActivationPurpose.WRITE);
		this.id = id;
	}
	public String getUsuario() {
		activate(ActivationPurpose.READ);
		return usuario;
	}
	public void setUsuario(String usuario) {
		activate(ActivationPurpose.WRITE);
		this.usuario = usuario;
	}
	
	
	
	public String getDomicilio() {
		activate(ActivationPurpose.READ);
		return domicilio;
	}
	public void setDomicilio(String domicilio) {
		activate(ActivationPurpose.WRITE);
		this.domicilio = domicilio;
	}
	public String getCodPostal() {
		activate(ActivationPurpose.READ);
		return codPostal;
	}
	public void setCodPostal(String codPostal) {
		activate(ActivationPurpose.WRITE);
		this.codPostal = codPostal;
	}
	public String getTelefono() {
		activate(ActivationPurpose.READ);
		return telefono;
	}
	public void setTelefono(String telefono) {
		activate(ActivationPurpose.WRITE);
		this.telefono = telefono;
	}
	public String getLocalidad() {
		activate(ActivationPurpose.READ);
		return localidad;
	}
	public void setLocalidad(String localidad) {
		activate(ActivationPurpose.WRITE);
		this.localidad = localidad;
	}
	public String getMunicipio() {
		activate(ActivationPurpose.READ);
		return municipio;
	}
	public void setMunicipio(String municipio) {
		activate(ActivationPurpose.WRITE);
		this.municipio = municipio;
	}
	public String getProvincia() {
		activate(ActivationPurpose.READ);
		return provincia;
	}
	public void setProvincia(String provincia) {
		activate(ActivationPurpose.WRITE);
		this.provincia = provincia;
	}
	public String getClasificacionZootecnica() {
		activate(ActivationPurpose.READ);
		return clasificacionZootecnica;
	}
	public void setClasificacionZootecnica(String clasificacionZootecnica) {
		activate(ActivationPurpose.WRITE);
		this.clasificacionZootecnica = clasificacionZootecnica;
	}
	public String getPerteneceADS() {
		activate(ActivationPurpose.READ);
		return perteneceADS;
	}
	public void setPerteneceADS(String perteneceADS) {
		activate(ActivationPurpose.WRITE);
		this.perteneceADS = perteneceADS;
	}
	public String getFamily() {
		activate(ActivationPurpose.READ);
		return family;
	}
	public void setFamily(String family) {
		activate(ActivationPurpose.WRITE);
		this.family = family;
	}
	public String getExplo() {
		activate(ActivationPurpose.READ);
		return explo;
	}
	public void setExplo(String explo) {
		activate(ActivationPurpose.WRITE);
		this.explo = explo;
	}
	public String getDate() {
		activate(ActivationPurpose.READ);
		return date;
	}
	public void setDate(String date) {
		activate(ActivationPurpose.WRITE);
		this.date = date;
	}
	/**
	 * The accessor names keep the underscore (getModo_monte), so any code or mapping that looks
	 * this property up by name must use modo_monte.
	 */
	public String getModo_monte() {
		activate(ActivationPurpose.READ);
		return modo_monte;
	}
	public void setModo_monte(String modo_monte) {
		activate(ActivationPurpose.WRITE);
		this.modo_monte = modo_monte;
	}
	public String getUpgrade() {
		activate(ActivationPurpose.READ);
		return upgrade;
	}
	public void setUpgrade(String upgrade) {
		activate(ActivationPurpose.WRITE);
		this.upgrade = upgrade;
	}
	public String getAso() {
		activate(ActivationPurpose.READ);
		return aso;
	}
	public void setAso(String aso) {
		activate(ActivationPurpose.WRITE);
		this.aso = aso;
	}
	public String getTipopro() {
		activate(ActivationPurpose.READ);
		return tipopro;
	}
	public void setTipopro(String tipopro) {
		activate(ActivationPurpose.WRITE);
		this.tipopro = tipopro;
	}
	public String getTipoexplo() {
		activate(ActivationPurpose.READ);
		return tipoexplo;
	}
	/**
	 * Like every setter in this class, it stores the value as given, including null, with no
	 * check.
	 */
	public void setTipoexplo(String tipoexplo) {
		activate(ActivationPurpose.WRITE);
		this.tipoexplo = tipoexplo;
	}
	
	
	
	
	
	

}
