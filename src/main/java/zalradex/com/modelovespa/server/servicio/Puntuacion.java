/*
 * Holds one scoring record keyed by a PuntuacionPK, with seven string attributes plus an overall
 * score, puntGlobal. Every accessor calls the inherited activate: READ before a read and WRITE
 * before an assignment.
 */
package zalradex.com.modelovespa.server.servicio;

import com.db4o.activation.ActivationPurpose;

import java.io.Serializable;

public class Puntuacion   extends ObjectDTO implements Serializable {
   
	
	private PuntuacionPK puntuacionPK;
	private String raza;
	private String sexo;
	private String color;
	/**
	 * This identifier and its accessors contain a non-ASCII letter, so the source must be compiled
	 * with an encoding that keeps it, and callers must use the exact accented method names.
	 */
	private String morfología;
	private String peso;
	private String cresta;
	private String usuario;
	/**
	 * puntGlobal is stored as given; nothing here derives it from the individual attributes, so it
	 * can disagree with them.
	 */
	private String puntGlobal;
	
	public String getPuntGlobal() {
		activate(ActivationPurpose.READ);
		return puntGlobal;
	}
	
	public void setPuntGlobal(String puntGlobal) {
		activate(ActivationPurpose.WRITE);
		this.puntGlobal = puntGlobal;
	}
	public PuntuacionPK getPuntuacionPK() {
		activate(ActivationPurpose.READ);
		return puntuacionPK;
	}
	/**
	 * The key is stored by reference. Because PuntuacionPK compares by value, two records whose
	 * keys hold the same four values have equal keys even when the key objects differ.
	 */
	public void setPuntuacionPK(PuntuacionPK puntuacionPK) {
		activate(ActivationPurpose.WRITE);
		this.puntuacionPK = puntuacionPK;
	}
	
	public String getColor() {
		activate(ActivationPurpose.READ);
		return color;
	}
	
	public void setColor(String color) {
		activate(ActivationPurpose.WRITE);
		this.color = color;
	}
	
	public String getCresta() {
		activate(ActivationPurpose.READ);
		return cresta;
	}
	
	public void setCresta(String cresta) {
		activate(ActivationPurpose.WRITE);
		this.cresta = cresta;
	}
	
	public String getMorfología() {
		activate(ActivationPurpose.READ);
		return morfología;
	}
	
	public void setMorfología(String morfología) {
		activate(ActivationPurpose.WRITE);
		this.morfología = morfología;
	}
	
	public String getPeso() {
		activate(ActivationPurpose.READ);
		return peso;
	}
	
	public void setPeso(String peso) {
		activate(ActivationPurpose.WRITE);
		this.peso = peso;
	}
	
	public String getSexo() {
		activate(ActivationPurpose.READ);
		return sexo;
	}
	
	public void setSexo(String sexo) {
		activate(ActivationPurpose.WRITE);
		this.sexo = sexo;
	}
	
	public String getUsuario() {
		activate(ActivationPurpose.READ);
		return usuario;
	}
	
	public void setUsuario(String usuario) {
		activate(ActivationPurpose.WRITE);
		this.usuario = usuario;
	}
	public String getRaza() {
		activate(ActivationPurpose.READ);
		return raza;
	}
	
	public void setRaza(String raza) {
		activate(ActivationPurpose.WRITE);
		this.raza = raza;
	}
	
	
}
