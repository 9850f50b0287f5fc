/*
 * Persistent record of fifteen string fields. They cover country, date, lot number, explo, family
 * and unit count, animal stage, sex, breed and state, user, order id, package name, and first and
 * last crotal. Every getter activates the object for reading and every setter activates it for
 * writing through the inherited db4o activation hook before touching the field. No field is
 * parsed, checked or related to another here.
 */
package zalradex.com.modelovespa.server.servicio;

import com.db4o.activation.ActivationPurpose;

import java.io.Serializable;

public class Lotes extends ObjectDTO implements Serializable {

	private String pais;
	private String fecha;
	private String numLote;
	private String explo;
	private String familia;
	/**
	 * unidades is a String, so a count is not checked as numeric here.
	 */
	private String unidades;
	private String etapaAnimal;
	private String sexoAnimal;
	private String razaAnimal;
	private String estadoAnimal;
	private String usuario;
	/**
	 * orderID and nombrePaquete are free strings with no link to other records in this class.
	 */
	private String orderID;
	private String nombrePaquete;
	/**
	 * crotalInicial and crotalFinal are independent strings; nothing here checks that the first
	 * comes before the last or that their span matches unidades.
	 */
	private String crotalInicial;
	private String crotalFinal;


	public String getFecha() {
		// Getters all activate for reading first, so a lazily loaded instance returns stored
		// values.
		this.activate(ActivationPurpose.READ);
		return fecha;
	}

	public void setFecha(String fecha) {
		// Setters all activate for writing first, so db4o can register the change.
		this.activate(ActivationPurpose.WRITE);
		this.fecha = fecha;
	}

	public String getExplo() {
		this.activate(ActivationPurpose.READ);
		return explo;
	}

	public void setExplo(String explo) {
		this.activate(ActivationPurpose.WRITE);
		this.explo = explo;
	}

	public String getFamilia() {
		this.activate(ActivationPurpose.READ);
		return familia;
	}

	public void setFamilia(String familia) {
		this.activate(ActivationPurpose.WRITE);
		this.familia = familia;
	}

	public String getUnidades() {
		this.activate(ActivationPurpose.READ);
		return unidades;
	}

	public void setUnidades(String unidades) {
		this.activate(ActivationPurpose.WRITE);
		this.unidades = unidades;
	}

	public String getPais() {
		this.activate(ActivationPurpose.READ);
		return pais;
	}

	public void setPais(String pais) {
		this.activate(ActivationPurpose.WRITE);
		this.pais = pais;
	}

	public String getNumLote() {
		this.activate(ActivationPurpose.READ);
		return numLote;
	}

	public void setNumLote(String numLote) {
		this.activate(ActivationPurpose.WRITE);
		this.numLote = numLote;
	}

	public String getEtapaAnimal() {
		this.activate(ActivationPurpose.READ);
		return etapaAnimal;
	}

	public void setEtapaAnimal(String etapaAnimal) {
		this.activate(ActivationPurpose.WRITE);
		this.etapaAnimal = etapaAnimal;
	}

	public String getSexoAnimal() {
		this.activate(ActivationPurpose.READ);
		return sexoAnimal;
	}

	public void setSexoAnimal(String sexoAnimal) {
		this.activate(ActivationPurpose.WRITE);
		this.sexoAnimal = sexoAnimal;
	}

	public String getRazaAnimal() {
		this.activate(ActivationPurpose.READ);
		return razaAnimal;
	}

	public void setRazaAnimal(String razaAnimal) {
		this.activate(ActivationPurpose.WRITE);
		this.razaAnimal = razaAnimal;
	}

	public String getEstadoAnimal() {
		this.activate(ActivationPurpose.READ);
		return estadoAnimal;
	}

	public void setEstadoAnimal(String estadoAnimal) {
		this.activate(ActivationPurpose.WRITE);
		this.estadoAnimal = estadoAnimal;
	}

	public String getUsuario() {
		this.activate(ActivationPurpose.READ);
		return usuario;
	}

	public void setUsuario(String usuario) {
		this.activate(ActivationPurpose.WRITE);
		this.usuario = usuario;
	}

	public String getOrderID() {
		this.activate(ActivationPurpose.READ);
		return orderID;
	}

	public void setOrderID(String orderID) {
		this.activate(ActivationPurpose.WRITE);
		this.orderID = orderID;
	}

	public String getNombrePaquete() {
		this.activate(ActivationPurpose.READ);
		return nombrePaquete;
	}

	public void setNombrePaquete(String nombrePaquete) {
		this.activate(ActivationPurpose.WRITE);
		this.nombrePaquete = nombrePaquete;
	}

	public String getCrotalInicial() {
		this.activate(ActivationPurpose.READ);
		return crotalInicial;
	}

	public void setCrotalInicial(String crotalInicial) {
		this.activate(ActivationPurpose.WRITE);
		this.crotalInicial = crotalInicial;
	}

	public String getCrotalFinal() {
		this.activate(ActivationPurpose.READ);
		return crotalFinal;
	}

	/**
	 * The last setter follows the same activate-then-assign order as the rest.
	 */
	public void setCrotalFinal(String crotalFinal) {
		this.activate(ActivationPurpose.WRITE);
		this.crotalFinal = crotalFinal;
	}

}
