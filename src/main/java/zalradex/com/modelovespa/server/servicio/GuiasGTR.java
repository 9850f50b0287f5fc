/*
 * Holds one animal movement guide: origin and destination holdings, category, animal count,
 * planned departure and arrival, a transport code, vehicle plate, driver tax id, mobility and
 * user. All values are Strings with no checks, so counts and times are whatever text the caller
 * supplied. Each getter passes ActivationPurpose.READ to the inherited activate before reading its
 * field, and each setter passes ActivationPurpose.WRITE before writing, following the db4o
 * transparent activation pattern. Only the default constructor exists, so every field starts as
 * null.
 */
package zalradex.com.modelovespa.server.servicio;

import com.db4o.activation.ActivationPurpose;

import java.io.Serializable;

public class GuiasGTR extends ObjectDTO implements Serializable {
	
	private String idGuia ;
    private String explotacionOrigen;
    private String explotacionDestino;
    private String categoria;
    /**
     * The animal count is text, so any arithmetic on it means parsing at the caller, and that
     * parsing fails on non-numeric input.
     */
    private String totalAnimales;
    /**
     * Planned departure and arrival are stored as text, and nothing here checks that arrival comes
     * after departure.
     */
    private String salidaPrevista;
    private String llegadaPrevista;
    private String codigoSirentra;
    private String matricula;
    private String nifConductor;
    private String movilidad;
    private String usuario;
    
    
	/**
	 * Returns null until setIdGuia has run; this class defines no equality or identity based on
	 * this field.
	 */
	public String getIdGuia() {
		activate(ActivationPurpose.READ);
		return idGuia;
	}
	public void setIdGuia(String idGuia) {
		activate(ActivationPurpose.WRITE);
		this.idGuia = idGuia;
	}
	public String getExplotacionOrigen() {
		activate(ActivationPurpose.READ);
		return explotacionOrigen;
	}
	public void setExplotacionOrigen(String explotacionOrigen) {
		activate(ActivationPurpose.WRITE);
		this.explotacionOrigen = explotacionOrigen;
	}
	public String getExplotacionDestino() {
		activate(ActivationPurpose.READ);
		return explotacionDestino;
	}
	public void setExplotacionDestino(String explotacionDestino) {
		activate(ActivationPurpose.WRITE);
		this.explotacionDestino = explotacionDestino;
	}
	public String getCategoria() {
		activate(ActivationPurpose.READ);
		return categoria;
	}
	public void setCategoria(String categoria) {
		activate(ActivationPurpose.WRITE);
		this.categoria = categoria;
	}
	public String getTotalAnimales() {
		activate(ActivationPurpose.READ);
		return totalAnimales;
	}
	public void setTotalAnimales(String totalAnimales) {
		activate(ActivationPurpose.WRITE);
		this.totalAnimales = totalAnimales;
	}
	public String getSalidaPrevista() {
		activate(ActivationPurpose.READ);
		return salidaPrevista;
	}
	public void setSalidaPrevista(String salidaPrevista) {
		activate(ActivationPurpose.WRITE);
		this.salidaPrevista = salidaPrevista;
	}
	public String getLlegadaPrevista() {
		activate(ActivationPurpose.READ);
		return llegadaPrevista;
	}
	public void setLlegadaPrevista(String llegadaPrevista) {
		activate(ActivationPurpose.WRITE);
		this.llegadaPrevista = llegadaPrevista;
	}
	public String getCodigoSirentra() {
		activate(ActivationPurpose.READ);
		return codigoSirentra;
	}
	public void setCodigoSirentra(String codigoSirentra) {
		activate(ActivationPurpose.WRITE);
		this.codigoSirentra = codigoSirentra;
	}
	public String getMatricula() {
		activate(ActivationPurpose.READ);
		return matricula;
	}
	public void setMatricula(String matricula) {
		activate(ActivationPurpose.WRITE);
		this.matricula = matricula;
	}
	public String getNifConductor() {
		activate(ActivationPurpose.READ);
		return nifConductor;
	}
	public void setNifConductor(String nifConductor) {
		activate(ActivationPurpose.WRITE);
		this.nifConductor = nifConductor;
	}
	public String getMovilidad() {
		activate(ActivationPurpose.READ);
		return movilidad;
	}
	public void setMovilidad(String movilidad) {
		activate(ActivationPurpose.WRITE);
		this.movilidad = movilidad;
	}
	public String getUsuario() {
		activate(ActivationPurpose.READ);
		return usuario;
	}
	/**
	 * Stores the value as given, including null, after the WRITE activation.
	 */
	public void setUsuario(String usuario) {
		activate(ActivationPurpose.WRITE);
		this.usuario = usuario;
	}


}
