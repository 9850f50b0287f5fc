/*
 * Holds one genetic-material record as seven string fields on top of ObjectDTO. Every accessor
 * first calls the inherited activate with a db4o ActivationPurpose: READ before returning a field,
 * WRITE before assigning one.
 */
package zalradex.com.modelovespa.server.servicio;

import com.db4o.activation.ActivationPurpose;

import java.io.Serializable;

/**
 * No field is validated or converted, so a purchase date or a dose count is kept exactly as the
 * caller's text, including null.
 */
public class MaterialGenetico  extends ObjectDTO implements Serializable
{
   
	
	private String idMaterial;
	private String fechaCompra;
	private String proveedor;
	private String numeroDosis;
	private String codZoo;
	private String usuario;
	private String observaciones;

	/**
	 * The no-argument constructor assigns nothing, so every getter returns null until the matching
	 * setter has run.
	 */
	public MaterialGenetico() {
		super();
	}
	 
	public String getIdMaterial() {
		activate(ActivationPurpose.READ);
		return idMaterial;
	}
	
	/**
	 * Every setter in this class calls activate with WRITE before the assignment; new fields
	 * should follow the same READ/WRITE pattern as the existing ones.
	 */
	public void setIdMaterial(String idMaterial) {
		activate(ActivationPurpose.WRITE);
		this.idMaterial = idMaterial;
	}
	
	public String getFechaCompra() {
		activate(ActivationPurpose.READ);
		return fechaCompra;
	}
	public void setFechaCompra(String fechaCompra) {
		activate(ActivationPurpose.WRITE);
		this.fechaCompra = fechaCompra;
	}
	public String getProveedor() {
		activate(ActivationPurpose.READ);
		return proveedor;
	}
	public void setProveedor(String proveedor) {
		activate(ActivationPurpose.WRITE);
		this.proveedor = proveedor;
	}
	
	
	public String getNumeroDosis() {
		activate(ActivationPurpose.READ);
		return numeroDosis;
	}
	
	public void setNumeroDosis(String numeroDosis) {
		activate(ActivationPurpose.WRITE);
		this.numeroDosis = numeroDosis;
	}
	
	
	public String getCodZoo() {
		activate(ActivationPurpose.READ);
		return codZoo;
	}
	
	public void setCodZoo(String codZoo) {
		activate(ActivationPurpose.WRITE);
		this.codZoo = codZoo;
	}
	
	
	public String getUsuario() {
		activate(ActivationPurpose.READ);
		return usuario;
	}
	
	public void setUsuario(String usuario) {
		activate(ActivationPurpose.WRITE);
		this.usuario = usuario;
	}
	
	
	public String getObservaciones() {
		activate(ActivationPurpose.READ);
		return observaciones;
	}
	
	public void setObservaciones(String observaciones) {
		activate(ActivationPurpose.WRITE);
		this.observaciones = observaciones;
	}
	
	
}
