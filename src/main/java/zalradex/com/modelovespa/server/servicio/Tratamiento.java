/*
 * Records one treatment entry: a TratamientoPK key plus ten String fields such as tipo,
 * fechaTratamiento, dosis and veterinario. Every accessor calls the inherited activate with READ
 * or WRITE before touching its field, as db4o transparent activation expects. The key object
 * TratamientoPK has no activation calls of its own, so its fields are read directly once the key
 * reference is obtained.
 */
package zalradex.com.modelovespa.server.servicio;

import com.db4o.activation.ActivationPurpose;

import java.io.Serializable;

public class Tratamiento extends ObjectDTO implements Serializable {

	/**
	 * The key is a separate object: setTratamientoPK swaps the whole reference, while editing the
	 * key returned by the getter changes it in place.
	 */
	private TratamientoPK tratamientoPK;

	private String tipo;
	/**
	 * fechaTratamiento, duracion, dosis, esperaLeche and esperaCarne are Strings stored exactly as
	 * given with no parsing, so "7" and "7 dias" are both accepted unchanged.
	 */
	private String fechaTratamiento;
	private String duracion;
	private String numReceta;
	private String proveedor;
	private String dosis;
	private String enfermedad;
	private String esperaLeche;
	private String esperaCarne;
	private String veterinario;

	/**
	 * Calls activate(READ) before returning, so the key reference is loaded before it is handed
	 * out.
	 */
	public TratamientoPK getTratamientoPK() {
		activate(ActivationPurpose.READ);
		return tratamientoPK;

	}

	/**
	 * Calls activate(WRITE) before replacing the key reference.
	 */
	public void setTratamientoPK(TratamientoPK tratamientoPK) {
		activate(ActivationPurpose.WRITE);
		this.tratamientoPK = tratamientoPK;
	}

	public String getTipo() {
		activate(ActivationPurpose.READ);
		return tipo;
	}

	public void setTipo(String tipo) {
		activate(ActivationPurpose.WRITE);
		this.tipo = tipo;
	}

	public String getFechaTratamiento() {
		activate(ActivationPurpose.READ);
		return fechaTratamiento;
	}

	public void setFechaTratamiento(String fechaTratamiento) {
		activate(ActivationPurpose.WRITE);
		this.fechaTratamiento = fechaTratamiento;
	}

	public String getDuracion() {
		activate(ActivationPurpose.READ);
		return duracion;
	}

	public void setDuracion(String duracion) {
		activate(ActivationPurpose.WRITE);
		this.duracion = duracion;
	}

	public String getNumReceta() {
		activate(ActivationPurpose.READ);
		return numReceta;
	}

	public void setNumReceta(String numReceta) {
		activate(ActivationPurpose.WRITE);
		this.numReceta = numReceta;
	}

	public String getProveedor() {
		activate(ActivationPurpose.READ);
		return proveedor;
	}

	public void setProveedor(String proveedor) {
		activate(ActivationPurpose.WRITE);
		this.proveedor = proveedor;
	}

	public String getDosis() {
		activate(ActivationPurpose.READ);
		return dosis;
	}

	public void setDosis(String dosis) {
		activate(ActivationPurpose.WRITE);
		this.dosis = dosis;
	}

	public String getEnfermedad() {
		activate(ActivationPurpose.READ);
		return enfermedad;
	}

	public void setEnfermedad(String enfermedad) {
		activate(ActivationPurpose.WRITE);
		this.enfermedad = enfermedad;
	}

	public String getEsperaLeche() {
		activate(ActivationPurpose.READ);
		return esperaLeche;
	}

	public void setEsperaLeche(String esperaLeche) {
		activate(ActivationPurpose.WRITE);
		this.esperaLeche = esperaLeche;
	}

	public String getEsperaCarne() {
		activate(ActivationPurpose.READ);
		return esperaCarne;
	}

	public void setEsperaCarne(String esperaCarne) {
		activate(ActivationPurpose.WRITE);
		this.esperaCarne = esperaCarne;
	}

	public String getVeterinario() {
		activate(ActivationPurpose.READ);
		return veterinario;
	}

	public void setVeterinario(String veterinario) {
		activate(ActivationPurpose.WRITE);
		this.veterinario = veterinario;
	}

}
