/*
 * Stores seven String fields behind getters that call the inherited
 * activate(ActivationPurpose.READ) and setters that call activate(ActivationPurpose.WRITE) before
 * assigning, in the db4o transparent activation style. Unlike Actuacion or Analitica it has no id
 * field named after the class itself; idFami is its only id field.
 */
package zalradex.com.modelovespa.server.servicio;

import com.db4o.activation.ActivationPurpose;

import java.io.Serializable;

public class Balistica extends ObjectDTO implements Serializable{

	private String fechaRevista;
	
	private String idFami;
	
	private String tipo;
	
	/**
	 * marca is a plain String here, not the Marca type that Captura keeps in its Vector.
	 */
	private String marca;
	
	private String modelo;
	
	private String calibre;
	
	private String usuario;
	


	/**
	 * Like every accessor in this class, this activates with READ before returning, so a stored
	 * object is loaded before its field is read.
	 */
	public String getFechaRevista() {
		activate(ActivationPurpose.READ);
		return fechaRevista;
	}

	public void setFechaRevista(String fechaRevista) {
		activate(ActivationPurpose.WRITE);
		this.fechaRevista = fechaRevista;
	}

	public String getIdFami() {
		activate(ActivationPurpose.READ);
		return idFami;
	}

	public void setIdFami(String idFami) {
		activate(ActivationPurpose.WRITE);
		this.idFami = idFami;
	}

	public String getTipo() {
		activate(ActivationPurpose.READ);
		return tipo;
	}

	public void setTipo(String tipo) {
		activate(ActivationPurpose.WRITE);
		this.tipo = tipo;
	}

	public String getMarca() {
		activate(ActivationPurpose.READ);
		return marca;
	}

	public void setMarca(String marca) {
		activate(ActivationPurpose.WRITE);
		this.marca = marca;
	}

	public String getModelo() {
		activate(ActivationPurpose.READ);
		return modelo;
	}

	public void setModelo(String modelo) {
		activate(ActivationPurpose.WRITE);
		this.modelo = modelo;
	}

	public String getCalibre() {
		activate(ActivationPurpose.READ);
		return calibre;
	}

	public void setCalibre(String calibre) {
		activate(ActivationPurpose.WRITE);
		this.calibre = calibre;
	}

	public String getUsuario() {
		activate(ActivationPurpose.READ);
		return usuario;
	}

	public void setUsuario(String usuario) {
		activate(ActivationPurpose.WRITE);
		this.usuario = usuario;
	}
	
}
