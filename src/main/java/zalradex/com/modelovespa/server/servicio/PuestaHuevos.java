/*
 * Pairs a PuestaHuevosPK key with a quantity string; both are read and written through accessors
 * that first call the inherited activate with db4o's READ or WRITE purpose.
 */
package zalradex.com.modelovespa.server.servicio;

import com.db4o.activation.ActivationPurpose;

import java.io.Serializable;

public class PuestaHuevos   extends ObjectDTO implements Serializable {

	
	private PuestaHuevosPK puestaHuevosPK;
	/**
	 * quantity is text and is never parsed here, so "12" and "12.0" are stored as different
	 * values.
	 */
	private String quantity;
	
	public PuestaHuevosPK getPuestaHuevosPK() {
		activate(ActivationPurpose.READ);
		return puestaHuevosPK;
	}
	public void setPuestaHuevosPK(PuestaHuevosPK puestaHuevosPK) {
		activate(ActivationPurpose.WRITE);
		this.puestaHuevosPK = puestaHuevosPK;
	}
	public String getQuantity() {
		activate(ActivationPurpose.READ);
		return quantity;
	}
	public void setQuantity(String quantity) {
		activate(ActivationPurpose.WRITE);
		this.quantity = quantity;
	}
	
	
}
